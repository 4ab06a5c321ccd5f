/*
 * Holds small label composables. Two return the label unchanged, and three draw it as Text in the
 * primary colour, the secondary colour or the default.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The label composables that StatusTextContent's field-label kinds call on a merged holder (its
 * other members are the mihomo editor's ComposeRow); each shows its
 * label in its plainest form.
 */
object StatusLabels {
    /** A proxy field's network label as it is shown (kinds 12 and 22). */
    @JvmStatic
    @Composable
    fun displayName(label: String): String = label

    /** A proxy field's title as it is shown (kinds 14 and 23). */
    @JvmStatic
    @Composable
    fun displayTitle(label: String): String = label

    /**
     * These three differ only in the colour they pass to Text; plainLabel leaves it to Text's
     * default.
     */
    @JvmStatic
    @Composable
    fun primaryLabel(label: String) = Text(label, color = MaterialTheme.colorScheme.primary)

    @JvmStatic
    @Composable
    fun secondaryLabel(label: String) = Text(label, color = MaterialTheme.colorScheme.secondary)

    @JvmStatic
    @Composable
    fun plainLabel(label: String) = Text(label)
}
