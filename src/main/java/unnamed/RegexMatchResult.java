/*
 * Wraps a Matcher and the text it ran on. It gives the match range and a group list built lazily,
 * and next finds the following match with a fresh matcher.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;

public final class RegexMatchResult {
    public final Matcher matcher;
    public final CharSequence input;
    public ListSource groupList;
    public final MatchGroupsAccessor matchGroups;

    public RegexMatchResult(final Matcher matcher, final CharSequence input) {
        input.getClass();
        this.matcher = matcher;
        this.input = input;
        this.matchGroups = new MatchGroupsAccessor(0, this);
    }

    public final List groups() {
        if (this.groupList == null) {
            this.groupList = new ListSource(this);
        }
        final ListSource list = this.groupList;
        list.getClass();
        return list;
    }

    public final qx0 range() {
        return MathUtils.rangeBetween(this.matcher.start(), this.matcher.end());
    }

    public final RegexMatchResult next() {
        final int end = this.matcher.end();
        int n;
        // After an empty match the search starts one past its end, so next does not find the same
        // empty match again. For example, an empty match at 3 resumes at 4, and one at the end of
        // a 3-character input returns null.
        if (this.matcher.end() == this.matcher.start()) {
            n = 1;
        } else {
            n = 0;
        }
        final int n2 = end + n;
        if (n2 > this.input.length()) {
            return null;
        }
        final Matcher matcher = this.matcher.pattern().matcher(this.input);
        matcher.getClass();
        return FileUtils.matchFrom(matcher, n2, this.input);
    }
}
