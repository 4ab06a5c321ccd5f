/*
 * Lets Java content classes reach Compose and Kotlin calls that take inline-class values or have
 * default parameters. Most colours travel as the Long of Color.value and are rebuilt with
 * Color(toULong()); RowLabels.solid and GeoBox.background instead read a plain ARGB Long through
 * Color(Long). Dp values travel as Floats, and Offset, Size and TextUnit as their packed Longs.
 * Several adapters take a defaults mask: a set bit makes that parameter take the library's
 * default, and a clear bit uses the value passed. Fixed labels and icons are object fields created
 * once, and field order matters where one field refers to another.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.animation.animateContentSize
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Save
import androidx.compose.material.icons.filled.Warning
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.offset

/*
 * Adapters for the library calls that the Java content classes make under these names, where
 * the shrinker pruned or reordered the real function's parameters or the real function's JVM name
 * can't be written in Java (inline-class parameters). Each calls the real function.
 */

/** The Updater steps of an inlined Layout (ReusableComposeNode's update block). */
object ComposerHelper {
    /** Updater.set, called as (setter, composer, value). */
    @JvmStatic
    fun <N, T> rememberAndUpdate(setter: N.(T) -> Unit, composer: Composer, value: T) {
        // Updater.set writes the value when the node is new or the value differs from the slot's,
        // then stores it, so an unchanged value costs no node write; each call takes one slot by
        // position.
        Updater<N>(composer).set(value, setter)
    }

    /** Updater.reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion). */
    @JvmStatic
    fun <N> bindEffect(composer: Composer, block: N.() -> Unit) {
        // Runs the block on every composition and takes no slot, unlike set.
        Updater<N>(composer).reconcile(block)
    }
}

/**
 * material3 Text as the Java content classes call it, without the parameters that the shrinker pruned (autoSize, fontStyle,
 * textDecoration, onTextLayout): [mask] is the $default mask of Text's 18 parameters (bit i: parameter i takes
 * its default); [textAlign] is TextAlign's value. A colour of 0 is unspecified, as Text's default.
 */
object TextBox {
    @JvmStatic
    @Composable
    fun draw(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: Int, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: TextStyle?, mask: Int,
    ) {
        // A clear bit means the caller gave that parameter. E.g. mask 262142, with every bit but 0
        // set, gives only the text.
        fun given(bit: Int) = mask and (1 shl bit) == 0
        // A default bit gives Unspecified. Otherwise the unit type sits in bits 32 to 39 and the
        // float's bits in the low 32. E.g. 0x141600000 has type 0x100000000 and low bits
        // 0x41600000, which gives 14.sp. Any other type stays Unspecified.
        fun unit(packed: Long, bit: Int) = if (!given(bit)) TextUnit.Unspecified else when (packed and 0xFF00000000L) {
            0x100000000L -> Float.fromBits(packed.toInt()).sp
            0x200000000L -> Float.fromBits(packed.toInt()).em
            else -> TextUnit.Unspecified
        }
        // textAlign picks the first TextAlign whose hash code, its Int value, equals the argument;
        // a value with no match throws. overflow counts from 1 (1 Clip, 2 Ellipsis, 3 Visible),
        // and 0 or 4 throws. Without its bit each parameter falls back to Text's default, and a
        // null style also falls back to LocalTextStyle.
        Text(
            text, modifier ?: Modifier, if (given(2) && color != 0L) Color(color.toULong()) else Color.Unspecified,
            fontSize = unit(fontSize, 4), fontWeight = if (given(6)) fontWeight else null,
            fontFamily = if (given(7)) fontFamily else null, letterSpacing = unit(letterSpacing, 8),
            textAlign = if (given(10)) TextAlign.values().first { it.hashCode() == textAlign } else TextAlign.Unspecified,
            lineHeight = unit(lineHeight, 11),
            overflow = if (given(12)) listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible)[overflow - 1] else TextOverflow.Clip,
            softWrap = if (given(13)) softWrap else true, maxLines = if (given(14)) maxLines else Int.MAX_VALUE,
            minLines = if (given(15)) minLines else 1, style = if (given(17) && style != null) style else LocalTextStyle.current,
        )
    }
}

/** Size and padding modifiers in Dp. */
object ComposeSize {
    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** heightIn with its $default mask (bit 0: min, bit 1: max). */
    @JvmStatic
    fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(if (mask and 1 != 0) androidx.compose.ui.unit.Dp.Unspecified else min.dp, if (mask and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else max.dp)

    /**
     * Sets width and height to the same dp.
     */
    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /**
     * Pads all four sides by the same amount.
     */
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /**
     * Bounds only the minimum width; the maximum stays open.
     */
    @JvmStatic
    fun widthIn(modifier: Modifier, min: Float): Modifier = modifier.widthIn(min = min.dp)

    /**
     * Arguments come as (onClick, modifier, enabled); with enabled false the element ignores
     * clicks.
     */
    @JvmStatic
    fun clickable(onClick: () -> Unit, modifier: Modifier, enabled: Boolean): Modifier = modifier.clickable(enabled, onClick = onClick)
}

/** Color.copy(alpha), called as (alpha, color). */
object ColorMath {
    /**
     * Rebuilds the Color from its packed bits, replaces only the alpha and returns the packed bits
     * again. E.g. alpha 0.72 on an opaque onSurface gives the same colour at 72% opacity.
     */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** The scheme's colors that the content classes read, as the packed longs that Java passes on. */
    @JvmStatic
    fun onSurface(scheme: androidx.compose.material3.ColorScheme): Long = scheme.onSurface.value.toLong()

