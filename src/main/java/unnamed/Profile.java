/*
 * Immutable value pairing a non-null name with an enabled flag; equality, hashing and text form
 * are all based on both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Profile {
    public final String name;
    public final boolean enabled;
    
    public Profile(final String name, final boolean enabled) {
        // getClass() throws NullPointerException for a null name, so name is never null
        // afterwards.
        name.getClass();
        this.name = name;
        this.enabled = enabled;
    }
    
    public final boolean enabled() {
        return this.enabled;
    }
    
    public final String name() {
        return this.name;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Profile)) {
            return false;
        }
        final Profile profile = (Profile)o;
        return Intrinsics.areEqual((Object)this.name, (Object)profile.name) && this.enabled == profile.enabled;
    }
    
    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. An enabled profile named "a"
        // (hash 97) gives 31 * 97 + 1231 = 4238.
        final int hash = this.name.hashCode();
        return Boolean.hashCode(this.enabled) + 31 * hash;
    }
    
    @Override
    public final String toString() {
        return "Profile(name=" + (Object)this.name + ", enabled=" + this.enabled + ")";
    }
}
