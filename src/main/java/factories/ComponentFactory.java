/*
 * Builds the application's singleton Dagger component from a new application module, an
 * application-context module that wraps the stored Application, and a provider module. get creates
 * a fresh component on each call, so any caching depends on whoever calls it.
 */
package factories;

import android.app.Application;

import app.database.ProviderModule;
import app.datastore.ApplicationModule;
import app.di.SingletonComponent;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Supplies the application's singleton component the first time ApplicationComponentManager asks
 * for it.
 */
public final class ComponentFactory implements ComponentSupplier {
    public final Application application;
    public final int kind;

    public ComponentFactory(Application application, int kind) {
        this.application = application;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new SingletonComponent(new ApplicationModule(), new ApplicationContextModule(application), new ProviderModule());
    }
}