    /**
     * Like the getters around it, this returns the packed bits, which Color(toULong()) turns back
     * into the colour.
     */
    @JvmStatic
    fun onSurfaceVariant(scheme: androidx.compose.material3.ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()

    @JvmStatic
    fun primary(scheme: androidx.compose.material3.ColorScheme): Long = scheme.primary.value.toLong()

    @JvmStatic
    fun error(scheme: androidx.compose.material3.ColorScheme): Long = scheme.error.value.toLong()
}

/** material3 Icon with its tint as a packed color. */
object IconView {
    @JvmStatic
    @Composable
    fun icon(image: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Long = LocalContentColor.current.value.toLong()) {
        // The tint Long is read as packed Color bits; by default it is the ambient content colour,
        // read when the icon composes.
        Icon(image, contentDescription, modifier, Color(tint.toULong()))
    }
}


/** material3 HorizontalDivider with its defaults. */
object CallbackBase {
    /**
     * Thickness and colour come from the divider's defaults.
     */
    @JvmStatic
    @Composable
    fun separator() = HorizontalDivider()
}

/** material3 LinearProgressIndicator (indeterminate) with its defaults. */
object ProgressIndicator {
    /**
     * With no progress argument, the bar animates indefinitely.
     */
    @JvmStatic
    @Composable
    fun linear(modifier: Modifier) = LinearProgressIndicator(modifier)

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize) with its $default [mask]. */
    @JvmStatic
    @Composable
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    fun show(modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, mask: Int) {
        // Same mask rule as TextBox: a set bit takes the default.
        fun given(bit: Int) = mask and (1 shl bit) == 0
        // The modifier is always used. strokeCap counts from 0 (0 Butt, 1 Round, 2 Square), unlike
        // TextBox's overflow, and any other index throws. E.g. mask 0 with strokeCap 1 gives a
        // round cap and every other value as passed.
        androidx.compose.material3.CircularProgressIndicator(
            modifier, if (given(1)) Color(color.toULong()) else androidx.compose.material3.ProgressIndicatorDefaults.circularColor,
            if (given(2)) strokeWidth.dp else androidx.compose.material3.ProgressIndicatorDefaults.CircularStrokeWidth,
            if (given(3)) Color(trackColor.toULong()) else androidx.compose.material3.ProgressIndicatorDefaults.circularIndeterminateTrackColor,
            if (given(4)) listOf(androidx.compose.ui.graphics.StrokeCap.Butt, androidx.compose.ui.graphics.StrokeCap.Round, androidx.compose.ui.graphics.StrokeCap.Square)[strokeCap] else androidx.compose.material3.ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
            if (given(5)) gapSize.dp else androidx.compose.material3.ProgressIndicatorDefaults.CircularIndicatorTrackGapSize,
        )
    }
}

/** material3 OutlinedTextField with only the parameters its callers set ([maxLines] of the text). */
object MeasureUtils {
    /**
     * Multi-line, with visible lines capped at maxLines, no label and the default style.
     */
    @JvmStatic
    @Composable
    fun textField(value: String, onValueChange: (String) -> Unit, modifier: Modifier, enabled: Boolean, maxLines: Int) =
        OutlinedTextField(value, onValueChange, modifier, enabled, maxLines = maxLines)
}

/** Layout modifiers and arrangements in dp that the setup content classes call (Java can't name the dp overloads). */
object LayoutAdapters {
    /**
     * The horizontal amount goes to start and end, and the vertical amount to top and bottom.
     */
    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    /** animateContentSize with its default spring. */
    @JvmStatic
    fun animateContentSize(modifier: Modifier): Modifier = modifier.animateContentSize()

    /** Arrangement.spacedBy in dp. */
    @JvmStatic
    fun spacedBy(space: Float): androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical =
        androidx.compose.foundation.layout.Arrangement.spacedBy(space.dp)
}

/** Shapes, the progress ring and vector paths as the shell's content lambdas call them. */
object RowLabels {
    /**
     * The same radius in dp on every corner.
     */
    @JvmStatic
    fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)

    /** material3 CircularProgressIndicator (indeterminate) with its stroke width. */
    @JvmStatic
    @Composable
    fun progress(modifier: Modifier, strokeWidth: Float) = CircularProgressIndicator(modifier, strokeWidth = strokeWidth.dp)

    /**
     * Width and height share size in dp, and the viewport is square, so path coordinates run from
     * 0 to viewport on both axes.
     */
    @JvmStatic
    fun vectorBuilder(name: String, size: Float, viewport: Float) = ImageVector.Builder(name, size.dp, size.dp, viewport, viewport)

    /**
     * Color(Long) reads argb as an ARGB int in the low 32 bits, e.g. 0xFFFF0000 is opaque red.
     * This differs from the packed Color bits the other adapters take.
     */
    @JvmStatic
    fun solid(argb: Long): Brush = SolidColor(Color(argb))

    /**
     * Returns the builder so calls can chain; the path gets a fill and no stroke.
     */
    @JvmStatic
    fun addPath(builder: ImageVector.Builder, nodes: List<PathNode>, fill: Brush) = builder.addPath(nodes, fill = fill)
}

/** A style in another font family, and the scheme's secondary color. */
object RowPadding {
    /**
     * Copies the style and changes only its font family.
     */
    @JvmStatic
    fun withFamily(style: TextStyle, family: FontFamily): TextStyle = style.copy(fontFamily = family)

    @JvmStatic
    fun secondary(scheme: androidx.compose.material3.ColorScheme): Long = scheme.secondary.value.toLong()
}

/** material3 LinearProgressIndicator at a fixed fraction. */
object RowProgress {
    /**
     * A determinate bar whose fraction is read through a lambda when it draws.
     */
    @JvmStatic
    @Composable
    fun linearProgress(fraction: Float, modifier: Modifier) = LinearProgressIndicator(progress = { fraction }, modifier = modifier)
}

/** SizeTransform with its default size animation. */
object AnimationAdapters {
    /**
     * With clip true, the content is clipped to the animating size; with false, it can draw
     * outside while the size changes.
     */
    @JvmStatic
    fun sizeTransform(clip: Boolean): androidx.compose.animation.SizeTransform = androidx.compose.animation.SizeTransform(clip)
}

/** Padding and text-style calls that take Dp or inline-class values. */
object ArrangementAdapters {
    /**
     * Pads only the start side, which is the right side in right-to-left layouts.
     */
    @JvmStatic
    fun paddingStart(modifier: Modifier, start: Float): Modifier = modifier.padding(start = start.dp)

    /**
     * Pads top and bottom by the same amount.
     */
    @JvmStatic
    fun paddingVertical(modifier: Modifier, vertical: Float): Modifier = modifier.padding(vertical = vertical.dp)
}

/** material3 TextButton, Button and OutlinedTextField with only the parameters their callers set. */
object ButtonMarker {
    /**
     * Always enabled, with the default colours and shape.
     */
    @JvmStatic
    @Composable
    fun button(onClick: () -> Unit, content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit) =
        androidx.compose.material3.TextButton(onClick = onClick, content = content)

    @JvmStatic
    @Composable
    fun text(onClick: () -> Unit, enabled: Boolean, content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit) =
        androidx.compose.material3.TextButton(onClick = onClick, enabled = enabled, content = content)

    /**
     * The default colours and shape; enabled decides whether clicks go through.
     */
    @JvmStatic
    @Composable
    fun filled(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit) =
        androidx.compose.material3.Button(onClick = onClick, modifier = modifier, enabled = enabled, content = content)

    /**
     * Multi-line with a label; the field's height stays between minLines and maxLines lines.
     */
    @JvmStatic
    @Composable
    fun field(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier, enabled: Boolean, textStyle: TextStyle,
        label: @Composable () -> Unit, maxLines: Int, minLines: Int,
    ) = OutlinedTextField(value, onValueChange, modifier, enabled, textStyle = textStyle, label = label, maxLines = maxLines, minLines = minLines)
}

/** The labels of FileListContent's buttons and editor. */
object FileListSingletons {
    /**
     * These are fixed English texts, not string resources, so they stay the same in every locale.
     * Each wide field shows the same text as its narrow one.
     */
    @JvmField val editButton: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text("Refresh") }
    @JvmField val editButtonWide: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text("Refresh") }
    @JvmField val deleteButton: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text("Upload") }
    @JvmField val deleteButtonWide: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text("Upload") }
    @JvmField val selectionButton: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text("Create") }
    @JvmField val selectionButtonWide: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text("Create") }
    @JvmField val openButton: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text("Delete") }
    @JvmField val openButtonWide: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text("Delete") }
    @JvmField val saveButton: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text("Save") }
    @JvmField val editorLabel: @Composable () -> Unit = { Text("Text") }
}

/** KeyboardOptions of a KeyboardType by its value (1 Text, 2 Ascii, 3 Number). */
object FieldConfigs {
    /**
     * type counts from 1 (1 Text, 2 Ascii, 3 Number), and 0 or 4 throws an index error. E.g.
     * keyboard(3) gives a number keyboard with the other options at their defaults.
     */
    @JvmStatic
    fun keyboard(type: Int): androidx.compose.foundation.text.KeyboardOptions {
        val types = androidx.compose.ui.text.input.KeyboardType
        return androidx.compose.foundation.text.KeyboardOptions(keyboardType = listOf(types.Text, types.Ascii, types.Number)[type - 1])
    }
}

