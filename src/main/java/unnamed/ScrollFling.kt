/*
 * Forwards leftover nested scroll and fling to id2 only while enabled is true; when disabled, both
 * callbacks report nothing consumed.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class ScrollFling(val source: id2, var enabled: Boolean) : NestedScrollConnection {
    override fun onPostScroll(consumed: Offset, available: Offset, scrollSource: NestedScrollSource): Offset =
        if (enabled && !source.a.b()) source.h(source.d(source.a.e(source.d(source.g(available))))) else Offset.Zero

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        if (!enabled) return Velocity.Zero
        // Velocity left over by the fling is reported back as not consumed.
        val velocityLeft = if (source.i) Velocity.Zero else source.a(available)
        // Example: 1000 available with 300 left over gives 700 consumed; when source.i is true,
        // all that is available is reported consumed.
        return available - velocityLeft
    }
}
