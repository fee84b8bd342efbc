/*
 * Kotlin function reference of arity three for BottomSheetRateUsBinding.inflate, handed to the
 * base sheet. invoke inflates the layout, attaches it if asked, and checks six required children
 * in a fixed order. It builds the binding from the root ConstraintLayout, the rating view and two
 * text views, or throws a NullPointerException naming the first missing child.
 */
package ui.ratesheet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.saran2020.dragrating.DragRatingView;

import kotlin.jvm.functions.Function3;

import com.selbero.databinding.BottomSheetRateUsBinding;

public final class RateUsBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
   /**
    * Shared instance; the arity, owner, name and JVM signature describe the referenced inflate
    * method.
    */
   public static final RateUsBindingInflater INSTANCE = new RateUsBindingInflater(3, BottomSheetRateUsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selbero/databinding/BottomSheetRateUsBinding;", 0);

   @Override
   public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
      LayoutInflater inflater = (LayoutInflater) inflaterArg;
      ViewGroup parent = (ViewGroup) parentArg;
      boolean attachToParent = (Boolean) attachArg;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "p0");
      // Inflates without attaching so view stays the layout's own root; when attachToParent is
      // true, parent must be non-null.
      View view = inflater.inflate(2131558447, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      // Every required child must exist; otherwise report the first missing id
      int missingId = 2131362198;
      if ((AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362198) != null) {
         missingId = 2131362662;
         DragRatingView ratingView = (DragRatingView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362662);
         if (ratingView != null) {
            missingId = 2131362840;
            AppCompatTextView tvCancel = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362840);
            if (tvCancel != null) {
               missingId = 2131362848;
               if ((AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362848) != null) {
                  missingId = 2131362887;
                  AppCompatTextView tvRateUs = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362887);
                  if (tvRateUs != null) {
                     missingId = 2131362911;
                     if ((AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362911) != null) {
                        return new BottomSheetRateUsBinding((ConstraintLayout) view, ratingView, tvCancel, tvRateUs);
                     }
                  }
               }
            }
         }
      }

      // getResourceName throws Resources.NotFoundException if the id has no resource.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public RateUsBindingInflater(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
