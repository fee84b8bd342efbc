/*
 * Coroutine body that wires up the backgrounds list. It takes the fragment's binding, sets the
 * adapter with no item animator and submits the fragment's backgrounds, with no suspension point
 * in between.
 */
package app.diary.ui;

import com.selbero.databinding.FragmentDiaryBackgroundsBinding;
import com.selbero.ui.fragments.diary_backgrounds.DiaryBackgroundsFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Shows the page's backgrounds in its list (DispatchTask 10, on the main thread). */
public final class LaunchMainCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiaryBackgroundsFragment fragment;

    public LaunchMainCoroutine(DiaryBackgroundsFragment fragment, Continuation continuation) {
        // Arity 2 covers the coroutine scope and the continuation.
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new LaunchMainCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Each invoke builds a fresh copy through create, so one instance can be launched more
        // than once.
        return ((LaunchMainCoroutine) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // A failed result handed in is rethrown before any view is touched.
        ResultKt.throwOnFailure(o);
        FragmentDiaryBackgroundsBinding binding = (FragmentDiaryBackgroundsBinding) fragment.getBinding();
        // Without an animator, later list and selection changes redraw with no change animation.
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setAdapter(fragment.getDiaryBackgroundsAdapter());
        fragment.getDiaryBackgroundsAdapter().submitList((java.util.List) fragment.getDiaryBackgrounds());
        return Unit.INSTANCE;
    }
}
