/*
 * Builds the text-formatting bottom sheet's view binding from a layout inflater, a parent and an
 * attach flag. The static INSTANCE is handed to the fragment base class as its inflate function,
 * so the base calls invoke with those three arguments when the sheet needs its views. invoke
 * inflates the layout and attaches it if asked. It then looks up each required child in a fixed
 * order and either builds the binding from the root and eighteen children or throws a
 * NullPointerException naming the first child it could not find.
 */
package app.textformatting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.selbero.R;
import com.selbero.databinding.BottomSheetTextFormattingBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetTextFormattingBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Arity 3, the owning binding class, the name inflate and its JVM signature describe the
     * static BottomSheetTextFormattingBinding.inflate(LayoutInflater, ViewGroup, boolean) that
     * this reference points to; the final 0 is passed on unchanged.
     */
    public static final BottomSheetTextFormattingBindingInflater INSTANCE = new BottomSheetTextFormattingBindingInflater(3, BottomSheetTextFormattingBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selbero/databinding/BottomSheetTextFormattingBinding;",
            0);

    /**
     * Forwards the five reference-description arguments to FunctionReferenceImpl unchanged.
     */
    public BottomSheetTextFormattingBindingInflater(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }

    // Inflates the layout and fails with the name of the first required view that is missing.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three arguments arrive untyped because Function3 is generic; a wrong type in any
        // position fails here with ClassCastException.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // Unboxing means a null attach flag throws NullPointerException before anything is
        // inflated.
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        // The parent is not checked, since it may be null when the attach flag is false.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflating with attachToRoot false and adding the view by hand below keeps inflate
        // returning the layout's own root, which the lookups and the binding need; with the flag
        // true, viewGroup must not be null.
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_text_formatting, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i holds the ID being checked at each moment, so when a lookup fails, the throw after the
        // nested ifs reports exactly that view; for example, if ivClose is absent, i equals
        // R.id.ivClose when the chain stops.
        int i = R.id.flowFormats;
        // flowFormats, flowJustifications and flowTitles are only checked for presence; they are
        // not passed to the binding, yet a layout without them still fails.
        if (ViewBindings.findChildViewById(inflate, R.id.flowFormats) != null) {
            i = R.id.flowJustifications;
            if (ViewBindings.findChildViewById(inflate, R.id.flowJustifications) != null) {
                i = R.id.flowTitles;
                if (ViewBindings.findChildViewById(inflate, R.id.flowTitles) != null) {
                    i = R.id.ivApply;
                    // Each lookup is cast to the class the binding field expects, so a view of
                    // another type fails with ClassCastException instead of the missing-view
                    // message.
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivApply);
                    if (appCompatImageView != null) {
                        i = R.id.ivBold;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivBold);
                        if (appCompatImageView2 != null) {
                            i = R.id.ivClose;
                            AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivClose);
                            if (appCompatImageView3 != null) {
                                i = R.id.ivH1;
                                // The ivH1 to ivH6 views are read as AppCompatTextView, unlike the
                                // other iv views, which are AppCompatImageView.
                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.ivH1);
                                if (appCompatTextView != null) {
                                    i = R.id.ivH2;
                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.ivH2);
                                    if (appCompatTextView2 != null) {
                                        i = R.id.ivH3;
                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.ivH3);
                                        if (appCompatTextView3 != null) {
                                            i = R.id.ivH4;
                                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.ivH4);
                                            if (appCompatTextView4 != null) {
                                                i = R.id.ivH5;
                                                AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.ivH5);
                                                if (appCompatTextView5 != null) {
                                                    i = R.id.ivH6;
                                                    AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.ivH6);
                                                    if (appCompatTextView6 != null) {
                                                        i = R.id.ivItalic;
                                                        // The order of checks decides which ID is reported
                                                        // when several views are missing: with ivItalic and
                                                        // ivUnderline both absent, only ivItalic is named.
                                                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivItalic);
                                                        if (appCompatImageView4 != null) {
                                                            i = R.id.ivJustificationCenter;
                                                            AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivJustificationCenter);
                                                            if (appCompatImageView5 != null) {
                                                                i = R.id.ivJustificationEnd;
                                                                AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivJustificationEnd);
                                                                if (appCompatImageView6 != null) {
                                                                    i = R.id.ivJustificationFull;
                                                                    AppCompatImageView appCompatImageView7 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivJustificationFull);
                                                                    if (appCompatImageView7 != null) {
                                                                        i = R.id.ivJustificationStart;
                                                                        AppCompatImageView appCompatImageView8 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivJustificationStart);
                                                                        if (appCompatImageView8 != null) {
                                                                            i = R.id.ivTextThrough;
                                                                            AppCompatImageView appCompatImageView9 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivTextThrough);
                                                                            if (appCompatImageView9 != null) {
                                                                                i = R.id.ivUnderline;
                                                                                AppCompatImageView appCompatImageView10 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivUnderline);
                                                                                if (appCompatImageView10 != null) {
                                                                                    i = R.id.rvColors;
                                                                                    // rvColors is the only RecyclerView among the
                                                                                    // children; the sheet later sets the colors adapter
                                                                                    // on it.
                                                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvColors);
                                                                                    if (recyclerView != null) {
                                                                                        i = R.id.tvFont;
                                                                                        AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvFont);
                                                                                        if (appCompatTextView7 != null) {
                                                                                            // tvFontTitle, like the three flow views, must exist
                                                                                            // but is not kept in the binding.
                                                                                            i = R.id.tvFontTitle;
                                                                                            if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvFontTitle)) != null) {
                                                                                                // The root is cast to ConstraintLayout, so the
                                                                                                // layout's top element must be one; the eighteen
                                                                                                // children follow the binding constructor's
                                                                                                // parameter order, and both sides must stay in step.
                                                                                                return new BottomSheetTextFormattingBinding((ConstraintLayout) inflate, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatImageView4, appCompatImageView5, appCompatImageView6, appCompatImageView7, appCompatImageView8, appCompatImageView9, appCompatImageView10, recyclerView, appCompatTextView7);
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
        // Reached whenever any lookup returned null. getResourceName turns i into the resource's
        // full name for the message, and a view already added to viewGroup when the flag was true
        // stays attached.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
