/*
 * Dialog that offers to watch a video or buy premium, and switches to a thank-you state when
 * noAdsPurchased is set. The constructor builds a ViewModelLazy whose store, factory and extras
 * all come from the dialog itself through the two provider classes. bindListeners wires close,
 * watch-video and premium clicks to WatchAdClickHandler modes 0, 1 and 2, and bindViews logs the
 * shown event, applies the thank-you state and tints the text and spinner. The static
 * noAdsPurchased and onAdsRemoved are shared by every instance: showNoAds writes them before
 * showing a dialog, and bindViews and the watch-video handler read them.
 */
package ui.watchad;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;

import com.selbero.R;
import com.selbero.ui.dialogs.watch_ad.WatchAdViewModel;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.extensions.ViewExtensionsKt;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import databinding.DialogWatchAdBinding;

import kotlin.jvm.functions.Function0;

public final class WatchAdDialog extends InjectableDialogFragment {
    public static boolean noAdsPurchased;
    public static Function0 onAdsRemoved;
    public final ViewModelLazy viewModel;

    public WatchAdDialog() {
        // Thread-safety mode NONE skips synchronization; the lazy simply yields this dialog, so
        // the view model is stored in and scoped to the dialog.
        Lazy viewModelOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> this);
        ViewModelExtrasProvider viewModelExtrasProvider = new ViewModelExtrasProvider(viewModelOwner);
        ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider(this, viewModelOwner);
        // The view model is created on the first getValue call, not here, because the store and
        // factory lambdas run only then.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(WatchAdViewModel.class),
                () -> ((ViewModelStoreOwner) viewModelOwner.getValue()).getViewModelStore(), viewModelFactoryProvider, viewModelExtrasProvider);
    }

    /**
     * A rewarded ad failed to load: any shown dialog under the tag goes, and it comes back in the
     * thank-you state, whose button runs onAdsRemoved, as the mood packs' and themes' paths do.
     */
    public static void showNoAds(FragmentManager manager, Function0 onAdsRemoved) {
        // Dismissing an already shown dialog under the same tag keeps two copies from stacking.
        Fragment shown = manager.findFragmentByTag("WatchAdDialog");
        if (shown instanceof WatchAdDialog) {
            ((WatchAdDialog) shown).dismiss();
        }
        // Set before show, so the new instance's bindViews and click handler see the thank-you
        // state and the new callback.
        WatchAdDialog.noAdsPurchased = true;
        WatchAdDialog.onAdsRemoved = onAdsRemoved;
        new WatchAdDialog().show(manager, "WatchAdDialog");
    }

    @Override
    public final void bindListeners(ViewBinding binding) {
        DialogWatchAdBinding dialogWatchAdBinding = (DialogWatchAdBinding) binding;
        AppCompatImageView ivClose = dialogWatchAdBinding.ivClose;
        // Mode 0 is close, the two-argument constructor gives mode 1 for watch-video, and mode 2
        // is premium.
        ViewExtensionsKt.setSmartClickListener(ivClose, new WatchAdClickHandler(dialogWatchAdBinding, this, 0));
        AppCompatTextView tvWatchVideo = dialogWatchAdBinding.tvWatchVideo;
        ViewExtensionsKt.setSmartClickListener(tvWatchVideo, new WatchAdClickHandler(this, dialogWatchAdBinding));
        AppCompatTextView tvPremium = dialogWatchAdBinding.tvPremium;
        ViewExtensionsKt.setSmartClickListener(tvPremium, new WatchAdClickHandler(dialogWatchAdBinding, this, 2));
    }

    @Override
    public final void bindViews(ViewBinding binding) {
        DialogWatchAdBinding dialogWatchAdBinding = (DialogWatchAdBinding) binding;
        AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.WATCH_AD_DIALOG, EventEnums.SHOWN), "no_ads:" + noAdsPurchased, true);
        // In the thank-you state, premium and close are hidden, so the only way out is the
        // watch-video button, which dismisses and runs onAdsRemoved.
        if (noAdsPurchased) {
            dialogWatchAdBinding.ivIcon.setImageResource(R.drawable.ct_ic_success);
            dialogWatchAdBinding.tvTitle.setText(getString(R.string.txt_thank_disable_ads));
            dialogWatchAdBinding.tvDescription.setText(getString(R.string.message_thanks_content));
            dialogWatchAdBinding.tvWatchVideo.setText(getString(R.string.txt_thanks));
            AppCompatTextView tvPremium = dialogWatchAdBinding.tvPremium;
            ViewExtensionsKt.hide(tvPremium);
            AppCompatImageView ivClose = dialogWatchAdBinding.ivClose;
            ViewExtensionsKt.hide(ivClose);
        }
        // The tint is applied in both states, after any state-specific changes.
        TextView tvDescription = dialogWatchAdBinding.tvDescription;
        ViewExtensionsKt.textColor(tvDescription, ContextExtensionsKt.getThemeColor(this, R.attr.black));
        dialogWatchAdBinding.progressCircular.setColor(ContextExtensionsKt.getThemeColor(this, R.attr.black));
    }
}
