/*
 * Handles three steps of the diary-backgrounds page through one Function1, sharing the page
 * binding and fragment. Kind 0 defers filling the list, kind 1 recomputes every row's selected
 * flag from an index and redraws all rows, and kind 2 routes a row tap to selection, an offline
 * toast or the watch-ad dialog. The fragment's own list is marked and tapped, while the selected
 * model is looked up in the shared diaryBackgrounds list.
 */
package app.diary.ui;

import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.utils.ConstantsKt;
import com.selbero.R;
import com.selbero.databinding.FragmentDiaryBackgroundsBinding;
import com.selbero.ui.fragments.diary_backgrounds.DiaryBackgroundsFragment;

import app.dispatch2.DispatchTask;
import app.ui.models.DiaryBackgroundModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ui.watchad.WatchAdDialog;

import java.util.List;

/**
 * Diary-backgrounds page steps: kind 0 (alive) shows the page's list (DispatchTask 10); kind 1
 * marks the selected background (its index in diaryBackgrounds) in the page; kind 2 is a row tap:
 * a free background is selected, a locked one needs a connection and a watched ad.
 */
public final class BindingCallback implements Function1 {
    public final FragmentDiaryBackgroundsBinding binding;
    public final DiaryBackgroundsFragment fragment;
    public final int kind;

    public BindingCallback(FragmentDiaryBackgroundsBinding binding, DiaryBackgroundsFragment fragment, int kind) {
        this.binding = binding;
        this.fragment = fragment;
        this.kind = kind;
    }

    /**
     * The swapped argument order builds the kind 1 selection marker.
     */
    public BindingCallback(DiaryBackgroundsFragment fragment, FragmentDiaryBackgroundsBinding binding) {
        this(binding, fragment, 1);
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                // post defers the step until the root view's message queue runs it, after the
                // current call has returned.
                binding.root.post(new DispatchTask(fragment, 10));
                return Unit.INSTANCE;
            case 1: {
                int index = (Integer) value;
                // An out-of-range index, such as -1, or 5 with three backgrounds, yields null, so
                // every row ends up unselected instead of throwing.
                DiaryBackgroundModel selected = index >= 0 && index < ConstantsKt.getDiaryBackgrounds().size() ? ConstantsKt.getDiaryBackgrounds().get(index) : null;
                List list = fragment.getDiaryBackgrounds();
                for (Object item : list) {
                    DiaryBackgroundModel model = (DiaryBackgroundModel) item;
                    // Rows are matched by background value rather than by identity, so a row
                    // counts as selected even when it is a different object from the
                    // diaryBackgrounds entry.
                    model.isSelected = selected != null && model.background.equals(selected.background);
                }
                fragment.getDiaryBackgroundsAdapter().notifyDataSetChanged();
                return Unit.INSTANCE;
            }
            default: {
                int position = (Integer) value;
                // No bounds check here, so position must be valid in the fragment's list.
                DiaryBackgroundModel model = (DiaryBackgroundModel) fragment.getDiaryBackgrounds().get(position);
                if (DataTypeExtensionsKt.isFree(model.type)) {
                    fragment.selectBackground(position);
                } else if (!ContextExtensionsKt.isInternetConnected(binding.root.getContext())) {
                    ContextExtensionsKt.toast(fragment, 2131952040);
                } else {
                    // WatchAdDialog's flag and callback are static, so both are set again before
                    // each show; AdWatchCallback keeps the tapped position.
                    WatchAdDialog.noAdsPurchased = false;
                    WatchAdDialog.onAdsRemoved = new AdWatchCallback(fragment, position);
                    new WatchAdDialog().show(fragment.getChildFragmentManager(), "WatchAdDialog");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
