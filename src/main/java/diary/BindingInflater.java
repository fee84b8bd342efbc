/*
 * Inflates the diary backgrounds sheet layout and binds it into a
 * BottomSheetDiaryBackgroundsBinding. It works as a three-argument Kotlin function reference to
 * that binding's static inflate. The root is inflated unattached and is added to the parent only
 * when asked. Required child views are then looked up one by one in a fixed order. The first one
 * missing stops the chain, and its resource name goes into a NullPointerException.
 */
package diary;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.selbero.databinding.BottomSheetDiaryBackgroundsBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.fenrelix.core.utils.SmartViewPager;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BindingInflater
  extends kotlin.jvm.internal.FunctionReferenceImpl
  implements kotlin.jvm.functions.Function3
{
  /**
   * Single shared instance. The arity, owner, name and signature describe to the Kotlin runtime
   * the inflate(LayoutInflater, ViewGroup, boolean) method it refers to.
   */
  public static final BindingInflater INFLATE = new BindingInflater(3, BottomSheetDiaryBackgroundsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selbero/databinding/BottomSheetDiaryBackgroundsBinding;", 0);
  
  public BindingInflater(int arity, Class owner, String name, String signature, int flags)
  {
    super(arity, owner, name, signature, flags);
  }
  
  @Override
  public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg)
  {
    // Arguments arrive untyped through Function3. A wrong type throws ClassCastException, and a
    // null attach flag throws NullPointerException when unboxed.
    LayoutInflater inflater = (LayoutInflater)inflaterArg;
    ViewGroup parent = (ViewGroup)parentArg;
    boolean attachToParent = ((Boolean)attachArg).booleanValue();
    // Only the inflater is checked. A null parent gets through, but then addView throws when
    // attachToParent is true.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "p0");
    // Inflating with false and adding the view by hand keeps the inflated root as the returned
    // view either way. inflate with true would return the parent instead.
    View root = inflater.inflate(2131558443, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Tracks the id of the view being looked up, for the error message
    int id = 2131361891;
    // The app bar, the three fragment containers and the text view are only checked for presence.
    // Only the views passed to the binding constructor are kept.
    if ((AppBarLayout)androidx.viewbinding.ViewBindings.findChildViewById(root, 2131361891) != null)
    {
      id = 2131362087;
      if ((FragmentContainerView)androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362087) != null)
      {
        id = 2131362089;
        if ((FragmentContainerView)androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362089) != null)
        {
          id = 2131362091;
          if ((FragmentContainerView)androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362091) != null)
          {
            id = 2131362197;
            AppCompatImageView ivApply = (AppCompatImageView)androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362197);
            if (ivApply != null)
            {
              id = 2131362205;
              AppCompatImageView ivClose = (AppCompatImageView)androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362205);
              if (ivClose != null)
              {
                id = 2131362774;
                TabLayout tabLayout = (TabLayout)androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362774);
                if (tabLayout != null)
                {
                  id = 2131362911;
                  if ((AppCompatTextView)androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362911) != null)
                  {
                    id = 2131362954;
                    View divider = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362954);
                    if (divider != null)
                    {
                      id = 2131362960;
                      SmartViewPager pager = (SmartViewPager)androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362960);
                      if (pager != null) {
                        // The cast assumes the layout's top-level view is a ConstraintLayout.
                        return new BottomSheetDiaryBackgroundsBinding((ConstraintLayout)root, ivApply, ivClose, tabLayout, divider, pager);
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
    // id still holds the first view not found. For example, if everything up to the close button
    // was present, the message names the close button's id.
    String resourceName = root.getResources().getResourceName(id);
    StringBuilder message = new StringBuilder("Missing required view with ID: ");
    message.append(resourceName);
    throw new NullPointerException(message.toString());
  }
}
