/*
 * A view-model factory whose three create overloads all end in ComposeText.createViewModel(cls).
 * The KClass overload converts through CoordinatorUtils.toJavaClass, and creation extras are
 * dropped.
 */
package unnamed;

public class DefaultFactory implements ViewModelProviderFactory {
    public static DefaultFactory instance;

    @Override
    public final ViewModel create(KClassRef modelClass, CreationExtras extras) {
        return create(CoordinatorUtils.toJavaClass(modelClass), extras);
    }

    @Override
    public ViewModel create(Class cls) {
        return ComposeText.createViewModel(cls);
    }

    @Override
    public ViewModel create(Class cls, CreationExtras extras) {
        return create(cls);
    }
}
