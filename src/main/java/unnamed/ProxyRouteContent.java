/*
 * Fills a lazy list for one program's screen. A header item always comes first and a trailing item
 * always comes last. In between, two program ids get an extra item, and the program's type chooses
 * the body: for any type other than "core", an options item followed by either a details item or
 * one item per profile; for "core", a block chosen by program id. Each item wraps a content
 * object, built from the captured fields, in a composable lambda.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.android.zdtd.service.ui.ItemContentTypeAt;
import com.android.zdtd.service.ui.ItemKeyAt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class ProxyRouteContent implements Function1 {
    public final Program program;
    public final boolean settingsEnabled;
    public final List entries;
    public final AppSettingsViewModel navigator;
    public final boolean globalEnabled;
    public final MutableState globalState;
    public final CoroutineScope scope;
    public final Context context;
    public final SnackbarHostState model;
    public final boolean optionEnabled;
    public final MutableState selection;
    public final MutableState optionState;
    public final Function2 itemAction;
    public final int position;
    public final List sources;
    public final MutableState proxyState;

    public ProxyRouteContent(Program program, boolean settingsEnabled, List entries, AppSettingsViewModel navigator,
            boolean globalEnabled, MutableState globalState, CoroutineScope scope, Context context, SnackbarHostState model,
            boolean optionEnabled, MutableState selection, MutableState optionState, Function2 itemAction, int position, List sources,
            MutableState proxyState) {
        this.program = program;
        this.settingsEnabled = settingsEnabled;
        this.entries = entries;
        this.navigator = navigator;
        this.globalEnabled = globalEnabled;
        this.globalState = globalState;
        this.scope = scope;
        this.context = context;
        this.model = model;
        this.optionEnabled = optionEnabled;
        this.selection = selection;
        this.optionState = optionState;
        this.itemAction = itemAction;
        this.position = position;
        this.sources = sources;
        this.proxyState = proxyState;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope collector = (LazyListScope) obj;
        Program program = this.program;
        ProgramSection header = new ProgramSection(7, program, this.navigator);
        // A null key means the item is identified by its position in the list.
        collector.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(516310160, true, header));
        String name = program.programId;
        boolean isDnsCrypt = name.equals("dnscrypt");
        AppSettingsViewModel navigator = this.navigator;
        CoroutineScope scope = this.scope;
        Context context = this.context;
        SnackbarHostState model = this.model;
        // This block only adds one extra item for two ids; the type-based body below still runs
        // afterwards.
        if (isDnsCrypt) {
            ProgramActionSection actions = new ProgramActionSection(3, program, navigator);
            collector.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(751131221, true, actions));
        } else if (name.equals("operaproxy")) {
            GlobalControlsContent controls = new GlobalControlsContent(program, navigator, globalEnabled, globalState,
                    scope, context, model);
            // The fixed key and content type let the list keep this item's state across
            // recompositions even if its position changes.
            collector.item("operaproxy_global_controls", "operaproxy_global_controls",
                    (Function3) ComposableLambdaKt.composableLambdaInstance(-888039668, true, controls));
        }
        // A null type counts as not "core", because equals is called on the literal.
        if (!"core".equals(program.type)) {
            boolean settingsEnabled = this.settingsEnabled;
            MutableState selection = this.selection;
            RouteOptionsContent options = new RouteOptionsContent(settingsEnabled, optionEnabled, selection, optionState);
            collector.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(2107541912, true, options));
            // selection must hold an Integer, or the cast throws. A nonzero value together with
            // settingsEnabled shows the details item instead of the profile list.
            if (settingsEnabled && ((Integer) selection.getValue()).intValue() != 0) {
                ProgramDetailsContent details = new ProgramDetailsContent(program, navigator, model, 3);
                collector.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-581016972, true, details));
            } else {
                // Profiles are keyed by name, so names must be unique within entries, because the
                // lazy list rejects duplicate keys. Every profile has the content type "profile".
                Function1 keyLambda = entry -> ((Profile) entry).name;
                Function1 typeLambda = entry -> "profile";
                List entries = this.entries;
                int size = entries.size();
                ItemKeyAt keyMapper = new ItemKeyAt(keyLambda, entries);
                ItemContentTypeAt typeMapper = new ItemContentTypeAt(typeLambda, entries);
                RouteItemContent itemContent = new RouteItemContent(entries, program, itemAction, navigator, scope,
                        model, context, position);
                // size is read once, so the item count is fixed at the size entries had when this
                // ran.
                collector.items(size, keyMapper, typeMapper, (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, itemContent));
            }
        } else if (name.equals("dnscrypt")) {
            DnsCryptContent first = new DnsCryptContent(navigator, model, 0);
            collector.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1177652081, true, first));
            DnsCryptContent second = new DnsCryptContent(navigator, model, 1);
            collector.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1598673096, true, second));
        } else {
            boolean isOperaProxy = name.equals("operaproxy");
            List sources = this.sources;
            // Each remaining core id maps to one item. The two ids that share CoreProgramContent
            // are told apart by variant 0 or 1, and any unlisted id gets StaticContent.FALLBACK.
            if (isOperaProxy) {
                ProxyListContent proxies = new ProxyListContent(sources, navigator, model, proxyState, 4);
                collector.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(2077023376, true, proxies));
            } else if (name.equals("tor")) {
                CoreProgramContent list = new CoreProgramContent(program, sources, navigator, model, 0);
                collector.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1036731537, true, list));
            } else if (name.equals("sing-box")) {
                CoreProgramContent list = new CoreProgramContent(program, sources, navigator, model, 1);
                collector.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-3560302, true, list));
            } else {
                collector.item(null, null, StaticContent.FALLBACK);
            }
        }
        // Appended on every path, after whichever body was chosen.
        collector.item(null, null, StaticContent.TRAILING);
        return Unit.INSTANCE;
    }
}
