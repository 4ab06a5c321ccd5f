/*
 * Renders one row of a lazy list of Profile entries. invoke reads the entry at the given index and
 * remembers three callbacks keyed on the pager, the entry and other captured objects. It passes
 * them, with the program id, to ComposeButton.render. Each callback object is rebuilt only when
 * one of its inputs changes or its slot is empty, so unchanged rows reuse the same instances
 * across recompositions.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class PagerItemContent implements Function4 {
    public final int itemCount;
    public final List items;
    public final Program pager;
    public final Function2 contentSlot;
    public final AppSettingsViewModel scope;
    public final CoroutineScope density;
    public final SnackbarHostState layoutInfo;
    public final Context context;

    public PagerItemContent(List list, Program pager, Function2 contentSlot, AppSettingsViewModel scope, CoroutineScope density, SnackbarHostState layoutInfo, Context context, int itemCount) {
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
        LazyItemScope shapeHolder = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changedFlags = ((Number) obj4).intValue();
        // Bits 6 and 48 hold the change state of the scope and the index. When the caller left
        // them unset, the composer fills them in: 4 or 32 for changed, 2 or 16 for unchanged.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(shapeHolder) ? 4 : 2;
        }
        if ((changedFlags & 48) == 0) {
            changedFlags |= composer.changed(index) ? 32 : 16;
        }
        // 146 sets bits 2, 16 and 128, so the row can skip only when both arguments are unchanged,
        // bit 128 is set and bit 1 is clear. Flags 0 with unchanged arguments become 18, which
        // still executes.
        if (composer.shouldExecute((changedFlags & 147) != 146, changedFlags & 1)) {
            Profile entry = (Profile) this.items.get(index);
            composer.startReplaceGroup(-900413226);
            Program pager = this.pager;
            String programId = pager.programId;
            Function2 contentSlot = this.contentSlot;
            // The non-short-circuit | makes every changed call run, so the composer sees the same
            // sequence of checks on each pass.
            boolean selectChanged = composer.changed(contentSlot) | composer.changedInstance(pager) | composer.changed(entry);
            // Remembered slots are read in order, so the three rememberedValue calls must keep
            // their order relative to each other.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (selectChanged || remembered == empty) {
                remembered = new ItemSelectAction(contentSlot, pager, entry);
                composer.updateRememberedValue(remembered);
            }
            Function0 actionSupplier = (Function0) remembered;
            AppSettingsViewModel programActions = this.scope;
            boolean valueChanged = composer.changedInstance(programActions) | composer.changedInstance(pager) | composer.changed(entry);
            Object remembered2 = composer.rememberedValue();
            if (valueChanged || remembered2 == empty) {
                remembered2 = new ItemValueAction(programActions, pager, entry, 0);
                composer.updateRememberedValue(remembered2);
            }
            Function1 valueFunction = (Function1) remembered2;
            boolean initializerChanged = composer.changedInstance(programActions) | composer.changedInstance(pager) | composer.changed(entry) | composer.changedInstance(this.density) | composer.changed(this.layoutInfo) | composer.changedInstance(this.context);
            Object remembered3 = composer.rememberedValue();
            if (initializerChanged || remembered3 == empty) {
                ProviderInitializer initializer = new ProviderInitializer(this.scope, pager, entry, this.context, this.density, this.layoutInfo);
                composer.updateRememberedValue(initializer);
                remembered3 = initializer;
            }
            Function0 actionSupplier2 = (Function0) remembered3;
            int position = ComposeButton.positionOf(this.items, entry);
            int itemCount = this.itemCount;
            // The final flag is true when positionOf returns Integer.MIN_VALUE or exactly
            // itemCount.
            ComposeButton.render(programId, entry, actionSupplier, valueFunction, actionSupplier2, position == Integer.MIN_VALUE || position == itemCount, composer, 0);
            composer.endReplaceGroup();
        } else {
            // Skipping leaves the row's previous output in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
