/*
 * Holds composable lambdas as fields, built once when the object loads, so callers pass the same
 * instance every time. Most show a string resource, the field labels delegate to a
 * ProxyFieldRenderer kind, and textContent makes one from any text.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.android.zdtd.service.R

/** Button contents that SettingsPageContent kind 0 (the SNI list) hands on. */
object ComposableLambdas {
    @JvmField
    val sniButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.action_add)) }

    /** A sing-box server card's buttons (ComposeScreenLambda kind 5): its config, delete. */
    @JvmField
    val configButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.wireproxy_config_label)) }

    @JvmField
    val deleteButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.action_delete)) }

    /** The Mihomo dashboard card's field labels (ProxyFieldRenderer kinds 15, 17, 18) and its open button. */
    @JvmField
    val controllerFieldLabel: @Composable () -> Unit = { ProxyFieldRenderer(15).invoke(androidx.compose.runtime.currentComposer, 0) }

    @JvmField
    val secretFieldLabel: @Composable () -> Unit = { ProxyFieldRenderer(17).invoke(androidx.compose.runtime.currentComposer, 0) }

    @JvmField
    val customUrlFieldLabel: @Composable () -> Unit = { ProxyFieldRenderer(18).invoke(androidx.compose.runtime.currentComposer, 0) }

    @JvmField
    val buttonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.mihomo_dashboard_open)) }

    /**
     * Each call returns a new lambda that captures the text, unlike the fixed fields.
     */
    @JvmStatic
    fun textContent(text: String): @Composable RowScope.() -> Unit = { Text(text) }
}
