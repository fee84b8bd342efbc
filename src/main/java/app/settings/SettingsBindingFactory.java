/*
 * Inflates a layout resource into a FragmentSettingsBinding and checks that every view the binding
 * relies on is present. A caller invokes the shared INSTANCE as a three-argument function with an
 * inflater, a parent and an attach flag. Invoke inflates, attaches when asked, and then runs
 * fifty-four child lookups in a fixed order. It then either builds the binding from the root and
 * twelve of those views, or throws naming the first id that was not found. Nothing is cached
 * between calls, so each invoke builds a fresh view tree.
 */
package app.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.selbero.databinding.FragmentSettingsBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Extends FunctionReferenceImpl so the instance behaves as a function reference to
 * FragmentSettingsBinding.inflate. Its invoke, however, does the inflation and checking itself
 * rather than calling that method.
 */
public final class SettingsBindingFactory extends FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    /**
     * Arity 3 matches the three arguments of invoke(). Kotlin function references compare and print
     * using owner, name, signature and flags, so editing these strings changes equality and
     * toString.
     */
    public static final SettingsBindingFactory INSTANCE = new SettingsBindingFactory(3, FragmentSettingsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selbero/databinding/FragmentSettingsBinding;", 0);

    /**
     * Stores nothing itself: all five values go to FunctionReferenceImpl and invoke ignores them.
     * A second instance built with other metadata would still inflate and check the same views.
     */
    public SettingsBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /**
     * The arguments arrive as Object and are cast in order to a LayoutInflater, a ViewGroup parent
     * and a Boolean attach flag. A wrong type throws ClassCastException. A null attach flag throws
     * NullPointerException when it is unboxed, before any inflation happens.
     */
    @Override
    public final Object invoke(Object inflaterObj, Object parentObj, Object attachObj) {
        // The views are created through this inflater, so their context and theme come from it;
        // this method does not choose them.
        LayoutInflater layoutInflater = (LayoutInflater) inflaterObj;
        // The parent may be null for the inflation itself, but it must be non-null whenever the
        // attach flag is true, because addView is then called on it.
        ViewGroup viewGroup = (ViewGroup) parentObj;
        boolean booleanValue = ((Boolean) attachObj).booleanValue();
        // attachToRoot is always false here, so inflate returns the inflated root rather than the
        // parent. Passing a non-null parent still lets inflate build the root's layout params from
        // it. Attaching, when wanted, is done by hand on the next lines.
        View inflate = layoutInflater.inflate(2131558490, viewGroup, false);
        // Attachment happens before any child is checked. When the flag is true and a lookup later
        // fails, the new view is already a child of the parent when the exception is thrown, and
        // nothing in this method removes it.
        if (booleanValue) {
            // addView keeps the layout params that inflate generated from this same parent, so the
            // root is sized as its layout declares.
            viewGroup.addView(inflate);
        }
        // Each required child view is looked up in turn; the id of the first missing one is reported.
        int missingId = 2131362113;
        // ViewBindings.findChildViewById searches below the inflated root, not the root itself.
        // Casting a null result is harmless. A view found under this id that is not a Group throws
        // ClassCastException instead of reaching the descriptive exception at the end.
        if (((Group) ViewBindings.findChildViewById(inflate, 2131362113)) != null) {
            // Worked trace: the first Group is found and the second is not. missingId becomes
            // 2131362114 here, the next lookup returns null, every remaining if is skipped, and
            // the throw reports 2131362114.
            missingId = 2131362114;
            if (((Group) ViewBindings.findChildViewById(inflate, 2131362114)) != null) {
                missingId = 2131362118;
                if (((Group) ViewBindings.findChildViewById(inflate, 2131362118)) != null) {
                    missingId = 2131362120;
                    // The first six Groups are required but only checked for presence. Their
                    // references are dropped, so the binding exposes none of them, yet removing
                    // any one of them from the layout still makes inflation fail.
                    if (((Group) ViewBindings.findChildViewById(inflate, 2131362120)) != null) {
                        missingId = 2131362122;
                        // If this Group and a later text view are both missing, only this Group's
                        // id is reported because the chain stops at the first null. Adding the
                        // Group and retrying would then surface the text view's id.
                        if (((Group) ViewBindings.findChildViewById(inflate, 2131362122)) != null) {
                            missingId = 2131362123;
                            if (((Group) ViewBindings.findChildViewById(inflate, 2131362123)) != null) {
                                missingId = 2131362124;
                                // This seventh Group is the only Group held in a local, because it
                                // is the single Group passed to the FragmentSettingsBinding
                                // constructor. The three Groups after it are presence checks
                                // again.
                                Group group = (Group) ViewBindings.findChildViewById(inflate, 2131362124);
                                if (group != null) {
                                    missingId = 2131362125;
                                    if (((Group) ViewBindings.findChildViewById(inflate, 2131362125)) != null) {
                                        missingId = 2131362126;
                                        if (((Group) ViewBindings.findChildViewById(inflate, 2131362126)) != null) {
                                            missingId = 2131362127;
                                            // After the tenth Group the chain moves on to image
                                            // views. When several views are absent, the order of
                                            // lookups, not the id values, decides which one is
                                            // reported.
                                            if (((Group) ViewBindings.findChildViewById(inflate, 2131362127)) != null) {
                                                missingId = 2131362192;
                                                // This ImageFilterView is only checked for presence.
                                                // A view with this id whose class is not
                                                // ImageFilterView or a subclass fails the cast with
                                                // ClassCastException.
                                                if (((ImageFilterView) ViewBindings.findChildViewById(inflate, 2131362192)) != null) {
                                                    missingId = 2131362194;
                                                    // From here a pattern repeats ten times: two
                                                    // AppCompatImageView presence checks, then one
                                                    // ImageFilterView kept for the binding. One extra
                                                    // unstored ImageFilterView sits between the first
                                                    // and second rounds, giving twenty
                                                    // AppCompatImageView checks in all.
                                                    if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362194)) != null) {
                                                        missingId = 2131362195;
                                                        if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362195)) != null) {
                                                            missingId = 2131362196;
                                                            // First kept ImageFilterView; it becomes the third
                                                            // constructor argument, after the root and the
                                                            // Group. The kept locals must stay in their present
                                                            // order in the constructor call. Its arguments are
                                                            // positional, so swapping two would bind views to
                                                            // the wrong fields without any error.
                                                            ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(inflate, 2131362196);
                                                            if (imageFilterView != null) {
                                                                missingId = 2131362207;
                                                                // An unstored ImageFilterView between the first and
                                                                // second kept ones. It is still required, so a
                                                                // layout without it throws with this id.
                                                                if (((ImageFilterView) ViewBindings.findChildViewById(inflate, 2131362207)) != null) {
                                                                    missingId = 2131362208;
                                                                    if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362208)) != null) {
                                                                        missingId = 2131362209;
                                                                        if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362209)) != null) {
                                                                            missingId = 2131362210;
                                                                            // A failure here reports 2131362210 only because
                                                                            // missingId was updated on the previous line. A new
                                                                            // lookup inserted without first updating missingId
                                                                            // would make the message name the view checked
                                                                            // before it.
                                                                            ImageFilterView imageFilterView2 = (ImageFilterView) ViewBindings.findChildViewById(inflate, 2131362210);
                                                                            if (imageFilterView2 != null) {
                                                                                missingId = 2131362220;
                                                                                // Each lookup adds one level of nesting. A new
                                                                                // required view needs a missingId assignment, a
                                                                                // lookup and a closing brace at the matching depth;
                                                                                // otherwise later checks end up under the wrong
                                                                                // condition.
                                                                                if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362220)) != null) {
                                                                                    missingId = 2131362221;
                                                                                    if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362221)) != null) {
                                                                                        missingId = 2131362222;
                                                                                        ImageFilterView imageFilterView3 = (ImageFilterView) ViewBindings.findChildViewById(inflate, 2131362222);
                                                                                        if (imageFilterView3 != null) {
                                                                                            missingId = 2131362238;
                                                                                            if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362238)) != null) {
                                                                                                missingId = 2131362239;
                                                                                                if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362239)) != null) {
                                                                                                    missingId = 2131362240;
                                                                                                    // Worked trace for a layout missing only this fourth
                                                                                                    // kept view. Every earlier lookup succeeds, and
                                                                                                    // missingId is 2131362240 at this lookup. The null
                                                                                                    // result skips the rest, including the text views
                                                                                                    // and the last untyped view, and the throw names
                                                                                                    // 2131362240.
                                                                                                    ImageFilterView imageFilterView4 = (ImageFilterView) ViewBindings.findChildViewById(inflate, 2131362240);
                                                                                                    if (imageFilterView4 != null) {
                                                                                                        missingId = 2131362243;
                                                                                                        if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362243)) != null) {
                                                                                                            missingId = 2131362244;
                                                                                                            if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362244)) != null) {
                                                                                                                missingId = 2131362245;
                                                                                                                ImageFilterView imageFilterView5 = (ImageFilterView) ViewBindings.findChildViewById(inflate, 2131362245);
                                                                                                                if (imageFilterView5 != null) {
                                                                                                                    missingId = 2131362249;
                                                                                                                    // Lookups only read the same view tree and change
                                                                                                                    // nothing. Their order affects which id is reported
                                                                                                                    // and how many lookups run before a failure, but not
                                                                                                                    // the binding built on success.
                                                                                                                    if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362249)) != null) {
                                                                                                                        missingId = 2131362250;
                                                                                                                        if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362250)) != null) {
                                                                                                                            missingId = 2131362251;
                                                                                                                            ImageFilterView imageFilterView6 = (ImageFilterView) ViewBindings.findChildViewById(inflate, 2131362251);
                                                                                                                            if (imageFilterView6 != null) {
                                                                                                                                missingId = 2131362254;
                                                                                                                                if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362254)) != null) {
                                                                                                                                    missingId = 2131362255;
                                                                                                                                    if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362255)) != null) {
                                                                                                                                        missingId = 2131362256;
                                                                                                                                        ImageFilterView imageFilterView7 = (ImageFilterView) ViewBindings.findChildViewById(inflate, 2131362256);
                                                                                                                                        if (imageFilterView7 != null) {
                                                                                                                                            missingId = 2131362261;
                                                                                                                                            // On success all fifty-four lookups run once per
                                                                                                                                            // invoke. Each one walks the tree below the root, so
                                                                                                                                            // the cost grows with both the number of checks and
                                                                                                                                            // the size of the layout.
                                                                                                                                            if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362261)) != null) {
                                                                                                                                                missingId = 2131362262;
                                                                                                                                                if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362262)) != null) {
                                                                                                                                                    missingId = 2131362263;
                                                                                                                                                    ImageFilterView imageFilterView8 = (ImageFilterView) ViewBindings.findChildViewById(inflate, 2131362263);
                                                                                                                                                    if (imageFilterView8 != null) {
                                                                                                                                                        missingId = 2131362265;
                                                                                                                                                        if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362265)) != null) {
                                                                                                                                                            missingId = 2131362266;
                                                                                                                                                            if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362266)) != null) {
                                                                                                                                                                missingId = 2131362267;
                                                                                                                                                                ImageFilterView imageFilterView9 = (ImageFilterView) ViewBindings.findChildViewById(inflate, 2131362267);
                                                                                                                                                                if (imageFilterView9 != null) {
                                                                                                                                                                    missingId = 2131362268;
                                                                                                                                                                    // The pair before the last kept ImageFilterView
                                                                                                                                                                    // follows the same rule as the others: both must
                                                                                                                                                                    // exist, but neither reaches the binding.
                                                                                                                                                                    if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362268)) != null) {
                                                                                                                                                                        missingId = 2131362269;
                                                                                                                                                                        if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362269)) != null) {
                                                                                                                                                                            missingId = 2131362270;
                                                                                                                                                                            // The tenth kept ImageFilterView closes the image
                                                                                                                                                                            // section. After it come only AppCompatTextView
                                                                                                                                                                            // checks and one untyped lookup.
                                                                                                                                                                            ImageFilterView imageFilterView10 = (ImageFilterView) ViewBindings.findChildViewById(inflate, 2131362270);
                                                                                                                                                                            if (imageFilterView10 != null) {
                                                                                                                                                                                missingId = 2131362838;
                                                                                                                                                                                // Eleven AppCompatTextView lookups follow, all
                                                                                                                                                                                // presence-only. None is passed to the binding, but
                                                                                                                                                                                // each is required, so removing any of these views
                                                                                                                                                                                // breaks inflation with its id in the message.
                                                                                                                                                                                if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362838)) != null) {
                                                                                                                                                                                    missingId = 2131362855;
                                                                                                                                                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362855)) != null) {
                                                                                                                                                                                        missingId = 2131362858;
                                                                                                                                                                                        if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362858)) != null) {
                                                                                                                                                                                            missingId = 2131362866;
                                                                                                                                                                                            if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362866)) != null) {
                                                                                                                                                                                                missingId = 2131362869;
                                                                                                                                                                                                if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362869)) != null) {
                                                                                                                                                                                                    missingId = 2131362875;
                                                                                                                                                                                                    // A view found here whose class is not
                                                                                                                                                                                                    // AppCompatTextView or a subclass fails the cast
                                                                                                                                                                                                    // with ClassCastException. A view that is missing
                                                                                                                                                                                                    // instead reaches the descriptive throw.
                                                                                                                                                                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362875)) != null) {
                                                                                                                                                                                                        missingId = 2131362883;
                                                                                                                                                                                                        if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362883)) != null) {
                                                                                                                                                                                                            missingId = 2131362885;
                                                                                                                                                                                                            if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362885)) != null) {
                                                                                                                                                                                                                missingId = 2131362887;
                                                                                                                                                                                                                if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362887)) != null) {
                                                                                                                                                                                                                    missingId = 2131362888;
                                                                                                                                                                                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362888)) != null) {
                                                                                                                                                                                                                        missingId = 2131362903;
                                                                                                                                                                                                                        if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362903)) != null) {
                                                                                                                                                                                                                            missingId = 2131362951;
                                                                                                                                                                                                                            // This last lookup is not cast, so any View class
                                                                                                                                                                                                                            // satisfies it and only its absence fails. It is
                                                                                                                                                                                                                            // kept because the binding constructor takes it as
                                                                                                                                                                                                                            // its final argument.
                                                                                                                                                                                                                            View backgroundView = ViewBindings.findChildViewById(inflate, 2131362951);
                                                                                                                                                                                                                            // Reaching this branch means every lookup returned
                                                                                                                                                                                                                            // non-null, so every reference passed below is
                                                                                                                                                                                                                            // non-null.
                                                                                                                                                                                                                            if (backgroundView != null) {
                                                                                                                                                                                                                                // The root is cast to ConstraintLayout only here,
                                                                                                                                                                                                                                // after every child check. A root of another class
                                                                                                                                                                                                                                // therefore fails with ClassCastException only once
                                                                                                                                                                                                                                // all children were found. The arguments are the
                                                                                                                                                                                                                                // root, the kept Group, the ten kept
                                                                                                                                                                                                                                // ImageFilterViews in lookup order, and then the
                                                                                                                                                                                                                                // untyped view.
                                                                                                                                                                                                                                return new FragmentSettingsBinding((ConstraintLayout) inflate, group, imageFilterView, imageFilterView2, imageFilterView3, imageFilterView4, imageFilterView5, imageFilterView6, imageFilterView7, imageFilterView8, imageFilterView9, imageFilterView10, backgroundView);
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
        // Every failed lookup falls through the nested ifs to this line. getResourceName turns the
        // numeric id into its resource name for the message, and itself throws
        // Resources.NotFoundException if the id is unknown. Callers see a NullPointerException
        // carrying this message, never a null binding.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
