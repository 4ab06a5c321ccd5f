/*
 * Callback that takes a Boolean outcome and picks valueIfTrue or valueIfFalse. It passes the
 * chosen text with target and element to FileUtils.showMessage. On true, it also hands provider,
 * key and the four states to FileUtils.applyValue. Both branches of the mode switch run these same
 * steps.
 */
package unnamed;

public final class ValueSelector implements Function1 {
    public final String valueIfTrue;
    public final String valueIfFalse;
    public final CoroutineScope target;
    public final SingleFlightGate element;
    public final ActionListener provider;
    public final String key;
    public final MutableState stateOne;
    public final MutableState stateTwo;
    public final MutableState stateThree;
    public final MutableState stateFour;
    public final int mode;

    public ValueSelector(String s, String defaultValue, CoroutineScope parent, SingleFlightGate scopeB, ActionListener provider, String key, MutableState stateOne, MutableState stateTwo, MutableState stateThree, MutableState stateFour, int mode) {
        this.mode = mode;
        this.valueIfTrue = s;
        this.valueIfFalse = defaultValue;
        this.target = parent;
        this.element = scopeB;
        this.provider = provider;
        this.key = key;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
        this.stateThree = stateThree;
        this.stateFour = stateFour;
    }

    @Override
    public final Object invoke(Object resultObj) {
        // Unboxing throws NullPointerException for a null argument and ClassCastException for a
        // non-Boolean one.
        boolean result = (Boolean) resultObj;
        switch (mode) {
            case 0:
                boolean bool = result;
                CoroutineScope coroutineScope = target;
                SingleFlightGate scopeB = element;
                // The message is shown on both outcomes and applyValue follows only on true; for
                // example, false shows valueIfFalse and leaves every state untouched.
                String value = bool ? valueIfTrue : valueIfFalse;
                FileUtils.showMessage(coroutineScope, scopeB, value);
                if(bool){
                    FileUtils.applyValue(provider, key, stateOne, stateTwo, stateThree, stateFour);
                }
                return Unit.INSTANCE;
            default:
                boolean bool2 = result;
                CoroutineScope coroutineScope2 = target;
                SingleFlightGate scopeB2 = element;
                String value2 = bool2 ? valueIfTrue : valueIfFalse;
                FileUtils.showMessage(coroutineScope2, scopeB2, value2);
                if(bool2){
                    FileUtils.applyValue(provider, key, stateOne, stateTwo, stateThree, stateFour);
                }
                return Unit.INSTANCE;
        }
    }
}
