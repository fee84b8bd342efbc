/*
 * Runs the sheet's callbacks: saving the typed phrase, closing the sheet, posting work once an
 * activity is available, and filling the description field. The int fixed at construction picks
 * the branch in invoke. Each branch casts its argument to the type it expects, so a handler must
 * only be invoked with the argument type of its index.
 */
package app.dordeto;

import com.fenrelix.core.extensions.AppExtensionsKt;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.selbero.ui.bottom_sheets.reminder_phrase.DordeToViewModel;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.extensions.ViewExtensionsKt;
import com.fenrelix.core.utils.LocaleHelper;

import app.databinding.DordeToSheetBinding;
import androidx.appcompat.app.AppCompatActivity;
import app.dispatch3.DispatchRunnable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * One class serves four callbacks, chosen by index: 0 saves, 1 cancels, 2 handles an
 * AppCompatActivity, and any other value sets the description text.
 */
public final class DordeToClickHandler implements Function1 {
    /**
     * Set once. DordeToBottomSheet uses 0 for save, 1 for cancel and 2 for the activity callback.
     */
    public final int index;
    public final DordeToSheetBinding binding;
    public final DordeToBottomSheet fragment;

    public DordeToClickHandler(final DordeToSheetBinding binding, final DordeToBottomSheet fragment, final int i) {
        this.index = i;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object p0) {
        switch (index) {
            case 0: {
                final View it = (View)p0;
                Intrinsics.checkNotNullParameter(it, "it");

                // Joins the two enum names into one event name for the log call.
                String event = DataTypeExtensionsKt.underscore(EventEnums.REMINDER_PHRASE_BS, EventEnums.APPLIED);

                AppExtensionsKt.log(event, LocaleHelper.INSTANCE.getCountry(this.binding.root.getContext()), true);

                final AppCompatEditText editText = this.binding.etDescription;
                Intrinsics.checkNotNullExpressionValue(editText, "etDescription");
                String text = ViewExtensionsKt.textString(editText);
                // Whitespace-only input, such as three spaces, counts as blank, so it shows a
                // toast and leaves the sheet open without saving.
                if (!StringsKt.isBlank(text)) {
                    final DordeToBottomSheet sheet = this.fragment;
                    final DordeToViewModel viewModel = (DordeToViewModel) sheet.viewModel.getValue();
                    // Reads the field again to get the value passed to the repository write.
                    String value1 = ViewExtensionsKt.textString(editText);
                    Intrinsics.checkNotNullParameter(value1, "value");
                    ContextExtensionsKt.launchIO(viewModel, (scope, continuation) -> viewModel.repository.writeStringC(value1, continuation));
                    // dismiss follows the launch call, so the sheet closes only after a non-blank
                    // phrase was handed to the write.
                    sheet.dismiss();
                } else {
                    ContextExtensionsKt.toast(this.fragment, 2131952059);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                View it = (View)p0;
                Intrinsics.checkNotNullParameter(it, "it");
                String event = DataTypeExtensionsKt.underscore(EventEnums.REMINDER_PHRASE_BS, EventEnums.CLOSED);

                AppExtensionsKt.log(event, LocaleHelper.INSTANCE.getCountry(this.binding.root.getContext()), true);
                this.fragment.dismiss();
                return Unit.INSTANCE;
            }
            case 2: {
                AppCompatActivity result = (AppCompatActivity)p0;
                Intrinsics.checkNotNullParameter(result, "it");
                DispatchRunnable r1 = new DispatchRunnable(2, this.binding, this.fragment);
                // Posting to the root view defers the DispatchRunnable to the view's message queue
                // instead of running it inside this callback.
                this.binding.root.post(r1);

                return Unit.INSTANCE;
            }
        }

        // Any other index expects a String. A blank one is replaced by a fragment string resource,
        // so the field shows that text instead of an empty value.
        String value = (String)p0;
        Intrinsics.checkNotNullParameter(value, "it");

        final TextView description = this.binding.etDescription;

        String finalValue = (!StringsKt.isBlank(value)) ?
                value :
                this.fragment.getString(2131951988);
        description.setText(finalValue);
        return Unit.INSTANCE;
    }

}
