/*
 * ViewModel base that keeps the Application given at construction in a public final field.
 */
package unnamed;

import android.app.Application;

public abstract class ApplicationScopedFactory extends ViewModel {
    public final Application application;

    public ApplicationScopedFactory(Application application) {
        this.application = application;
    }
}
