/*
 * Callback with three behaviors chosen by type. Types 0 and 1 post a LanguageAdRunnable to the
 * root view with the type swapped: 0 posts the ad path and 1 posts the list load. Type 2, which
 * the two-argument constructor always uses, takes the current language code, stores its index as
 * the screen's selected position, and appends one LanguageModel per name to the shared list. After
 * the last model is added it launches the submit coroutine through launchMain.
 */
package app.language;

import com.selbero.databinding.ActivityLanguageScreenBinding;
import com.selbero.ui.activities.language.LanguageScreen;
import com.fenrelix.core.extensions.ContextExtensionsKt;

import app.ui.models.LanguageModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Objects;

public final class LanguageListCallback implements Function1<Object, Unit> {
    public final int type;
    public final ActivityLanguageScreenBinding binding;
    public final LanguageScreen screen;

    public LanguageListCallback(int type, LanguageScreen screen, ActivityLanguageScreenBinding binding) {
        this.type = type;
        this.binding = binding;
        this.screen = screen;
    }

    /**
     * This form fixes type 2, the code-matching path that LanguageLoadCoroutine uses.
     */
    public LanguageListCallback(LanguageScreen screen, ActivityLanguageScreenBinding binding) {
        this.type = 2;
        this.screen = screen;
        this.binding = binding;
    }

    @Override
    public final Unit invoke(Object event) {
        Unit unit = Unit.INSTANCE;
        ActivityLanguageScreenBinding binding = this.binding;
        LanguageScreen screen = this.screen;
        switch (this.type) {
            case 0:
                binding.root.post(new LanguageAdRunnable(1, screen, binding));
                return unit;
            case 1:
                binding.root.post(new LanguageAdRunnable(0, screen, binding));
                return unit;
            default: {
                String code = (String) event;
                String[] codes = (String[]) screen.languageCodes.getValue();
                int length = codes.length;
                // Linear search with Objects.equals, so a null code matches a null entry. Example:
                // codes {"en","fr","de"} with code "fr" gives 1, and a code not in the array gives
                // -1.
                int selected = 0;
                while (true) {
                    if (selected >= length) {
                        selected = -1;
                        break;
                    }
                    if (Objects.equals(codes[selected], code)) {
                        break;
                    }
                    selected++;
                }
                screen.selectedPosition = selected;
                Lazy names = screen.languageNames;
                String[] nameValues = (String[]) names.getValue();
                // With an empty names array the loop never runs, and the submit coroutine is never
                // launched.
                int index = 0;
                // Names and codes are read by the same index, so the codes array must be at least
                // as long as the names array, or the lookup throws ArrayIndexOutOfBoundsException.
                for (String name : nameValues) {
                    int next = index + 1;
                    String languageCode = ((String[]) screen.languageCodes.getValue())[index];
                    boolean isSelected = screen.selectedPosition == index;
                    LanguageModel languageModel = new LanguageModel(languageCode, name, isSelected);
                    ((ArrayList) screen.languageItems.getValue()).add(languageModel);
                    String[] latestNames = (String[]) names.getValue();
                    // Submit once the last language has been added.
                    if (index == latestNames.length - 1) {
                        ContextExtensionsKt.launchMain(screen, new LanguageSubmitCoroutine(screen, binding, null));
                    }
                    index = next;
                }
                return unit;
            }
        }
    }
}
