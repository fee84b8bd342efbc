/*
 * Singleton function reference that inflates the watch-ad layout and binds its seven required
 * child views into a DialogWatchAdBinding. The children are looked up one by one in a fixed order,
 * each lookup nested inside the success of the one before. The first missing child stops the
 * chain, and its resource name goes into the thrown exception.
 */
package ui.watchad;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.ybq.android.spinkit.SpinKitView;

import databinding.DialogWatchAdBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class WatchAdBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * The arity, owner class, name and JVM signature describe DialogWatchAdBinding.inflate for
     * Kotlin reflection; one shared instance is enough because the reference holds no state.
     */
    public static final WatchAdBindingInflater INSTANCE = new WatchAdBindingInflater(3, DialogWatchAdBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Ldatabinding/DialogWatchAdBinding;", 0);

    public WatchAdBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        LayoutInflater inflater = (LayoutInflater) o;
        ViewGroup parent = (ViewGroup) o1;
        boolean attachToParent = (Boolean) o2;
        // Inflates with attach set to false so that the new root comes back rather than the
        // parent; when attaching is requested the root is added by hand, and parent must then be
        // non-null.
        View root = inflater.inflate(2131558478, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id tracks the view being looked up, for the error message
        int id = 2131362205;
        AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(root, 2131362205);
        if (ivClose != null) {
            id = 2131362309;
            AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, 2131362309);
            if (ivIcon != null) {
                id = 2131362657;
                SpinKitView progressCircular = (SpinKitView) ViewBindings.findChildViewById(root, 2131362657);
                if (progressCircular != null) {
                    id = 2131362848;
                    AppCompatTextView tvDescription = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131362848);
                    if (tvDescription != null) {
                        id = 2131362883;
                        AppCompatTextView tvPremium = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131362883);
                        if (tvPremium != null) {
                            id = 2131362911;
                            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131362911);
                            if (tvTitle != null) {
                                id = 2131362918;
                                AppCompatTextView tvWatchVideo = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131362918);
                                if (tvWatchVideo != null) {
                                    // The root is cast to ConstraintLayout, so a layout with any
                                    // other root type throws ClassCastException here.
                                    return new DialogWatchAdBinding((ConstraintLayout) root, ivClose, ivIcon,
                                            progressCircular, tvDescription, tvPremium, tvTitle, tvWatchVideo);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
