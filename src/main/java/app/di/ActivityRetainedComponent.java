/*
 * Sits between the singleton component and the per-activity components. It keeps one lazily
 * created retained lifecycle and hands out builders that make ViewModelComponent instances tied to
 * itself and its singleton component. The builder's activity() call only checks for null, so
 * build() works whether or not activity() was called first.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityRetainedComponent implements ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent, dagger.hilt.android.components.ActivityRetainedComponent {
    public final ActivityRetainedComponent self;
    public final SingletonComponent singletonComponent;
    /**
     * Despite its name, this provider yields the RetainedLifecycleImpl. DoubleCheck caches the
     * first result, so every later get() returns that same object.
     */
    public final Provider viewModelComponentProvider;

    public ActivityRetainedComponent(SingletonComponent singletonComponent2) {
        this.self = this;
        this.singletonComponent = singletonComponent2;
        // Built from ProviderFactory id 0, so this component keeps one RetainedLifecycleImpl.
        this.viewModelComponentProvider = DoubleCheck.provider(new ProviderFactory(0));
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The cast holds because ProviderFactory id 0 returns a RetainedLifecycleImpl.
        return (ActivityRetainedLifecycle) this.viewModelComponentProvider.get();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                // The activity is only checked for null and then dropped; build() does not use it.
                Preconditions.checkNotNull(activity);
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityComponent build() {
                // Each build() call makes a new ViewModelComponent; nothing is cached here.
                return new ViewModelComponent(singletonComponent, ActivityRetainedComponent.this);
            }
        };
    }
}
