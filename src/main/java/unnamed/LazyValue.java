/*
 * Holds a value computed on demand by an rn0 initializer, where hp1.z marks a value that has not
 * yet been computed.
 */
package unnamed;

import java.io.Serializable;

public final class LazyValue
    implements z11, Serializable
{

    public rn0 initializer;
    public Object value;

    @Override
    public final Object getValue()
    {
        // Computes the value once on first access and drops the initializer afterwards.
        if(value == hp1.z)
        {
            // The initializer must be non-null on the first read. Once it is cleared, later reads
            // skip this block.
            rn0 initializer = this.initializer;
            value = initializer.a();
            this.initializer = null;
        }
        return value;
    }

    @Override
    public final String toString()
    {
        // Checks the field directly so that toString never runs the initializer.
        if(value != hp1.z)
            return String.valueOf(getValue());
        else
            return "Lazy value not initialized yet.";
    }
}
