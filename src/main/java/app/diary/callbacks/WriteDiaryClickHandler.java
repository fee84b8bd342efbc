/*
 * Serves as the single callback type for several WriteDiary events, with action choosing what
 * invoke does. Action 0 goes back, 1 logs and opens the delete dialog, 2 logs and opens the image
 * picker, 3 shows an image-load failure toast, 4 shows the mood popup, and 5 logs an ad click. Any
 * other value applies a theme named by the argument. The argument's type depends on action (View,
 * AppCompatActivity, AdData or String), and a mismatched argument fails its cast.
 * WriteDiaryObserver uses action 4 after a successful activity result.
 */
package app.diary.callbacks;

import android.view.View;

import com.selbero.R;
import com.selbero.ui.activities.write_diary.WriteDiary;
import com.dorrodex.models.AdData;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.utils.ConstantsKt;
import com.fenrelix.core.utils.LocaleHelper;

import app.dialog.DeleteDialogFragment;
import androidx.appcompat.app.AppCompatActivity;
import databinding.WriteDiaryBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WriteDiaryClickHandler implements Function1 {
    public final int action;
    public final WriteDiary activity;

    public WriteDiaryClickHandler(WriteDiary writeDiary, int i) {
        this.action = i;
        this.activity = writeDiary;
    }

    @Override
    public final Object invoke(Object obj) {
        final Unit unit = Unit.INSTANCE;
        final WriteDiary writeDiary = this.activity;
        switch (this.action) {
            case 0:
                final View view = (View) obj;
                final int i3 = WriteDiary.MAX_LENGTH;
                // A null argument is rejected here, as in the other cases except 5, which has no
                // such check.
                Intrinsics.checkNotNullParameter(view, "it");
                writeDiary.onBackPress();
                return unit;
            case 1:
                final View view2 = (View) obj;
                final int i4 = WriteDiary.MAX_LENGTH;
                Intrinsics.checkNotNullParameter(view2, "it");
                // The event name joins WRITE_DIARY and DELETE through underscore and is logged
                // with the country LocaleHelper reports for this activity.
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.WRITE_DIARY, EventEnums.DELETE), LocaleHelper.INSTANCE.getCountry(writeDiary), true);

                // The confirm action is stored in a static field on DeleteDialogFragment before
                // the dialog is created, so it replaces any action left there by an earlier click.
                DeleteDialogFragment.onDeleteConfirmed = WriteDiaryActionKt.WriteDiaryAction(writeDiary, 7);
                final DeleteDialogFragment deleteDialogFragment = new DeleteDialogFragment();
                deleteDialogFragment.show(writeDiary.getSupportFragmentManager(), null);
                return unit;
            case 2:
                final View view3 = (View) obj;
                final int i5 = WriteDiary.MAX_LENGTH;
                Intrinsics.checkNotNullParameter(view3, "it");
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.WRITE_DIARY, EventEnums.DIARY_GALLERY), LocaleHelper.INSTANCE.getCountry(writeDiary), true);
                // These extensions come from ConstantsKt and form the launcher's input array.
                final String[] strArr = {ConstantsKt.getPng(), ConstantsKt.getJpg(), ConstantsKt.getJpeg()};
                writeDiary.imageCropLauncher.launch(strArr);
                return unit;
            case 3:
                final AppCompatActivity activityEvent = (AppCompatActivity) obj;
                final int i6 = WriteDiary.MAX_LENGTH;
                Intrinsics.checkNotNullParameter(activityEvent, "it");
                ContextExtensionsKt.toast(writeDiary, R.string.image_loading_failed_please_try_again);
                return unit;
            case 4:
                final AppCompatActivity activityEvent2 = (AppCompatActivity) obj;
                final int i7 = WriteDiary.MAX_LENGTH;
                Intrinsics.checkNotNullParameter(activityEvent2, "it");
                writeDiary.showMoodPopup((WriteDiaryBinding) writeDiary.getBinding());
                return unit;
            case 5:
                final AdData adData = (AdData) obj;
                final int i8 = WriteDiary.MAX_LENGTH;
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.WRITE_DIARY, EventEnums.DISPLAY_AD_CLICKED), LocaleHelper.INSTANCE.getCountry(writeDiary), true);
                return unit;
            default:
                // This branch takes every action not matched above, so the argument must be a
                // String.
                final String str6 = (String) obj;
                final int i9 = WriteDiary.MAX_LENGTH;
                Intrinsics.checkNotNullParameter(str6, "it");
                writeDiary.applyTheme(str6);
                return unit;
        }
    }
}
