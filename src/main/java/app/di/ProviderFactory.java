/*
 * Maps a numeric id to one value from a fixed set: a new retained lifecycle for id 0, or values
 * from the datatransport runtime modules for ids 1 to 5. It caches nothing itself, so a caller
 * that needs one shared instance wraps it, as ActivityRetainedComponent does with DoubleCheck.
 */
package app.di;

import com.google.android.datatransport.runtime.ExecutionModule_ExecutorFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_SchemaVersionFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_StoreConfigFactory;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import javax.inject.Provider;

/**
 * Every id above 5 falls to the default and yields the uptime clock, so get() never throws for an unknown
 * id.
 */
public final class ProviderFactory implements Provider<Object> {
    /**
     * Fixed at construction; negative ids also fall to the default branch.
     */
    public final int providerId;

    public ProviderFactory(int i) {
        this.providerId = i;
    }

    @Override
    public Object get() {
        // The provided value is selected by providerId.
        switch (this.providerId) {
            case 0:
                // A new object on every call; ActivityRetainedComponent builds this factory with
                // id 0.
                return new RetainedLifecycleImpl();
            case 1:
                return ExecutionModule_ExecutorFactory.executor();
            case 2:
                return "com.google.android.datatransport.events";
            case 3:
                return EventStoreModule_StoreConfigFactory.storeConfig();
            case 4:
                return EventStoreModule_SchemaVersionFactory.schemaVersion();
            case 5:
                return TimeModule_EventClockFactory.eventClock();
            default:
                return TimeModule_UptimeClockFactory.uptimeClock();
        }
    }
}
