/*
 * Renders the pieces of the Apps list from values passed in, holding no state of its own: a header
 * with counts, an empty-state card, section titles with counts, program cards and two-column rows
 * of them. Taps leave through onOpen with the program's id. ResourceAnchor holds fixed lambdas
 * that the list reuses as items, the same instances on every read.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.android.zdtd.service.R

/*
 * The bodies of the Apps list's items that ProfileListContent emits (HeaderContent, EmptyContent,
 * SectionContent, ListItemContent, ProgramRowContent call them).
 */

/** The list's title and, while the daemon answers, how many of its programs are enabled. */
@Composable
fun AppsListHeader(active: Boolean, programs: List<Program>, padding: Int) {
    // The top padding comes from the caller in dp; the bottom is fixed at 4 dp.
    Column(Modifier.fillMaxWidth().padding(top = padding.dp, bottom = 4.dp)) {
        Text(stringResource(R.string.apps_list_title), style = MaterialTheme.typography.titleLarge)
        // The format gets the total, then the enabled count; e.g. 5 programs with 2 enabled give
        // (5, 2). The line is hidden while active is false.
        if (active) Text(stringResource(R.string.apps_list_count_fmt, programs.size, programs.count { it.enabled }), style = MaterialTheme.typography.bodySmall)
    }
}

/** No programs: the card with ToolbarButtonContent kind 0 (online or offline text). */
@Composable
fun AppsListEmpty(online: Boolean) {
    Card(Modifier.fillMaxWidth()) {
        // Invokes the content with this column's scope, the current composer and changed flags 0.
        Column(Modifier.padding(24.dp)) { ToolbarButtonContent(0, online).invoke(this, currentComposer, 0) }
    }
}

/** A section's title (kind 3: the core programs, 2: the programs with profiles) with its count. */
@Composable
fun AppsListSection(kind: Int, programs: List<Program>) {
    // Any kind other than 3 gets the profiles title, not only 2.
    val title = stringResource(if (kind == 3) R.string.apps_section_core else R.string.apps_section_profiles)
    // The count is the number of programs passed in, e.g. "title (4)".
    Text("$title (${programs.size})", style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(top = 8.dp))
}

/** One program's card; a tap opens it. An enabled program's card is highlighted when [highlight] is set. */
@Composable
fun AppsListCard(program: Program, highlight: Boolean, onOpen: (String) -> Unit, scale: Float, withProfiles: Boolean, modifier: Modifier) {
    // The highlight colour needs both flags, so a disabled program keeps the default colours even
    // when highlight is set.
    val colors = if (highlight && program.enabled) CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer) else CardDefaults.cardColors()
    // The click hands on the program's id, not the program.
    Card(modifier.fillMaxWidth().scale(scale).clickable { onOpen(program.programId) }, colors = colors) {
        Column(Modifier.padding(14.dp)) {
            // A null program name falls back to the id.
            Text(program.programName ?: program.programId, style = MaterialTheme.typography.titleMedium)
            // A filled dot marks an enabled program and a hollow one a disabled program.
            Text(program.programId + if (program.enabled) " ●" else " ○", style = MaterialTheme.typography.bodySmall)
            // The profile count shows only when withProfiles is set.
            if (withProfiles) Text(stringResource(R.string.apps_list_profiles_fmt, program.profiles.size), style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** A row of the grid: up to two cards side by side. */
@Composable
fun AppsListCardRow(row: List<Program>, onOpen: (String) -> Unit, withProfiles: Boolean) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Each card gets an equal share of the row by weight, with highlight off and scale 1.
        for (program in row) AppsListCard(program, false, onOpen, 1f, withProfiles, Modifier.weight(1f))
        // A single card gets an empty weighted neighbour, so it keeps half the width instead of
        // stretching across; an empty row draws nothing.
        if (row.size == 1) Spacer(Modifier.weight(1f))
    }
}

/** The list's fixed items: the no-groups line and the footer space. */
object ResourceAnchor {
    /**
     * Created once with the object, so the list gets the same lambda instance every time.
     */
    @JvmField
    val emptyGroupsItem: @Composable LazyItemScope.() -> Unit = {
        Text(stringResource(R.string.apps_list_no_programs_title), Modifier.padding(24.dp))
    }

    /**
     * Adds 24 dp of space after the last item.
     */
    @JvmField
    val footerItem: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(24.dp)) }

    // UpdateWarningContent's tab labels (kinds 0 and 1, not reached): there are no texts for them, so each shows its tab's number.
    @JvmField val firstChoiceLabel: @Composable () -> Unit = { Text("1") }
    @JvmField val secondChoiceLabel: @Composable () -> Unit = { Text("2") }
    @JvmField val operaChoiceLabel: @Composable () -> Unit = { Text("3") }
    /**
     * The alternate labels are the same instances as the first three. They are declared after them
     * because object fields initialise in order, and an earlier reference would read null.
     */
    @JvmField val altFirstChoiceLabel: @Composable () -> Unit = firstChoiceLabel
    @JvmField val altSecondChoiceLabel: @Composable () -> Unit = secondChoiceLabel
    @JvmField val altOperaChoiceLabel: @Composable () -> Unit = operaChoiceLabel
}
