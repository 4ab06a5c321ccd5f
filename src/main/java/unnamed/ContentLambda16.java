/*
 * A Function1 that ignores its scope and returns Unit, whatever kind holds.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The rulers block of ContentLambda4 kind 2's layout (a RulerScope lambda); kind 1 provides no ruler. */
public final class ContentLambda16 implements Function1 {
    public final int kind;

    public ContentLambda16(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        // No ruler is set here, for any kind.
        return Unit.INSTANCE;
    }
}
