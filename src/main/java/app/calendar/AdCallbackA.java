/*
 * Zero-argument callback run after a pack has been stored, where kind chooses the follow-up step.
 * The owner, model, binding and position fields carry what that step needs into the handler it
 * builds.
 */
package app.calendar;

import app.moods.packs.MoodPackSelectHandler;
import app.ui.models.MoodPackModel;

import com.selbero.databinding.ActivityMoodsPackBinding;
import com.selbero.ui.activities.moods.MoodPacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs once a pack has been stored. Kind 2: mood packs, the stored pack is marked selected and the
 * list refreshed (MoodPackSelectHandler kind 4).
 */
public final class AdCallbackA implements Function0<Unit> {
    public final int kind;
    public final Object owner;
    public final Object model;
    public final Object binding;
    public final int position;

    public AdCallbackA(Object owner, Object model, Object binding, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.model = model;
        this.binding = binding;
        this.position = position;
    }

    @Override
    public Unit invoke() {
        // Only kind 2 does any work; every other kind returns Unit with no effect.
        switch (this.kind) {
            case 2:
                // The stored model and its list position go to MoodPackSelectHandler in mode 4,
                // with the owner cast to MoodPacks and the binding to the mood packs screen's.
                new MoodPackSelectHandler((MoodPacks) this.owner, (ActivityMoodsPackBinding) this.binding, this.position, 4).invoke((MoodPackModel) this.model);
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
