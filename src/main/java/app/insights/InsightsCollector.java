/*
 * Flow collector for the insights screen that handles two kinds of emission, picked by kind at
 * construction. For kind 0 the value is a pack number: emit finds the index of that pack in the
 * diary mood pack list and passes the index, with a callback built from the fragment and binding,
 * to isValidPosition. For any other kind the value is a list of strings: emit counts how many end
 * in each digit 0 through 9 and makes one bar per digit at x equal to that digit. It colours the
 * bars and hands the finished BarData to ChartUpdateLambda through launchMain. Both branches
 * return Unit without suspending.
 */
package app.insights;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.utils.ConstantsKt;

import databinding.BackgroundPickerBinding;
import app.ui.models.MoodPackModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class InsightsCollector implements FlowCollector {
    public final InsightsFragment fragment;
    public final BackgroundPickerBinding binding;
    // 0 handles the selected mood pack, any other value the chart entries
    public final int kind;
    
    public InsightsCollector(final InsightsFragment fragment, final BackgroundPickerBinding binding, final int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
        this.binding = binding;
    }
    
    @Override
    public final Object emit(final Object value, final Continuation continuation) {
        final Unit instance = Unit.INSTANCE;
        final BackgroundPickerBinding binding = this.binding;
        final InsightsFragment fragment = this.fragment;
        switch (this.kind) {
            default: {
                // Unchecked cast: a list holding non-strings fails later, at the String cast
                // inside the loops, with ClassCastException. A null value reaches
                // iterable.iterator() and throws NullPointerException.
                final List<String> list = (List<String>)value;
                // Holds exactly ten entries, added in x order from 0 to 9.
                final ArrayList<BarEntry> list2 = new ArrayList<BarEntry>();
                final Iterable<String> iterable = (Iterable<String>)list;
                int n;
                // The isEmpty test only skips the loop. An empty list gives a count of 0 either
                // way, so each digit still gets a zero-height bar rather than no bar.
                if (iterable instanceof Collection && ((Collection)iterable).isEmpty()) {
                    n = 0;
                }
                else {
                    n = 0;
                    final Iterator<String> iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        // The count goes up for each entry that ends with "0".
                        // The ++n < 0 branch is only reached if the count overflows past
                        // Integer.MAX_VALUE; throw null then raises NullPointerException.
                        if (kotlin.text.StringsKt.endsWith((String) iterator.next(), "0", false) && ++n < 0) {
                            kotlin.collections.CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // Example: for the list "a10", "b20", "c21", this pass counts "a10" and "b20" and
                // adds the entry (0, 2). The next pass adds (1, 1), and every other digit gets
                // height 0. Strings that end in a letter, and empty strings, fall into no bar.
                list2.add(new BarEntry(0.0f, (float)n));
                int n2;
                // Each following block repeats the same scan for the next digit. The list is
                // walked ten times in all, once per digit, so a single pass over a long list is
                // not used here. The match is case-sensitive and looks only at the last character.
                if (iterable instanceof Collection && ((Collection)iterable).isEmpty()) {
                    n2 = 0;
                }
                else {
                    n2 = 0;
                    final Iterator<String> iterator2 = iterable.iterator();
                    while (iterator2.hasNext()) {
                        if (kotlin.text.StringsKt.endsWith((String) iterator2.next(), "1", false) && ++n2 < 0) {
                            kotlin.collections.CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                list2.add(new BarEntry(1.0f, (float)n2));
                int n3;
                if (iterable instanceof Collection && ((Collection)iterable).isEmpty()) {
                    n3 = 0;
                }
                else {
                    n3 = 0;
                    final Iterator<String> iterator3 = iterable.iterator();
                    while (iterator3.hasNext()) {
                        if (kotlin.text.StringsKt.endsWith((String) iterator3.next(), "2", false) && ++n3 < 0) {
                            kotlin.collections.CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                list2.add(new BarEntry(2.0f, (float)n3));
                int n4;
                if (iterable instanceof Collection && ((Collection)iterable).isEmpty()) {
                    n4 = 0;
                }
                else {
                    n4 = 0;
                    final Iterator<String> iterator4 = iterable.iterator();
                    while (iterator4.hasNext()) {
                        if (kotlin.text.StringsKt.endsWith((String) iterator4.next(), "3", false) && ++n4 < 0) {
                            kotlin.collections.CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                list2.add(new BarEntry(3.0f, (float)n4));
                int n5;
                if (iterable instanceof Collection && ((Collection)iterable).isEmpty()) {
                    n5 = 0;
                }
                else {
                    n5 = 0;
                    final Iterator<String> iterator5 = iterable.iterator();
                    while (iterator5.hasNext()) {
                        if (kotlin.text.StringsKt.endsWith((String) iterator5.next(), "4", false) && ++n5 < 0) {
                            kotlin.collections.CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                list2.add(new BarEntry(4.0f, (float)n5));
                int n6;
                if (iterable instanceof Collection && ((Collection)iterable).isEmpty()) {
                    n6 = 0;
                }
                else {
                    n6 = 0;
                    final Iterator<String> iterator6 = iterable.iterator();
                    while (iterator6.hasNext()) {
                        if (kotlin.text.StringsKt.endsWith((String) iterator6.next(), "5", false) && ++n6 < 0) {
                            kotlin.collections.CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                list2.add(new BarEntry(5.0f, (float)n6));
                int n7;
                if (iterable instanceof Collection && ((Collection)iterable).isEmpty()) {
                    n7 = 0;
                }
                else {
                    n7 = 0;
                    final Iterator<String> iterator7 = iterable.iterator();
                    while (iterator7.hasNext()) {
                        if (kotlin.text.StringsKt.endsWith((String) iterator7.next(), "6", false) && ++n7 < 0) {
                            kotlin.collections.CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                list2.add(new BarEntry(6.0f, (float)n7));
                int n8;
                if (iterable instanceof Collection && ((Collection)iterable).isEmpty()) {
                    n8 = 0;
                }
                else {
                    n8 = 0;
                    final Iterator<String> iterator8 = iterable.iterator();
                    while (iterator8.hasNext()) {
                        if (kotlin.text.StringsKt.endsWith((String) iterator8.next(), "7", false) && ++n8 < 0) {
                            kotlin.collections.CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                list2.add(new BarEntry(7.0f, (float)n8));
                int n9;
                if (iterable instanceof Collection && ((Collection)iterable).isEmpty()) {
                    n9 = 0;
                }
                else {
                    n9 = 0;
                    final Iterator<String> iterator9 = iterable.iterator();
                    while (iterator9.hasNext()) {
                        if (kotlin.text.StringsKt.endsWith((String) iterator9.next(), "8", false) && ++n9 < 0) {
                            kotlin.collections.CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                list2.add(new BarEntry(8.0f, (float)n9));
                int n10;
                if (iterable instanceof Collection && ((Collection)iterable).isEmpty()) {
                    n10 = 0;
                }
                else {
                    n10 = 0;
                    final Iterator<String> iterator10 = iterable.iterator();
                    while (iterator10.hasNext()) {
                        if (kotlin.text.StringsKt.endsWith((String) iterator10.next(), "9", false) && ++n10 < 0) {
                            kotlin.collections.CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // The last entry sits at x = 9, giving ten bars. This matches the label count of
                // 10 that InsightsFragment.bindViews sets on the X axis.
                list2.add(new BarEntry(9.0f, (float)n10));
                // The data set label is a string resource read through the fragment, so the
                // fragment must be attached for getString to work. setDrawValues(false) hides the
                // numbers above the bars.
                final BarDataSet set = new BarDataSet((List)list2, fragment.getString(2131951805));
                set.setDrawValues(false);
                // The data set takes the colours in list order, so the first one goes to the digit
                // 0 bar, the second to digit 1, and so on up to the tenth. Each colour is resolved
                // through the binding root's context. The list must stay at ten colours to keep
                // one colour per bar.
                set.setColors(kotlin.collections.CollectionsKt.listOf(new Integer[] { androidx.core.content.ContextCompat.getColor(binding.root.getContext(), 2131099788), androidx.core.content.ContextCompat.getColor(binding.root.getContext(), 2131099784), androidx.core.content.ContextCompat.getColor(binding.root.getContext(), 2131099789), androidx.core.content.ContextCompat.getColor(binding.root.getContext(), 2131099786), androidx.core.content.ContextCompat.getColor(binding.root.getContext(), 2131099787), androidx.core.content.ContextCompat.getColor(binding.root.getContext(), 2131099783), androidx.core.content.ContextCompat.getColor(binding.root.getContext(), 2131099782), androidx.core.content.ContextCompat.getColor(binding.root.getContext(), 2131099781), androidx.core.content.ContextCompat.getColor(binding.root.getContext(), 2131099785), androidx.core.content.ContextCompat.getColor(binding.root.getContext(), 2131099780) }));
                final BarData barData = new BarData(set);
                // No continuation from emit is passed to launchMain, so emit cannot suspend on it.
                // The chart change happens inside ChartUpdateLambda, not in this method.
                ContextExtensionsKt.launchMain(fragment, new ChartUpdateLambda(binding, barData, null));
                break;
            }
            case 0: {
                // A value that is not a Number throws ClassCastException here.
                final int intValue = ((Number)value).intValue();
                final Iterator<MoodPackModel> iterator11 = ConstantsKt.getDiaryMoodPacks().iterator();
                // Index of the mood pack with this number, or -1 if none matches
                int n11 = 0;
                while (true) {
                    if (!iterator11.hasNext()) {
                        n11 = -1;
                        break;
                    }
                    final MoodPackModel next = iterator11.next();
                    // The first match wins, so if pack numbers repeat, the lower index is used.
                    // Example: packs numbered 4, 7, 7 with value 7 give index 1, while value 9
                    // walks off the end and gives -1.
                    if (next.packNumber == intValue) {
                        break;
                    }
                    ++n11;
                }
                // The index is not range-checked here, and -1 is passed on as it is. The pack list
                // is fetched again for this call, separately from the one just searched.
                DataTypeExtensionsKt.isValidPosition(ConstantsKt.getDiaryMoodPacks(), n11, new InsightsCallback(fragment, binding));
                break;
            }
        }
        return instance;
    }
}
