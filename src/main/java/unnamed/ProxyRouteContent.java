package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Builds a program's route screen in this order: header, per-program controls, then the options
 * block or a program-specific list, then a trailing entry.
 */
public final class ProxyRouteContent implements co0 {
    public final RouteProgram program;
    public final boolean settingsEnabled;
    public final List entries;
    public final t73 navigator;
    public final boolean globalEnabled;
    public final ll1 globalState;
    public final RouteScope scope;
    public final Context context;
    public final RouteModel model;
    public final boolean optionEnabled;
    public final ll1 selection;
    public final ll1 optionState;
    public final go0 itemAction;
    public final int position;
    public final List sources;
    public final ll1 proxyState;

    public ProxyRouteContent(RouteProgram program, boolean settingsEnabled, List entries, t73 navigator,
            boolean globalEnabled, ll1 globalState, RouteScope scope, Context context, RouteModel model,
            boolean optionEnabled, ll1 selection, ll1 optionState, go0 itemAction, int position, List sources,
            ll1 proxyState) {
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
    public final Object i(Object obj) {
        q31 collector = (q31) obj;
        RouteProgram program = this.program;
        ProgramSection header = new ProgramSection(7, program);
        q31.emit(collector, null, new m00(516310160, header, true), 3);
        String name = program.name;
        boolean isDnsCrypt = name.equals("dnscrypt");
        t73 navigator = this.navigator;
        RouteScope scope = this.scope;
        Context context = this.context;
        RouteModel model = this.model;
        // Only dnscrypt and operaproxy get an extra block before the options check; other names
        // add nothing here.
        if (isDnsCrypt) {
            ProgramActionSection actions = new ProgramActionSection(3, program, navigator);
            q31.emit(collector, null, new m00(751131221, actions, true), 3);
        } else if (name.equals("operaproxy")) {
            GlobalControlsContent controls = new GlobalControlsContent(program, navigator, globalEnabled, globalState,
                    scope, context, model);
            collector.item("operaproxy_global_controls", "operaproxy_global_controls",
                    new m00(-888039668, controls, true));
        }
        if (ValueChecks.isSet(program.options)) {
            boolean settingsEnabled = this.settingsEnabled;
            ll1 selection = this.selection;
            RouteOptionsContent options = new RouteOptionsContent(settingsEnabled, optionEnabled, selection, optionState);
            q31.emit(collector, null, new m00(2107541912, options, true), 3);
            // Details replace the entry list only when settings are enabled and selection reads
            // non-zero.
            if (settingsEnabled && StateValues.readInt(selection) != 0) {
                ProgramDetailsContent details = new ProgramDetailsContent(program, navigator, model, 3);
                q31.emit(collector, null, new m00(-581016972, details, true), 3);
            } else {
                IndexedLambda keyLambda = new IndexedLambda(23);
                IndexedLambda typeLambda = new IndexedLambda(24);
                List entries = this.entries;
                int size = entries.size();
                ListItemMapper keyMapper = new ListItemMapper(6, keyLambda, entries);
                ListItemMapper typeMapper = new ListItemMapper(7, typeLambda, entries);
                RouteItemContent itemContent = new RouteItemContent(entries, program, itemAction, navigator, scope,
                        model, context, position);
                // Emits one item per entry. Keys and types come from the two mappers over the same
                // entries list, so their sizes agree.
                collector.items(size, keyMapper, typeMapper, new m00(802480018, itemContent, true));
            }
        } else if (name.equals("dnscrypt")) {
            DnsCryptContent first = new DnsCryptContent(navigator, model, 0);
            q31.emit(collector, null, new m00(-1177652081, first, true), 3);
            DnsCryptContent second = new DnsCryptContent(navigator, model, 1);
            q31.emit(collector, null, new m00(-1598673096, second, true), 3);
        } else {
            // Names are matched exactly and case-sensitively. An unknown name gets
            // StaticContent.FALLBACK.
            boolean isOperaProxy = name.equals("operaproxy");
            List sources = this.sources;
            if (isOperaProxy) {
                ProxyListContent proxies = new ProxyListContent(sources, navigator, model, proxyState, 4);
                q31.emit(collector, null, new m00(2077023376, proxies, true), 3);
            } else if (name.equals("tor")) {
                ProgramListContent list = new ProgramListContent(program, sources, navigator, model, 0);
                q31.emit(collector, null, new m00(1036731537, list, true), 3);
            } else if (name.equals("sing-box")) {
                ProgramListContent list = new ProgramListContent(program, sources, navigator, model, 1);
                q31.emit(collector, null, new m00(-3560302, list, true), 3);
            } else {
                q31.emit(collector, null, StaticContent.FALLBACK, 3);
            }
        }
        // Emitted after every branch, so it is always the last entry.
        q31.emit(collector, null, StaticContent.TRAILING, 3);
        return p03.a;
    }
}
