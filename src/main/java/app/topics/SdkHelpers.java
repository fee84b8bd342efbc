/*
 * Static wrappers around platform APIs for ad selection, topics requests and stylus handwriting,
 * all of which exist only on newer Android releases.
 */
package app.topics;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.topics.GetTopicsRequest;
import android.widget.EditText;

import com.google.android.material.search.SearchBar;

public abstract class SdkHelpers {

    /**
     * Builds a builder and discards it, so the call has no other effect here.
     */
    public static void newAdSelectionConfigBuilder() {
        new AdSelectionConfig.Builder();
    }

    public static void noOp() {
        // Intentionally empty.
    }

    public static GetTopicsRequest.Builder newTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    public static void setHandwritingOffsets(SearchBar searchBar, float f10, float f11) {
        // f10 becomes the left offset and f11 the right one, while the top and bottom offsets stay
        // 0.
        searchBar.setHandwritingBoundsOffsets(f10, 0.0f, f11, 0.0f);
    }

    public static void enableHandwritingDelegate(EditText editText) {
        editText.setIsHandwritingDelegate(true);
    }
}
