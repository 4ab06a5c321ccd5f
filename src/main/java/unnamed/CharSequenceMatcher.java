/*
 * Tests a text range against a matched item and exposes a value.
 */
package unnamed;

public interface CharSequenceMatcher {
   boolean matches(CharSequence text, int start, int end, MatchedItem item);

   Object getValue();
}
