/*
 * One Function1 class that carries four sheet actions, chosen by actionType, all sharing the sheet
 * and its binding. Action 0 handles a row click and validates the position against the language
 * codes, handing off to action 3. Action 1 closes the sheet, action 2 posts a runnable on the root
 * view, and action 3 saves and applies a language code.
 */
package app.dispatch3;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.selbero.databinding.BottomSheetLanguageBinding;
import com.selbero.ui.bottom_sheets.language.LanguageViewModel;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.utils.LocaleHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageSheetActions implements Function1 {
    public final int actionType;
    public final LanguageBottomSheet owner;
    public final BottomSheetLanguageBinding binding;

    /**
     * This constructor always makes action 3, the apply-language step. Its argument order is the
     * reverse of the general constructor's.
     */
    public LanguageSheetActions(LanguageBottomSheet languageBottomSheet, BottomSheetLanguageBinding languageSheetBinding) {
        this.actionType = 3;
        this.owner = languageBottomSheet;
        this.binding = languageSheetBinding;
    }

    public LanguageSheetActions(BottomSheetLanguageBinding languageSheetBinding, LanguageBottomSheet languageBottomSheet, int i) {
        this.actionType = i;
        this.binding = languageSheetBinding;
        this.owner = languageBottomSheet;
    }

    @Override
    public final Object invoke(Object param) {
        // Values other than 0, 1 and 2 all fall to the default branch, which acts as action 3.
        switch (this.actionType) {
            case 0: {
                // The adapter passes the clicked position boxed; a null would fail on unboxing.
                int position = (Integer) param;
                String s = DataTypeExtensionsKt.underscore(EventEnums.LANGUAGE_BS, EventEnums.CLICKED);
                LocaleHelper helper = LocaleHelper.INSTANCE;
                BottomSheetLanguageBinding binding = this.binding;
                helper.logEvent(binding.root.getContext(), s, true);
                LanguageBottomSheet owner = this.owner;
                // DataTypeExtensionsKt.isValidPosition gets the codes array, the position and an
                // action 3 instance, which treats its argument as a language code String.
                DataTypeExtensionsKt.isValidPosition((String[]) owner.languageCodes.getValue(), position, new LanguageSheetActions(owner, binding));
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((View) param, "it");
                String s = DataTypeExtensionsKt.underscore(EventEnums.LANGUAGE_BS, EventEnums.CLOSED);
                LocaleHelper helper = LocaleHelper.INSTANCE;
                // Logging reads the context from the binding root, so the binding must still be
                // valid here.
                helper.logEvent(this.binding.root.getContext(), s, true);
                this.owner.dismiss();
                return Unit.INSTANCE;
            }
            case 2: {
                Intrinsics.checkNotNullParameter((AppCompatActivity) param, "it");
                BottomSheetLanguageBinding binding = this.binding;
                // Posting defers the runnable to the root view's message queue instead of running
                // it inside isAlive.
                binding.root.post(new DispatchRunnable(0, binding, this.owner));
                return Unit.INSTANCE;
            }
            default: {
                String s = (String) param;
                LanguageBottomSheet owner = this.owner;
                LanguageViewModel value = (LanguageViewModel) owner.viewModel.getValue();
                // A null code throws here, before anything is saved or applied.
                Intrinsics.checkNotNull(s);
                value.getClass();
                // The code is written through the view model's repository on an IO coroutine, so
                // the locale change below does not wait for the save.
                ContextExtensionsKt.launchIO(value, (scope, continuation) -> value.repository.writeStringG(s, continuation));
                LocaleHelper helper = LocaleHelper.INSTANCE;
                Context context = this.binding.root.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                helper.setLocale(context, s);
                // The order is fixed: the locale is set first, then the shared static callback
                // runs if present, and the sheet is dismissed last.
                Function0 callback = LanguageBottomSheet.onDismissCallback;
                if (callback != null) {
                    callback.invoke();
                }
                owner.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
