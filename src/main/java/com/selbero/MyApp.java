/*
 * Application that wraps its base context with the saved locale, injects itself once through a
 * lazily built dependency component, and then runs a startup routine on a background coroutine. It
 * also supplies WorkManager's configuration, using startupComponent as the worker factory, so that
 * field has to be set before WorkManager asks for it.
 */
package com.selbero;

import holders.ComponentHolder;

import factories.ComponentFactory;

import android.app.Application;
import android.content.Context;

import androidx.work.Configuration;

import com.fenrelix.core.utils.LocaleHelper;

import app.di.AppEntryPoint;
import app.di.StartupCoroutine;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Application entry point; the dependency component is built through componentLazy and exposed by
 * generatedComponent().
 */
public final class MyApp extends Application
        implements Configuration.Provider, GeneratedComponentManagerHolder {
    public ComponentHolder startupComponent;
    public boolean initialized = false;
    public final ApplicationComponentManager componentLazy;

    public MyApp() {
        // The manager is made here but, as in Hilt, builds the component only on the first
        // generatedComponent call.
        this.componentLazy = new ApplicationComponentManager(new ComponentFactory(this, 23));
    }

    @Override
    public final ApplicationComponentManager componentManager() {
        return this.componentLazy;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentLazy.generatedComponent();
    }

    @Override
    public final void attachBaseContext(Context base) {
        Intrinsics.checkNotNullParameter(base, "base");
        // The locale wrapper runs before super, so the context the framework stores, and resources
        // read from it, use the chosen locale.
        super.attachBaseContext(LocaleHelper.INSTANCE.onAttach(base));
    }

    /**
     * The flag lets the component lookup and member injection run only once, but super.onCreate
     * runs on every call.
     */
    public final void ensureInitialized() {
        if (!initialized) {
            initialized = true;
            ((AppEntryPoint) generatedComponent()).injectMyApp(this);
        }
        super.onCreate();
    }

    @Override
    public final void onCreate() {
        // Injection comes first so the startup routine runs against an already injected
        // application.
        ensureInitialized();
        // The scope is tied to no lifecycle and runs on the default pool, so onCreate returns at
        // once and the routine runs off the main thread.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
            StartupCoroutine.INSTANCE.run(this);
            return Unit.INSTANCE;
        });
    }

    /** WorkManager builds its workers through the injected factory. */
    @Override
    public final Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().setWorkerFactory(this.startupComponent).build();
    }
}
