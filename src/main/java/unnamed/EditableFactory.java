/*
 * Editable.Factory that builds SpannableBuilderCompat instances of the class held in the static
 * editableClass. While that field is null it falls back to the platform default Editable.
 */
package unnamed;

import android.text.Editable;

public final class EditableFactory extends Editable.Factory {
    public static final Object lock = new Object();
    public static volatile EditableFactory instance;
    public static Class editableClass;

    @Override
    public final Editable newEditable(CharSequence source) {
        // The static field is read once into a local, so the null check and the construction see
        // the same class.
        Class klass = editableClass;
        if (klass != null) {
            return new SpannableBuilderCompat(klass, source);
        } else {
            return super.newEditable(source);
        }
    }
}
