package app.listeners;

import app.moods.packs.MoodPackSelectHandler;

import com.selbero.databinding.ActivityMoodsPackBinding;
import com.selbero.ui.activities.moods.MoodPacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * WatchAdDialog's callback (kind 1: mood packs): reads the premium flag and hands it to
 * MoodPackSelectHandler kind 0 (premium: unlock every pack and apply; else: the rewarded ad).
 */
public final class DialogDismissListener implements Function0<Unit> {
    public final int kind;
    public final Object owner;
    public final int position;
    public final Object binding;

    public DialogDismissListener(Object owner, int position, Object binding, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
        this.binding = binding;
    }

    @Override
    public Unit invoke() {
        MoodPacks moodPacks = (MoodPacks) this.owner;
        moodPacks.getViewModel().loadData(new MoodPackSelectHandler(moodPacks, (ActivityMoodsPackBinding) this.binding, this.position, 0));
        return Unit.INSTANCE;
    }
}
