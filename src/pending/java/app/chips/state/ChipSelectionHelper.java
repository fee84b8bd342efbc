/*
 * Tracks which checkable chips are checked, keeping checked IDs in a set and chips by ID in a map
 * used to find the current one. selectChip and deselectChip keep the set and each chip's checked
 * state in step. In single selection, selecting first deselects the chip returned by
 * getCheckedChipId. The chip methods cast the two final fields to HashMap and HashSet, so they
 * need an instance from the no-argument constructor. The other constructor stores a context, a
 * name and a callback in those same fields.
 */
package app.chips.state;

import database.OpenHelperCallback;

import checkable.CheckableView;

import chipgroup.GroupStateCallback;

import chips.CheckedChangeListener;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.ChipGroup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;

import work.ListenableWorkResult;

public final class ChipSelectionHelper {
    public final Object chipsById;
    public final Serializable checkedIds;
    public Object callback;
    public boolean singleSelection;
    public boolean selectionRequired;

    public ChipSelectionHelper() {
        this.chipsById = new HashMap();
        this.checkedIds = new HashSet();
    }

    public ChipSelectionHelper(Context context, String name, OpenHelperCallback callback, boolean singleSelection, boolean selectionRequired) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.chipsById = context;
        this.checkedIds = name;
        this.callback = callback;
        this.singleSelection = singleSelection;
        this.selectionRequired = selectionRequired;
    }

    public boolean selectChip(CheckableView chip) {
        int id = chip.getId();
        // Selecting an already checked chip returns false and leaves the chip untouched.
        if (((HashSet) this.checkedIds).contains(Integer.valueOf(id))) {
            return false;
        }
        // Outside single selection the lookup uses -1, normally finding no chip, so nothing is
        // deselected; a checked ID with no chip in the map also stays checked.
        CheckableView checkedChip = (CheckableView) ((HashMap) this.chipsById).get(getCheckedChipId());
        if (checkedChip != null) {
            deselectChip(checkedChip, false);
        }
        boolean added = ((HashSet) this.checkedIds).add(Integer.valueOf(id));
        // The view is only toggled when its state differs.
        if (!chip.isChecked()) {
            chip.setChecked(true);
        }
        return added;
    }

    public ArrayList collectCheckedChips(ViewGroup viewGroup) {
        // The result follows child order and keeps only checked IDs that belong to CheckableView
        // children; for example, children 5, 7, 9 with checked {9, 5} give [5, 9].
        HashSet hashSet = new HashSet((HashSet) this.checkedIds);
        ArrayList arrayList = new ArrayList();
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            if ((childAt instanceof CheckableView) && hashSet.contains(Integer.valueOf(childAt.getId()))) {
                arrayList.add(Integer.valueOf(childAt.getId()));
            }
        }
        return arrayList;
    }

    public int getCheckedChipId() {
        if (this.singleSelection && !((HashSet) this.checkedIds).isEmpty()) {
            // Takes the first ID the HashSet iterator yields; -1 means none is checked or
            // selection is multiple.
            return ((Integer) ((HashSet) this.checkedIds).iterator().next()).intValue();
        }
        return -1;
    }

    public void updateChipGroup() {
        GroupStateCallback stateCallback = (GroupStateCallback) this.callback;
        // Returns without effect when no callback is set.
        if (stateCallback != null) {
            new HashSet((HashSet) this.checkedIds);
            ChipGroup chipGroup = (ChipGroup) stateCallback.group;
            CheckedChangeListener listener = chipGroup.g;
            if (listener == null) {
                return;
            }
            chipGroup.h.collectCheckedChips(chipGroup);
            ChipGroup listenerGroup = (ChipGroup) ((ListenableWorkResult) listener).group;
            if (!listenerGroup.h.singleSelection) {
                return;
            }
            listenerGroup.getCheckedChipId();
            throw null;
        }
    }

    public boolean deselectChip(CheckableView chip, boolean keepLastChecked) {
        int id = chip.getId();
        HashSet set = (HashSet) this.checkedIds;
        if (!set.contains(Integer.valueOf(id))) {
            return false;
        }
        // With keepLastChecked, the only checked chip is re-checked and kept, and false is
        // returned.
        if (keepLastChecked && set.size() == 1 && set.contains(Integer.valueOf(id))) {
            chip.setChecked(true);
            return false;
        }
        boolean removed = set.remove(Integer.valueOf(id));
        if (chip.isChecked()) {
            chip.setChecked(false);
        }
        return removed;
    }
}
