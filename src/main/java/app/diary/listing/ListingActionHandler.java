/*
 * Routes three kinds of listing events through one Function1, with the branch fixed at
 * construction. Type 0 posts a DispatchRunnable onto the root view. Type 1 logs the sort event and
 * launches SortingLoadCoroutine for the view model, passing each sorting type it delivers to a
 * CallbackLambda. The position branch logs a click and either opens the diary directly or goes
 * through InterstitialGate, depending on a click counter kept on the view model's repository.
 */
package app.diary.listing;

import android.view.View;

import app.billing.ui.CallbackLambda;
import app.calendar.InterstitialGate;
import androidx.appcompat.app.AppCompatActivity;
import app.dispatch3.DispatchRunnable;
import com.selbero.databinding.FragmentListingBinding;
import com.selbero.ui.fragments.listing.DiaryListingViewModel;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.utils.LocaleHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Single callback whose behaviour is picked by type: 0 takes the activity, 1 a click on the
 * sort view, and any other value an adapter position. p0 must match the type, or the cast throws
 * ClassCastException.
 */
public final class ListingActionHandler implements Function1 {
    public final FragmentListingBinding binding;
    public final DiaryListingFragment fragment;
    public final int type;

    public ListingActionHandler(DiaryListingFragment fragment, FragmentListingBinding binding) {
        // The two-argument constructor always selects the position branch.
        this.type = 2;
        this.fragment = fragment;
        this.binding = binding;
    }

    public ListingActionHandler(FragmentListingBinding binding, DiaryListingFragment fragment, int type) {
        this.type = type;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (type) {
            case 0: {
                AppCompatActivity it = (AppCompatActivity) p0;
                Intrinsics.checkNotNullParameter(it, "it");
                FragmentListingBinding fragmentListingBinding = binding;
                DiaryListingFragment diaryListingFragment = fragment;
                // post queues the runnable on the view's message queue, so it runs after the
                // current call returns rather than inside it.
                fragmentListingBinding.root.post(new DispatchRunnable(13, fragmentListingBinding, diaryListingFragment));
                return Unit.INSTANCE;
            }
            case 1: {
                View it1 = (View) p0;
                Intrinsics.checkNotNullParameter(it1, "it");
                String event = DataTypeExtensionsKt.underscore(EventEnums.LISTING, EventEnums.SORT_BY);
                LocaleHelper.INSTANCE.logEvent(binding.root.getContext(), event, true);
                DiaryListingViewModel viewModel = (DiaryListingViewModel) fragment.viewModel.getValue();
                CallbackLambda callback = new CallbackLambda(it1, binding, fragment, 2);
                // The block handed to launchIO runs SortingLoadCoroutine, and each sorting type it
                // reports is forwarded to callback.
                ContextExtensionsKt.launchIO(viewModel, (scope, continuation) -> SortingLoadCoroutineKt.SortingLoadCoroutine(viewModel, sortingType -> {
                    callback.invoke(sortingType);
                    return Unit.INSTANCE;
                }, continuation));
                return Unit.INSTANCE;
            }
            default: {
                // The position arrives boxed; null or a non-Integer throws on this cast.
                int position = (int) p0;
                DiaryListingFragment diaryListingFragment = fragment;
                DiaryListingViewModel viewModel1 = (DiaryListingViewModel) diaryListingFragment.viewModel.getValue();
                String event = DataTypeExtensionsKt.underscore(EventEnums.LISTING, EventEnums.CLICKED);
                LocaleHelper.INSTANCE.logEvent(binding.root.getContext(), event, true);
                FragmentListingBinding fragmentListingBinding = binding;
                // From the second click on, opening a diary goes through the gate
                if (++viewModel1.appRepository.clickCount >= 2) {
                    ContextExtensionsKt.isAlive(diaryListingFragment, new InterstitialGate(viewModel1, diaryListingFragment, fragmentListingBinding, position, 1));
                } else {
                    // The counter is raised before the test. With a count of 0, the first click
                    // lands here with isToWrite true and leaves the count at 1; the next click
                    // reaches 2 and takes the gate.
                    diaryListingFragment.clickDiaryAt(fragmentListingBinding, position, true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
