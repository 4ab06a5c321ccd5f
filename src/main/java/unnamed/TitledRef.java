package unnamed;

/**
 * title starts as null; nothing in this class assigns it.
 */
public final class TitledRef extends bj1 implements tv1 {

    public String title;

    public TitledRef() {
        super();
    }

    // Supplies this node itself as the parent data.
    @Override
    public final Object u0(Object parentData) {
        return this;
    }

}