/** Colour roles of the scheme as packed longs. */
object ComposeText {
    @JvmStatic
    fun error(scheme: androidx.compose.material3.ColorScheme): Long = scheme.error.value.toLong()

    @JvmStatic
    fun errorContainer(scheme: androidx.compose.material3.ColorScheme): Long = scheme.errorContainer.value.toLong()

    @JvmStatic
    fun onPrimary(scheme: androidx.compose.material3.ColorScheme): Long = scheme.onPrimary.value.toLong()

    @JvmStatic
    fun surfaceVariant(scheme: androidx.compose.material3.ColorScheme): Long = scheme.surfaceVariant.value.toLong()

    @JvmStatic
    fun outline(scheme: androidx.compose.material3.ColorScheme): Long = scheme.outline.value.toLong()

    /**
     * Copies the style with the monospace family and keeps its size and weight.
     */
    @JvmStatic
    fun monospace(style: TextStyle): TextStyle = style.copy(fontFamily = FontFamily.Monospace)
}

/** BorderStroke of a width in Dp and a packed colour. */
object BorderStrokes {
    /**
     * A border of width dp in a packed colour.
     */
    @JvmStatic
    fun stroke(width: Float, color: Long) = androidx.compose.foundation.BorderStroke(width.dp, Color(color.toULong()))
}

/** material3 Surface; [mask] is its $default mask (bit 0 modifier, 3 contentColor, 4 tonal, 5 shadow elevation). */
object SurfaceHelper {
    @JvmStatic
    @Composable
    fun surface(
        modifier: Modifier?, shape: androidx.compose.ui.graphics.Shape, color: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: androidx.compose.foundation.BorderStroke?, content: @Composable () -> Unit, mask: Int,
    ) {
        // Same mask rule as TextBox.
        fun given(bit: Int) = mask and (1 shl bit) == 0
        // The background always comes from color; the mask has no say over it.
        val background = Color(color.toULong())
        // When bit 3 is set, the content colour is the scheme's match for the background. Tonal
        // and shadow elevation fall back to 0 dp, and a null modifier becomes the plain Modifier.
        androidx.compose.material3.Surface(
            modifier ?: Modifier, shape, background,
            if (given(3)) Color(contentColor.toULong()) else androidx.compose.material3.contentColorFor(background),
            (if (given(4)) tonalElevation else 0f).dp, (if (given(5)) shadowElevation else 0f).dp, border, content,
        )
    }
}

/**
 * material3 OutlinedTextField as the content classes call it (prefix, suffix and colors pruned); [mask] is the
 * real function's $default mask (bit 3 enabled, 4 readOnly, 13 isError, 17 singleLine, 18 maxLines, 19 minLines).
 */
object TextFieldRenderer {
    @JvmStatic
    @Composable
    fun renderTextField(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: (@Composable () -> Unit)?, placeholder: (@Composable () -> Unit)?,
        leadingIcon: (@Composable () -> Unit)?, trailingIcon: (@Composable () -> Unit)?, supportingText: (@Composable () -> Unit)?,
        isError: Boolean, visualTransformation: androidx.compose.ui.text.input.VisualTransformation?,
        keyboardOptions: androidx.compose.foundation.text.KeyboardOptions?, keyboardActions: androidx.compose.foundation.text.KeyboardActions?,
        singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
        shape: androidx.compose.ui.graphics.Shape?, mask: Int,
    ) {
        // Same mask rule. E.g. with bit 3 set, the field stays enabled whatever enabled holds.
        fun given(bit: Int) = mask and (1 shl bit) == 0
        // singleLine counts only when bit 17 is clear and the value is true.
        val single = given(17) && singleLine
        // A single-line field is held to 1 line whatever maxLines says; a multi-line field uses
        // maxLines when bit 18 is clear, else no limit. readOnly and isError default to false. A
        // null style, transformation, keyboard options, actions or shape falls back to the
        // library's default.
        OutlinedTextField(
            value, onValueChange, modifier, enabled = !given(3) || enabled, readOnly = given(4) && readOnly,
            textStyle = textStyle ?: LocalTextStyle.current, label = label, placeholder = placeholder, leadingIcon = leadingIcon,
            trailingIcon = trailingIcon, supportingText = supportingText, isError = given(13) && isError,
            visualTransformation = visualTransformation ?: androidx.compose.ui.text.input.VisualTransformation.None,
            keyboardOptions = keyboardOptions ?: androidx.compose.foundation.text.KeyboardOptions.Default,
            keyboardActions = keyboardActions ?: androidx.compose.foundation.text.KeyboardActions.Default, singleLine = single,
            maxLines = if (single) 1 else if (given(18)) maxLines else Int.MAX_VALUE, minLines = if (given(19)) minLines else 1,
            interactionSource = interactionSource,
            shape = shape ?: androidx.compose.material3.OutlinedTextFieldDefaults.shape,
        )
    }
}

