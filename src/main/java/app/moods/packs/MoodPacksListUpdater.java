/*
 * Refreshes the moods pack list after data changes. The binding, target position and activity are
 * captured at construction. create copies them into a new instance per continuation, and invoke
 * runs that copy's body at once without suspending. Because the body touches views directly,
 * whatever launches it has to run it on the thread that owns those views.
 */
package app.moods.packs;

import com.selbero.ui.activities.moods.MoodPacks;
import com.github.ybq.android.spinkit.SpinKitView;
import com.fenrelix.core.extensions.ViewExtensionsKt;
import com.fenrelix.core.utils.ConstantsKt;

import com.selbero.databinding.ActivityMoodsPackBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * Coroutine body that scrolls the RecyclerView to position, resubmits the diary mood packs to
 * the adapter, then hides the spinner.
 */
public final class MoodPacksListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityMoodsPackBinding binding;
    public final int position;

    public MoodPacksListUpdater(ActivityMoodsPackBinding moodsPackBinding, int i, MoodPacks moodPacks, Continuation continuation) {
        super(2, continuation);
        this.binding = moodsPackBinding;
        this.position = i;
        this.packs = moodPacks;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.position;
        MoodPacks moodPacks = this.packs;
        return new MoodPacksListUpdater(this.binding, i, moodPacks, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MoodPacksListUpdater moodPacksListUpdater = (MoodPacksListUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        moodPacksListUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ActivityMoodsPackBinding moodsPackBinding = binding;
        // Scrolling happens before the new list is submitted, so the position is applied to the
        // items the adapter already holds.
        moodsPackBinding.recyclerView.scrollToPosition(this.position);
        this.packs.getMoodPacksAdapter().submitList((java.util.List) ConstantsKt.getDiaryMoodPacks());
        SpinKitView spinKitView = moodsPackBinding.progressCircular;
        // Throws NullPointerException naming progressCircular if the binding field is null, before
        // hide is reached.
        Intrinsics.checkNotNullExpressionValue(spinKitView, "progressCircular");
        ViewExtensionsKt.hide(spinKitView);
        return Unit.INSTANCE;
    }

    /**
     * This is the activity whose adapter receives the resubmitted list; it is declared after the
     * methods but set in the constructor like the other fields.
     */
    public final MoodPacks packs;
}
