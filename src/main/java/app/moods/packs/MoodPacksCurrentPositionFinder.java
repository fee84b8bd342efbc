/*
 * Finds the index of the first selected entry in the diary mood packs and hands it, with a stored
 * position, to a position check against the adapter's current list. The search runs inside
 * invokeSuspend, which invoke calls directly on a fresh copy made by create, so it completes
 * without suspending. Both indices go into a MoodSelectionHandler passed to isValidPosition.
 */
package app.moods.packs;

import com.selbero.ui.activities.moods.MoodPacks;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.utils.ConstantsKt;

import app.calendar.MoodSelectionHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.ui.models.MoodPackModel;
import kotlin.ResultKt;

import java.util.Iterator;
import java.util.List;

public final class MoodPacksCurrentPositionFinder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MoodPacks packs;
    public final int position;

    public MoodPacksCurrentPositionFinder(MoodPacks moodPacks, int i, Continuation continuation) {
        super(2, continuation);
        this.packs = moodPacks;
        this.position = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MoodPacksCurrentPositionFinder(this.packs, this.position, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MoodPacksCurrentPositionFinder moodPacksCurrentPositionFinder = (MoodPacksCurrentPositionFinder) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        moodPacksCurrentPositionFinder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Index of the selected pack, or -1 when none is selected
        Iterator<MoodPackModel> it = ConstantsKt.getDiaryMoodPacks().iterator();
        // Counts entries before the first selected one. For example, flags false, true, true stop
        // the loop at i = 1, and later selected entries are ignored.
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                // Reached only after the iterator runs out without a match, including when the
                // list is empty.
                i = -1;
                break;
            }
            if (it.next().isSelected) {
                break;
            }
            i++;
        }
        MoodPacks moodPacks = this.packs;
        // The index comes from the diary packs list but is checked against the adapter's list, so
        // it lines up with adapter items only when both lists hold the packs in the same order.
        List currentList = moodPacks.getMoodPacksAdapter().getCurrentList();
        DataTypeExtensionsKt.isValidPosition(currentList, i, new MoodSelectionHandler(i, this.position, 1, moodPacks));
        return Unit.INSTANCE;
    }
}
