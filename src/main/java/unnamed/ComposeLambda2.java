/*
 * Bundles several small callbacks behind one three-argument function: the selector picks a branch
 * of invoke, and the captured state object is cast to whatever type that branch expects. Some
 * branches act on that object directly, such as reporting an error, releasing a permit pool or a
 * result holder, or recording a pointer position. Others emit UI through the composer passed as
 * the second argument: a peer list, a log-file row, a program header, a hint and a log line, most
 * of them skipping their body when the changed flags allow. One branch updates a text field's
 * selection and returns whether it did, and one wraps a modifier with remembered drag callbacks.
 */
package unnamed;

import com.android.zdtd.service.R;

import java.util.Iterator;
import java.util.List;

public final class ComposeLambda2 implements TernaryFunction {
    /**
     * Chooses the branch of invoke; values with no case of their own, such as 0 or 8, fall to the
     * default log-line branch.
     */
    public final int selector;
    /**
     * The object each branch casts to its own type, so a state that does not match the selector
     * fails with a ClassCastException on the first cast.
     */
    public final Object state;

    /**
     * Always builds the selector-4 variant, which clears and releases the given holder.
     */
    public ComposeLambda2(ResultHolder state, ResultKey key) {
        this.selector = 4;
        this.state = state;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        int selector = this.selector;
        ModifierRoot companion = ModifierRoot.INSTANCE;
        int i = 0;
        UnitResult unit = UnitResult.INSTANCE;
        Object obj = this.state;
        switch (selector) {
            case 1: {
                CancellableTask task = (CancellableTask) obj;
                // The first argument is the error; the other two are ignored.
                Throwable error = (Throwable) object;
                task.onError(error);
                return unit;
            }
            case 2: {
                TextFieldController controller = (TextFieldController) obj;
                int start = (Integer) object;
                int end = (Integer) object2;
                boolean isOriginal = (Boolean) object3;
                // When the offsets come from the displayed text rather than the original, both
                // ends are mapped back through the offset mapping before any comparison, so the
                // selection that gets stored is in original-text offsets.
                if (!isOriginal) {
                    start = controller.offsetMapping.transformedToOriginal(start);
                }
                if (!isOriginal) {
                    end = controller.offsetMapping.transformedToOriginal(end);
                }
                // A non-editable field never changes its selection here, and the branch returns
                // false.
                if (controller.editable) {
                    long selection = controller.value.selection;
                    // The current selection packs start in the high 32 bits and end in the low 32;
                    // with selection (3L << 32) | 7, a request for 3 to 7 matches, nothing is
                    // dispatched and the result stays false.
                    if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                        int min = Math.min(start, end);
                        HandleState none = HandleState.None;
                        // Both ends must lie between 0 and the text length inclusive: with text of
                        // length 5, a request for 2 to 6 fails, hides the handles and returns
                        // false.
                        if (min >= 0 && Math.max(start, end) <= controller.value.text.content.length()) {
                            // A non-empty range given in displayed-text offsets enters selection
                            // mode; a collapsed cursor or a range in original offsets hides the
                            // handles instead.
                            if (!isOriginal && start != end) {
                                controller.selectionState.enterSelection(true);
                            } else {
                                TextSelectionState selectionState = controller.selectionState;
                                selectionState.setHandlesVisible(false);
                                selectionState.setHandleState(none);
                            }
                            // The new value keeps the text and carries only the packed new range;
                            // setting i to 1 makes the branch return true, which happens only on
                            // this path.
                            controller.session.onValueChange.invoke(new TextValue(controller.value.text, RangePacker.pack(start, end), null));
                            i = 1;
                        } else {
                            TextSelectionState selectionState = controller.selectionState;
                            selectionState.setHandlesVisible(false);
                            selectionState.setHandleState(none);
                        }
                    }
                }
                return i != 0;
            }
            case 3: {
                PointerTracker tracker = (PointerTracker) obj;
                // Only the second argument, the previous event, is read; its position is recorded
                // against the origin offset.
                PointerSample previousEvent = (PointerSample) object2;
                long position = previousEvent.position;
                tracker.history.addPosition(position, OffsetConstants.origin);
                return unit;
            }
            case 4: {
                ResultHolder holder = (ResultHolder) obj;
                // The shared STATE slot is cleared to null before release is called with a null
                // cause.
                ResultHolder.STATE.set(holder, null);
                holder.release(null);
                return unit;
            }
            case 5: {
                ListState listState = (ListState) obj;
                UiComposer composer = (UiComposer) object2;
                int changed = (Integer) object3;
                // The lowest bit and the masked flags decide whether this content must run; when
                // it is skipped, skipToGroupEnd keeps the composer's group structure aligned. The
                // same check guards the other composable branches except the hint and modifier
                // ones.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    List peers = listState.peers;
                    if (peers == null || !peers.isEmpty()) {
                        Iterator iterator = peers.iterator();
                        // Count the enabled peers
                        while (iterator.hasNext()) {
                            if (((PeerInfo) iterator.next()).enabled && ++i < 0) {
                                ListFactory.throwIndexOverflow();
                                throw null;
                            }
                        }
                    }
                    // Renders the list with the count of enabled peers (zero for an empty list),
                    // plus the state's title and its select and delete callbacks.
                    DnsLinker.renderList(i, listState.title, listState.onSelect, listState.onDelete, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                ProgramLogFileUi logFile = (ProgramLogFileUi) obj;
                UiComposer composer = (UiComposer) object2;
                int changed = (Integer) object3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Builds a full-width row padded 14 by 12, with 12-unit spacing between
                    // children and vertically centered content.
                    UiModifier rowModifier = DnsLinker.paddingOf(ComposeSize.fillFraction(companion, 1.0F), 14.0F, 12.0F);
                    VerticalAlign centerVertical = LayoutStyles.centerVertical;
                    RowPolicy rowPolicy = LayoutFactory.createLayout(new SpacedBy(12.0F, new AlignLambda(1)), centerVertical, composer, 54);
                    int keyHash = Long.hashCode(composer.compoundKey);
                    ComposeSnapshot locals = composer.currentLocals();
                    UiModifier materialized = ModifierOps.materialize(composer, rowModifier);
                    NodeFactory factory = NodeSetters.factory;
                    // Each layout node follows the same order: start the node, create it when
                    // inserting for the first time or reuse the existing one otherwise, then set
                    // the measure policy, locals, compound key and modifier; a matching
                    // endGroup(true) closes it.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    NodeUpdater.update(setMeasurePolicy, composer, rowPolicy);
                    NodeSetter setLocals = NodeSetters.setLocals;
                    NodeUpdater.update(setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeSetter setCompoundKey = NodeSetters.setCompoundKey;
                    NodeUpdater.update(setCompoundKey, composer, keyHashValue);
                    KeyHashSetter applyCompoundKey = NodeSetters.setCompoundKeyApply;
                    NodeUpdater.apply(composer, applyCompoundKey);
                    NodeSetter setModifier = NodeSetters.setModifier;
                    NodeUpdater.update(setModifier, composer, materialized);
                    // The icon box is 42 high, filled with the accent color at 12 percent alpha
                    // and given the medium shape.
                    UiModifier iconBoxModifier = DnsLinker.combineModifier(ComposeSize.withHeight(companion, 42.0F), ColorMath.withAlpha(0.12F, ThemeValues.colors(composer).accent), ThemeValues.shapes(composer).mediumShape);
                    BoxPolicy boxPolicy = BoxLayouts.policyFor(LayoutStyles.centerBox, false);
                    int iconKeyHash = Long.hashCode(composer.compoundKey);
                    ComposeSnapshot iconLocals = composer.currentLocals();
                    UiModifier iconMaterialized = ModifierOps.materialize(composer, iconBoxModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.update(setMeasurePolicy, composer, boxPolicy);
                    NodeUpdater.update(setLocals, composer, iconLocals);
                    TextAndHashUtils.updateCompoundKey(iconKeyHash, composer, setCompoundKey, composer, applyCompoundKey);
                    NodeUpdater.update(setModifier, composer, iconMaterialized);
                    IconImage icon = AppIcons.cardIcon();
                    long accent = ThemeValues.colors(composer).accent;
                    // Draws the 22-high card icon in the accent color; the endGroup below closes
                    // the icon box.
                    IconView.icon(icon, null, ComposeSize.withHeight(companion, 22.0F), accent, composer, 432, 0);
                    composer.endGroup(true);
                    // The text column takes weight 1, so it fills the row space left by the icon
                    // and the size label.
                    LayoutWeight weight = new LayoutWeight(1.0F, true);
                    ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(new SpacedBy(3.0F, new AlignLambda(1)), LayoutStyles.startHorizontal, composer, 6);
                    int columnKeyHash = Long.hashCode(composer.compoundKey);
                    ComposeSnapshot columnLocals = composer.currentLocals();
                    UiModifier columnMaterialized = ModifierOps.materialize(composer, weight);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.update(setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater.update(setLocals, composer, columnLocals);
                    TextAndHashUtils.updateCompoundKey(columnKeyHash, composer, setCompoundKey, composer, applyCompoundKey);
                    NodeUpdater.update(setModifier, composer, columnMaterialized);
                    String title = logFile.title;
                    TextLook labelStyle = ThemeValues.typography(composer).labelStyle;
                    TextBox.text(title, null, 0L, 0L, Defaults.FONT_WEIGHT, null, 0L, null, 0L, 2, false, 1, 0, labelStyle, composer, 1572864, 24960,
                            110526);
                    String path = logFile.path;
                    TextLook bodyStyle = ThemeValues.typography(composer).bodyStyle;
                    TextBox.text(path, null, ColorMath.withAlpha(0.52F, ThemeValues.colors(composer).onSurfaceVariant), 0L, null, null, 0L, null, 0L, 2, false, 1, 0, bodyStyle, composer, 0,
                            24960, 110586);
                    // Closes the column; the size label that follows sits in the row after it, and
                    // the final endGroup closes the row.
                    composer.endGroup(true);
                    // The byte count is formatted into a label drawn in the accent color.
                    String sizeLabel = MeasureUtils.formatLabel(logFile.sizeBytes);
                    TextLook captionStyle = ThemeValues.typography(composer).captionStyle;
                    TextBox.text(sizeLabel, null, ThemeValues.colors(composer).accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Program program = (Program) obj;
                UiComposer composer = (UiComposer) object2;
                int changed = (Integer) object3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    String programName = program.programName;
                    String programId = program.programId;
                    // Shows the program name, falling back to the id when the name is null.
                    String label = programName == null ? programId : programName;
                    LocalKey typographyLocal = TypographyKey.local;
                    TextLook headlineStyle = ((TypographyValues) composer.consume(typographyLocal)).headlineStyle;
                    TextBox.text(label, null, 0L, 0L, Defaults.FONT_WEIGHT, null, 0L, null, 0L, 0, false, 2, 0, headlineStyle, composer, 1572864, 24576,
                            114622);
                    SpacerUtils.spacer(composer, ComposeSize.padding(companion, 4.0F));
                    // Below a 4-unit spacer, the display form of the id is drawn at 65 percent
                    // alpha.
                    TextBox.text(ProgramLabels.displayId(programId, composer), null, ColorMath.withAlpha(0.65F, ((ColorValues) composer.consume(ColorsKey.local)).onSurfaceVariant), 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, ((TypographyValues) composer.consume(typographyLocal)).bodyStyle, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                PermitPool pool = (PermitPool) obj;
                pool.release();
                return unit;
            }
            case 10: {
                HintState hint = (HintState) obj;
                UiComposer composer = (UiComposer) object2;
                String hintText = hint.hintText;
                // This branch has no skip check and always emits the hint text in the secondary
                // color at 92 percent alpha.
                TextLook bodyStyle = ((TypographyValues) composer.consume(TypographyKey.local)).bodyStyle;
                TextBox.text(hintText, null, ColorMath.withAlpha(0.92F, ((ColorValues) composer.consume(ColorsKey.local)).secondary), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle,
                        composer, 0, 0, 131066);
                return unit;
            }
            case 11: {
                TextSelectionState selectionState = (TextSelectionState) obj;
                UiModifier modifier = (UiModifier) object;
                UiComposer composer = (UiComposer) object2;
                // The replace group with a fixed key wraps three remembered slots, which must be
                // read in this same order on every call.
                composer.startReplaceGroup(1980580247);
                DensityInfo density = (DensityInfo) composer.consume(Locals.density);
                Object remembered = composer.rememberedValue();
                EmptyMarker empty = Slots.EMPTY;
                // The offset state is created once, on first composition, and kept afterwards.
                if (remembered == empty) {
                    remembered = StringResources.mutableStateOf(new PollRequest(0L));
                    composer.updateRememberedValue(remembered);
                }
                StateBox offsetState = (StateBox) remembered;
                boolean selectionChanged = composer.changed(selectionState);
                Object remembered2 = composer.rememberedValue();
                // The start callback is rebuilt when the selection state changes and the update
                // callback when the density instance changes; both capture the same offset state.
                if (selectionChanged || remembered2 == empty) {
                    remembered2 = new DispatchTask2(29, selectionState, offsetState);
                    composer.updateRememberedValue(remembered2);
                }
                NullaryFunction startCallback = (NullaryFunction) remembered2;
                boolean densityChanged = composer.changedInstance(density);
                Object remembered3 = composer.rememberedValue();
                if (densityChanged || remembered3 == empty) {
                    remembered3 = new ComposedLambda(density, offsetState, 0);
                    composer.updateRememberedValue(remembered3);
                }
                UnaryFunction updateCallback = (UnaryFunction) remembered3;
                // The two callbacks are appended to the incoming modifier, and that chained
                // modifier is returned instead of unit.
                UiModifier result = ModifierOps.chain(modifier, new CallbackModifierElement(startCallback, updateCallback));
                composer.endGroup(false);
                return result;
            }
            default: {
                LogLine logLine = (LogLine) obj;
                UiComposer composer = (UiComposer) object2;
                int changed = (Integer) object3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    UiModifier cardModifier = DnsLinker.paddingAll(companion, 12.0F);
                    ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(MeasureUtils.topArrangement, LayoutStyles.startHorizontal, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKey);
                    ComposeSnapshot locals = composer.currentLocals();
                    UiModifier materialized = ModifierOps.materialize(composer, cardModifier);
                    NodeFactory factory = NodeSetters.factory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.update(NodeSetters.setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater.update(NodeSetters.setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.update(NodeSetters.setCompoundKey, composer, keyHashValue);
                    NodeUpdater.apply(composer, NodeSetters.setCompoundKeyApply);
                    NodeUpdater.update(NodeSetters.setModifier, composer, materialized);
                    // The header reads timestamp, a bullet separator, then level, and is drawn at
                    // 70 percent alpha above a 4-unit spacer and the message.
                    String header = TextAndHashUtils.concatTriple(logLine.timestamp, " \u2022 ", logLine.level);
                    TextLook bodyStyle = ((TypographyValues) composer.consume(TypographyKey.local)).bodyStyle;
                    TextBox.text(header, null, ColorMath.withAlpha(0.7F, ((ColorValues) composer.consume(ColorsKey.local)).onSurfaceVariant), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle,
                            composer, 0, 0, 131066);
                    SpacerUtils.spacer(composer, ComposeSize.padding(companion, 4.0F));
                    TextBox.text(logLine.message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * General constructor taking any selector and the state its branch expects.
     */
    public ComposeLambda2(int i, Object obj) {
        this.selector = i;
        this.state = obj;
    }
}
