/*
 * Holds the watch-ad dialog's root and its seven child views: close and icon images, a progress
 * spinner and four text labels. No inflate or bind is declared here, so instances come from the
 * public constructor.
 */
package databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;

/** Binding of dialog_watch_ad; inflate logic in ui.watchad.WatchAdBindingInflater. */
public final class DialogWatchAdBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivIcon;
    public final SpinKitView progressCircular;
    public final AppCompatTextView tvDescription;
    public final AppCompatTextView tvPremium;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvWatchVideo;

    /**
     * Stores each argument as given without checks; several neighbouring parameters share a type,
     * so swapped text views would compile and then show in the wrong places.
     */
    public DialogWatchAdBinding(ConstraintLayout root, AppCompatImageView ivClose, AppCompatImageView ivIcon,
                                SpinKitView progressCircular, AppCompatTextView tvDescription, AppCompatTextView tvPremium,
                                AppCompatTextView tvTitle, AppCompatTextView tvWatchVideo) {
        this.root = root;
        this.ivClose = ivClose;
        this.ivIcon = ivIcon;
        this.progressCircular = progressCircular;
        this.tvDescription = tvDescription;
        this.tvPremium = tvPremium;
        this.tvTitle = tvTitle;
        this.tvWatchVideo = tvWatchVideo;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
