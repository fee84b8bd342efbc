/*
 * Clickable span that, when tapped, passes its wrapped URLSpan's URL and the owning fragment to
 * ViewUtils.openDetailsOrUrl.
 */
package app.text;

import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import app.view.ViewUtils;

public final class LinkSpan extends ClickableSpan {

    public final Fragment fragment;
    public final URLSpan span;

    public LinkSpan(Fragment fragment, URLSpan span)
    {
        this.fragment = fragment;
        this.span = span;
    }

    @Override
    public final void onClick(View view)
    {
        Intrinsics.checkNotNullParameter(view, "view");

        // Any exception from opening the link is printed and not rethrown, so a failed tap does
        // not crash the click handler.
        try {
            ViewUtils.openDetailsOrUrl(this.fragment, span.getURL());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
