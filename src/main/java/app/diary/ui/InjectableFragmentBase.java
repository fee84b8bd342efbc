/*
 * Base for DiaryBackgroundsFragment that wires Hilt into the fragment. Both onAttach overloads
 * first run initializeComponent to create a component context wrapper, then injectMembers.
 * generatedComponent builds the FragmentComponentManager lazily. getContext and
 * onGetLayoutInflater hand out the wrapper, so lookups and inflated views see the component
 * context. The ViewModel factory is routed through Hilt's DefaultViewModelFactories.
 */
package app.diary.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ActivityComponent;
import app.dispatch3.ThemeAdapter;

import com.selbero.ui.fragments.diary_backgrounds.DiaryBackgroundsFragment;
import com.fenrelix.core.bases.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Context wrapper returned by getContext. It is created on the first initializeComponent and
     * never replaced afterwards.
     */
    public android.content.ContextWrapper componentManager;
    public boolean contextInitialized;
    /**
     * Declared volatile so the double-checked creation in generatedComponent gives other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponent();
        injectMembers();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentManager;
        // A repeat attach is accepted only when it targets the same activity as the stored
        // wrapper.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponent();
        injectMembers();
    }

    public InjectableFragmentBase() {
        super(BackgroundsBindingInflater.INSTANCE);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from both creating one.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    public final void initializeComponent() {
        if (componentManager == null) {
            Context context = super.getContext();
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            // Records Hilt's FragmentGetContextFix flag; getContext uses it to decide whether a
            // fragment without a base context still returns the wrapper.
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Performs the field injection once for the concrete fragment.
    public final void injectMembers() {
        // Keeps injection to a single run when both onAttach overloads fire or the fragment is
        // attached again.
        if (!this.injected) {
            this.injected = true;
            DiaryUiInjector injector = (DiaryUiInjector) generatedComponent();
            // Any subclass other than DiaryBackgroundsFragment fails this cast with
            // ClassCastException.
            DiaryBackgroundsFragment fragment = (DiaryBackgroundsFragment) this;
            ((ActivityComponent) injector).getClass();
            fragment.diaryBackgroundsAdapter = new ThemeAdapter(databinding.ItemDiaryThemeBinding::inflate, 3);
        }
    }

    @Override
    public final Context getContext() {
        // With no base context, getContext returns null unless the fix is disabled
        // (contextInitialized true), in which case it returns the stored wrapper.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initializeComponent();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflaterOnGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }
}
