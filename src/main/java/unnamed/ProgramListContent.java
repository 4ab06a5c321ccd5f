/*
 * Draws a dropdown picker over a list of names. Kind 1 draws a full-width read-only text field
 * showing titleState, anchored to an exposed menu whose open state is selectionState. That menu's
 * content is a kind 0 instance built from the same list and states. Kind 0 adds one menu item per
 * name, and a click stores that name in titleState and closes the menu. The constructor's argument
 * order alone decides the kind.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ProgramListContent implements Function3 {
    /**
     * 0 draws the menu items and 1 draws the field with its menu.
     */
    public final int kind;
    public final ArrayList names;
    public final MutableState selectionState;
    public final MutableState titleState;

    /**
     * The state-first argument order builds kind 1; the ArrayList-first constructor further down
     * builds kind 0.
     */
    public ProgramListContent(MutableState mutableState, MutableState mutableState2, ArrayList list) {
        this.kind = 1;
        this.titleState = mutableState;
        this.selectionState = mutableState2;
        this.names = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        // rememberedValue returns this sentinel when nothing is stored yet, so each remembered
        // lambda is built only on the first pass or when its inputs change.
        Object composable = Composer.Companion.getEmpty();
        MutableState selectionState = this.selectionState;
        MutableState titleState = this.titleState;
        ArrayList list = this.names;
        switch (i) {
            case 0: {
                ColumnScope columnScope = (ColumnScope)obj;
                Composer composer = (Composer)obj2;
                int changed = ((Integer)obj3).intValue();
                // Acts as a null check: a null scope throws here.
                columnScope.getClass();
                // The body runs unless the masked bits equal exactly 16; on a skip, skipToGroupEnd
                // keeps the earlier output.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    for (Object item : list) {
                        String str = (String) item;
                        Function2 itemLabel = (Function2) ComposableLambdaKt.rememberComposableLambda(576184880, true, SingBoxCardLabels.text(str), composer, 54);
                        // The click handler is rebuilt when titleState or the name changes, so
                        // each item's handler stays bound to its own string.
                        boolean invalid = composer.changed(titleState) | composer.changed(str);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == composable) {
                            onClick = (Function0) () -> {
                                titleState.setValue(str);
                                // Closing the menu after the pick matches what dismissing does.
                                selectionState.setValue(Boolean.FALSE);
                                return Unit.INSTANCE;
                            };
                            composer.updateRememberedValue(onClick);
                        }
                        AndroidMenu_androidKt.DropdownMenuItem(itemLabel, (Function0) onClick, null, null, null, false, null, null, null, composer, 6, 508);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ExposedDropdownMenuBoxScope toggleRowPanel = (ExposedDropdownMenuBoxScope)obj;
                Composer composer2 = (Composer)obj2;
                int changed2 = ((Integer)obj3).intValue();
                toggleRowPanel.getClass();
                // Scope change bits follow the usual scheme: 4 means changed, 2 means same, and
                // bit 8 picks changedInstance.
                int dirty = (changed2 & 6) == 0
                        ? changed2 | (((changed2 & 8) == 0 ? composer2.changed(toggleRowPanel) : composer2.changedInstance(toggleRowPanel)) ? 4 : 2)
                        : changed2;
                // The group is skipped only when the scope reads same (2), bit 16 is set and bit 1
                // is clear, which together give 18.
                if (composer2.shouldExecute((dirty & 19) != 18, dirty & 1)) {
                    String text = (String)titleState.getValue();
                    // The field anchors the menu (menuAnchor) and fills the width.
                    Modifier fieldModifier = SizeKt.fillMaxWidth(toggleRowPanel.menuAnchor(Modifier.Companion), 1.0f);
                    // The handler ignores typed input, so the field always shows titleState; the
                    // no-op is created once.
                    Object onValueChange = composer2.rememberedValue();
                    if (onValueChange == composable) {
                        onValueChange = (Function1) value -> Unit.INSTANCE;
                        composer2.updateRememberedValue(onValueChange);
                    }
                    TextFieldRenderer.renderTextField(text, (Function1) onValueChange, fieldModifier, false, true, null, SingBoxCardLabels.transparentProfile, null, null, null, null, false, null, null, null, false, 0, 0, null, null, 8388520, composer2, 0, 0, 0);
                    // Nothing in this file sets this flag true; both dismissal and an item click
                    // set it false.
                    boolean expanded = ((Boolean) selectionState.getValue()).booleanValue();
                    Object onDismiss = composer2.rememberedValue();
                    if (onDismiss == composable) {
                        onDismiss = (Function0) () -> {
                            selectionState.setValue(Boolean.FALSE);
                            return Unit.INSTANCE;
                        };
                        composer2.updateRememberedValue(onDismiss);
                    }
                    // The menu content shares the list and both states, so its item clicks update
                    // the field above.
                    DropdownAdapters.menu(toggleRowPanel, expanded, (Function0) onDismiss, (Function3) ComposableLambdaKt.rememberComposableLambda(-1236313936, true, new ProgramListContent(list, titleState, selectionState), composer2, 54), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Builds the kind 0 item list that the kind 1 branch passes to the menu.
     */
    public ProgramListContent(ArrayList list, MutableState mutableState, MutableState mutableState2) {
        this.kind = 0;
        this.names = list;
        this.titleState = mutableState;
        this.selectionState = mutableState2;
    }
}
