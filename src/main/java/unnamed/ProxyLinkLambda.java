/*
 * Composable content that shows a stored URL as body-large text through TextBox.draw. Of its
 * constructor arguments, only kind and url are kept. invoke reads only its second argument, as the
 * Composer.
 */
package unnamed;

import android.content.Context;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The myproxy screen's link (kind 2, in its AnimatedVisibility): the proxy's URL on this device.
 * The web panel of the same port opens from the profile screen's "Open web panel".
 */
public final class ProxyLinkLambda implements Function3 {
    public final int kind;
    public final String url;

    public ProxyLinkLambda(int kind, CoroutineScope scope, MutableState detailsState, SnackbarHostState messages, Context context, Integer port, String url, String profile) {
        this.kind = kind;
        this.url = url;
    }

    @Override
    public final Object invoke(Object scope, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        // A null url is drawn as empty text.
        TextBox.draw(url == null ? "" : url, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyLarge(), 131070, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
