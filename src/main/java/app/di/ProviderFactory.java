package app.di;

import java.util.concurrent.Executors;

import app.concurrent.SwitchingExecutor;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import javax.inject.Provider;

/**
 * Every id above 5 falls to the default and yields t3.b_2(0), so get() never throws for an unknown
 * id.
 */
public final class ProviderFactory implements Provider<Object> {
    public final int providerId;

    public ProviderFactory(int i) {
        this.providerId = i;
    }

    @Override
    public Object get() {
        // The provided value is selected by providerId.
        switch (this.providerId) {
            case 0:
                return new RetainedLifecycleImpl();
            case 1:
                // Each call creates a new single-thread executor.
                return new SwitchingExecutor(Executors.newSingleThreadExecutor(), 1);
            case 2:
                return "com.google.android.datatransport.events";
            case 3:
                return l_2.d;
            case 4:
                return r3.a_2.f;
            case 5:
                return new t3.b_2(1);
            default:
                return new t3.b_2(0);
        }
    }
}
