package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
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

/*
 * Adapters for the library calls that the tree's Java content classes make under these names, where
 * the shrinker pruned or reordered the real function's parameters or the real function's JVM name
 * can't be written in Java (inline-class parameters). Each calls the real function.
 */

/** The Updater steps of an inlined Layout (ReusableComposeNode's update block). */
object ComposerHelper {
    /** Updater.set, called as (setter, composer, value). */
    @JvmStatic
    fun <N, T> rememberAndUpdate(setter: N.(T) -> Unit, composer: Composer, value: T) {
        Updater<N>(composer).set(value, setter)
    }

    /** Updater.reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion). */
    @JvmStatic
    fun <N> bindEffect(composer: Composer, block: N.() -> Unit) {
        Updater<N>(composer).reconcile(block)
    }
}

/** Outlined pairs of calls inside the tree's layouts. */
object Labels {
    /** Updater.set(hash, SetCompositeKeyHash) then the reconcile step. */
    @JvmStatic
    fun <N> bindAndReturnHash(hash: Int, composer: Composer, setter: N.(Int) -> Unit, composer2: Composer, block: N.() -> Unit) {
        Updater<N>(composer).set(hash, setter)
        Updater<N>(composer2).reconcile(block)
    }

    /** A spacer of [height] dp, then the string [id]. */
    @JvmStatic
    @Composable
    fun spacerAndString(height: Float, id: Int, modifier: Modifier): String {
        Spacer(modifier.height(height.dp))
        return stringResource(id)
    }
}

/**
 * material3 Text as the tree calls it, without the parameters that the shrinker pruned (autoSize, fontStyle,
 * textDecoration, onTextLayout): [mask] is the $default mask of Text's 18 parameters (bit i: parameter i takes
 * its default); [textAlign] is TextAlign's value.
 */
object TextBox {
    @JvmStatic
    @Composable
    fun draw(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: Int, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: TextStyle?, mask: Int,
    ) {
        fun given(bit: Int) = mask and (1 shl bit) == 0
        fun unit(packed: Long, bit: Int) = if (!given(bit)) TextUnit.Unspecified else when (packed and 0xFF00000000L) {
            0x100000000L -> Float.fromBits(packed.toInt()).sp
            0x200000000L -> Float.fromBits(packed.toInt()).em
            else -> TextUnit.Unspecified
        }
        Text(
            text, modifier ?: Modifier, if (given(2)) Color(color.toULong()) else Color.Unspecified,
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

    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun clickable(onClick: () -> Unit, modifier: Modifier, enabled: Boolean): Modifier = modifier.clickable(enabled, onClick = onClick)
}

/** Color.copy(alpha), called as (alpha, color). */
object ColorMath {
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** The scheme's colors that the tree reads, as the packed longs that Java passes on. */
    @JvmStatic
    fun onSurface(scheme: androidx.compose.material3.ColorScheme): Long = scheme.onSurface.value.toLong()

    @JvmStatic
    fun onSurfaceVariant(scheme: androidx.compose.material3.ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()

    @JvmStatic
    fun primary(scheme: androidx.compose.material3.ColorScheme): Long = scheme.primary.value.toLong()
}

/** material3 Icon with its tint as a packed color. */
object IconView {
    @JvmStatic
    @Composable
    fun icon(image: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long = LocalContentColor.current.value.toLong()) {
        Icon(image, contentDescription, modifier, Color(tint.toULong()))
    }
}


/** material3 HorizontalDivider with its defaults. */
object CallbackBase {
    @JvmStatic
    @Composable
    fun separator() = HorizontalDivider()
}

/** material3 LinearProgressIndicator (indeterminate) with its defaults. */
object ProgressIndicator {
    @JvmStatic
    @Composable
    fun linear(modifier: Modifier) = LinearProgressIndicator(modifier)
}

/** material3 OutlinedTextField with only the parameters the tree sets ([maxLines] of the text). */
object MeasureUtils {
    @JvmStatic
    @Composable
    fun textField(value: String, onValueChange: (String) -> Unit, modifier: Modifier, enabled: Boolean, maxLines: Int) =
        OutlinedTextField(value, onValueChange, modifier, enabled, maxLines = maxLines)
}

// ---- h14 ----
/** Arrangement.spacedBy and padding(horizontal, vertical) in Dp. */
object Spacing {
    @JvmStatic
    fun spacedBy(space: Float): androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical =
        androidx.compose.foundation.layout.Arrangement.spacedBy(space.dp)

    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)
}

/** material3 CircularProgressIndicator (indeterminate) with its defaults. */
object Spinner {
    @JvmStatic
    @Composable
    fun circular() = androidx.compose.material3.CircularProgressIndicator()
}
