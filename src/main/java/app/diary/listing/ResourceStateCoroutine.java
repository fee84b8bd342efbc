/*
 * Applies one Resource value from the diary load to the listing screen, run as a coroutine body.
 * An Error hides the spinner and shows its message in a toast. Loading shows or hides the spinner
 * according to its flag. Success hides the spinner, replaces the fragment's diary list with the
 * delivered data and submits it to the adapter. On success, the empty-state stub is inflated the
 * first time the list is empty, shown again on later empty results, and hidden whenever the list
 * has items.
 */
package app.diary.listing;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selbero.R;
import com.selbero.databinding.FragmentListingBinding;
import com.selbero.databinding.IncludedLayoutBinding;
import com.github.ybq.android.spinkit.SpinKitView;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.ViewExtensionsKt;
import com.fenrelix.core.utils.Resource;

import java.util.Collection;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ResourceStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Resource resource;
    public final FragmentListingBinding binding;
    public final DiaryListingFragment fragment;

    public ResourceStateCoroutine(Resource resource, FragmentListingBinding fragmentListingBinding, DiaryListingFragment diaryListingFragment, Continuation continuation) {
        super(2, continuation);
        this.resource = resource;
        this.binding = fragmentListingBinding;
        this.fragment = diaryListingFragment;
    }

    /**
     * Builds a fresh instance carrying the same resource, binding and fragment for each start of
     * the coroutine.
     */
    @Override
    public final Continuation create(Object p0, Continuation p1) {
        return new ResourceStateCoroutine(this.resource, this.binding, this.fragment, p1);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        CoroutineScope p0_ = (CoroutineScope) p0;
        Continuation p1_ = (Continuation) p1;
        // The body never suspends, so it runs to completion within this call.
        return ((ResourceStateCoroutine) create(p0_, p1_)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure($result);
        Resource resource = this.resource;
        boolean z = resource instanceof Resource.Error;
        FragmentListingBinding fragmentListingBinding = binding;
        DiaryListingFragment diaryListingFragment = fragment;
        if (z) {
            SpinKitView progressCircular = fragmentListingBinding.progressCircular;
            Intrinsics.checkNotNullExpressionValue(progressCircular, "progressCircular");
            ViewExtensionsKt.hide(progressCircular);
            ContextExtensionsKt.toast(diaryListingFragment, ((Resource.Error) resource).getMessage());
            return Unit.INSTANCE;
        } else if (resource instanceof Resource.Loading) {
            SpinKitView progressCircular2 = fragmentListingBinding.progressCircular;
            Intrinsics.checkNotNullExpressionValue(progressCircular2, "progressCircular");
            ViewExtensionsKt.showIf(progressCircular2, ((Resource.Loading) resource).getShow());
            return Unit.INSTANCE;
        } else if (resource instanceof Resource.Success) {
            SpinKitView progressCircular3 = fragmentListingBinding.progressCircular;
            Intrinsics.checkNotNullExpressionValue(progressCircular3, "progressCircular");
            ViewExtensionsKt.hide(progressCircular3);
            DiaryListingFragment.getDiaryList(diaryListingFragment).clear();
            // clear then addAll keeps the same list object, so every holder of getDiaryList sees
            // the new contents; the data must be a Collection or the cast throws.
            DiaryListingFragment.getDiaryList(diaryListingFragment).addAll((Collection) ((Resource.Success) resource).getData());
            diaryListingFragment.getDiaryAdapter().submitList(DiaryListingFragment.getDiaryList(diaryListingFragment));
            // Example: a Success with 3 diaries leaves a list of size 3 and hides an already
            // inflated empty state; one with 0 diaries inflates it or shows it again.
            if (DiaryListingFragment.getDiaryList(diaryListingFragment).isEmpty()) {
                IncludedLayoutBinding includedLayoutBinding = diaryListingFragment.emptyStateBinding;
                if (includedLayoutBinding == null) {
                    // The empty state is inflated on first use only
                    fragmentListingBinding.vsEmptyState.setOnInflateListener(new EmptyStateInflateListener(diaryListingFragment));
                    fragmentListingBinding.vsEmptyState.setLayoutResource(R.layout.state_empty);
                    // A ViewStub can be inflated only once, so later empty results go through the
                    // stored binding instead. The listener is set before inflate so it sees the
                    // new view and fills emptyStateBinding.
                    fragmentListingBinding.vsEmptyState.inflate();
                    return Unit.INSTANCE;
                } else if (includedLayoutBinding != null) {
                    ConstraintLayout root = includedLayoutBinding.root;
                    if (root != null) {
                        ViewExtensionsKt.show(root);
                    }
                    return Unit.INSTANCE;
                } else {
                    return Unit.INSTANCE;
                }
            } else {
                IncludedLayoutBinding includedLayoutBinding2 = diaryListingFragment.emptyStateBinding;
                if (includedLayoutBinding2 != null) {
                    ConstraintLayout root = includedLayoutBinding2.root;
                    if (root != null) {
                        ViewExtensionsKt.hide(root);
                    }
                }
                return Unit.INSTANCE;
            }
        } else {
            // Any other Resource subtype ends the coroutine with NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
    }
}
