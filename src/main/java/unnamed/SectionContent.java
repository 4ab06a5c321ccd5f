/*
 * Function3 composable lambda that draws one section of the Apps list by handing its kind and
 * programs to AppsListSection.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import java.util.List;

/** A section title of the Apps list (kind 3: core programs, 2: programs with profiles), drawn by AppsListSection. */
public final class SectionContent implements Function3 {
    public final int kind;
    public final List programs;
    public final boolean active;

    public SectionContent(int kind, List programs, boolean active) {
        this.kind = kind;
        this.programs = programs;
        this.active = active;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The scope and changed arguments are not read; 0 goes as the changed mask, so
        // AppsListSection gets no skip hint.
        AppsListPartsKt.AppsListSection(this.kind, this.programs, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
