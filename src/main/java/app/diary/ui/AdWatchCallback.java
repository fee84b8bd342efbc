/*
 * Starts applying a locked diary background once the user agrees to watch an ad.
 * BackgroundClickHandler stores an instance as WatchAdDialog.onWatchAd, and invoke launches
 * SetDiaryBackgroundCoroutine in an IO scope on the fragment's view model, with a
 * ViewActionDispatcher of kind 4 bound to the chosen position.
 */
package app.diary.ui;

import app.dispatch3.ViewActionDispatcher;

import com.selbero.ui.fragments.diary_backgrounds.DiaryBackgroundsFragment;
import com.selbero.ui.fragments.diary_backgrounds.DiaryBackgroundsViewModel;
import com.fenrelix.core.extensions.ContextExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdWatchCallback implements Function0 {
    public final DiaryBackgroundsFragment fragment;
    public final int position;

    public AdWatchCallback(DiaryBackgroundsFragment diaryBackgroundsFragment, int i) {
        this.fragment = diaryBackgroundsFragment;
        this.position = i;
    }

    @Override
    public final Object invoke() {
        DiaryBackgroundsFragment diaryBackgroundsFragment = this.fragment;
        DiaryBackgroundsViewModel viewModel = diaryBackgroundsFragment.getViewModel();
        ViewActionDispatcher viewActionDispatcher = new ViewActionDispatcher(this.position, 4, diaryBackgroundsFragment);
        // If getViewModel returned null, this throws NullPointerException here, before anything is
        // launched.
        viewModel.getClass();
        ContextExtensionsKt.launchIO(viewModel, (scope, continuation) -> BackgroundsJobsKt.SetDiaryBackgroundCoroutine(viewModel, viewActionDispatcher, continuation));
        return Unit.INSTANCE;
    }
}
