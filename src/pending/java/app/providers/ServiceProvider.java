/*
 * Dependency provider whose get() returns one object chosen by kind. Kinds 0, 4 and 5 return the
 * instances from PerfConfig, RemoteConfigManager and SessionManager getInstance(). Kinds 1, 2, 3
 * and any other value return fields of the module passed to the constructor. Every result goes
 * through NullChecks.checkNotNull before it is returned.
 */
package app.providers;

import checks.NullChecks;

import com.google.firebase.messaging.z_2;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import di.InstanceProvider;

import perf.PerfConfig;

public final class ServiceProvider implements InstanceProvider {
    // Selects which dependency this provider returns.
    public final int kind;
    public final z_2 module;

    public ServiceProvider(z_2 module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                PerfConfig config = PerfConfig.getInstance();
                NullChecks.checkNotNull(config);
                return config;
            }
            case 1: {
                // The module field is read on each call, so a value assigned to it after
                // construction is what later calls return.
                Object dependency = this.module.a;
                NullChecks.checkNotNull(dependency);
                return dependency;
            }
            case 2: {
                Object dependency = this.module.b;
                NullChecks.checkNotNull(dependency);
                return dependency;
            }
            case 3: {
                Object dependency = this.module.c;
                NullChecks.checkNotNull(dependency);
                return dependency;
            }
            case 4: {
                RemoteConfigManager manager = RemoteConfigManager.getInstance();
                NullChecks.checkNotNull(manager);
                return manager;
            }
            case 5: {
                SessionManager manager = SessionManager.getInstance();
                NullChecks.checkNotNull(manager);
                return manager;
            }
            // Every kind not matched above, including negative values and values above 5, lands
            // here.
            default: {
                Object dependency = this.module.d;
                NullChecks.checkNotNull(dependency);
                return dependency;
            }
        }
    }
}
