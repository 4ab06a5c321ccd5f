package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.android.zdtd.service.R

/**
 * The fixed composable contents that ZygiskSetupContent hands on (written from its caller): the details
 * button's icon and the details that it shows or hides.
 */
object ContentLambdas {
    @JvmField
    val ICON: @Composable () -> Unit = {
        Icon(Icons.Filled.Info, null)
    }

    @JvmField
    val DETAILS: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
            stringResource(R.string.setup_zygisk_install_details),
            Modifier.padding(top = 4.dp),
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
