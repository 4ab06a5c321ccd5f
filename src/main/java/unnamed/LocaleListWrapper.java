package unnamed;

import android.os.LocaleList;

/**
 * Wraps a {@link LocaleList} and delegates equality, hashing and string form to it.
 */
public final class LocaleListWrapper {
    /**
     * Must be non-null, because equals, hashCode and toString all dereference it.
     */
    public final LocaleList mLocaleList;

    public LocaleListWrapper(LocaleList locales) {
        mLocaleList = locales;
    }

    @Override
    public boolean equals(Object other) {
        return mLocaleList.equals(((LocaleListWrapper)other).mLocaleList);
    }

    @Override
    public int hashCode() {
        return mLocaleList.hashCode();
    }

    @Override
    public String toString() {
        return mLocaleList.toString();
    }
}
