/*
 * Holds an index and a float, and supplies the float, boxed, as its ActionSupplier value.
 */
package unnamed;

public final class FloatValueHolder implements ActionSupplier {
    public final int index;
    public final float value;

    public FloatValueHolder(int i, float f){
        this.index = i;
        this.value = f;
    }

    @Override
    public final Object getValue(){
        return Float.valueOf(this.value);
    }
}
