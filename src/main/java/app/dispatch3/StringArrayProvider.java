/*
 * Lazily supplies the sheet's language names for index 0, and its language codes for any other
 * index, reading them from resources at call time.
 */
package app.dispatch3;

import com.selbero.R;

import kotlin.jvm.functions.Function0;

public final class StringArrayProvider implements Function0 {
    public final int arrayIndex;
    public final LanguageBottomSheet owner;

    public StringArrayProvider(LanguageBottomSheet languageBottomSheet, int i) {
        this.arrayIndex = i;
        this.owner = languageBottomSheet;
    }


    @Override
    public final Object invoke() {
        switch (this.arrayIndex) {
            case 0:
                // getResources needs the fragment attached.
                return this.owner.getResources().getStringArray(R.array.language_names);
            default:
                return this.owner.getResources().getStringArray(R.array.language_codes);
        }
    }
}
