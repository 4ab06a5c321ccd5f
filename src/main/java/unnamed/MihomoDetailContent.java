/*
 * Builds a detail card layout in a Compose-style composer. The card is a padded full-width column
 * with three parts: a header holding a bold prefix, a subtitle badge and an optional dimmed title;
 * an optional grid of tag chips; and up to five label/value rows. It ends with a bordered inner
 * card whose content is delegated to DetailCardContent. The constructor packs its lists and action
 * suppliers into generic Object slots, and render casts each slot back to the type it was stored
 * as. Every layout node follows one sequence: build a policy, hash and locals, start a reusable
 * node, create or reuse it, push the settings, emit the children, then end it.
 */
package unnamed;

import com.android.zdtd.service.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Composable column content shared by three detail cards; {@code variant} selects which one is rendered
 * and how the generic slots below are interpreted. Variants 0 and 1, Opera proxy's port cards, are OperaPortCard.
 */
public final class MihomoDetailContent implements ComposeContent {
    /**
     * The only constructor sets this to 2. The switch in render has only a default branch, so
     * every value reaches the same layout.
     */
    public final int variant;
    /**
     * Holds the tag list given as nameList. Render casts it back to List and lays the tags out as
     * chips, three per row.
     */
    public final Object nameState;
    /**
     * Holds the FieldPair list given as enabledList. Render casts it to List and shows at most its
     * first five entries as label/value rows.
     */
    public final Object enabledState;
    /**
     * This slot and the other ActionSupplier slots are not used by render directly. They are cast
     * back and handed unchanged to DetailCardContent for the inner card.
     */
    public final Object sortState;
    public final Object typeState;
    public final Object valueState;
    public final Object extrasState;
    /**
     * Shown as a second, dimmed line under the header only when it is not blank.
     */
    public final String title;
    /**
     * Shown in bold headline style at the start of the header's title row.
     */
    public final String prefix;
    /**
     * Rendered as a badge beside the prefix in the same title row.
     */
    public final String subtitle;
    /**
     * Passed through to DetailCardContent as the first argument of the inner card content.
     */
    public final String serverText;
    public final Object detailState;
    public final Object hintState;
    /**
     * Forwarded to DetailCardContent unchanged; render itself does not branch on it.
     */
    public final boolean expanded;
    /**
     * Forwarded to DetailCardContent unchanged, like expanded.
     */
    public final boolean narrow;

    /**
     * Each argument is stored in a slot that render casts back to that argument's type, so the
     * pairing must stay in step with the casts in render. For example, typeAction goes into
     * typeState and is read back as an ActionSupplier. Neither list is null-checked; a null list
     * fails in render when isEmpty is called on it.
     */
    public MihomoDetailContent(List nameList, List enabledList, String title, String prefix, String subtitle,
            String serverText, ActionSupplier typeAction, ActionSupplier hintAction, ActionSupplier sortAction,
            ActionSupplier detailAction, boolean expanded, ActionSupplier valueAction, boolean narrow,
            ActionSupplier extrasAction) {
        // Fixed at 2 for this constructor, which the default branch of render handles.
        this.variant = 2;
        this.nameState = nameList;
        this.enabledState = enabledList;
        this.title = title;
        this.prefix = prefix;
        this.subtitle = subtitle;
        this.serverText = serverText;
        this.typeState = typeAction;
        this.hintState = hintAction;
        this.sortState = sortAction;
        this.detailState = detailAction;
        this.expanded = expanded;
        this.valueState = valueAction;
        this.narrow = narrow;
        this.extrasState = extrasAction;
    }

