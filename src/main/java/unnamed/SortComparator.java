/*
 * Chains a delegate comparator with a tie-breaker chosen by kind. The delegate's result wins
 * whenever it is nonzero, and only ties reach the per-kind secondary key. Kinds that pass x1
 * before x0 to compareValues sort that key in descending order. The single-argument constructor
 * fixes kind 10, which breaks ties between semantics nodes with the layout z-order comparator.
 */
package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsNode;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

public final class SortComparator implements Comparator {
    /**
     * Values 0 to 14 select a branch, and any other value falls to the default branch for
     * TitleEntry names.
     */
    public final int kind;
    /**
     * Depending on kind, the delegate is cast to ItemSorter, SortComparator or plain Comparator,
     * so a delegate of the wrong type fails with ClassCastException.
     */
    public final Comparator delegate;

    public SortComparator(Comparator comparator) {
        this.kind = 10;
        this.delegate = comparator;
    }

    @Override
    public final int compare(Object x0, Object x1) {
        switch (this.kind) {
            case 0:
                int iCompare = ((ItemSorter) this.delegate).compare(x0, x1);
                // The arguments are passed as x1 then x0, so ties are ordered in reverse by name,
                // unlike case 4.
                return iCompare != 0 ? iCompare : ComparisonsKt.compareValues(HashCombiner.lowercase(Locale.ROOT, ((NameEntry) x1).name, Locale.ROOT), ((NameEntry) x0).name.toLowerCase(Locale.ROOT));
            case 1:
                int iCompare2 = ((ItemSorter) this.delegate).compare(x0, x1);
                if (iCompare2 != 0) {
                    return iCompare2;
                }
                Program program = (Program) x0;
                Program other = (Program) x1;
                // A null programName falls back to programId, so programs without a display name
                // still compare by their id.
                String name = program.programName == null ? program.programId : program.programName;
                String otherName = other.programName == null ? other.programId : other.programName;
                return ComparisonsKt.compareValues(HashCombiner.lowercase(Locale.ROOT, name, Locale.ROOT), otherName.toLowerCase(Locale.ROOT));
            case 2:
                // Same rule as case 1, but the delegate is another SortComparator, which lets
                // comparators be stacked.
                int iCompare3 = ((SortComparator) this.delegate).compare(x0, x1);
                if (iCompare3 != 0) {
                    return iCompare3;
                }
                Program program2 = (Program) x0;
                Program other2 = (Program) x1;
                String name2 = program2.programName == null ? program2.programId : program2.programName;
                String otherName2 = other2.programName == null ? other2.programId : other2.programName;
                return ComparisonsKt.compareValues(HashCombiner.lowercase(Locale.ROOT, name2, Locale.ROOT), otherName2.toLowerCase(Locale.ROOT));
            case 3:
                int iCompare4 = ((ItemSorter) this.delegate).compare(x0, x1);
                if (iCompare4 != 0) {
                    return iCompare4;
                }
                // Counts the enabled profiles of each program and compares x1's count against
                // x0's, so more enabled profiles sort first; if x0 has 3 and x1 has 1,
                // compareValues(1, 3) is negative and x0 comes first.
                List otherProfiles = ((Program) x1).profiles;
                int otherCount = 0;
                if (!otherProfiles.isEmpty()) {
                    Iterator otherIt = otherProfiles.iterator();
                    while (otherIt.hasNext()) {
                        // The counter going negative means an int overflow, and
                        // CollectionsKt.throwCountOverflow is called.
                        if (((Profile) otherIt.next()).enabled && (otherCount = otherCount + 1) < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                Integer numValueOf = otherCount;
                List list = ((Program) x0).profiles;
                int i = 0;
                if (!list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        if (((Profile) it.next()).enabled && (i = i + 1) < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                return ComparisonsKt.compareValues(numValueOf, Integer.valueOf(i));
            case 4:
                int iCompare5 = ((ItemSorter) this.delegate).compare(x0, x1);
                return iCompare5 != 0 ? iCompare5 : ComparisonsKt.compareValues(HashCombiner.lowercase(Locale.ROOT, ((ListEntry) x0).name, Locale.ROOT), ((ListEntry) x1).name.toLowerCase(Locale.ROOT));
            case 5:
                int iCompare6 = ((ItemSorter) this.delegate).compare(x0, x1);
                return iCompare6 != 0 ? iCompare6 : ComparisonsKt.compareValues(HashCombiner.lowercase(Locale.ROOT, ((OptionEntry) x0).name, Locale.ROOT), ((OptionEntry) x1).name.toLowerCase(Locale.ROOT));
            case 6:
                int iCompare7 = ((ItemSorter) this.delegate).compare(x0, x1);
                // Ties are ordered by ascending order value.
                return iCompare7 != 0 ? iCompare7 : ComparisonsKt.compareValues(Integer.valueOf(((OrderEntry) x0).order), Integer.valueOf(((OrderEntry) x1).order));
            case 7:
                int iCompare8 = ((ItemSorter) this.delegate).compare(x0, x1);
                // The arguments are swapped, so ties are ordered in reverse by name.
                return iCompare8 != 0 ? iCompare8 : ComparisonsKt.compareValues(HashCombiner.lowercase(Locale.ROOT, ((RecordEntry) x1).name, Locale.ROOT), ((RecordEntry) x0).name.toLowerCase(Locale.ROOT));
            case 8:
                int iCompare9 = ((ItemSorter) this.delegate).compare(x0, x1);
                // Paths are compared as they stand, with no lowercasing, in ascending order.
                return iCompare9 != 0 ? iCompare9 : ComparisonsKt.compareValues(((ProgramLogFileUi) x0).path, ((ProgramLogFileUi) x1).path);
            case 9:
                int iCompare10 = ((ItemSorter) this.delegate).compare(x0, x1);
                // Ties are ordered by lowercased profile name in descending order.
                return iCompare10 != 0 ? iCompare10 : ComparisonsKt.compareValues(((Profile) x1).name.toLowerCase(Locale.ROOT), ((Profile) x0).name.toLowerCase(Locale.ROOT));
            case 10:
                int iCompare12 = this.delegate.compare(x0, x1);
                // Ties are resolved by comparing the two nodes' layout nodes with LayoutNode's z
                // comparator.
                return iCompare12 != 0 ? iCompare12 : LayoutNode.Companion.getZComparator$ui().compare(((SemanticsNode) x0).getLayoutNode$ui(), ((SemanticsNode) x1).getLayoutNode$ui());
            case 11:
                int iCompare13 = ((SortComparator) this.delegate).compare(x0, x1);
                // Ascending semantics id gives a final tiebreak after the chained comparators.
                return iCompare13 != 0 ? iCompare13 : ComparisonsKt.compareValues(Integer.valueOf(((SemanticsNode) x0).getId()), Integer.valueOf(((SemanticsNode) x1).getId()));
            case 12:
                int iCompare14 = ((SortComparator) this.delegate).compare(x0, x1);
                // Ties are ordered by ascending rank.
                return iCompare14 != 0 ? iCompare14 : ComparisonsKt.compareValues(Integer.valueOf(((ProcEntry) x0).rank), Integer.valueOf(((ProcEntry) x1).rank));
            case 13:
                int iCompare15 = ((ItemSorter) this.delegate).compare(x0, x1);
                // CPU use sorts in descending order; a process at 12.5 comes before one at 3.0.
                return iCompare15 != 0 ? iCompare15 : ComparisonsKt.compareValues(Double.valueOf(((ProcEntry) x1).metrics.cpuPercent), Double.valueOf(((ProcEntry) x0).metrics.cpuPercent));
            case 14:
                int iCompare16 = ((SortComparator) this.delegate).compare(x0, x1);
                // Resident memory also sorts in descending order, because x1 is passed first.
                return iCompare16 != 0 ? iCompare16 : ComparisonsKt.compareValues(Double.valueOf(((ProcEntry) x1).metrics.rssMb), Double.valueOf(((ProcEntry) x0).metrics.rssMb));
            default:
                int iCompare17 = ((Comparator) this.delegate).compare(x0, x1);
                // Ties are ordered by title in ascending order.
                return iCompare17 != 0 ? iCompare17 : ComparisonsKt.compareValues(HashCombiner.lowercase(Locale.ROOT, ((TitleEntry) x0).name, Locale.ROOT), ((TitleEntry) x1).name.toLowerCase(Locale.ROOT));
        }
    }

    public SortComparator(Comparator comparator, int i) {
        this.kind = i;
        this.delegate = comparator;
    }
}
