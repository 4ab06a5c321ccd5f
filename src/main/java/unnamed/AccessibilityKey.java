/*
 * Holds a string key, an optional Lambda2 content and a mutable flag. The constructors chain so
 * that a missing content falls back to SemanticsDefaults.DEFAULT_MERGE_POLICY, and the int
 * overload also sets flag to true.
 */
package unnamed;

public final class AccessibilityKey {
    public final String key;
    public final Lambda2 content;
    /**
     * The only non-final field; it stays false unless the three-argument or int constructor sets
     * it.
     */
    public boolean flag;

    public AccessibilityKey(String key, Lambda2 content) {
        this.key = key;
        this.content = content;
    }

    public AccessibilityKey(String key, boolean flag, Lambda2 content) {
        this(key, content);
        this.flag = flag;
    }

    public AccessibilityKey(String key, int i) {
        this(key);
        this.flag = true;
    }

    public AccessibilityKey(String key) {
        this(key, SemanticsDefaults.DEFAULT_MERGE_POLICY);
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + key;
    }
}