    /**
     * scopeArg must be a ColumnScope, composerArg a Composer and changedArg an Integer of change
     * bits; any other types fail the casts below. The method always returns Unit.INSTANCE, whether
     * or not it emits content.
     */
    @Override
    public final Object render(Object scopeArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        boolean expanded = this.expanded;
        Unit unit = Unit.INSTANCE;
        Object extrasState = this.extrasState;
        Object valueState = this.valueState;
        Object detailState = this.detailState;
        Object sortState = this.sortState;
        Object hintState = this.hintState;
        Object typeState = this.typeState;
        Object enabledState = this.enabledState;
        Object nameState = this.nameState;
        // Unmodified base modifier. Every size, padding and width modifier in the layout starts
        // from it.
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        // Only a default branch exists, so the layout below runs for every variant value.
        switch (variant) {
            default:
                {
                    // The lists are read through Collection so the isEmpty checks and the
                    // chunk/take helpers can consume them directly.
                    Collection tags = (List) nameState;
                    Collection fields = (List) enabledState;
                    ActionSupplier typeAction = (ActionSupplier) typeState;
                    ActionSupplier hintAction = (ActionSupplier) hintState;
                    ActionSupplier sortAction = (ActionSupplier) sortState;
                    ActionSupplier detailAction = (ActionSupplier) detailState;
                    ActionSupplier valueAction = (ActionSupplier) valueState;
                    ActionSupplier extrasAction = (ActionSupplier) extrasState;
                    ColumnScope columnScope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    // Change bits from the caller. Bits 0 and 4 decide below whether the body runs
                    // or the group is skipped.
                    int changed = (Integer) changedArg;
                    VerticalAlignment centerVertically = LayoutStyles.verticalCenter;
                    VerticalAlignment topAlignment = LayoutStyles.verticalTop;
                    HorizontalAlignment start = LayoutStyles.horizontalStart;
                    // getClass on the scope throws NullPointerException when no ColumnScope was
                    // passed, so a missing scope fails here before any node is opened.
                    columnScope.getClass();
                    // The second argument is false only when bit 4 is set and bit 0 is clear. For
                    // example, changed = 16 gives 0x10 != 16, which is false, while changed = 17
                    // gives 0x11 != 16, which is true. When shouldExecute returns false, the else
                    // branch skips to the group end and nothing is emitted.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The outer column fills the full width and has 12 units of padding on
                        // each side.
                        Modifier padded = DnsLinker.padding(ComposeSize.fillMaxWidth(emptyModifier, 1.0F), 12.0F);
                        // The outer column stacks its sections with 10 units of spacing and aligns
                        // them to the start edge.
                        BrushValue columnPolicy = ComposeBuilders.columnPolicy(
                                new FloatProvider2(10.0F, new Assertions(1)), start, composer, 6);
                        // The 64-bit compound key is folded to an int here, before the node
                        // starts. It is later pushed as the node's key hash.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeSnapshot locals = composer.currentLocals();
                        Modifier materialized = CoordinatorUtils.materialize(composer, padded);
                        ComposeConstants.companion.getClass();
                        NodeFactory factory = UpdaterKeys.nodeConstructor;
                        // A node is created only while the composer is inserting new content; on
                        // recomposition the existing node is reused instead. Every nested node
                        // below repeats this branch with the same factory.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // These settings are pushed in a fixed order: policy, locals, key hash,
                        // then the apply-key-hash effect, then the materialized modifier. The
                        // nested nodes keep this order, either in full or through bindPair.
                        ComposerSetter setPolicy = UpdaterKeys.setPolicy;
                        ComposeUtilsKt.rememberAndUpdate(setPolicy, composer, columnPolicy);
                        ComposerSetter setLocals = UpdaterKeys.setLocals;
                        ComposeUtilsKt.rememberAndUpdate(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        ComposerSetter setKeyHash = UpdaterKeys.setKeyHash;
                        ComposeUtilsKt.rememberAndUpdate(setKeyHash, composer, keyHashValue);
                        ProfileSet applyKeyHash = UpdaterKeys.applyKeyHash;
                        ComposeUtilsKt.bindEffect(composer, applyKeyHash);
                        ComposerSetter setModifier = UpdaterKeys.setModifier;
                        ComposeUtilsKt.rememberAndUpdate(setModifier, composer, materialized);
                        // Header row: title block weighted to fill, followed by the card's actions.
                        Modifier headerWidth = ComposeSize.fillMaxWidth(emptyModifier, 1.0F);
                        // The header row starts its children at the start edge and aligns them to
                        // the top, so a two-line title does not shift the prefix vertically.
                        LayoutState headerRowPolicy = LayoutFactory.rowPolicy(UiHelpers.start, topAlignment, composer,
                                54);
                        int headerRowHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeSnapshot headerRowLocals = composer.currentLocals();
                        Modifier headerRowModifier = CoordinatorUtils.materialize(composer, headerWidth);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt.rememberAndUpdate(setPolicy, composer, headerRowPolicy);
                        ComposeUtilsKt.rememberAndUpdate(setLocals, composer, headerRowLocals);
                        TextAndHashUtils.bindPair(headerRowHash, composer, setKeyHash, composer, applyKeyHash);
                        // A weight of 1.0 with fill enabled gives the title column all horizontal
                        // space left in the header row.
                        FloatFlagElement weight = TextAndHashUtils.weighted(composer, headerRowModifier, setModifier,
                                1.0F, true);
                        // The title column uses 7 units of spacing between the prefix row and the
                        // optional title line.
                        BrushValue headerColumnPolicy = ComposeBuilders.columnPolicy(
                                new FloatProvider2(7.0F, new Assertions(1)), start, composer, 6);
                        int headerColumnHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeSnapshot headerColumnLocals = composer.currentLocals();
                        Modifier headerColumnModifier = CoordinatorUtils.materialize(composer, weight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt.rememberAndUpdate(setPolicy, composer, headerColumnPolicy);
                        ComposeUtilsKt.rememberAndUpdate(setLocals, composer, headerColumnLocals);
                        TextAndHashUtils.bindPair(headerColumnHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposeUtilsKt.rememberAndUpdate(setModifier, composer, headerColumnModifier);
                        // The prefix and badge sit 8 units apart and are centred vertically
                        // against each other.
                        LayoutState titleRowPolicy = LayoutFactory.rowPolicy(
                                new FloatProvider2(8.0F, new Assertions(1)), centerVertically, composer, 54);
                        int titleRowHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeSnapshot titleRowLocals = composer.currentLocals();
                        Modifier titleRowModifier = CoordinatorUtils.materialize(composer, emptyModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt.rememberAndUpdate(setPolicy, composer, titleRowPolicy);
                        ComposeUtilsKt.rememberAndUpdate(setLocals, composer, titleRowLocals);
                        TextAndHashUtils.bindPair(titleRowHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposeUtilsKt.rememberAndUpdate(setModifier, composer, titleRowModifier);
                        // The typography local is read once here and reused for the body style of
                        // the title below.
                        ColorSchemeKey typography = TypographyKey.local;
                        TextStyle headlineStyle = ((TypographyValues) composer.consume(typography)).headlineStyle;
                        FontDefaults bold = FontDefaults.bold;
                        // The prefix is drawn with the bold font and the theme's headline style.
                        TextBox.text(this.prefix, null, 0L, 0L, bold, null, 0L, null, 0L, 0, false, 1, 0,
                                headlineStyle, composer, 1572864, 24576, 114622);
                        ComposeRow.badge(this.subtitle, composer, 0);
                        // Closes the prefix/badge row. The title line that follows belongs to the
                        // enclosing title column.
                        composer.end(true);
                        String title = this.title;
                        // Both branches open a replace group with a distinct key, so the group
                        // structure stays predictable whether or not a title is shown.
                        if (!StringUtils.isBlank(title)) {
                            composer.startReplaceGroup(504125115);
                            TextStyle bodyStyle = ((TypographyValues) composer.consume(typography)).bodyStyle;
                            // The title is drawn in body style, at 68% opacity of the scheme's
                            // content color.
                            TextBox.text(title, null,
                                    ColorMath.withAlpha(0.68F,
                                            ((ColorValues) composer.consume(ColorScheme.local)).content),
                                    0L, null, null, 0L, null, 0L, 0, false, 2, 0, bodyStyle, composer, 0, 24576,
                                    114682);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(504336907);
                            composer.end(false);
                        }
                        // These two ends close, in order, the title column and then the header
                        // row. That returns emission to the outer column.
                        composer.end(true);
                        composer.end(true);
                        // An empty tag list produces only an empty replace group, so no tag column
                        // node is created.
                        if (!tags.isEmpty()) {
                            composer.startReplaceGroup(-1821831144);
                            // The tag column separates its rows by 6 units.
                            BrushValue tagsPolicy = ComposeBuilders.columnPolicy(
                                    new FloatProvider2(6.0F, new Assertions(1)), start, composer, 6);
                            int tagsHash = Long.hashCode(composer.compoundKeyHash);
                            ComposeSnapshot tagsLocals = composer.currentLocals();
                            Modifier tagsModifier = CoordinatorUtils.materialize(composer, emptyModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtilsKt.rememberAndUpdate(setPolicy, composer, tagsPolicy);
                            ComposeUtilsKt.rememberAndUpdate(setLocals, composer, tagsLocals);
                            TextAndHashUtils.bindPair(tagsHash, composer, setKeyHash, composer, applyKeyHash);
                            ComposeUtilsKt.rememberAndUpdate(setModifier, composer, tagsModifier);
                            composer.startReplaceGroup(1804651433);
                            // Tags are laid out three per row.
                            ArrayList rows = ListUtils.chunked(tags, 3);
                            int size = rows.size();
                            int index = 0;
                            // An index loop over the chunk list. Each pass emits one horizontal
                            // node of chips.
                            while (index < size) {
                                Object row = rows.get(index);
                                index++;
                                Iterable rowTags = (List) row;
                                // Chips within a row are 6 units apart and centred vertically.
                                LayoutState tagRowPolicy = LayoutFactory.rowPolicy(
                                        new FloatProvider2(6.0F, new Assertions(1)), centerVertically, composer, 54);
                                int tagRowHash = Long.hashCode(composer.compoundKeyHash);
                                ComposeSnapshot tagRowLocals = composer.currentLocals();
                                Modifier tagRowModifier = CoordinatorUtils.materialize(composer, emptyModifier);
                                ComposeConstants.companion.getClass();
                                NodeFactory tagRowFactory = UpdaterKeys.nodeConstructor;
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(tagRowFactory);
                                } else {
                                    composer.useNode();
                                }
                                ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setPolicy, composer, tagRowPolicy);
                                ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setLocals, composer, tagRowLocals);
                                Integer tagRowHashValue = tagRowHash;
                                ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setKeyHash, composer, tagRowHashValue);
                                ComposeUtilsKt.bindEffect(composer, UpdaterKeys.applyKeyHash);
                                ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setModifier, composer, tagRowModifier);
                                composer.startReplaceGroup(-779689585);
                                // Each tag string becomes one chip, in list order.
                                for (String tag : (Iterable<String>) rowTags) {
                                    ComposeRow.chip(tag, composer, 0);
                                }
                                // Closes the chip replace group, then the row node.
                                composer.end(false);
                                composer.end(true);
                            }
                            // Still open at this point are the inner replace group, the tag column
                            // node and the outer tag replace group. The three flags follow that
                            // nesting from the innermost out.
                            HashCombiner.endGroups(composer, false, true, false);
                        } else {
                            composer.startReplaceGroup(-1821511131);
                            composer.end(false);
                        }
                        // As with tags, an empty field list yields only an empty replace group.
                        if (!fields.isEmpty()) {
                            composer.startReplaceGroup(-1821458834);
                            // Field rows are stacked 4 units apart.
                            BrushValue fieldsPolicy = ComposeBuilders.columnPolicy(
                                    new FloatProvider2(4.0F, new Assertions(1)), start, composer, 6);
                            int fieldsHash = Long.hashCode(composer.compoundKeyHash);
                            ComposeSnapshot fieldsLocals = composer.currentLocals();
                            Modifier fieldsModifier = CoordinatorUtils.materialize(composer, emptyModifier);
                            ComposeConstants.companion.getClass();
                            NodeFactory fieldsFactory = UpdaterKeys.nodeConstructor;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(fieldsFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setPolicy, composer, fieldsPolicy);
                            ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setLocals, composer, fieldsLocals);
                            Integer fieldsHashValue = fieldsHash;
                            ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setKeyHash, composer, fieldsHashValue);
                            ComposeUtilsKt.bindEffect(composer, UpdaterKeys.applyKeyHash);
                            ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setModifier, composer, fieldsModifier);
                            composer.startReplaceGroup(-842952661);
                            // At most five key/value fields are shown.
                            for (FieldPair field : (List<FieldPair>) ListUtils.take(fields, 5)) {
                                String label = (String) field.first;
                                String fieldValue = (String) field.second;
                                Modifier fieldWidth = ComposeSize.fillMaxWidth(emptyModifier, 1.0F);
                                // Each field row fills the width, puts 8 units between label and
                                // value, and aligns them to the top so a wrapped value stays level
                                // with its label.
                                LayoutState fieldRowPolicy = LayoutFactory.rowPolicy(
                                        new FloatProvider2(8.0F, new Assertions(1)), topAlignment, composer, 6);
                                int fieldRowHash = Long.hashCode(composer.compoundKeyHash);
                                ComposeSnapshot fieldRowLocals = composer.currentLocals();
                                Modifier fieldRowModifier = CoordinatorUtils.materialize(composer, fieldWidth);
                                ComposeConstants.companion.getClass();
                                NodeFactory fieldRowFactory = UpdaterKeys.nodeConstructor;
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(fieldRowFactory);
                                } else {
                                    composer.useNode();
                                }
                                ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setPolicy, composer, fieldRowPolicy);
                                ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setLocals, composer, fieldRowLocals);
                                Integer fieldRowHashValue = fieldRowHash;
                                ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setKeyHash, composer, fieldRowHashValue);
                                ComposeUtilsKt.bindEffect(composer, UpdaterKeys.applyKeyHash);
                                ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setModifier, composer, fieldRowModifier);
                                // Known keys are replaced by their localized label; others are shown as-is.
                                lookup: {
                                    int groupKey;
                                    int resId;
                                    // Switching on a String throws NullPointerException for a null
                                    // label, so every pair needs a non-null first element. Each
                                    // known key has its own group key, so the resource lookup
                                    // happens inside a separate group for each key.
                                    switch (label) {
                                        case "servername":
                                            groupKey = 618818479;
                                            resId = R.string.mihomo_field_servername;
                                            break;
                                        case "exclude-type":
                                            groupKey = 618836049;
                                            resId = R.string.mihomo_field_exclude_type;
                                            break;
                                        case "cipher":
                                            groupKey = 618820491;
                                            resId = R.string.mihomo_field_cipher;
                                            break;
                                        case "filter":
                                            groupKey = 618831563;
                                            resId = R.string.mihomo_field_filter;
                                            break;
                                        case "server":
                                            groupKey = 618812940;
                                            resId = R.string.mihomo_detail_server;
                                            break;
                                        case "proxies":
                                            groupKey = 618824173;
                                            resId = R.string.mihomo_detail_proxies;
                                            break;
                                        case "sni":
                                            groupKey = 618816552;
                                            resId = R.string.mihomo_field_sni;
                                            break;
                                        case "url":
                                            groupKey = 618827752;
                                            resId = R.string.mihomo_field_url;
                                            break;
                                        case "use":
                                            groupKey = 618826025;
                                            resId = R.string.mihomo_detail_use;
                                            break;
                                        case "auth":
                                            groupKey = 618814794;
                                            resId = R.string.mihomo_detail_auth;
                                            break;
                                        case "mode":
                                            groupKey = 618842282;
                                            resId = R.string.mihomo_detail_mode;
                                            break;
                                        case "path":
                                            groupKey = 618840521;
                                            resId = R.string.mihomo_field_path;
                                            break;
                                        case "uuid":
                                            groupKey = 618822313;
                                            resId = R.string.mihomo_field_uuid;
                                            break;
                                        case "interval":
                                            groupKey = 618829613;
                                            resId = R.string.mihomo_field_interval;
                                            break;
                                        case "expected-status":
                                            groupKey = 618838420;
                                            resId = R.string.mihomo_field_expected_status;
                                            break;
                                        case "exclude-filter":
                                            groupKey = 618833715;
                                            resId = R.string.mihomo_field_exclude_filter;
                                            break;
                                        // Unknown keys open and close an empty group and leave the
                                        // block. The raw key is then displayed as its own label.
                                        default:
                                            composer.startReplaceGroup(618843972);
                                            composer.end(false);
                                            break lookup;
                                    }
                                    // Reached only for known keys. It replaces the raw key with
                                    // the string resource chosen above.
                                    label = HashCombiner.resourceString(composer, groupKey, resId, composer, false);
                                }
                                ColorSchemeKey fieldTypography = TypographyKey.local;
                                TextStyle labelStyle = ((TypographyValues) composer.consume(fieldTypography)).labelStyle;
                                ColorSchemeKey fieldColors = ColorScheme.local;
                                // Labels are drawn at 52% content opacity in a fixed 78-unit-wide
                                // slot, so the values in all rows line up.
                                long labelColor = ColorMath.withAlpha(0.52F,
                                        ((ColorValues) composer.consume(fieldColors)).content);
                                TextBox.text(label, ComposeSize.width(emptyModifier, 78.0F), labelColor, 0L, null, null,
                                        0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 48, 0, 131064);
                                TextStyle valueStyle = ((TypographyValues) composer.consume(fieldTypography)).bodyStyle;
                                long valueColor = ColorMath.withAlpha(0.78F,
                                        ((ColorValues) composer.consume(fieldColors)).content);
                                // The value takes the remaining row width through a weight-1 fill
                                // element and is drawn at 78% content opacity in body style.
                                TextBox.text(fieldValue, new FloatFlagElement(1.0F, true), valueColor, 0L, null, null,
                                        0L, null, 0L, 0, false, 2, 0, valueStyle, composer, 0, 24576, 114680);
                                // Closes this field's row node before the next pair is processed.
                                composer.end(true);
                            }
                            // Closes the field replace group, the field column node and the outer
                            // field replace group, mirroring the tag section.
                            HashCombiner.endGroups(composer, false, true, false);
                        } else {
                            composer.startReplaceGroup(-1820852443);
                            composer.end(false);
                        }
                        // The inner card always renders, even when both lists are empty.
                        Modifier cardWidth = ComposeSize.fillMaxWidth(emptyModifier, 1.0F);
                        // The card uses the theme's medium shape.
                        Shape cardShape = ((ShapeSizes) composer.consume(ColorResolver.local)).medium;
                        ColorSchemeKey colors = ColorScheme.local;
                        // The card is filled with the container color at 34% opacity and outlined
                        // with a 1-unit stroke of the outline color at 10% opacity. Its content is
                        // a lambda remembered under a fixed key that wraps DetailCardContent with
                        // serverText, expanded, narrow and every action supplier.
                        ComposeWriter.card(cardWidth, cardShape,
                                ColorMath.withAlpha(0.34F, ((ColorValues) composer.consume(colors)).container), 0L,
                                0.0F, 0.0F,
                                BorderFactory.stroke(1.0F,
                                        ColorMath.withAlpha(0.1F, ((ColorValues) composer.consume(colors)).outline)),
                                ListFactory.rememberLambda(-1017640072,
                                        new DetailCardContent(this.serverText, typeAction, hintAction, sortAction,
                                                detailAction, this.expanded, valueAction, this.narrow, extrasAction),
                                        composer),
                                composer, 12582918, 56);
                        // Closes the outer column opened at the top of the body.
                        composer.end(true);
                    } else {
                        // Taken when shouldExecute says nothing changed. The composer jumps past
                        // this group, and the method still returns Unit.
                        composer.skipToGroupEnd();
                    }
                    // Unit is returned on both the emitting path and the skipping path.
                    return unit;
                }
        }
    }
}
