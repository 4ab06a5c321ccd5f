/*
 * Adapts a one-argument callback to a continuation. accept casts the value according to kind,
 * resumes the continuation with it, and returns UnitResult.INSTANCE.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonConsumerAdapter implements ValueCallback {
    public final int kind;
    public final ResultContinuation sink;

    public JsonConsumerAdapter(ResultContinuation continuation, int i) {
        this.kind = i;
        this.sink = continuation;
    }

    @Override
    public final Object accept(Object obj) {
        int i = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        ResultContinuation continuation = this.sink;
        // Kinds 0, 2 and 6 expect a JSONObject; kinds 1, 4 and 7 expect a String; kinds 3, 5 and
        // any other kind expect a Boolean. A value of another type throws ClassCastException
        // before resume, while null passes through.
        switch (i) {
            case 0:
                continuation.resume((JSONObject) obj);
                break;
            case 1:
                continuation.resume((String) obj);
                break;
            case 2:
                continuation.resume((JSONObject) obj);
                break;
            case 3:
                continuation.resume((Boolean) obj);
                break;
            case 4:
                continuation.resume((String) obj);
                break;
            case 5:
                continuation.resume((Boolean) obj);
                break;
            case 6:
                continuation.resume((JSONObject) obj);
                break;
            case 7:
                continuation.resume((String) obj);
                break;
            default:
                continuation.resume((Boolean) obj);
                break;
        }
        return unit;
    }
}
