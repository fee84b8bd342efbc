/*
 * Fragment that lists diary backgrounds in a ThemeAdapter and uses a DiaryBackgroundsViewModel
 * owned by the host activity. bindViews launches a load job on the view model with a callback
 * bound to this fragment and its binding. bindObservers hands another binding callback to isAlive.
 * selectBackground maps a position in this fragment's list to an index in the full diary
 * background list, then launches a job that applies that index. The adapter must be assigned
 * before bindListeners runs, because its getter throws otherwise.
 */
package com.selbero.ui.fragments.diary_backgrounds;

import app.coroutines.TextFormatHandler;

import app.dispatch3.ThemeAdapter;

import app.text.SwitchingAction;

import app.diary.ui.BackgroundsJobsKt;
import app.diary.ui.BindingCallback;
import app.diary.ui.DefaultViewModelFactoryProvider;
import app.diary.ui.InjectableFragmentBase;

import androidx.lifecycle.ViewModelLazy;


import app.ui.models.DiaryBackgroundModel;

import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.utils.ConstantsKt;

import kotlin.Lazy;

import com.selbero.databinding.FragmentDiaryBackgroundsBinding;
import androidx.viewbinding.ViewBinding;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class DiaryBackgroundsFragment extends InjectableFragmentBase {
    public final ViewModelLazy viewModel;
    public final Lazy diaryBackgrounds;
    public ThemeAdapter diaryBackgroundsAdapter;

    public DiaryBackgroundsFragment() {
        // The host activity owns the view model (store, factory and extras), so the backgrounds
        // sheet and its pages share one instance.
        this.viewModel = new androidx.lifecycle.ViewModelLazy(Reflection.getOrCreateKotlinClass(DiaryBackgroundsViewModel.class), () -> requireActivity().getViewModelStore(), new DefaultViewModelFactoryProvider(this), () -> requireActivity().getDefaultViewModelCreationExtras());
        // The fragment's own backgrounds list is built on first read. Positions given to
        // selectBackground index into this list, not into the full constant list.
        this.diaryBackgrounds = AppExtensionsKt.lazyAndroid(new SwitchingAction(this, 2));
    }

    @Override
    public void bindListeners(ViewBinding viewBinding) {
        FragmentDiaryBackgroundsBinding binding = (FragmentDiaryBackgroundsBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "<this>");
        getDiaryBackgroundsAdapter().listener = new BindingCallback(binding, this, 2);
    }
    @Override
    public void bindViews(ViewBinding viewBinding) {
        FragmentDiaryBackgroundsBinding binding = (FragmentDiaryBackgroundsBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "<this>");
        final DiaryBackgroundsViewModel backgroundsViewModel = getViewModel();
        final BindingCallback callback = new BindingCallback(this, binding);
        backgroundsViewModel.getClass();
        // The job receives the shared view model and the callback that holds this fragment and its
        // binding, so loaded results can reach the views.
        ContextExtensionsKt.launchIO(backgroundsViewModel, (scope, c) -> BackgroundsJobsKt.BackgroundsLoadJob(backgroundsViewModel, callback, c));
    }
    @Override
    public void bindObservers(ViewBinding viewBinding) {
        FragmentDiaryBackgroundsBinding binding = (FragmentDiaryBackgroundsBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "<this>");
        ContextExtensionsKt.isAlive(this, new BindingCallback(binding, this, 0));
    }
    public void selectBackground(int position) {
        DiaryBackgroundsViewModel viewModel = getViewModel();
        // Checks the index currently held in selectedIndexFlow against the full diary background
        // list, with a TextFormatHandler as the callback for isValidPosition.
        DataTypeExtensionsKt.isValidPosition(com.fenrelix.core.utils.ConstantsKt.getDiaryBackgrounds(), ((Number) viewModel.selectedIndexFlow.getValue()).intValue(), new TextFormatHandler(16));
        int newIndex = 0;
        // Find where the chosen background sits in the full list of diary backgrounds.
        Iterator<DiaryBackgroundModel> backgroundModel = ConstantsKt.getDiaryBackgrounds().iterator();
        while (true) {
            if (!backgroundModel.hasNext()) {
                // -1 means the chosen item's background matched no entry in the full list; this -1
                // is still passed on to the select job.
                newIndex = -1;
                break;
            }
            // Matches entries by their background field with null-tolerant equality, so the first
            // equal entry wins. Example: if the chosen item's background equals that of the third
            // entry in the full list, newIndex stops at 2.
            if (Intrinsics.areEqual(backgroundModel.next().background, ((DiaryBackgroundModel) getDiaryBackgrounds().get(position)).background)) break;
            newIndex++;
        }
        final int selected = newIndex;
        // The index is copied into a final local so the lambda can capture it; the job runs with
        // the shared view model as receiver.
        ContextExtensionsKt.launchIO(viewModel, (scope, c) -> BackgroundsJobsKt.SelectBackgroundJob(viewModel, selected, c));
    }
    public final DiaryBackgroundsViewModel getViewModel() {
        return (DiaryBackgroundsViewModel) this.viewModel.getValue();
    }
    /**
     * Either returns the assigned adapter or throws an uninitialized-property exception that names
     * diaryBackgroundsAdapter; this class never assigns the field itself.
     */
    public final ThemeAdapter getDiaryBackgroundsAdapter() {
        ThemeAdapter themeAdapter = this.diaryBackgroundsAdapter;
        if (themeAdapter != null) return themeAdapter;
        Intrinsics.throwUninitializedPropertyAccessException("diaryBackgroundsAdapter");
        throw null;
    }
    /**
     * The first call builds the list through the lazy delegate; later calls return the same list.
     */
    public final java.util.List getDiaryBackgrounds() {
        return (java.util.List) this.diaryBackgrounds.getValue();
    }
}
