package com.selbero;

import coroutines.CoroutineScopeHelper;
import coroutines.DispatcherProvider;

import dispatchers.DispatcherSource;
import dispatchers.DispatcherType;

import lazycomponent.ComponentLazy;

import holders.ComponentHolder;

import factories.ComponentFactory;

import android.app.Application;
import android.content.Context;

import androidx.work.ConfigurationProvider;

import com.fenrelix.core.utils.LocaleHelper;

import app.di.SingletonComponent;
import startup.ComponentProvider;
import app.di.StartupCoroutine;

import component.ActivityComponentProvider;

import intrinsics.Intrinsics;

/**
 * Application entry point; the dependency component is built through componentLazy and exposed by
 * component().
 */
public final class MyApp extends Application
        implements ConfigurationProvider, ActivityComponentProvider {
    public ComponentHolder startupComponent;
    public boolean initialized = false;
    public final ComponentLazy componentLazy;

    public MyApp() {
        this.componentLazy = new ComponentLazy(new ComponentFactory(this, 23));
    }

    @Override
    public final Object component() {
        return this.componentLazy.get();
    }

    @Override
    public final void attachBaseContext(Context base) {
        Intrinsics.checkNotNullParameter(base, "base");
        // The base context goes through LocaleHelper.onAttach first, so this Application is
        // attached to the context it returns.
        super.attachBaseContext(LocaleHelper.INSTANCE.onAttach(base));
    }

    /**
     * The flag lets the component lookup and ComponentHolder creation run only once, but
     * super.onCreate runs on every call.
     */
    public final void ensureInitialized() {
        if (!initialized) {
            initialized = true;
            ((SingletonComponent) ((ComponentProvider) componentLazy.get())).getClass();
            this.startupComponent = new ComponentHolder();
        }
        super.onCreate();
    }

    @Override
    public final void onCreate() {
        // Initialization finishes before the startup coroutine launches, so the coroutine sees the
        // component and startupComponent.
        ensureInitialized();
        DispatcherType dispatcher = DispatcherProvider.defaultDispatcher;
        CoroutineScopeHelper.launch(CoroutineScopeHelper.createScope(DispatcherSource.context), null, null, new StartupCoroutine(this, null), 3);
    }
}
