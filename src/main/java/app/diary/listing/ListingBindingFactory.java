/*
 * Inflates the listing layout and builds its FragmentListingBinding, packaged as a Kotlin function
 * reference to FragmentListingBinding.inflate so it can be passed wherever a three-argument
 * inflater function is expected. A single shared instance is created in the static initializer.
 * invoke inflates R.layout.fragment_listing, attaches it to the parent if asked, then looks up
 * each required child in a fixed order. Every one must be present, and the first missing one
 * raises a NullPointerException naming its resource.
 */
package app.diary.listing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.selbero.R;
import com.selbero.databinding.FragmentListingBinding;
import com.github.ybq.android.spinkit.SpinKitView;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ListingBindingFactory extends FunctionReferenceImpl implements Function3 {
    /**
     * Holds no per-call state, so one shared object serves every invoke.
     */
    public static final ListingBindingFactory instance;

    /**
     * The values are passed to FunctionReferenceImpl, which uses them to describe the referenced
     * function: its arity, owner, name and JVM signature.
     */
    public ListingBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        // The third argument arrives boxed; null here throws NullPointerException on unboxing.
        boolean booleanValue = (boolean) p2;
        // Only the inflater is null-checked. parent may be null when attaching is off, but a true
        // flag with a null parent fails at addView.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflating with attachToRoot false lets the parent supply layout parameters without
        // adding the view, so the addView below is the only attach and happens at most once.
        View root = inflater.inflate(R.layout.fragment_listing, parent, false);
        if (booleanValue) {
            parent.addView(root);
        }
        // Holds the id of the view being looked up, for the error below
        int missingId = R.id.editSearchView;
        AppCompatEditText editSearchView = (AppCompatEditText) ViewBindings.findChildViewById(root, R.id.editSearchView);
        if (editSearchView != null) {
            missingId = R.id.groupEmptyState;
            Group groupEmptyState = (Group) ViewBindings.findChildViewById(root, R.id.groupEmptyState);
            if (groupEmptyState != null) {
                missingId = R.id.groupSearch;
                Group groupSearch = (Group) ViewBindings.findChildViewById(root, R.id.groupSearch);
                if (groupSearch != null) {
                    missingId = R.id.ivBack;
                    AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.ivBack);
                    if (ivBack != null) {
                        missingId = R.id.ivClear;
                        AppCompatImageView ivClear = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.ivClear);
                        if (ivClear != null) {
                            missingId = R.id.ivSearch;
                            AppCompatImageView ivSearch = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.ivSearch);
                            if (ivSearch != null) {
                                missingId = R.id.ivSort;
                                AppCompatImageView ivSort = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.ivSort);
                                if (ivSort != null) {
                                    missingId = R.id.progressCircular;
                                    SpinKitView progressCircular = (SpinKitView) ViewBindings.findChildViewById(root, R.id.progressCircular);
                                    if (progressCircular != null) {
                                        missingId = R.id.rvListing;
                                        RecyclerView rvListing = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rvListing);
                                        if (rvListing != null) {
                                            missingId = R.id.textView;
                                            // textView and textView2 must exist but are not kept
                                            // in the binding.
                                            if ((AppCompatTextView) ViewBindings.findChildViewById(root, R.id.textView) != null) {
                                                missingId = R.id.textView2;
                                                if ((AppCompatTextView) ViewBindings.findChildViewById(root, R.id.textView2) != null) {
                                                    missingId = R.id.vsEmptyState;
                                                    ViewStub vsEmptyState = (ViewStub) ViewBindings.findChildViewById(root, R.id.vsEmptyState);
                                                    if (vsEmptyState != null) {
                                                        // The root cast requires the layout's top element to
                                                        // be a ConstraintLayout; the arguments follow the
                                                        // binding constructor's order.
                                                        return new FragmentListingBinding((ConstraintLayout) root, editSearchView, groupEmptyState, groupSearch, ivBack, ivClear, ivSearch, ivSort, progressCircular, rvListing, vsEmptyState);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the last id tried, which is the first one found missing, into its
        // full resource name for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    static {
        // Arity 3 matches invoke, and the signature string is the JVM descriptor of
        // inflate(LayoutInflater, ViewGroup, boolean) returning the binding.
        ListingBindingFactory listingBindingFactory = new ListingBindingFactory(3, FragmentListingBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selbero/databinding/FragmentListingBinding;", 0);
        instance = listingBindingFactory;
    }
}
