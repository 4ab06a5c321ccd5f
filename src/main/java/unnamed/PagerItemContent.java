package unnamed;

import android.content.Context;

import java.util.List;

public final class PagerItemContent implements QuadFunction {
    public final int itemCount;
    public final List items;
    public final Program pager;
    public final PairFunction contentSlot;
    public final ProgramActions scope;
    public final TaskScope density;
    public final SingleFlightGate layoutInfo;
    public final Context context;

    public PagerItemContent(List list, Program pager, PairFunction contentSlot, ProgramActions scope, TaskScope density, SingleFlightGate layoutInfo, Context context, int itemCount) {
        this.items = list;
        this.pager = pager;
        this.contentSlot = contentSlot;
        this.scope = scope;
        this.density = density;
        this.layoutInfo = layoutInfo;
        this.context = context;
        this.itemCount = itemCount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ShapeHolder shapeHolder = (ShapeHolder) obj;
        int index = ((Number) obj2).intValue();
        UiComposer composer = (UiComposer) obj3;
        int changedFlags = ((Number) obj4).intValue();
        // Bits 1..2 record whether the first argument changed: 4 means changed, 2 means unchanged.
        // They are filled in only when the caller left them unset.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(shapeHolder) ? 4 : 2;
        }
        // Bits 4..5 do the same for the index: 32 means changed, 16 means unchanged.
        if ((changedFlags & 48) == 0) {
            changedFlags |= composer.changedInt(index) ? 32 : 16;
        }
        // Masked value 146 is 2 + 16 + 128, meaning both arguments are unchanged with bit 128 set
        // and bit 1 clear.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 147) != 146)) {
            ProgramEntry entry = (ProgramEntry) this.items.get(index);
            // This group key is closed by the endGroup below. Both must stay paired on every path
            // through this branch.
            composer.startGroup(-900413226);
            Program pager = this.pager;
            String programId = pager.programId;
            PairFunction contentSlot = this.contentSlot;
            boolean selectChanged = composer.changed(contentSlot) | composer.changedInstance(pager) | composer.changed(entry);
            // The three remembered objects are read in the same order each time. Each is rebuilt
            // only when one of its listed inputs changed or nothing was stored yet.
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.empty;
            if (selectChanged || remembered == empty) {
                remembered = new ItemSelectAction(contentSlot, pager, entry);
                composer.updateRememberedValue(remembered);
            }
            ActionSupplier actionSupplier = (ActionSupplier) remembered;
            ProgramActions programActions = this.scope;
            boolean valueChanged = composer.changedInstance(programActions) | composer.changedInstance(pager) | composer.changed(entry);
            Object remembered2 = composer.rememberedValue();
            if (valueChanged || remembered2 == empty) {
                remembered2 = new ItemValueAction(programActions, pager, entry, 0);
                composer.updateRememberedValue(remembered2);
            }
            ValueFunction valueFunction = (ValueFunction) remembered2;
            boolean initializerChanged = composer.changedInstance(programActions) | composer.changedInstance(pager) | composer.changed(entry) | composer.changedInstance(this.density) | composer.changed(this.layoutInfo) | composer.changedInstance(this.context);
            Object remembered3 = composer.rememberedValue();
            if (initializerChanged || remembered3 == empty) {
                ProviderInitializer initializer = new ProviderInitializer(this.scope, pager, entry, this.context, this.density, this.layoutInfo);
                composer.updateRememberedValue(initializer);
                remembered3 = initializer;
            }
            ActionSupplier actionSupplier2 = (ActionSupplier) remembered3;
            // The last render flag is true when the position is Integer.MIN_VALUE or equals
            // itemCount.
            int position = ComposeButton.positionOf(entry.target);
            int itemCount = this.itemCount;
            ComposeButton.render(programId, entry, actionSupplier, valueFunction, actionSupplier2, position == Integer.MIN_VALUE || position == itemCount, composer, 0);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
