/*
 * Turns a one-argument callback into the resumption of a suspended coroutine. The constructor
 * binds a CancellableContinuation and a case index, and invoke casts its argument to the type that
 * index expects and then resumes the continuation with it. The indices select one of three shapes,
 * JSONObject, String or Boolean, so one class serves many call sites that each wait for a single
 * callback result. invoke always returns Unit.INSTANCE, as a Kotlin function with no useful result
 * does.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;
import org.json.JSONObject;

public final class JsonSetterLambda implements Function1 {
    /**
     * Chosen by the creator and fixed for the object's lifetime, this decides which cast invoke
     * applies; any value outside 0 to 28 falls to the Boolean branch.
     */
    public final int caseIndex;
    /**
     * The suspended caller that waits for the callback; the value passed to invoke becomes its
     * successful result.
     */
    public final CancellableContinuation target;

    public JsonSetterLambda(CancellableContinuation target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    /**
     * The value must match the case index: a wrong type throws ClassCastException before the
     * continuation is touched, and the caller stays suspended. A continuation may be resumed only
     * once, so invoke should run at most once per instance.
     */
    @Override
    public final Object invoke(Object value) {
        CancellableContinuation continuation;
        switch (caseIndex) {
            // The JSONObject cases (0, 5, 11, 16, 19, 22, 27) pass the object through unchanged; a
            // null argument casts cleanly and resumes the caller with null.
            case 0: {
                continuation = this.target;
                JSONObject json = (JSONObject) value;
                // The raw value goes straight to resumeWith, which Kotlin treats as a successful
                // result rather than an exception.
                continuation.resumeWith(json);
                return Unit.INSTANCE;
            }
            // The String cases (1, 6, 12, 17, 20, 23, 28) work the same way for String values,
            // null included.
            case 1: {
                continuation = this.target;
                String str = (String) value;
                continuation.resumeWith(str);
                return Unit.INSTANCE;
            }
            case 2: {
                continuation = this.target;
                // The Boolean cases unbox the argument and box it again, so the continuation
                // receives the canonical Boolean.TRUE or Boolean.FALSE; a null argument throws
                // NullPointerException during unboxing and the caller is not resumed.
                value = ((Boolean) value).booleanValue();
                continuation.resumeWith(value);
                return Unit.INSTANCE;
            }
            // This is identical to case 2; the Boolean cases are 2 to 4, 7 to 10, 13 to 15, 18,
            // 21, 24 to 26 and the default.
            case 3: {
                continuation = this.target;
                value = ((Boolean) value).booleanValue();
                continuation.resumeWith(value);
                return Unit.INSTANCE;
            }
            case 4: {
                continuation = this.target;
                value = ((Boolean) value).booleanValue();
                continuation.resumeWith(value);
                return Unit.INSTANCE;
            }
            case 5: {
                continuation = this.target;
                JSONObject json = (JSONObject) value;
                continuation.resumeWith(json);
                return Unit.INSTANCE;
            }
            case 6: {
                continuation = this.target;
                String str = (String) value;
                continuation.resumeWith(str);
                return Unit.INSTANCE;
            }
            case 7: {
                continuation = this.target;
                value = ((Boolean) value).booleanValue();
                continuation.resumeWith(value);
                return Unit.INSTANCE;
            }
            case 8: {
                continuation = this.target;
                value = ((Boolean) value).booleanValue();
                continuation.resumeWith(value);
                return Unit.INSTANCE;
            }
            case 9: {
                continuation = this.target;
                value = ((Boolean) value).booleanValue();
                continuation.resumeWith(value);
                return Unit.INSTANCE;
            }
            case 10: {
                continuation = this.target;
                value = ((Boolean) value).booleanValue();
                continuation.resumeWith(value);
                return Unit.INSTANCE;
            }
            case 11: {
                continuation = this.target;
                JSONObject json = (JSONObject) value;
                continuation.resumeWith(json);
                return Unit.INSTANCE;
            }
            case 12: {
                continuation = this.target;
                String str = (String) value;
                continuation.resumeWith(str);
                return Unit.INSTANCE;
            }
            case 13: {
                continuation = this.target;
                value = ((Boolean) value).booleanValue();
                continuation.resumeWith(value);
                return Unit.INSTANCE;
            }
            case 14: {
                continuation = this.target;
                value = ((Boolean) value).booleanValue();
                continuation.resumeWith(value);
                return Unit.INSTANCE;
            }
            case 15: {
                continuation = this.target;
                value = ((Boolean) value).booleanValue();
                continuation.resumeWith(value);
                return Unit.INSTANCE;
            }
            case 16: {
                continuation = this.target;
                JSONObject json = (JSONObject) value;
                continuation.resumeWith(json);
                return Unit.INSTANCE;
            }
            case 17: {
                continuation = this.target;
                String str = (String) value;
                continuation.resumeWith(str);
                return Unit.INSTANCE;
            }
            case 18: {
                continuation = this.target;
                value = ((Boolean) value).booleanValue();
                continuation.resumeWith(value);
                return Unit.INSTANCE;
            }
            case 19: {
                continuation = this.target;
                JSONObject json = (JSONObject) value;
                continuation.resumeWith(json);
                return Unit.INSTANCE;
            }
            case 20: {
                continuation = this.target;
                String str = (String) value;
                continuation.resumeWith(str);
                return Unit.INSTANCE;
            }
            case 21: {
                continuation = this.target;
                value = ((Boolean) value).booleanValue();
                continuation.resumeWith(value);
                return Unit.INSTANCE;
            }
            case 22: {
                continuation = this.target;
                // The object is only cast, not inspected or copied, so the continuation gets the
                // same instance the callback produced.
                JSONObject json = (JSONObject) value;
                continuation.resumeWith(json);
                return Unit.INSTANCE;
            }
            case 23: {
                continuation = this.target;
                String str = (String) value;
                continuation.resumeWith(str);
                return Unit.INSTANCE;
            }
            case 24: {
                continuation = this.target;
                value = ((Boolean) value).booleanValue();
                continuation.resumeWith(value);
                return Unit.INSTANCE;
            }
            case 25: {
                continuation = this.target;
                value = ((Boolean) value).booleanValue();
                continuation.resumeWith(value);
                return Unit.INSTANCE;
            }
            case 26: {
                continuation = this.target;
                value = ((Boolean) value).booleanValue();
                continuation.resumeWith(value);
                return Unit.INSTANCE;
            }
            case 27: {
                continuation = this.target;
                JSONObject json = (JSONObject) value;
                continuation.resumeWith(json);
                return Unit.INSTANCE;
            }
            case 28: {
                continuation = this.target;
                String str = (String) value;
                continuation.resumeWith(str);
                return Unit.INSTANCE;
            }
            // Reached by every index without its own label, negatives included, so for example
            // caseIndex 29 or -1 expects a Boolean.
            default:
                continuation = this.target;
                value = ((Boolean) value).booleanValue();
                continuation.resumeWith(value);
                return Unit.INSTANCE;
        }

    }
}
