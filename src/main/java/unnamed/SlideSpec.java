/*
 * Holds a slide transition's offset function and keyframes animation spec as a value with
 * field-by-field equality.
 */
package unnamed;

public final class SlideSpec {
    public final Function1 slideOffset;
    public final KeyframesSpec animationSpec;

    public SlideSpec(Function1 slideOffset, KeyframesSpec animationSpec) {
        this.slideOffset = slideOffset;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SlideSpec) {
                SlideSpec slideSpec = (SlideSpec) obj;
                if (slideOffset.equals(slideSpec.slideOffset) && animationSpec.equals(slideSpec.animationSpec)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = slideOffset.hashCode() * 31;
        return animationSpec.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "Slide(slideOffset=" + slideOffset + ", animationSpec=" + animationSpec + ")";
    }
}
