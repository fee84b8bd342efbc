/*
 * Kotlin function-reference object that inflates the language screen layout and builds its view
 * binding; it is passed to the base activity as its inflater. invoke looks up each required child
 * in turn and tracks the id being checked, so the error names the first absent view.
 */
package app.language;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.selbero.databinding.ActivityLanguageScreenBinding;
import com.selbero.databinding.IncludedLayoutBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LanguageBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Single shared instance; arity 1 and the signature string describe a reference to the binding
     * class's static inflate(LayoutInflater).
     */
    public static final LanguageBindingInflater INSTANCE = new LanguageBindingInflater(1, ActivityLanguageScreenBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lcom/selbero/databinding/ActivityLanguageScreenBinding;",
            0);

    public LanguageBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p) {
        LayoutInflater inflater = (LayoutInflater) p;
        // Inflates with no parent and without attaching; the root is later cast to
        // ConstraintLayout.
        View view = inflater.inflate(2131558432, null, false);
        // missingId always holds the id of the lookup in progress, so any lookup that returns null
        // falls through to the throw below with that id.
        int missingId = 2131362171;
        View includedView = ViewBindings.findChildViewById(view, 2131362171);
        if (includedView != null) {
            IncludedLayoutBinding included = IncludedLayoutBinding.bind(includedView);
            missingId = 2131362199;
            AppCompatImageView firstImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362199);
            if (firstImageView != null) {
                missingId = 2131362285;
                AppCompatImageView secondImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362285);
                if (secondImageView != null) {
                    missingId = 2131362692;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362692);
                    if (recyclerView != null) {
                        missingId = 2131362867;
                        // This child is checked for presence but is not passed to the binding
                        // constructor.
                        if (ViewBindings.findChildViewById(view, 2131362867) != null) {
                            missingId = 2131362953;
                            View trailingView = ViewBindings.findChildViewById(view, 2131362953);
                            if (trailingView != null) {
                                return new ActivityLanguageScreenBinding((ConstraintLayout) view, included, firstImageView,
                                        secondImageView, recyclerView, trailingView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the id into its resource name
        // for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
