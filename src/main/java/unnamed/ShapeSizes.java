/*
 * Value object holding eight ShapeSpec slots, all filled from DefaultShapeSpecs by the only
 * constructor. Equality, hashing and the text form are each defined over every slot, so instances
 * differ only if their slot values differ.
 */
package unnamed;

public final class ShapeSizes {
    public final ShapeSpec extraSmall;
    public final ShapeSpec small;
    public final ShapeSpec medium;
    public final ShapeSpec large;
    public final ShapeSpec extraLarge;
    public final ShapeSpec largeIncreased;
    public final ShapeSpec extralargeIncreased;
    public final ShapeSpec extraExtraLarge;

    public ShapeSizes() {
        this.extraSmall = DefaultShapeSpecs.extraSmall;
        this.small = DefaultShapeSpecs.small;
        this.medium = DefaultShapeSpecs.medium;
        this.large = DefaultShapeSpecs.large;
        this.extraLarge = DefaultShapeSpecs.extraLarge;
        this.largeIncreased = DefaultShapeSpecs.largeIncreased;
        this.extralargeIncreased = DefaultShapeSpecs.extraLargeIncreased;
        this.extraExtraLarge = DefaultShapeSpecs.extraExtraLarge;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShapeSizes)) {
            return false;
        }
        ShapeSizes shapeSizes = (ShapeSizes) obj;
        // Slots are compared in declaration order, and the first mismatch returns false without
        // checking the rest.
        if (!StringUtils2.areEqual(this.extraSmall, shapeSizes.extraSmall)) {
            return false;
        }
        if (!StringUtils2.areEqual(this.small, shapeSizes.small)) {
            return false;
        }
        if (!StringUtils2.areEqual(this.medium, shapeSizes.medium)) {
            return false;
        }
        if (!StringUtils2.areEqual(this.large, shapeSizes.large)) {
            return false;
        }
        if (!StringUtils2.areEqual(this.extraLarge, shapeSizes.extraLarge)) {
            return false;
        }
        if (!StringUtils2.areEqual(this.largeIncreased, shapeSizes.largeIncreased)) {
            return false;
        }
        if (!StringUtils2.areEqual(this.extralargeIncreased, shapeSizes.extralargeIncreased)) {
            return false;
        }
        if (!StringUtils2.areEqual(this.extraExtraLarge, shapeSizes.extraExtraLarge)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold that starts from extraSmall and then computes h = h * 31 + next for
        // small through extraExtraLarge; with every slot hashing to 1, the first steps give 32 and
        // then 993. Each slot is dereferenced, so a null slot throws NullPointerException here.
        return this.extraExtraLarge.hashCode() + ((this.extralargeIncreased.hashCode() + ((this.largeIncreased.hashCode() + ((this.extraLarge.hashCode() + ((this.large.hashCode() + ((this.medium.hashCode() + ((this.small.hashCode() + (this.extraSmall.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Lists largeIncreased before extraLarge, unlike the field order, and uses the prefix
        // Shapes(.
        return "Shapes(extraSmall=" + this.extraSmall + ", small=" + this.small + ", medium=" + this.medium + ", large=" + this.large + ", largeIncreased=" + this.largeIncreased + ", extraLarge=" + this.extraLarge + ", extralargeIncreased=" + this.extralargeIncreased + ", extraExtraLarge=" + this.extraExtraLarge + ")";
    }
}
