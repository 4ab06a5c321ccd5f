/*
 * State delegate whose getValue first applies the provider's current update to the holder and then
 * reads the holder's value state.
 */
package unnamed;

public final class DelegatedState implements FieldSource {
    public final StateProvider provider;
    public final StateHolder holder;
    public Lambda1 effectFactory;
    public Lambda1 keyMapper;

    public DelegatedState(StateProvider provider, StateHolder holder, Lambda1 effectFactory, Lambda1 keyMapper) {
        this.provider = provider;
        this.holder = holder;
        this.effectFactory = effectFactory;
        this.keyMapper = keyMapper;
    }

    public final void update(UpdateRequest updateRequest) {
        // The key is mapped before the active check, so both paths store under the mapped key;
        // when the provider's instance is active, the request's value is mapped too and stored
        // along with it.
        Object invoke = this.keyMapper.invoke(updateRequest.key());
        if (this.provider.instance.isActive()) {
            this.holder.putWithKey(this.keyMapper.invoke(updateRequest.value()), invoke, (EffectBlock) this.effectFactory.invoke(updateRequest));
        } else {
            this.holder.putValue(invoke, (EffectBlock) this.effectFactory.invoke(updateRequest));
        }
    }

    @Override
    public final Object getValue() {
        update(this.provider.instance.currentUpdate());
        return this.holder.valueState.getValue();
    }
}
