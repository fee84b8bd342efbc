/*
 * A bottom sheet for choosing a diary bullet, where paid bullets unlock through premium status or
 * a rewarded ad. bindViews logs the shown event and starts IO work whose result reaches a mode-0
 * BulletsListener, which rewrites bullet types and refreshes the list. bindListeners routes item,
 * close and apply clicks to modes 1 to 3 of that listener. A locked item opens WatchAdDialog,
 * whose button leads to watchRewardedAd and then showRewardedAd.
 */
package app.bullets;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import app.ads.util.AdUtils;
import app.diary.ui.AdCallbackC;
import app.diary.ui.AdResultCallback;

import com.dorrodex.enums.AdPlacement;
import com.dorrodex.repositories.AdsRepository;
import com.selbero.R;
import com.selbero.databinding.BottomSheetBulletsBinding;
import com.selbero.ui.bottom_sheets.bullets.BulletsViewModel;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.extensions.ViewExtensionsKt;
import com.fenrelix.core.utils.ConstantsKt;
import com.fenrelix.core.utils.LocaleHelper;

import app.dispatch3.ThemeAdapter;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.ui.models.TextBulletModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class BulletsBottomSheet extends HiltBottomSheetBase {
    /**
     * A static hook that receives the selected index, or -1 when the selection is cleared. Every
     * instance shares it, and when it is null selections are not reported.
     */
    public static Function1 onBulletSelected;
    /**
     * Set by HiltBottomSheetBase.inject during attach; read through getBulletsAdapter, which
     * throws before then.
     */
    public ThemeAdapter bulletsAdapter;
    /**
     * An index into ConstantsKt.getDiaryBullets(), where -1 means nothing is selected.
     */
    public int selectedIndex;
    public final ViewModelLazy<BulletsViewModel> viewModelLazy;

    public BulletsBottomSheet() {
        super();
        // The view model is scoped to this fragment. The owner lazily resolves to the sheet itself
        // and the store comes from it, while OwnerViewModelFactory and OwnerCreationExtras supply
        // the default factory and extras. ViewModelLazy creates the BulletsViewModel on the first
        // getViewModel call.
        Function0<ViewModelStoreOwner> ownerProducer = () -> this;
        Lazy<ViewModelStoreOwner> ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
        KClass<BulletsViewModel> viewModelClass = Reflection.getOrCreateKotlinClass(BulletsViewModel.class);
        Function0<ViewModelStore> storeProducer = () -> ownerLazy.getValue().getViewModelStore();
        OwnerCreationExtras extrasProducer = new OwnerCreationExtras(ownerLazy);
        OwnerViewModelFactory factoryProducer = new OwnerViewModelFactory(this, ownerLazy);
        this.viewModelLazy = new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.selectedIndex = -1;
    }

    public final ThemeAdapter getBulletsAdapter() {
        ThemeAdapter themeAdapter = this.bulletsAdapter;
        if (themeAdapter != null) {
            return themeAdapter;
        }
        // throwUninitializedPropertyAccessException always throws, so the return of null is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("bulletsAdapter");
        return null;
    }

    public final BulletsViewModel getViewModel() {
        return (BulletsViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void bindListeners(ViewBinding viewBinding) {
        BottomSheetBulletsBinding bottomSheetBulletsBinding2 = (BottomSheetBulletsBinding) viewBinding;
        Intrinsics.checkNotNullParameter(bottomSheetBulletsBinding2, "<this>");
        ThemeAdapter bulletsAdapter = getBulletsAdapter();
        BulletsBottomSheet bulletsBottomSheet = this;
        // Mode 1 expects an Integer index into the diary bullet list.
        bulletsAdapter.listener = new BulletsListener(1, bottomSheetBulletsBinding2, bulletsBottomSheet);
        AppCompatImageView appCompatImageView = bottomSheetBulletsBinding2.ivClose;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivClose");
        // Close (mode 2) and apply (mode 3, the default branch) both log their event and dismiss
        // the sheet.
        ViewExtensionsKt.setSmartClickListener(appCompatImageView, new BulletsListener(2, bottomSheetBulletsBinding2, bulletsBottomSheet));
        AppCompatImageView appCompatImageView2 = bottomSheetBulletsBinding2.ivApply;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "ivApply");
        ViewExtensionsKt.setSmartClickListener(appCompatImageView2, new BulletsListener(3, bottomSheetBulletsBinding2, bulletsBottomSheet));
    }

    @Override
    public final void bindViews(ViewBinding viewBinding) {
        BottomSheetBulletsBinding bottomSheetBulletsBinding2 = (BottomSheetBulletsBinding) viewBinding;
        Intrinsics.checkNotNullParameter(bottomSheetBulletsBinding2, "<this>");
        String underscore = DataTypeExtensionsKt.underscore(EventEnums.DIARY_BULLETS, EventEnums.SHOWN);
        LocaleHelper.INSTANCE.logEvent(bottomSheetBulletsBinding2.getRoot().getContext(), underscore, true);
        BulletsViewModel viewModel = getViewModel();
        // The mode-0 listener works as follows. true frees all bullets, and false locks every
        // bullet from index 2 on. In both cases it clears the selection flags and reruns adapter
        // setup on the main thread.
        BulletsListener availabilityListener = new BulletsListener(this, bottomSheetBulletsBinding2);
        // The premium status is loaded on IO. Premium frees every bullet; otherwise a reward still
        // in time does (its expiry is checked next). The availability listener refreshes the list.
        Function1<Boolean, Unit> resultHandler = isPremium -> {
            if (isPremium) {
                availabilityListener.invoke(true);
            } else {
                ContextExtensionsKt.launchIO(viewModel, (scope, continuation) -> BulletsTimestampCoroutineKt.bulletsTimestampCoroutine(viewModel, availabilityListener, continuation));
            }
            return Unit.INSTANCE;
        };
        ContextExtensionsKt.launchIO(viewModel, (scope, continuation) -> BooleanFlagCoroutineKt.booleanFlagCoroutine(viewModel, resultHandler, continuation));
    }

    // Tapping the selected bullet again clears the selection; otherwise the previous one is toggled off.
    public final void selectBullet(int i) {
        if (i != this.selectedIndex) {
            int i2 = this.selectedIndex;
            // Before the selection moves, the previous bullet's isSelected is flipped and its row
            // redrawn. For example, with selectedIndex 2 and a tap on 5, item 2 is toggled, row 2
            // is notified and selectedIndex becomes 5.
            if (i2 != -1) {
                TextBulletModel textBulletModel = (TextBulletModel) ConstantsKt.getDiaryBullets().get(this.selectedIndex);
                textBulletModel.isSelected = !textBulletModel.isSelected;
                getBulletsAdapter().notifyItemChanged(i2);
            }
            this.selectedIndex = i;
        } else {
            this.selectedIndex = -1;
        }
        Function1 function1 = onBulletSelected;
        if (function1 != null) {
            function1.invoke(Integer.valueOf(this.selectedIndex));
        }
    }

    /**
     * The watch-ad dialog's button: a loaded bullets ad is shown; else one request goes while the
     * view model allows it, and its failure comes back through AdResultCallback kind 10.
     */
    public final void watchRewardedAd() {
        BulletsViewModel viewModel = getViewModel();
        if (AdsRepository.INSTANCE.isRewardedVideoAdAvailable(AdPlacement.BULLETS_REWARDED)) {
            showRewardedAd();
        } else if (viewModel.isEnabled) {
            AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.DIARY_BULLETS, EventEnums.REWARD_AD_REQUESTED), LocaleHelper.INSTANCE.getCountry(requireContext()), true);
            // The same requestTime goes to both callbacks. isEnabled is cleared before the load,
            // and while it stays false, further taps fall through to the no-ad toast instead of
            // starting another request.
            long requestTime = System.currentTimeMillis();
            viewModel.isEnabled = false;
            AdUtils.loadAdWhenAlive(this, AdPlacement.BULLETS_REWARDED, new AdCallbackC(2, requestTime, this), new AdResultCallback(requestTime, this, viewModel, 10));
        } else {
            // This runs when no bullets ad is loaded and the view model does not allow a new
            // request.
            ContextExtensionsKt.toast(this, R.string.no_ad_available);
        }
    }

    /**
     * After the watch-ad dialog: shows the bullets rewarded ad; an earned reward stores the
     * unlock time and frees every bullet.
     */
    public final void showRewardedAd() {
        BulletsViewModel viewModel = getViewModel();
        // The binding is captured now for the listener that the reward callback builds.
        BottomSheetBulletsBinding binding = (BottomSheetBulletsBinding) getBinding();
        app.ads.util.AdUtils.showRewardedAdWhenAlive(this, com.dorrodex.enums.AdPlacement.BULLETS_REWARDED, null, () -> {
            // The IO coroutine and the listener are started side by side. Bullets are freed at
            // once rather than after the view-model write finishes.
            ContextExtensionsKt.launchIO(viewModel, (scope, continuation) -> BulletsSuspendCoroutineKt.bulletsSuspendCoroutine(viewModel, continuation));
            new BulletsListener(this, binding).invoke(true);
            return Unit.INSTANCE;
        });
    }
}
