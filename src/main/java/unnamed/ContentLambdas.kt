/*
 * A shared composable that shows the filled Info icon.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * The fixed composable content that ZygiskSetupContent hands on: the details
 * button's icon.
 */
object ContentLambdas {
    /**
     * JvmField exposes ICON to Java as a static field, not a getter.
     */
    @JvmField
    val ICON: @Composable () -> Unit = {
        Icon(Icons.Filled.Info, null)
    }
}
