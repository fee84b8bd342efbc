/*
 * Hilt-style base for the fonts sheet: it passes BindingInflater to BaseBottomSheetDialogFragment,
 * wraps the fragment's context and layout inflater in a context tied to the fragment's component,
 * and sets fontsAdapter on the DiaryFontsBottomSheet subclass. Either onAttach overload creates
 * the context wrapper first and then runs injection once. ensureInjected casts this to
 * DiaryFontsBottomSheet, so any other subclass would fail that cast.
 */
package ui.diaryfonts;


import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ActivityComponent;
import app.dispatch3.ThemeAdapter;

import com.fenrelix.core.bases.BaseBottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBottomSheetBase extends BaseBottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * Context wrapper carrying the component; created once, on first attach or getContext, and
     * returned by getContext.
     */
    public android.content.ContextWrapper componentManager;
    /**
     * volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    /**
     * Holds whether the fragment getContext fix is disabled; getContext uses it to decide whether
     * to return null before attach.
     */
    public boolean injected;
    public final Object componentLock = new Object();
    /**
     * Guards ensureInjected so injection runs at most once, even though both onAttach overloads
     * call it.
     */
    public boolean componentInjected = false;

    public HiltBottomSheetBase() {
        super(BindingInflater.INSTANCE);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check avoids synchronizing on every call, and the
        // locked re-check stops two threads from creating separate managers.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // Reads super.getContext() because this class's own getContext returns this wrapper.
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Field injection, done once: supplies the fonts adapter.
    public final void ensureInjected() {
        if (this.componentInjected) {
            return;
        }
        // The flag is set before the work, so a failure below is not retried on a later attach.
        this.componentInjected = true;
        DiaryFontsInjector injector = (DiaryFontsInjector) generatedComponent();
        DiaryFontsBottomSheet sheet = (DiaryFontsBottomSheet) this;
        ((ActivityComponent) injector).getClass();
        sheet.fontsAdapter = new ThemeAdapter(databinding.ItemTextFontBinding::inflate, 8);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        ensureInjected();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentManager;
        boolean sameActivity = true;
        // An activity other than the one the wrapper was made for fails the check, and checkState
        // then throws IllegalStateException.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        ensureInjected();
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null unless the fix-disabled flag is set; otherwise it
        // ensures the wrapper exists and returns it instead of the raw context.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory, and ViewModelFactoryProvider receives this wrapped factory
        // through getDefaultViewModelProviderFactory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context tied to its component.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
