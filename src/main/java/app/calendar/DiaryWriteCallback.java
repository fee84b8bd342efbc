/*
 * Opens the diary editor for a tapped DiaryModel, from the calendar screen when kind is 0 and from
 * the listing screen otherwise. Both branches log a WRITE_DIARY analytics event with the device
 * country, pause the app locker, and build three extras: the diary id, the ad flag and the source
 * screen name. The extras and the fragment go into an ActivityAliveCheck that isAlive runs. Any
 * exception thrown by that call is printed and swallowed.
 */
package app.calendar;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import com.selbero.databinding.FragmentCalendarBinding;
import com.selbero.databinding.FragmentListingBinding;
import com.fenrelix.core.bases.BaseFragment;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.utils.ConstantsKt;
import com.fenrelix.core.utils.LocaleHelper;

import app.diary.listing.DiaryListingFragment;
import app.ui.models.DiaryModel;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ui.ratesheet.ActivityAliveCheck;

// Callback that opens the diary write screen and logs analytics.
public final class DiaryWriteCallback implements Function1 {
    /**
     * Also fixes the casts: 0 expects a FragmentCalendarBinding and a CalendarFragment, any other
     * value a FragmentListingBinding and a DiaryListingFragment, and a mismatch throws
     * ClassCastException.
     */
    public final int kind;

    public final ViewBinding holder;

    public final BaseFragment fragment;

    /**
     * Used only as the value of the SHOW_AD extra in both branches.
     */
    public final boolean showAd;

    public DiaryWriteCallback(ViewBinding diaryHolder, BaseFragment baseFragment, boolean showAd, int kind) {
        this.kind = kind;
        holder = diaryHolder;
        fragment = baseFragment;
        this.showAd = showAd;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                DiaryModel diaryModel = (DiaryModel) obj;
                CalendarFragment calendarFragment = (CalendarFragment) fragment;
                Pair[] pairArr = new Pair[3];
                String event = DataTypeExtensionsKt.underscore(EventEnums.CALENDAR, EventEnums.WRITE_DIARY);
                Context context = ((FragmentCalendarBinding) holder).getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                AppExtensionsKt.log(event, LocaleHelper.INSTANCE.getCountry(context), true);
                ConstantsKt.pauseAppLocker();
                pairArr[0] = new Pair("DIARY_ID", diaryModel.id);
                pairArr[1] = new Pair("SHOW_AD", Boolean.valueOf(showAd));
                // FROM_SCREEN is "calendar_item" in this branch and "listing_item" in the other,
                // which is the only extra that differs between them.
                pairArr[2] = new Pair("FROM_SCREEN", "calendar_item");
                // ActivityAliveCheck is built with 2 here and with 4 in the listing branch, along
                // with the extras and the fragment.
                ActivityAliveCheck activityAliveCheck = new ActivityAliveCheck(pairArr, calendarFragment, 2);
                try {
                    // A failure inside the alive check is printed rather than thrown, so invoke
                    // still returns Unit to the click source.
                    ContextExtensionsKt.isAlive(calendarFragment, (Function1) activityAliveCheck);
                    return Unit.INSTANCE;
                } catch (Exception e) {
                    e.printStackTrace();
                    return Unit.INSTANCE;
                }
            default:
                DiaryModel diaryModel2 = (DiaryModel) obj;
                DiaryListingFragment diaryListingFragment = (DiaryListingFragment) fragment;
                Pair[] pairArr2 = new Pair[3];
                // The same steps as case 0, with the LISTING event prefix and the listing
                // fragment's binding context.
                String listingEvent = DataTypeExtensionsKt.underscore(EventEnums.LISTING, EventEnums.WRITE_DIARY);
                Context listingContext = ((FragmentListingBinding) holder).getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(listingContext, "getContext(...)");
                AppExtensionsKt.log(listingEvent, LocaleHelper.INSTANCE.getCountry(listingContext), true);
                ConstantsKt.pauseAppLocker();
                pairArr2[0] = new Pair("DIARY_ID", diaryModel2.id);
                pairArr2[1] = new Pair("SHOW_AD", Boolean.valueOf(showAd));
                pairArr2[2] = new Pair("FROM_SCREEN", "listing_item");
                Function1 diaryWriteCallback = new ActivityAliveCheck(pairArr2, diaryListingFragment, 4);
                try {
                    // Unlike case 0, the callback is held as a Function1 already, so no cast is
                    // needed here.
                    ContextExtensionsKt.isAlive(diaryListingFragment, diaryWriteCallback);
                    return Unit.INSTANCE;
                } catch (Exception e) {
                    e.printStackTrace();
                    return Unit.INSTANCE;
                }
        }
    }
}