/** Fixed field labels and hints (composable lambdas). */
object UiConstants {
    // NetworkProtocolAction's chip labels and its button's content.
    @JvmField val TCP_LABEL: @Composable () -> Unit = { Text("TCP") }
    @JvmField val TCP_UDP_LABEL: @Composable () -> Unit = { Text("TCP + UDP") }
    // sing-box's mode radios (column and row layouts) and its t2s port fields (ServerSettingsLambda kind 2).
    @JvmField val socksModeLabel: @Composable () -> Unit = { Text("socks5") }
    @JvmField val transparentModeLabel: @Composable () -> Unit = { Text("transparent") }
    /**
     * Same instances as the column layout's labels, declared after them because object fields
     * initialise in order.
     */
    @JvmField val socksModeLabelInRow: @Composable () -> Unit = socksModeLabel
    @JvmField val transparentModeLabelInRow: @Composable () -> Unit = transparentModeLabel
    /**
     * Cast to a composable of (Composer, Int), so it fits where a no-argument composable label
     * goes; the renderer instance is created once.
     */
    @JvmField val firstFieldLabel = DialogContentRenderer(4) as Function2<Composer, Int, Unit>
    @JvmField val secondFieldLabel = DialogContentRenderer(9) as Function2<Composer, Int, Unit>
    @JvmField val BUTTON_CONTENT: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text(stringResource(com.android.zdtd.service.R.string.myprogram_apply_title)) }
    // The mieru server form's labels (ProxySettingsContent): DialogContent2 kinds, and one read from its string resource.
    @JvmField val mieruNameLabel = DialogContent2(25) as Function2<Composer, Int, Unit>
    @JvmField val mieruUserLabel = DialogContent2(26) as Function2<Composer, Int, Unit>
    @JvmField val mieruPasswordLabel = DialogContent2(27) as Function2<Composer, Int, Unit>
    @JvmField val mieruServerLabel = DialogContent2(28) as Function2<Composer, Int, Unit>
    @JvmField val mieruPortLabel = DialogContent2(29) as Function2<Composer, Int, Unit>
    @JvmField val mieruHostLabel: @Composable () -> Unit = { Text(stringResource(com.android.zdtd.service.R.string.mieru_port_label)) }
    @JvmField val mieruDnsLabel = DialogContent2(23) as Function2<Composer, Int, Unit>
    @JvmField val mieruKeyLabel = DialogContent2(12) as Function2<Composer, Int, Unit>
    @JvmField val mieruTokenLabel = DialogContent2(14) as Function2<Composer, Int, Unit>
    /**
     * fieldLabel(0) calls the private function, not the field of that name declared below, because
     * the field's type takes no argument.
     */
    @JvmField val profileNameLabel = fieldLabel(0)
    @JvmField val profileNameHint: @Composable () -> Unit = { Text(stringResource(com.android.zdtd.service.R.string.mihomo_profile_name_hint)) }
    @JvmField val tunNameLabel: @Composable () -> Unit = { Text(stringResource(com.android.zdtd.service.R.string.mihomo_tun_label)) }
    @JvmField val tunNameHint: @Composable () -> Unit = { Text(stringResource(com.android.zdtd.service.R.string.mihomo_tun_hint)) }
    @JvmField val mixedPortLabel = proxyLabel(9)
    @JvmField val mixedPortHint = proxyLabel(13)
    /**
     * Shares its name with the private function fieldLabel; calls with an Int argument still
     * resolve to the function.
     */
    @JvmField val fieldLabel = proxyLabel(14)

    // The proxy editor's labels (ProxyFieldRenderer's kinds).
    @JvmField val editorNameLabel = proxyLabel(2)
    @JvmField val editorServerLabel = proxyLabel(22)
    @JvmField val editorPortLabel = proxyLabel(23)
    @JvmField val editorAuthUserLabel = proxyLabel(24)
    @JvmField val editorUuidLabel = proxyLabel(25)
    @JvmField val editorCipherLabel = proxyLabel(26)
    @JvmField val editorTlsLabel = proxyLabel(1)
    @JvmField val editorUdpLabel = proxyLabel(0)
    @JvmField val editorMultiplexLabel = proxyLabel(3)
    @JvmField val editorWsPathLabel = proxyLabel(4)
    @JvmField val editorWsHostLabel = proxyLabel(5)
    @JvmField val editorGrpcServiceLabel = proxyLabel(6)
    @JvmField val editorRealityPublicKeyLabel = proxyLabel(10)
    @JvmField val editorRealityShortIdLabel = proxyLabel(11)
    @JvmField val editorRealityServerNameLabel = proxyLabel(7)
    @JvmField val editorRealityFingerprintLabel = proxyLabel(8)
    @JvmField val formNameLabel = proxyLabel(20)
    @JvmField val formServerLabel = proxyLabel(22)
    @JvmField val formPortLabel = proxyLabel(23)
    @JvmField val formAuthUserLabel = proxyLabel(24)
    @JvmField val formUuidLabel = proxyLabel(25)
    @JvmField val formCipherLabel = proxyLabel(26)
    @JvmField val formTlsLabel = proxyLabel(28)
    @JvmField val formUdpLabel = proxyLabel(27)
    @JvmField val formMultiplexLabel = proxyLabel(29)
    @JvmField val formWsPathLabel = proxyLabel(21)
    @JvmField val formWsHostLabel = proxyLabel(5)
    @JvmField val formGrpcServiceLabel = proxyLabel(6)
    @JvmField val formRealityPublicKeyLabel = proxyLabel(10)
    @JvmField val formRealityShortIdLabel = proxyLabel(11)
    @JvmField val formRealityServerNameLabel = proxyLabel(7)
    @JvmField val formRealityFingerprintLabel = proxyLabel(8)
    @JvmField val addProxyTitle = proxyLabel(19)

    // The proxy-group and rule editors' labels (FieldLabelContent's kinds).
    @JvmField val nameLabel = fieldLabel(1)
    @JvmField val firstIncludeFlagLabel = fieldLabel(2)
    @JvmField val secondIncludeFlagLabel = fieldLabel(3)
    @JvmField val thirdIncludeFlagLabel = fieldLabel(4)
    @JvmField val fourthIncludeFlagLabel = fieldLabel(5)
    @JvmField val firstFilterTextLabel = fieldLabel(6)
    @JvmField val secondFilterTextLabel = fieldLabel(7)
    @JvmField val thirdFilterTextLabel = fieldLabel(9)
    @JvmField val firstHealthTextLabel = fieldLabel(10)
    @JvmField val firstHealthNumberLabel = fieldLabel(11)
    @JvmField val firstHealthFlagLabel = fieldLabel(12)
    @JvmField val secondHealthFlagLabel = fieldLabel(13)
    @JvmField val secondHealthNumberLabel = fieldLabel(14)
    @JvmField val thirdHealthNumberLabel = fieldLabel(15)
    @JvmField val fourthHealthNumberLabel = fieldLabel(16)
    @JvmField val loadBalanceTextLabel = fieldLabel(17)
    @JvmField val secondHealthTextLabel = fieldLabel(19)
    @JvmField val addRuleTitle = fieldLabel(21)
    @JvmField val ruleValueLabel = fieldLabel(22)
    @JvmField val rulePolicyLabel = fieldLabel(23)
    @JvmField val noResolveLabel = fieldLabel(24)
    @JvmField val srcLabel = fieldLabel(25)

    /**
     * The lambda builds a new FieldLabelContent of its kind each time it composes and invokes it
     * with changed flags 0.
     */
    private fun fieldLabel(kind: Int): @Composable () -> Unit = { FieldLabelContent(kind).invoke(currentComposer, 0) }

    /**
     * Same pattern as fieldLabel, with ProxyFieldRenderer kinds.
     */
    private fun proxyLabel(kind: Int): @Composable () -> Unit = { ProxyFieldRenderer(kind).invoke(currentComposer, 0) }
    @JvmField val secondaryButtonContent: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
        Text(stringResource(com.android.zdtd.service.R.string.mihomo_yaml_reload))
    }
}

/** The lazy column and bordered surface of ComposableMultiContent. */
object ListAdapters {
    /** A LazyColumn of [modifier], spaced by [spacing] dp, with one text row per item. */
    @JvmStatic
    @Composable
    fun lazyTextColumn(modifier: Modifier, spacing: Float, items: List<*>) =
        androidx.compose.foundation.lazy.LazyColumn(modifier, verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(spacing.dp)) {
            // Makes one row per item from toString, so a null item shows "null"; rows are keyed by
            // position only.
            items(items.size) { Text(items[it].toString()) }
        }

    /** A Surface of [shape] and [color] with a [borderWidth] dp border of [borderColor]. */
    @JvmStatic
    @Composable
    fun borderedSurface(shape: androidx.compose.ui.graphics.Shape, color: Long, borderWidth: Float, borderColor: Long, content: @Composable () -> Unit) =
        androidx.compose.material3.Surface(
            shape = shape, color = Color(color.toULong()),
            border = androidx.compose.foundation.BorderStroke(borderWidth.dp, Color(borderColor.toULong())), content = content,
        )
}
/** material3 CircularProgressIndicator (indeterminate) with its defaults. */
object Spinner {
    @JvmStatic
    @Composable
    fun circular() = androidx.compose.material3.CircularProgressIndicator()
}
/** CardDefaults.cardColors with only the container colour (a packed long) set. */
object BridgeCards {
    /**
     * Sets only the container colour; the content and disabled colours come from CardDefaults.
     */
    @JvmStatic
    @Composable
    fun containerColors(color: Long): androidx.compose.material3.CardColors =
        androidx.compose.material3.CardDefaults.cardColors(containerColor = Color(color.toULong()))
}

