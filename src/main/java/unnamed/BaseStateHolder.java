/*
 * Abstract aj1 whose subclasses provide a getter f and a setter g for a bj1 value.
 */
package unnamed;

public abstract class BaseStateHolder implements aj1
{
    public abstract bj1 f();
    public abstract void g(bj1 value);
}
