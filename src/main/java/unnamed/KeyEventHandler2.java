/*
 * Builds a key-event modifier for an input host inside its own replace group. A KeyState and a
 * KeyCombiner are remembered across recompositions, while a KeyEventProcessor is built fresh from
 * them and the constructor arguments on every call. Its process method is exposed as a remembered
 * function reference and passed to onKeyEvent.
 */
package unnamed;

public final class KeyEventHandler2 implements ComposeContent {
    public final FocusRequest focusRequester;
    public final int flags;
    public final InputHost host;
    public final Function1 onKey;
    public final boolean repeating;
    public final InputScope scope;
    public final InputViewModel viewModel;
    public final InputRepository repository;
    public final boolean enabled;

    public KeyEventHandler2(InputHost host, InputViewModel viewModel, InputRepository repository, boolean enabled, boolean repeating, FocusRequest focusRequester, InputScope scope, Function1 onKey, int flags) {
        this.host = host;
        this.viewModel = viewModel;
        this.repository = repository;
        this.enabled = enabled;
        this.repeating = repeating;
        this.focusRequester = focusRequester;
        this.scope = scope;
        this.onKey = onKey;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier) receiver;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The group opened here is closed by the endGroup call just before returning; the three
        // remembered slots live inside it.
        composer.startReplaceGroup(851809892);
        // KeyState and KeyCombiner are created only on first composition and then reused, so key
        // state survives recomposition while the processor around them is rebuilt.
        Object rememberedState = composer.rememberedValue();
        EmptyMarker empty = ColorsTheme.EMPTY;
        if (rememberedState == empty) {
            rememberedState = new KeyState();
            composer.updateRememberedValue(rememberedState);
        }
        KeyState keyState = (KeyState) rememberedState;
        Object rememberedCombiner = composer.rememberedValue();
        if (rememberedCombiner == empty) {
            rememberedCombiner = new KeyCombiner();
            composer.updateRememberedValue(rememberedCombiner);
        }
        KeyCombiner combiner = (KeyCombiner) rememberedCombiner;
        KeyEventProcessor processor = new KeyEventProcessor(host, viewModel, repository, enabled, repeating, keyState, focusRequester, scope, combiner, onKey, flags);
        // The reference is rebuilt whenever changedInstance reports a processor instance different
        // from the stored one. The modifier therefore always calls the processor built from this
        // call's arguments.
        boolean changed = composer.changedInstance(processor);
        Object rememberedReference = composer.rememberedValue();
        if (changed || rememberedReference == empty) {
            // Function1 reference to KeyEventProcessor.process, which takes a KeyEvent and returns
            // a boolean, bound to this processor.
            CaseDispatcher reference = new CaseDispatcher(1, processor, KeyEventProcessor.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, 0, 6);
            composer.updateRememberedValue(reference);
            rememberedReference = reference;
        }
        Modifier keyModifier = ResourceAnchor.onKeyEvent((Function1) (CallableReference) rememberedReference);
        composer.endGroup(false);
        return keyModifier;
    }
}