/** material3 FilterChip as the content classes call it (elevation, border and interactionSource pruned); defaults by its $default mask. */
object ToggleSwitch {
    /**
     * A null modifier, shape or colours falls back to Modifier, FilterChipDefaults.shape or
     * filterChipColors().
     */
    @JvmStatic
    @Composable
    fun toggle(
        selected: Boolean, onClick: () -> Unit, label: @Composable () -> Unit, modifier: Modifier? = Modifier, enabled: Boolean = true,
        leadingIcon: (@Composable () -> Unit)? = null, trailingIcon: (@Composable () -> Unit)? = null, shape: Shape? = null,
        colors: androidx.compose.material3.SelectableChipColors? = null,
    ) = androidx.compose.material3.FilterChip(
        selected, onClick, label, modifier ?: Modifier, enabled, leadingIcon, trailingIcon,
        shape ?: androidx.compose.material3.FilterChipDefaults.shape, colors ?: androidx.compose.material3.FilterChipDefaults.filterChipColors(),
    )

    /** FilterChipDefaults.filterChipColors with the selected container and label colours (packed longs) set. */
    @JvmStatic
    @Composable
    fun colors(selectedContainer: Long, selectedLabel: Long): androidx.compose.material3.SelectableChipColors =
        androidx.compose.material3.FilterChipDefaults.filterChipColors(
            selectedContainerColor = Color(selectedContainer.toULong()), selectedLabelColor = Color(selectedLabel.toULong()),
        )
}

/** The measure steps of the layout lambdas (Dp and Constraints are inline classes: their functions can't be named from Java). */
object MeasureSteps {
    /**
     * Converts with the measure scope's density, e.g. 8 dp at density 2.75 gives 22 px.
     */
    @JvmStatic
    fun roundToPx(scope: androidx.compose.ui.layout.MeasureScope, dp: Float): Int = with(scope) { dp.dp.roundToPx() }

    /** The Constraints a layout lambda gets (boxed), as their packed value. */
    @JvmStatic
    @JvmName("unbox")
    fun unbox(constraints: Any): androidx.compose.ui.unit.Constraints = constraints as androidx.compose.ui.unit.Constraints

    /**
     * Adds the amounts to the min and max bounds and keeps them at 0 or more, so negative amounts
     * shrink them. E.g. -32 on a max width of 400 gives 368.
     */
    @JvmStatic
    @JvmName("offset")
    fun offset(horizontal: Int, vertical: Int, constraints: androidx.compose.ui.unit.Constraints) =
        constraints.offset(horizontal, vertical)

    /**
     * Measures with the given constraints; a measurable may be measured only once per layout pass.
     */
    @JvmStatic
    @JvmName("measure")
    fun measure(measurable: androidx.compose.ui.layout.Measurable, constraints: androidx.compose.ui.unit.Constraints) =
        measurable.measure(constraints)
}

/** material3 Surface with all its defaults (the dialog surfaces). */
object DialogSurface {
    /**
     * The default shape, colour and elevation.
     */
    @JvmStatic
    @Composable
    fun surface(modifier: Modifier, content: @Composable () -> Unit) = androidx.compose.material3.Surface(modifier, content = content)
}

/** The scheme's surface colour. */
object SchemeSurface {
    @JvmStatic
    fun surface(scheme: androidx.compose.material3.ColorScheme): Long = scheme.surface.value.toLong()
}

/** material3 DropdownMenuItem with its text and click (the other parameters pruned). */
object DropdownMenus {
    /**
     * An item with a text and a click and no icons.
     */
    @JvmStatic
    @Composable
    fun item(text: @Composable () -> Unit, onClick: () -> Unit) = androidx.compose.material3.DropdownMenuItem(text, onClick)

    /** material3 DropdownMenu with its defaults (the Home log card's menu). */
    @JvmStatic
    @Composable
    fun menu(expanded: Boolean, onDismiss: () -> Unit, content: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit) =
        androidx.compose.material3.DropdownMenu(expanded, onDismiss, content = content)
}

/** The vertical expand/shrink and fade transitions with their default specs. */
object ComposeTransitions {
    /**
     * Uses the default spring and clips the content to the animating height.
     */
    @JvmStatic
    fun expandVertically() = androidx.compose.animation.expandVertically()

    @JvmStatic
    fun shrinkVertically() = androidx.compose.animation.shrinkVertically()

    @JvmStatic
    fun fadeIn() = androidx.compose.animation.fadeIn()

    @JvmStatic
    fun fadeOut() = androidx.compose.animation.fadeOut()
}

/** SettingsSectionContent kind 0's field pieces: a Uri keyboard, its label, placeholder and supporting text. */
object SectionAdapters {
    /**
     * A keyboard for URIs, with the other options at their defaults.
     */
    @JvmStatic
    fun uriKeyboard() = androidx.compose.foundation.text.KeyboardOptions(keyboardType = androidx.compose.ui.text.input.KeyboardType.Uri)

    @JvmField val apiProxyLabel: @Composable () -> Unit = { Text(stringResource(com.android.zdtd.service.R.string.opera_args_api_proxy_title)) }
    /**
     * A fixed example, not a resource; it shows only while the field is empty.
     */
    @JvmField val apiProxyPlaceholder: @Composable () -> Unit = { Text("http://127.0.0.1:8080") }

    /**
     * Returns a new lambda on each call. refused picks the invalid text, otherwise the
     * description.
     */
    @JvmStatic
    fun apiProxySupporting(refused: Boolean): @Composable () -> Unit =
        { Text(stringResource(if (refused) com.android.zdtd.service.R.string.opera_args_api_proxy_invalid else com.android.zdtd.service.R.string.opera_args_api_proxy_desc)) }
}

/** The program-updates sheet's modifiers whose Dp parameters Java can't pass by name. */
object SheetModifiers {
    /**
     * Caps only the width; the minimum stays 0.
     */
    @JvmStatic
    fun widthInMax(modifier: Modifier, max: Float): Modifier = modifier.widthIn(max = max.dp)

    /**
     * The order is start, top, end, bottom; start and end follow the layout direction.
     */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** material3 Surface with its default colours and no shadow, as the sheet's card calls it. */
    @JvmStatic
    @Composable
    fun surface(modifier: Modifier, shape: Shape, tonalElevation: Float, content: @Composable () -> Unit) =
        androidx.compose.material3.Surface(modifier, shape, tonalElevation = tonalElevation.dp, content = content)
}

/** material3's ExposedDropdownMenu, a member of its box's scope whose JVM name Java can't call. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
object DropdownAdapters {
    /**
     * Must be called from inside an ExposedDropdownMenuBox's content, because the box's scope
     * anchors the menu to its field.
     */
    @JvmStatic
    @Composable
    fun menu(scope: androidx.compose.material3.ExposedDropdownMenuBoxScope, expanded: Boolean, onDismiss: () -> Unit, content: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit) =
        scope.ExposedDropdownMenu(expanded, onDismiss, content = content)
}

/**
 * The button labels of ContentLambda's list header (kind 2) and server card (default kind), and of
 * ComposeContent2's raw YAML editor (kind 3).
 */
