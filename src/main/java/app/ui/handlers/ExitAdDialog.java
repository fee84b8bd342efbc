package app.ui.handlers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.selbero.R;
import com.dorrodex.enums.AdPlacement;
import com.dorrodex.repositories.AdsRepository;
import com.fenrelix.core.bases.BaseActivity;

import app.ads.util.AdUtils;

/**
 * Exit sheet of the home screen, shown on back press while an exit ad is loaded: shows that ad,
 * exits (dropping the loaded ads, as the double-press exit does) or stays.
 */
public final class ExitAdDialog extends BottomSheetDialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_exit_ad, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BaseActivity activity = (BaseActivity) requireActivity();
        AdUtils.showDisplayAd(activity, AdPlacement.EXIT_NATIVE, view.findViewById(R.id.ad_container), null);
        view.findViewById(R.id.tv_exit).setOnClickListener(v -> {
            AdsRepository.INSTANCE.removeAds();
            dismiss();
            activity.finish();
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }
}
