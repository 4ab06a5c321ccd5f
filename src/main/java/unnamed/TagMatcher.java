/*
 * Matcher that compares the span from start to end of a character sequence with its stored text.
 * On a match it sets bit 4 in tokenState.c and returns false; on a mismatch it returns true and
 * leaves the state unchanged.
 */
package unnamed;

import android.text.TextUtils;

public final class TagMatcher implements eg0 {
    public final int kind;
    public final String text;

    public TagMatcher(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Object a() {
        return this;
    }

    @Override
    public boolean g(CharSequence charSequence, int start, int end, xz2 tokenState) {
        CharSequence charSequenceSubSequence = charSequence.subSequence(start, end);
        if (!TextUtils.equals(charSequenceSubSequence, this.text)) {
            return true;
        }
        // The bits above the two lowest are dropped before 4 is set: c = 7 becomes 3 | 4 = 7, and
        // c = 9 becomes 1 | 4 = 5.
        tokenState.c = (tokenState.c & 3) | 4;
        return false;
    }

    @Override // java.lang.Object
    public String toString() {
        // Only kind 1 prints the text in angle brackets.
        return this.kind != 1 ? super.toString() : "<" + this.text + ">";
    }
}
