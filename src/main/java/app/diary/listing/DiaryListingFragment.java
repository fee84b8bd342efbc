/*
 * Hosts the diary listing screen. It owns the adapter, the list behind it, the lazily created
 * DiaryListingViewModel and, once inflated, the empty-state binding. The bind* overrides attach
 * click handlers to the sort, search, back and clear icons, install one ListingActionHandler for
 * adapter clicks, start the observer handler through isAlive, and hook the adapter into rvListing.
 * The coroutine classes in this package read and write these fields: ResourceStateCoroutine
 * refills the diary list and toggles the empty state, and the submit coroutines push lists into
 * the adapter. diaryAdapter must be assigned before bindListeners or bindViews run, since both
 * read it through getDiaryAdapter.
 */
package app.diary.listing;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selbero.databinding.FragmentListingBinding;
import com.selbero.databinding.IncludedLayoutBinding;
import com.selbero.ui.fragments.listing.DiaryListingViewModel;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.extensions.ViewExtensionsKt;
import com.fenrelix.core.utils.LocaleHelper;

import app.calendar.DiaryWriteCallback;
import app.dispatch3.DefaultObjectFactory;
import app.dispatch3.ThemeAdapter;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class DiaryListingFragment extends BaseBindingFragment {
    /**
     * Read through getDiaryAdapter, which throws UninitializedPropertyAccessException while this
     * is still null.
     */
    public ThemeAdapter diaryAdapter;
    public IncludedLayoutBinding emptyStateBinding;
    /**
     * The view model is created on the first getValue, in this fragment's own ViewModelStore,
     * using the factory and creation extras from the two provider lambdas built in the
     * constructor.
     */
    public final ViewModelLazy<DiaryListingViewModel> viewModel;
    /**
     * Lazy holder read by getDiaryList; its value from DefaultObjectFactory(2) must be an
     * ArrayList, or the cast in getDiaryList throws ClassCastException.
     */
    public final Lazy diaryList$delegate;

    public DiaryListingFragment() {
        super();
        Function0<ViewModelStoreOwner> ownerProducer = () -> this;
        // NONE mode skips synchronization, so this lazy should only be read from one thread; its
        // value is always this fragment.
        Lazy<ViewModelStoreOwner> owner$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
        KClass<DiaryListingViewModel> viewModelClass = Reflection.getOrCreateKotlinClass(DiaryListingViewModel.class);
        Function0<ViewModelStore> storeProducer = () -> owner$delegate.getValue().getViewModelStore();
        ViewModelCreationExtrasProvider extrasProducer = new ViewModelCreationExtrasProvider(owner$delegate);
        ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(this, owner$delegate);
        viewModel = new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        diaryList$delegate = AppExtensionsKt.lazyAndroid(new DefaultObjectFactory(2));
    }

    /**
     * Returns the same list instance on every call once it exists, so clear and addAll elsewhere
     * change the very list that is later submitted to the adapter.
     */
    public static final ArrayList getDiaryList(DiaryListingFragment fragment) {
        return (ArrayList) fragment.diaryList$delegate.getValue();
    }

    public final ThemeAdapter getDiaryAdapter() {
        ThemeAdapter themeAdapter = diaryAdapter;
        if (themeAdapter != null) {
            return themeAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("diaryAdapter");
        throw null;
    }

    @Override
    public final void bindListeners(FragmentListingBinding holder) {
        FragmentListingBinding fragmentListingBinding = holder;
        Intrinsics.checkNotNullParameter(fragmentListingBinding, "<this>");

        AppCompatImageView ivSort = fragmentListingBinding.ivSort;
        Intrinsics.checkNotNullExpressionValue(ivSort, "ivSort");
        ViewExtensionsKt.setSmartClickListener(ivSort, new ListingActionHandler(fragmentListingBinding, this, 1));

        AppCompatImageView ivSearch = fragmentListingBinding.ivSearch;
        Intrinsics.checkNotNullExpressionValue(ivSearch, "ivSearch");
        ViewExtensionsKt.setSmartClickListener(ivSearch, new ListingSearchClickListener(fragmentListingBinding, 0));

        AppCompatImageView ivBack = fragmentListingBinding.ivBack;
        Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
        ViewExtensionsKt.setSmartClickListener(ivBack, new ListingSearchClickListener(fragmentListingBinding, 1));

        AppCompatImageView ivClear = fragmentListingBinding.ivClear;
        Intrinsics.checkNotNullExpressionValue(ivClear, "ivClear");
        ViewExtensionsKt.setSmartClickListener(ivClear, new ListingSearchClickListener(fragmentListingBinding, 2));
        // Adapter clicks go to the two-argument handler, whose type is 2 and so takes the position
        // branch.
        getDiaryAdapter().listener = new ListingActionHandler(this, fragmentListingBinding);
    }

    @Override
    public final void bindObservers(FragmentListingBinding holder) {
        FragmentListingBinding fragmentListingBinding = holder;
        Intrinsics.checkNotNullParameter(fragmentListingBinding, "<this>");
        // The type-0 handler receives the activity from isAlive and posts further work onto the
        // root view.
        ContextExtensionsKt.isAlive(this, new ListingActionHandler(fragmentListingBinding, this, 0));
    }


    @Override
    public final void bindViews(FragmentListingBinding holder) {
        FragmentListingBinding fragmentListingBinding = holder;
        Intrinsics.checkNotNullParameter(fragmentListingBinding, "<this>");
        String event = DataTypeExtensionsKt.underscore(EventEnums.LISTING, EventEnums.SHOWN);
        LocaleHelper.INSTANCE.logEvent(fragmentListingBinding.root.getContext(), event, true);
        ThemeAdapter adapter = getDiaryAdapter();
        RecyclerView rvListing = fragmentListingBinding.rvListing;
        rvListing.setAdapter(adapter);
        // With no item animator, updates from submitList redraw rows without change animations.
        rvListing.setItemAnimator(null);
    }

    public final void clickDiaryAt(FragmentListingBinding fragmentListingBinding, int positions, boolean isToWrite) {
        List<Object> currentList = getDiaryAdapter().getCurrentList();
        Intrinsics.checkNotNull(currentList);
        // The check of positions against the adapter's current list is left to isValidPosition,
        // which is handed a DiaryWriteCallback carrying isToWrite.
        DataTypeExtensionsKt.isValidPosition(currentList, positions, new DiaryWriteCallback(fragmentListingBinding, this, isToWrite, 1));
    }
}
