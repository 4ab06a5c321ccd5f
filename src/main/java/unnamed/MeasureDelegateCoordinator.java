/*
 * Answers each query and the measure call by forwarding to the z01 in parent.X, passing itself and
 * the result of parent.u.W0(). Both parent fields are read on every call and never cached.
 */
package unnamed;

/** Coordinator that delegates measuring to the layout modifier of its parent. */
public final class MeasureDelegateCoordinator extends s81 {
  public final b11 parent;

  public MeasureDelegateCoordinator(b11 parent) {
    super(parent);
    this.parent = parent;
  }

  @Override
  public final int N(int height) {
    b11 parent = this.parent;
    z01 measureModifier = parent.X;
    qp1 measureNode = parent.u;
    // getClass() throws NullPointerException for a null parent.u before W0 runs. The next check
    // does the same for a null W0 result, and every override repeats both checks.
    measureNode.getClass();
    s81 wrapped = measureNode.W0();
    wrapped.getClass();
    return measureModifier.V(this, wrapped, height);
  }

  @Override
  public final int X(int width) {
    b11 parent = this.parent;
    z01 measureModifier = parent.X;
    qp1 measureNode = parent.u;
    measureNode.getClass();
    s81 wrapped = measureNode.W0();
    wrapped.getClass();
    return measureModifier.g(this, wrapped, width);
  }

  @Override
  public final int Z(int width) {
    b11 parent = this.parent;
    z01 measureModifier = parent.X;
    qp1 measureNode = parent.u;
    measureNode.getClass();
    s81 wrapped = measureNode.W0();
    wrapped.getClass();
    return measureModifier.E(this, wrapped, width);
  }

  @Override
  public final tx1 e(long constraints) {
    // p0 takes the constraints before anything else. The result of measureModifier.e then goes to
    // s81.N0, and this is returned.
    p0(constraints);
    new d40(constraints);
    b11 parent = this.parent;
    z01 measureModifier = parent.X;
    qp1 measureNode = parent.u;
    measureNode.getClass();
    s81 wrapped = measureNode.W0();
    wrapped.getClass();
    s81.N0(this, measureModifier.e(this, wrapped, constraints));
    return this;
  }

  @Override
  public final int f(int width) {
    b11 parent = this.parent;
    z01 measureModifier = parent.X;
    qp1 measureNode = parent.u;
    measureNode.getClass();
    s81 wrapped = measureNode.W0();
    wrapped.getClass();
    return measureModifier.p(this, wrapped, width);
  }

  @Override
  public final int u0(s4 handlerHolder) {
    // The key from sp.h is passed to y.g and then returned.
    int handlerKey = sp.h(this, handlerHolder);
    y.g(handlerKey, handlerHolder);
    return handlerKey;
  }
}
