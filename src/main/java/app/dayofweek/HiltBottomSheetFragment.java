/*
 * Ties DayOfWeekBottomSheet into Hilt. It passes the day-of-week binding inflater to
 * BaseBottomSheetDialogFragment and wraps the fragment's context and layout inflater in Hilt's
 * fragment context wrapper. Both onAttach overloads create that wrapper through ensureComponent
 * and run the injection step only once. generatedComponent builds the FragmentComponentManager on
 * first use with double-checked locking, and getDefaultViewModelProviderFactory routes view model
 * creation through Hilt's fragment factory.
 */
package app.dayofweek;

import android.app.Activity;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;


import com.fenrelix.core.bases.BaseBottomSheetDialogFragment;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBottomSheetFragment extends BaseBottomSheetDialogFragment implements GeneratedComponentManager {
	/**
	 * volatile, so the unlocked first null check in generatedComponent sees a fully constructed
	 * manager.
	 */
	public volatile FragmentComponentManager componentSupplier;
	public final Object lock = new Object();
	/**
	 * Taken from the Hilt flag. When true, getContext keeps returning the wrapper even after the
	 * base context becomes null.
	 */
	public boolean componentRetained;
	public boolean injected = false;
	/**
	 * Wrapper around the base context, created once by ensureComponent and returned from
	 * getContext.
	 */
	public ContextWrapper componentManager;

	public HiltBottomSheetFragment() {
		super(DayOfWeekBindingInflater.INSTANCE_INFLATER);
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		this.ensureComponent();
		// The injected flag limits the injection step to a single run, whichever onAttach overload
		// arrives.
		if (!this.injected) {
			this.injected = true;
			GeneratedInjector injector = (GeneratedInjector) this.generatedComponent();
			DayOfWeekBottomSheet sheet = (DayOfWeekBottomSheet) this;
			injector.getClass();
		}

	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper contextWrapper = this.componentManager;
		// Reattaching to a different activity fails here with IllegalStateException, because the
		// existing wrapper was built for the first activity.
		Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.ensureComponent();
		if (!this.injected) {
			this.injected = true;
			GeneratedInjector injector = (GeneratedInjector) this.generatedComponent();
			DayOfWeekBottomSheet sheet = (DayOfWeekBottomSheet) this;
			injector.getClass();
		}

	}

	@Override
	public final Object generatedComponent() {
		if (this.componentSupplier == null) {
			Object monitor = this.lock;
			synchronized (monitor) {
				// The second check inside the lock stops two threads that both saw null from
				// creating two managers.
				if (this.componentSupplier == null) {
					this.componentSupplier = new FragmentComponentManager(this);
				}
			}
		}

		return this.componentSupplier.generatedComponent();
	}

	public final void ensureComponent() {
		if (this.componentManager == null) {
			// super.getContext() is used because this class's getContext calls ensureComponent,
			// which would recurse while componentManager is still null.
			Context baseContext = super.getContext();
			this.componentManager = FragmentComponentManager.createContextWrapper(baseContext, this);
			this.componentRetained = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}

	}

	@Override
	public final Context getContext() {
		Context context;
		// Returns null only when there is no base context and the retain flag is off; otherwise it
		// ensures and returns the wrapper.
		if (super.getContext() == null && !this.componentRetained) {
			context = null;
		} else {
			this.ensureComponent();
			context = this.componentManager;
		}

		return context;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// The cloned inflater has the Hilt wrapper as its context, so views inflated for this
		// fragment see that wrapper.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}
}
