/*
 * Fragment for the insights screen; it works on a BackgroundPickerBinding and keeps an
 * InsightsViewModel. bindViews logs a shown event with the device country and sets the bar chart's
 * look once. bindObservers passes a callback, built from the binding and this fragment, to
 * isAlive. The constructor sets up ViewModelLazy against this fragment's own store, default
 * factory and default creation extras, so the view model belongs to the fragment's scope and is
 * built only on first use.
 */
package app.insights;

import android.content.Context;

import androidx.lifecycle.ViewModelLazy;

import com.selbero.ui.fragments.insights.InsightsViewModel;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.utils.LocaleHelper;

import databinding.BackgroundPickerBinding;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class InsightsFragment extends InsightsFragmentBase {
    public final ViewModelLazy<InsightsViewModel> viewModel;

    @Override
    public final void bindObservers(final BackgroundPickerBinding binding) {
        final BackgroundPickerBinding pickerBinding = binding;
        // checkNotNullParameter throws NullPointerException, with "<this>" as the parameter name,
        // when the binding is null.
        Intrinsics.checkNotNullParameter(pickerBinding, "<this>");
        ContextExtensionsKt.isAlive(this, new InsightsCallback(pickerBinding, this));
    }

    @Override
    public final void bindViews(final BackgroundPickerBinding binding) {
        final BackgroundPickerBinding pickerBinding = binding;
        Intrinsics.checkNotNullParameter((Object)pickerBinding, "<this>");
        // The event name is built from INSIGHTS and SHOWN by underscore. It is logged together
        // with the country that LocaleHelper reports for this context.
        final String underscore = DataTypeExtensionsKt.underscore(EventEnums.INSIGHTS, EventEnums.SHOWN);
        final Context context = pickerBinding.root.getContext();
        Intrinsics.checkNotNullExpressionValue((Object)context, "getContext(...)");
        AppExtensionsKt.log(underscore, LocaleHelper.INSTANCE.getCountry(context), true);

        // Insights
        final Context context2 = pickerBinding.root.getContext();
        Intrinsics.checkNotNullExpressionValue((Object)context2, "getContext(...)");
        // The theme attribute is resolved once into a single colour. That colour is reused for the
        // axis lines, the left-axis labels and grid, and the no-data text.
        final int themeColor = ContextExtensionsKt.getThemeColor(context2, 2130969856);
        final BarChart chart = pickerBinding.barChart;
        // Set Chart XAxis
        final XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Ten labels match the ten bars, at x 0 to 9, that InsightsCollector builds.
        xAxis.setLabelCount(10);
        xAxis.setAxisLineColor(themeColor);
        // Keep this like this Do not change this
        xAxis.setTextColor(0);
        xAxis.setDrawGridLines(false);
        // Set Chart Y-Axis color
        chart.getAxisLeft().setTextColor(themeColor);
        chart.getAxisLeft().setGridColor(themeColor);
        chart.getAxisLeft().setAxisLineColor(themeColor);
        // Change Chart's `No Data Text` color
        chart.setNoDataTextColor(themeColor);
        // Hiding the legend, right axis and description, and turning off scaling and pinch zoom,
        // keeps the chart a fixed, non-interactive view.
        chart.getLegend().setEnabled(false);
        chart.getAxisRight().setEnabled(false);
        chart.getDescription().setEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDrawBarShadow(false);
        chart.setDrawGridBackground(false);
    }

    public InsightsFragment() {
        super();
        final InsightsFragmentLambda lambda = InsightsFragmentLambda.INSTANCE;
        // The view model owner is this fragment itself. It is resolved lazily with
        // LazyThreadSafetyMode.NONE, which adds no locking, so it should be read from a single
        // thread.
        final Function0<ViewModelStoreOwner> fragmentProducer = () -> this;
        final Lazy<ViewModelStoreOwner> owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, fragmentProducer);
        final KClass<InsightsViewModel> viewModelClass = Reflection.getOrCreateKotlinClass(InsightsViewModel.class);
        // The store is read from the owner each time this producer runs, not captured at
        // construction.
        final Function0<ViewModelStore> storeProducer = () -> owner.getValue().getViewModelStore();
        final ViewModelExtrasProvider viewModelExtrasProvider = new ViewModelExtrasProvider(owner);
        final ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider(this, owner);
        // ViewModelLazy creates nothing here. On the first read of its value it calls the store,
        // factory and extras producers and then keeps the instance.
        this.viewModel = new ViewModelLazy<>(viewModelClass, storeProducer, viewModelFactoryProvider, viewModelExtrasProvider);
    }
}
