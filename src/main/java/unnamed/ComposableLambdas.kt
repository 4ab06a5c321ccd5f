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

    @JvmStatic
    fun textContent(text: String): @Composable RowScope.() -> Unit = { Text(text) }
}