object ButtonContents {
    /**
     * Each label captures its resource id and reads the string when it composes, so the text
     * follows the locale.
     */
    @JvmField val ACTION_LABEL = label(com.android.zdtd.service.R.string.action_add)
    @JvmField val PRIMARY_LABEL = label(com.android.zdtd.service.R.string.action_edit)
    @JvmField val SECONDARY_LABEL = label(com.android.zdtd.service.R.string.action_delete)
    @JvmField val RESET_LABEL = label(com.android.zdtd.service.R.string.mihomo_raw_reset)
    @JvmField val CLEAR_LABEL = label(com.android.zdtd.service.R.string.action_clear)

    private fun label(id: Int): @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text(stringResource(id)) }
}

/** ContentRenderer's button and field contents: the logs' Clear/Close (kind 1), the transparent port's label and protocol buttons (kind 2), the conflict card's expand icon (default). */
object RendererContents {
    private fun text(id: Int): @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text(stringResource(id)) }
    /**
     * An icon without a content description.
     */
    private val expandIcon: @Composable () -> Unit = { Icon(androidx.compose.material.icons.Icons.Default.KeyboardArrowDown, null) }
    @JvmField val compactPrimaryButtonContent = text(com.android.zdtd.service.R.string.logs_clear)
    @JvmField val compactSecondaryButtonContent = text(com.android.zdtd.service.R.string.logs_close)
    /**
     * The wide and compact buttons share one instance.
     */
    @JvmField val primaryButtonContent = compactPrimaryButtonContent
    @JvmField val secondaryButtonContent = compactSecondaryButtonContent
    @JvmField val transparentFieldLabel: @Composable () -> Unit = { Text(stringResource(com.android.zdtd.service.R.string.myprogram_transparent_title)) }
    @JvmField val tcpContent: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text("TCP") }
    @JvmField val tcpSelectedContent = tcpContent
    @JvmField val tcpUdpContent: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text("TCP + UDP") }
    @JvmField val tcpUdpSelectedContent = tcpUdpContent
    /**
     * Both styles hold the same expand icon lambda.
     */
    @JvmField val BUTTON_STYLE = expandIcon
    @JvmField val BUTTON_STYLE_ALT = expandIcon
}

/** ContentRenderer kind 0's box: a [shape]d background of [argb], laid over its parent box. */
object GeoBox {
    /**
     * Color(Long) reads argb as an ARGB int, as RowLabels.solid does, and the background is
     * clipped to the shape.
     */
    @JvmStatic
    fun background(modifier: Modifier, argb: Long, shape: Shape): Modifier = modifier.background(Color(argb), shape)

    /**
     * The background takes the box's size after the other children are measured and does not
     * itself grow the box.
     */
    @JvmStatic
    fun inParent(modifier: Modifier, scope: androidx.compose.foundation.layout.BoxScope): Modifier = with(scope) { modifier.matchParentSize() }
}

/** The world map's frame (u/WorldMapFrame.java): the DrawScope, Color, Offset and Size members whose JVM names Java can't write. */
object MapDrawing {
    /**
     * Size's packed Long, with the width's float bits in the high 32 and the height's in the low
     * 32.
     */
    @JvmStatic
    fun size(scope: androidx.compose.ui.graphics.drawscope.DrawScope): Long = scope.size.packedValue

    /**
     * The smaller of width and height.
     */
    @JvmStatic
    fun minDimension(size: Long): Float = androidx.compose.ui.geometry.Size(size).minDimension

    /**
     * Reads argb as packed Color bits, as the packed-colour adapters do, not as the ARGB int that
     * solid takes.
     */
    @JvmStatic
    @JvmName("color")
    fun color(argb: Long): Color? = Color(argb.toULong())

    /**
     * Indexed from 0 (0 Butt, 1 Round, 2 Square) by stroke and line; any other index throws.
     */
    private val caps = listOf(androidx.compose.ui.graphics.StrokeCap.Butt, androidx.compose.ui.graphics.StrokeCap.Round, androidx.compose.ui.graphics.StrokeCap.Square)

    /** Stroke(width, miter, cap, join): bits 2, 4 and 8 of the mask take the miter, cap and join as their defaults. */
    @JvmStatic
    fun stroke(width: Float, miter: Float, cap: Int, join: Int, mask: Int) = androidx.compose.ui.graphics.drawscope.Stroke(width,
        if (mask and 2 != 0) androidx.compose.ui.graphics.drawscope.Stroke.DefaultMiter else miter,
        if (mask and 4 != 0) androidx.compose.ui.graphics.drawscope.Stroke.DefaultCap else caps[cap],
        if (mask and 8 != 0) androidx.compose.ui.graphics.drawscope.Stroke.DefaultJoin else listOf(androidx.compose.ui.graphics.StrokeJoin.Miter, androidx.compose.ui.graphics.StrokeJoin.Round, androidx.compose.ui.graphics.StrokeJoin.Bevel)[join])

    /**
     * The packed bits of fully transparent.
     */
    @JvmField
    val transparent: Long = Color.Transparent.value.toLong()

    /**
     * The gradient runs from the top to the bottom of the drawing area by default.
     */
    @JvmStatic
    fun verticalGradient(colors: List<Color>): Brush = Brush.verticalGradient(colors)

    /**
     * The centre comes as a packed Offset and the radius in pixels.
     */
    @JvmStatic
    fun radialGradient(colors: List<Color>, center: Long, radius: Float): Brush =
        Brush.radialGradient(colors, androidx.compose.ui.geometry.Offset(center), radius)

    /** drawRect(brush, ...): bit 2 of the mask takes the top left as zero, bit 8 the alpha as 1. */
    @JvmStatic
    fun rect(scope: androidx.compose.ui.graphics.drawscope.DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: androidx.compose.ui.graphics.drawscope.DrawStyle?, mask: Int) =
        scope.drawRect(brush, androidx.compose.ui.geometry.Offset(if (mask and 2 != 0) 0L else topLeft), androidx.compose.ui.geometry.Size(size),
            if (mask and 8 != 0) 1f else alpha, style ?: androidx.compose.ui.graphics.drawscope.Fill)

    /**
     * Draws with a brush, at the default alpha and blend.
     */
    @JvmStatic
    fun circle(scope: androidx.compose.ui.graphics.drawscope.DrawScope, brush: Brush, radius: Float, center: Long, style: androidx.compose.ui.graphics.drawscope.DrawStyle) =
        scope.drawCircle(brush, radius, androidx.compose.ui.geometry.Offset(center), style = style)

    /**
     * The colour is packed bits, and a null style fills the circle.
     */
    @JvmStatic
    fun circle(scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Long, radius: Float, center: Long, style: androidx.compose.ui.graphics.drawscope.DrawStyle?, mask: Int) =
        scope.drawCircle(Color(color.toULong()), radius, androidx.compose.ui.geometry.Offset(center), style = style ?: androidx.compose.ui.graphics.drawscope.Fill)

    /**
     * The colour is packed bits, and cap indexes caps from 0.
     */
    @JvmStatic
    fun line(scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Long, start: Long, end: Long, width: Float, cap: Int, mask: Int) =
        scope.drawLine(Color(color.toULong()), androidx.compose.ui.geometry.Offset(start), androidx.compose.ui.geometry.Offset(end), width,
            caps[cap])

