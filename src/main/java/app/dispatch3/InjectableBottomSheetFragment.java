/*
 * Base bottom sheet that wires a Hilt component into the language sheet. On attach it wraps the
 * host context once and then injects once. The component manager is created lazily under a lock
 * and supplies both the injector and the wrapped context, which getContext and the cloned layout
 * inflater hand out. ViewModels get Hilt's fragment factory layered over the default one.
 */
package app.dispatch3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.fenrelix.core.bases.BaseBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableBottomSheetFragment
        extends BaseBottomSheetDialogFragment
        implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableBottomSheetFragment() {
        // Hands the base class the language-sheet binding inflater, so every subclass inflates
        // bottom_sheet_language.
        super(BottomSheetLanguageInflater.BOTTOM_SHEET_LANGUAGE_INFLATER);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper context = componentContext;
        // A second attach is allowed only when it resolves to the same activity; attaching to a
        // different one fails this check.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectIfNeeded();
    }

    public final void initializeContext() {
        // The wrapper is built once, and later calls, including those from getContext, keep the
        // first one.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Records the Hilt flag for this context; getContext reads it to decide whether to
            // return null before attach.
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, because both onAttach overloads call here and
            // injection must run only once.
            injected = true;
            LanguageBottomSheetInjector injector = (LanguageBottomSheetInjector) generatedComponent();
            // Because of this cast, the base works only for LanguageBottomSheet; any other
            // subclass gets a ClassCastException.
            LanguageBottomSheet bottomSheet = (LanguageBottomSheet) this;
            injector.getClass();

            // Member injection of the language adapter
            bottomSheet.languageAdapter = new ThemeAdapter(ItemLanguageInflater.ITEM_LANGUAGE_INFLATER, 0);
        }
    }

    public boolean contextInitialized;

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no host context and the flag is false. Otherwise
        // it makes sure the wrapper exists and returns it instead of the raw context.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        } else {
            initializeContext();
            return componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check inside the lock stops two threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the component's context wrapper lets views inflated for this
        // sheet reach the same Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
