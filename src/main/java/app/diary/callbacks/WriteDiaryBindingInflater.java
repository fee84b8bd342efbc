/*
 * Inflates the diary editor layout and builds a WriteDiaryBinding from its children, through a
 * single shared INSTANCE used as a one-argument function from LayoutInflater to binding. invoke
 * looks up each required child by id in a fixed order and constructs the binding only when every
 * lookup succeeds. The first missing view ends the chain and is reported by resource name in a
 * NullPointerException. The view under the ad container id is bound through IncludedLayoutBinding,
 * so adLayout is a nested binding rather than a plain view.
 */
package app.diary.callbacks;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.selbero.databinding.IncludedLayoutBinding;
import databinding.WriteDiaryBinding;
import dev.leonardpark.emoji.emojicompat.EmojiEditText;
import androidx.viewbinding.ViewBindings;
import app.diary.layout.DiaryRichEditor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class WriteDiaryBindingInflater extends FunctionReferenceImpl implements Function1 {

  /**
   * The arity of 1 and the owner, name and signature strings are kept by FunctionReferenceImpl as
   * the reference's metadata; invoke does not read them.
   */
  public static final WriteDiaryBindingInflater INSTANCE = new WriteDiaryBindingInflater(1, WriteDiaryBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selbero/databinding/ActivityWriteDiaryBinding;", 0);

  @Override
  public final Object invoke(Object layoutInflater) {
    LayoutInflater inflater = (LayoutInflater) layoutInflater;
    // A null inflater fails here with the parameter name in the error, before any inflation.
    Intrinsics.checkNotNullParameter(inflater, "p0");
    // Inflated with no parent and without attaching, so the returned view is the layout's own
    // root, detached from any parent.
    View view = inflater.inflate(2131558439, null, false);
    // The root must be a ConstraintLayout; any other root type fails with ClassCastException.
    ConstraintLayout root = (ConstraintLayout) view;
    // id holds the id being looked up and is assigned just before each lookup. When a lookup
    // returns null, the nesting falls through to the throw below with id still naming that view.
    // Example: if the first editor is found but the emoji text field is not, id stays 2131362048
    // and the message names that resource.
    int id = 2131362047;
    // findChildViewById searches below the root; a view that is present but of another class fails
    // the cast with ClassCastException, not the missing-view error.
    DiaryRichEditor richEditor = (DiaryRichEditor) ViewBindings.findChildViewById(view, 2131362047);
    if (richEditor != null) {
      id = 2131362048;
      EmojiEditText emojiEditText = (EmojiEditText) ViewBindings.findChildViewById(view, 2131362048);
      if (emojiEditText != null) {
        id = 2131362052;
        AppCompatEditText etTitle = (AppCompatEditText) ViewBindings.findChildViewById(view, 2131362052);
        if (etTitle != null) {
          id = 2131362078;
          Flow flow1 = (Flow) ViewBindings.findChildViewById(view, 2131362078);
          if (flow1 != null) {
            id = 2131362082;
            Flow flow2 = (Flow) ViewBindings.findChildViewById(view, 2131362082);
            if (flow2 != null) {
              id = 2131362083;
              // This view must exist for inflation to succeed, but it is not passed to the
              // binding; the same holds for the lookups under 2131362252, 2131362259, 2131362877
              // and 2131362884.
              if ((Flow) ViewBindings.findChildViewById(view, 2131362083) != null) {
                id = 2131362084;
                Flow flow3 = (Flow) ViewBindings.findChildViewById(view, 2131362084);
                if (flow3 != null) {
                  id = 2131362117;
                  Group group = (Group) ViewBindings.findChildViewById(view, 2131362117);
                  if (group != null) {
                    id = 2131362153;
                    AppCompatImageView imageView1 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362153);
                    if (imageView1 != null) {
                      id = 2131362171;
                      // Looked up as a plain View and then handed to IncludedLayoutBinding.bind,
                      // which builds the nested adLayout binding from it.
                      View adView = ViewBindings.findChildViewById(view, 2131362171);
                      if (adView != null) {
                        IncludedLayoutBinding adLayout = IncludedLayoutBinding.bind(adView);
                        id = 2131362199;
                        AppCompatImageView imageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362199);
                        if (imageView2 != null) {
                          id = 2131362212;
                          AppCompatImageView imageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362212);
                          if (imageView3 != null) {
                            id = 2131362213;
                            AppCompatImageView imageView4 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362213);
                            if (imageView4 != null) {
                              id = 2131362216;
                              AppCompatImageView imageView5 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362216);
                              if (imageView5 != null) {
                                id = 2131362246;
                                ImageFilterView filterView1 = (ImageFilterView) ViewBindings.findChildViewById(view, 2131362246);
                                if (filterView1 != null) {
                                  id = 2131362252;
                                  if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131362252) != null) {
                                    id = 2131362259;
                                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131362259) != null) {
                                      id = 2131362283;
                                      AppCompatImageView imageView6 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362283);
                                      if (imageView6 != null) {
                                        id = 2131362284;
                                        AppCompatImageView imageView7 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362284);
                                        if (imageView7 != null) {
                                          id = 2131362286;
                                          AppCompatImageView imageView8 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362286);
                                          if (imageView8 != null) {
                                            id = 2131362296;
                                            AppCompatImageView imageView9 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362296);
                                            if (imageView9 != null) {
                                              id = 2131362843;
                                              AppCompatTextView textView1 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362843);
                                              if (textView1 != null) {
                                                id = 2131362877;
                                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131362877) != null) {
                                                  id = 2131362884;
                                                  if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131362884) != null) {
                                                    id = 2131362896;
                                                    AppCompatTextView textView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362896);
                                                    if (textView2 != null) {
                                                      id = 2131362935;
                                                      // Kept as a plain View with no cast, so any view
                                                      // type under this id is accepted.
                                                      View plainView = ViewBindings.findChildViewById(view, 2131362935);
                                                      if (plainView != null) {
                                                        id = 2131362942;
                                                        ImageFilterView filterView2 = (ImageFilterView) ViewBindings.findChildViewById(view, 2131362942);
                                                        if (filterView2 != null) {
                                                          // Reached only when all 27 lookups succeeded. The
                                                          // root plus the 22 kept children go to the
                                                          // constructor in the order the lookups ran, with
                                                          // adLayout in the ad container's place.
                                                          return new WriteDiaryBinding(root, richEditor, emojiEditText, etTitle,
                                                            flow1, flow2, flow3, group, imageView1, adLayout,
                                                            imageView2, imageView3, imageView4, imageView5, filterView1,
                                                            imageView6, imageView7, imageView8, imageView9, textView1,
                                                            textView2, plainView, filterView2);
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
            }
          }
        }
      }
    }
    // Only reached after a failed lookup; getResourceName turns the stored id into its resource
    // name and would itself throw Resources.NotFoundException if the id had no name.
    String resourceName = view.getResources().getResourceName(id);
    // The missing-view case surfaces as an unchecked NullPointerException with the resource name
    // appended to the fixed message.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Passes the reference metadata straight to FunctionReferenceImpl; INSTANCE is the only instance
   * created here.
   */
  public WriteDiaryBindingInflater(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }
}