    /**
     * A null style fills the path.
     */
    @JvmStatic
    fun path(scope: androidx.compose.ui.graphics.drawscope.DrawScope, path: androidx.compose.ui.graphics.Path, color: Long, style: androidx.compose.ui.graphics.drawscope.DrawStyle?, mask: Int) =
        scope.drawPath(path, Color(color.toULong()), style = style ?: androidx.compose.ui.graphics.drawscope.Fill)

    @JvmStatic
    @JvmName("offset")
    fun offset(packed: Long): androidx.compose.ui.geometry.Offset? = androidx.compose.ui.geometry.Offset(packed)

    /**
     * Casts the boxed argument, so anything but an Offset throws ClassCastException.
     */
    @JvmStatic
    fun packed(offset: Any): Long = (offset as androidx.compose.ui.geometry.Offset).packedValue

    /**
     * Subtracts coordinate by coordinate, e.g. (10, 20) minus (4, 5) gives (6, 15), packed again.
     */
    @JvmStatic
    fun minus(a: Long, b: Long): Long = (androidx.compose.ui.geometry.Offset(a) - androidx.compose.ui.geometry.Offset(b)).packedValue

    @JvmStatic
    fun plus(a: Long, b: Long): Long = (androidx.compose.ui.geometry.Offset(a) + androidx.compose.ui.geometry.Offset(b)).packedValue

    /**
     * Scales both coordinates, e.g. 0.5 times (6, 15) gives (3, 7.5).
     */
    @JvmStatic
    fun times(factor: Float, offset: Long): Long = (androidx.compose.ui.geometry.Offset(offset) * factor).packedValue

    /**
     * Compares the packed bits, so the result is true only when both coordinates have identical
     * float bits.
     */
    @JvmStatic
    fun equal(a: Long, b: Long): Boolean = androidx.compose.ui.geometry.Offset(a) == androidx.compose.ui.geometry.Offset(b)

    /**
     * The Offset's own text form.
     */
    @JvmStatic
    fun describe(offset: Long): String = androidx.compose.ui.geometry.Offset(offset).toString()
}

/** ComposeContentLambda2's icons and button labels (the DNS entries, sing-box's servers header, the "bin" list), and its server row. */
object EntryListContents {
    /**
     * The content description is read from a string resource at composition, so it follows the
     * locale.
     */
    private fun icon(image: ImageVector, description: Int): @Composable () -> Unit = { Icon(image, stringResource(description)) }
    private fun label(id: Int): @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text(stringResource(id)) }
    /**
     * Declared before the icon fields because object fields initialise in order; placed lower, the
     * fields below would throw on reading it.
     */
    private val icons = androidx.compose.material.icons.Icons.Default
    @JvmField val removeEntryIcon = icon(icons.Close, com.android.zdtd.service.R.string.action_delete)
    @JvmField val addEntryIcon = icon(icons.Add, com.android.zdtd.service.R.string.action_add)
    @JvmField val newEntryLabel: @Composable () -> Unit = { Text(stringResource(com.android.zdtd.service.R.string.opera_args_bootstrap_dns_title)) }
    /**
     * A fixed example that shows only while the field is empty.
     */
    @JvmField val newEntryPlaceholder: @Composable () -> Unit = { Text("1.1.1.1") }
    @JvmField val primaryActionLabel = label(com.android.zdtd.service.R.string.singbox_profile_add_server)
    /**
     * Cast to the RowScope content type so it fits a button's content.
     */
    @JvmField val secondaryActionLabel = DialogContent(22) as Function3<androidx.compose.foundation.layout.RowScope, Composer, Int, Unit>
    @JvmField val stackedRefreshIcon = icon(icons.Refresh, com.android.zdtd.service.R.string.common_refresh)
    /**
     * The inline layout reuses the stacked icon's instance.
     */
    @JvmField val inlineRefreshIcon = stackedRefreshIcon
    @JvmField val stackedActionIcon = icon(icons.Add, com.android.zdtd.service.R.string.common_upload_cd)
    @JvmField val inlineActionIcon = stackedActionIcon
    @JvmField val fileActionIcon = icon(icons.Delete, com.android.zdtd.service.R.string.action_delete)

    /**
     * One server of ComposeContentLambda2 kind 1 (program [primaryText], profile [secondaryText]): its
     * name and switch and its port, saved 700 ms after an edit by SyncPortSettingTask ([serverAction]
     * reads the list again), its config, and "Delete server" ([selectAction]).
     */
    @JvmStatic
    @Composable
    fun serverItem(
        primaryText: String, secondaryText: String, server: ServerEntry, host: AppSettingsViewModel, gate: androidx.compose.material3.SnackbarHostState,
        serverAction: () -> Unit, selectAction: () -> Unit,
    ) {
        val context = androidx.compose.ui.platform.LocalContext.current
        val scope = androidx.compose.runtime.rememberCoroutineScope()
        // The servers path of this program and profile; the sync task gets it without the trailing
        // "/servers", which leaves the profile's own path.
        val base = host.profilePath(primaryText, secondaryText, "servers")
        // The key for the per-server state below. When the entry's name, enabled flag or port
        // changes, e.g. after the list is read again, the local switch, port text and saving flag
        // reset to it.
        val ui = SingBoxServerUi(server.name, server.enabled, server.port)
        val enabled = androidx.compose.runtime.remember(ui) { androidx.compose.runtime.mutableStateOf(server.enabled) }
        // A null port starts as empty text.
        val port = androidx.compose.runtime.remember(ui) { androidx.compose.runtime.mutableStateOf(server.port?.toString().orEmpty()) }
        // Keyed only by name, so the loaded config survives switch and port changes.
        val config = androidx.compose.runtime.remember(server.name) { androidx.compose.runtime.mutableStateOf("") }
        val saving = androidx.compose.runtime.remember(ui) { androidx.compose.runtime.mutableStateOf(false) }
        // Loads the config once per name. The name is URL-encoded into base/{name}/config, and a
        // null answer shows nothing.
        androidx.compose.runtime.LaunchedEffect(server.name) {
            host.runWithCallbackAlt({ text: String? -> config.value = text.orEmpty() }, base + "/" + ZdtdApiClient.urlEncode(server.name) + "/config")
        }
        // Restarts whenever the key, the switch or the port text changes, and each restart cancels
        // the previous run. The task gets the entry's port as text beside the edited states, and
        // serverAction to read the list again.
        androidx.compose.runtime.LaunchedEffect(ui, enabled.value, port.value) {
            SyncPortSettingTask(true, true, ui, server.port?.toString().orEmpty(), saving, enabled, port, host, base.removeSuffix("/servers"), serverAction, context, scope, gate).run()
        }
        androidx.compose.material3.OutlinedCard {
            androidx.compose.foundation.layout.Row {
                Text(server.name)
                // The switch writes only the local state; the effect above carries the change to
                // the server.
                androidx.compose.material3.Switch(enabled.value, { enabled.value = it })
            }
            // Free text; the field does not check that it holds a number.
            OutlinedTextField(port.value, { port.value = it }, singleLine = true, label = { Text("port") })
            // The config shows only once a non-blank text has loaded.
            if (config.value.isNotBlank()) Text(config.value, style = androidx.compose.material3.MaterialTheme.typography.bodySmall)
            androidx.compose.material3.TextButton(selectAction) { DialogContentRenderer(22).invoke(currentComposer, 0) }
        }
    }
}

