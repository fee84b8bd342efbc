/*
 * Turns the freshly inflated empty-state stub into an IncludedLayoutBinding, stores it on the
 * fragment and makes the layout bob up and down. Each required child is looked up in turn, and the
 * first one that is absent ends in a NullPointerException naming its resource. The animator starts
 * at once and is then tied to window attachment: it is cancelled when the layout leaves the window
 * and started again when it comes back. The root also gets a click listener built from
 * ActionHandler with type 5.
 */
package app.diary.listing;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.BounceInterpolator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selbero.R;
import com.selbero.databinding.IncludedLayoutBinding;
import com.fenrelix.core.extensions.ViewExtensionsKt;

import app.dispatch3.ActionHandler;
import androidx.viewbinding.ViewBindings;

public final class EmptyStateInflateListener implements ViewStub.OnInflateListener {
    public final DiaryListingFragment fragment;

    public EmptyStateInflateListener(DiaryListingFragment diaryListingFragment) {
        fragment = diaryListingFragment;
    }

    @Override
    public final void onInflate(ViewStub stub, View it) {
        // missingId moves forward before each lookup, so on failure it names the first absent view
        // in the order guidelineEnd, info_desc, info_title.
        int missingId = R.id.guidelineEnd;
        AppCompatImageView guidelineEnd = (AppCompatImageView) ViewBindings.findChildViewById(it, R.id.guidelineEnd);
        if (guidelineEnd != null) {
            missingId = R.id.info_desc;
            AppCompatTextView infoDesc = (AppCompatTextView) ViewBindings.findChildViewById(it, R.id.info_desc);
            if (infoDesc != null) {
                missingId = R.id.info_title;
                AppCompatTextView infoTitle = (AppCompatTextView) ViewBindings.findChildViewById(it, R.id.info_title);
                if (infoTitle != null) {
                    DiaryListingFragment diaryListingFragment = fragment;
                    ConstraintLayout layout = (ConstraintLayout) it;
                    IncludedLayoutBinding includedLayoutBinding = new IncludedLayoutBinding(layout, 0);
                    // This is stored before the animation and click setup; ResourceStateCoroutine
                    // checks this field to decide whether the stub still needs inflating.
                    diaryListingFragment.emptyStateBinding = includedLayoutBinding;
                    if (layout != null) {
                        // Endless bounce of the empty state
                        ObjectAnimator anim = ObjectAnimator.ofFloat(layout, "translationY", new float[]{0.0f, -50.0f, 0.0f});
                        // One cycle goes 0 → -50 px → 0 over 2000 ms and restarts while the layout
                        // is attached to a window.
                        anim.setDuration(2000);
                        anim.setRepeatMode(ObjectAnimator.RESTART);
                        anim.setRepeatCount(ObjectAnimator.INFINITE);
                        anim.setInterpolator(new BounceInterpolator());
                        anim.start();
                        layout.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                            @Override
                            public void onViewAttachedToWindow(View v) {
                                // The isStarted check keeps an animator that is already running
                                // from being restarted at its first frame.
                                if (!anim.isStarted()) {
                                    anim.start();
                                }
                            }

                            @Override
                            public void onViewDetachedFromWindow(View v) {
                                // Cancelling stops the infinite repeat while the layout is off the
                                // window.
                                anim.cancel();
                            }
                        });
                    }
                    ConstraintLayout root;
                    IncludedLayoutBinding includedLayoutBinding2 = diaryListingFragment.emptyStateBinding;
                    // The field is read back rather than the local binding, so the listener goes
                    // on whatever binding the fragment now holds.
                    if (includedLayoutBinding2 != null && (root = includedLayoutBinding2.root) != null) {
                        ViewExtensionsKt.setSmartClickListener(root, new ActionHandler(diaryListingFragment, 5));
                    }
                    return;
                }
            }
        }
        String resourceName = it.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
