/*
 * Element that creates and updates a TextFieldLayoutNode from the text field's value, state,
 * editability, IME options and focus target. create copies all fields into a new node and points
 * the manager's callback at it; update overwrites the node's fields, invalidates semantics when
 * what they report may have changed, and re-points only a replaced manager. equals and hashCode
 * cover all nine fields.
 */
package unnamed;

public final class TextFieldSemanticsModifier extends BaseStateHolder {
    public final TransformedText transformedText;
    public final TextFieldValue value;
    public final TextFieldState state;
    public final boolean readOnly;
    public final boolean enabled;
    public final OffsetMapping offsetMapping;
    public final TextFieldManager manager;
    public final ImeOptions imeOptions;
    public final SwitchState focusRequester;

    /**
     * No argument is null-checked; a null reference field throws later in create, update, equals
     * or hashCode.
     */
    public TextFieldSemanticsModifier(TransformedText transformedText, TextFieldValue value, TextFieldState state, boolean readOnly, boolean enabled, OffsetMapping offsetMapping, TextFieldManager manager, ImeOptions imeOptions, SwitchState focusRequester) {
        this.transformedText = transformedText;
        this.value = value;
        this.state = state;
        this.readOnly = readOnly;
        this.enabled = enabled;
        this.offsetMapping = offsetMapping;
        this.manager = manager;
        this.imeOptions = imeOptions;
        this.focusRequester = focusRequester;
    }

    @Override
    public final BaseNode create() {
        TextFieldLayoutNode textFieldLayoutNode = new TextFieldLayoutNode();
        textFieldLayoutNode.transformedText = this.transformedText;
        textFieldLayoutNode.value = this.value;
        textFieldLayoutNode.state = this.state;
        textFieldLayoutNode.readOnly = this.readOnly;
        textFieldLayoutNode.enabled = this.enabled;
        textFieldLayoutNode.offsetMapping = this.offsetMapping;
        TextFieldManager textFieldManager = this.manager;
        textFieldLayoutNode.manager = textFieldManager;
        textFieldLayoutNode.imeOptions = this.imeOptions;
        textFieldLayoutNode.focusRequester = this.focusRequester;
        // The manager's callback now targets the new node; the callback here is built with 4 while
        // update builds it with 0.
        textFieldManager.callback = new TextFieldCallback(textFieldLayoutNode, 4);
        return textFieldLayoutNode;
    }

    @Override
    public final void update(BaseNode bj) {
        TextFieldLayoutNode textFieldLayoutNode = (TextFieldLayoutNode) bj;
        // Old enabled and editable values are read before the fields below are overwritten;
        // reading them afterwards would always see the new values and never invalidate.
        boolean wasEnabled = textFieldLayoutNode.enabled;
        int wasEditable = wasEnabled && !textFieldLayoutNode.readOnly ? 1 : 0;
        ImeOptions imeOptions = textFieldLayoutNode.imeOptions;
        TextFieldManager textFieldManager = textFieldLayoutNode.manager;
        boolean readOnly = this.readOnly;
        boolean enabled = this.enabled;
        // Editable means enabled and not read-only: enabled=true with readOnly=true gives 0, so a
        // field going from editable to read-only compares 1 with 0 and invalidates.
        int editable = !enabled || readOnly ? 0 : 1;
        textFieldLayoutNode.transformedText = this.transformedText;
        TextFieldValue textFieldValue2 = this.value;
        textFieldLayoutNode.value = textFieldValue2;
        textFieldLayoutNode.state = this.state;
        textFieldLayoutNode.readOnly = readOnly;
        textFieldLayoutNode.enabled = enabled;
        textFieldLayoutNode.offsetMapping = this.offsetMapping;
        TextFieldManager textFieldManager2 = this.manager;
        textFieldLayoutNode.manager = textFieldManager2;
        ImeOptions imeOptions3 = this.imeOptions;
        textFieldLayoutNode.imeOptions = imeOptions3;
        textFieldLayoutNode.focusRequester = this.focusRequester;
        // Semantics are also invalidated whenever the new selection is not collapsed, even if
        // nothing else changed.
        if (enabled != wasEnabled || editable != wasEditable || !StringUtils2.areEqual(imeOptions3, imeOptions) || !TextFieldUtils.isCollapsed(textFieldValue2.selection)) {
            MeasureUtils.invalidateSemantics(textFieldLayoutNode);
        }
        // Reference comparison: only a different manager instance gets a callback targeting this
        // node.
        if (textFieldManager2 != textFieldManager) {
            textFieldManager2.callback = new TextFieldCallback(textFieldLayoutNode, 0);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextFieldSemanticsModifier)) {
            return false;
        }
        TextFieldSemanticsModifier textFieldSemanticsModifier = (TextFieldSemanticsModifier) obj;
        // state and manager are compared by identity, the other objects with equals or areEqual.
        return this.transformedText.equals(textFieldSemanticsModifier.transformedText) && this.value.equals(textFieldSemanticsModifier.value) && this.state == textFieldSemanticsModifier.state && this.readOnly == textFieldSemanticsModifier.readOnly && this.enabled == textFieldSemanticsModifier.enabled && this.offsetMapping.equals(textFieldSemanticsModifier.offsetMapping) && this.manager == textFieldSemanticsModifier.manager && StringUtils2.areEqual(this.imeOptions, textFieldSemanticsModifier.imeOptions) && StringUtils2.areEqual(this.focusRequester, textFieldSemanticsModifier.focusRequester);
    }

    @Override
    public final int hashCode() {
        // The constant false mixed in matches the isPassword=false that toString prints; every
        // other field is hashed in declared order.
        return this.focusRequester.hashCode() + ((this.imeOptions.hashCode() + ((this.manager.hashCode() + ((this.offsetMapping.hashCode() + HashCombiner.mixBoolean(HashCombiner.mixBoolean(HashCombiner.mixBoolean((this.state.hashCode() + ((this.value.hashCode() + (this.transformedText.hashCode() * 31)) * 31)) * 31, 31, this.readOnly), 31, this.enabled), 31, false)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "CoreTextFieldSemanticsModifier(transformedText=" + this.transformedText + ", value=" + this.value + ", state=" + this.state + ", readOnly=" + this.readOnly + ", enabled=" + this.enabled + ", isPassword=" + false + ", offsetMapping=" + this.offsetMapping + ", manager=" + this.manager + ", imeOptions=" + this.imeOptions + ", focusRequester=" + this.focusRequester + ')';
    }
}