/** ColorScheme colours that PageComposableLambda reads (their getters take an inline class). */
object PageColors {
    @JvmStatic
    fun onPrimaryContainer(scheme: androidx.compose.material3.ColorScheme): Long = scheme.onPrimaryContainer.value.toLong()

    @JvmStatic
    fun secondaryContainer(scheme: androidx.compose.material3.ColorScheme): Long = scheme.secondaryContainer.value.toLong()
}

/** The icons of DialogContent2's icon kinds (save, cancel, delete, the log card's menu). */
object DialogIcons {
    @JvmStatic fun save(): ImageVector = androidx.compose.material.icons.Icons.Filled.Save
    @JvmStatic fun cancel(): ImageVector = androidx.compose.material.icons.Icons.Filled.Close
    @JvmStatic fun delete(): ImageVector = androidx.compose.material.icons.Icons.Filled.Delete
    @JvmStatic fun menu(): ImageVector = androidx.compose.material.icons.Icons.Filled.MoreVert
}

/** ComposeRenderer's lazy column (case 0, the logs list) and side surface (default case), with the parameters its callers pass. */
object LazyLists {
    /**
     * Only modifier, state, reverseLayout, arrangement, userScrollEnabled and content reach
     * LazyColumn, so padding, alignment and fling keep LazyColumn's own defaults.
     */
    @JvmStatic
    @Composable
    fun column(
        changed: Int, mask: Int, contentPadding: Any?, horizontalAlignment: Any?, arrangement: Arrangement.Vertical, fling: Any?,
        content: androidx.compose.foundation.lazy.LazyListScope.() -> Unit, host: Any?, state: androidx.compose.foundation.lazy.LazyListState,
        modifier: Modifier, beyond: Any?, userScrollEnabled: Boolean, reverseLayout: Boolean,
    ) = androidx.compose.foundation.lazy.LazyColumn(modifier, state, reverseLayout = reverseLayout, verticalArrangement = arrangement, userScrollEnabled = userScrollEnabled, content = content)
}

/** ComposeRenderer case 2's status icon. */
object StatusIcons {
    @JvmStatic fun icon(): ImageVector = androidx.compose.material.icons.Icons.Filled.Warning
}

/** DrawContext's size setter, whose JVM name Java can't write (Size is an inline class). */
object DrawContextSize {
    /**
     * Sets the size that later draws in this context use; the Long is Size's packed form.
     */
    @JvmStatic
    fun setSize(context: androidx.compose.ui.graphics.drawscope.DrawContext, size: Long) {
        context.size = androidx.compose.ui.geometry.Size(size)
    }
}

/** kotlin.collections' list steps in the argument order ConfigSyncLambda calls them. */
object ListOps {
    /**
     * An n beyond the size gives an empty list, and a negative n throws.
     */
    @JvmStatic fun drop(list: List<*>, n: Int): List<*> = list.drop(n)

    /**
     * Takes n first and the list second; an n beyond the size gives the whole list.
     */
    @JvmStatic fun takeLast(n: Int, list: List<*>): List<*> = list.takeLast(n)

    /**
     * Returns a new list with first's items, then second's.
     */
    @JvmStatic fun plus(first: List<*>, second: List<*>): List<*> = first + second

    /**
     * Appends the element as a single item, even when the element is itself a list.
     */
    @JvmStatic fun plusElement(list: List<*>, element: Any?): List<*> = list.plusElement(element)
}

/** kotlinx's delay as a step of a hand-written state machine (ConfigSyncLambda): COROUTINE_SUSPENDED or Unit. */
object CoroutineUtils {
    /**
     * A suspend lambda is a function that takes the continuation as its last argument, which lets
     * it run without a coroutine builder.
     */
    private val delayStep: suspend (Long) -> Unit = { kotlinx.coroutines.delay(it) }

    /**
     * Returns COROUTINE_SUSPENDED while the delay waits and later resumes the given continuation
     * with Unit, so the caller must return that marker up its own state machine. A ms of 0 or less
     * finishes at once.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun delay(ms: Long, continuation: kotlin.coroutines.Continuation<*>): Any? =
        (delayStep as Function2<Long, kotlin.coroutines.Continuation<*>, Any?>).invoke(ms, continuation)
}

/** ComposeContentRenderer's field labels and hints (the OpenVPN form's, mode 1; the two-port form's, mode 2); DialogContentRenderer kinds where there are some, else plain texts. */
object FieldTexts {
    /**
     * The text is read from its resource at composition.
     */
    private fun text(id: Int): @Composable () -> Unit = { Text(stringResource(id)) }
    /**
     * DialogContentRenderer instances, created once and cast to (Composer, Int) composables.
     */
    @JvmField val profileNameLabel = DialogContentRenderer(12) as Function2<Composer, Int, Unit>
    @JvmField val profileNameHint = DialogContentRenderer(14) as Function2<Composer, Int, Unit>
    @JvmField val tunLabel = text(com.android.zdtd.service.R.string.tun_name_label)
    @JvmField val tunHint = DialogContentRenderer(16) as Function2<Composer, Int, Unit>
    @JvmField val dnsLabel = text(com.android.zdtd.service.R.string.amneziawg_dns_label)
    @JvmField val dnsHint = text(com.android.zdtd.service.R.string.openvpn_dns_hint)
    @JvmField val firstPortLabel = text(com.android.zdtd.service.R.string.myproxy_t2s_port_label)
    @JvmField val secondPortLabel = text(com.android.zdtd.service.R.string.myproxy_t2s_web_port_label)
}

/** ComposeContentRenderer mode 0's button contents (the event card's list button and its two icon buttons): a plain text and two plain icons. */
object EventCardContents {
    private val list: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text("…") }
    /**
     * The wide and compact layouts share one instance.
     */
    @JvmField val wideListContent = list
    @JvmField val compactListContent = list
    @JvmField val wideFirstButtonContent: @Composable () -> Unit = { Icon(androidx.compose.material.icons.Icons.Filled.Refresh, null) }
    @JvmField val compactFirstButtonContent = wideFirstButtonContent
    @JvmField val wideSecondButtonContent: @Composable () -> Unit = { Icon(androidx.compose.material.icons.Icons.Filled.Delete, null) }
    @JvmField val compactSecondButtonContent = wideSecondButtonContent
}

/** The event that ComposeContentRenderer mode 0 shows: its title, subtitle and count. */
class Event(@JvmField val title: String, @JvmField val subtitle: String, @JvmField val count: Long)

/** The count line of ComposeContentRenderer mode 0. */
object Formatters {
    /**
     * Plain decimal text with no grouping or locale, e.g. 12345 gives "12345"; negative counts
     * keep their sign.
     */
    @JvmStatic fun formatCount(count: Long): String = count.toString()
}

/** UpdateWarningContent's tabs: material3's Tab with a text label (the shrinker dropped the icon, the interaction source and the defaults mask; enabled and the colours are the defaults' placeholders). */
object TabAdapters {
    /**
     * Passes selected, onClick, the modifier and the text label to Tab. A null modifier becomes
     * Modifier, and enabled and the colours stay at Tab's defaults.
     */
    @JvmStatic
    @Composable
    fun tab(selected: Boolean, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, text: @Composable () -> Unit, selectedColor: Long, unselectedColor: Long) =
        androidx.compose.material3.Tab(selected, onClick, modifier ?: Modifier, text = text)
}
