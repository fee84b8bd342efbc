/*
 * Builder for the view model component. The two setters store and null-check their arguments and
 * return the builder for chaining. build checks that both were set before creating a
 * ViewModelFactoryComponent from the singleton and activity-retained components given at
 * construction.
 */
package app.scheme;

import androidx.lifecycle.SavedStateHandle;

import app.di.ActivityRetainedComponent;
import app.di.SingletonComponent;
import app.di.ViewModelFactoryComponent;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builder of the view model component that HiltViewModelFactory asks for each view model it
 * creates.
 */
public final class CalendarSchemeListener implements ViewModelComponentBuilder {
    /**
     * The parent components are fixed at construction; the builder only adds per-view-model
     * inputs.
     */
    public final SingletonComponent singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public CalendarSchemeListener(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // A null handle is rejected at once rather than when build is called.
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
        return this;
    }

    @Override
    public dagger.hilt.android.components.ViewModelComponent build() {
        // build fails if either savedStateHandle or viewModelLifecycle was never called, so both
        // setters must run first.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
        return new ViewModelFactoryComponent(singletonComponent, activityRetainedComponent);
    }
}
