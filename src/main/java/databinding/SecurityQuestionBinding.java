/*
 * Binds the security question screen: an answer field, back and arrow images, a background image
 * and four text labels under a constraint layout root. inflate does every lookup itself inside a
 * labelled block instead of handing off to a bind method. Each lookup first records its id, so the
 * single throw after the block names whichever view was missing first; reaching the return means
 * all eight were found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbero.R;

/** Binding of the security question screen (activity_security_question). */
public final class SecurityQuestionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatEditText etAnswer;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivSecurityQuestionArrow;
    public final AppCompatImageView ivSecurityQuestionBg;
    public final AppCompatTextView tvHeading;
    public final AppCompatTextView tvSave;
    public final AppCompatTextView tvSecurityQuestion;
    public final AppCompatTextView tvWrongAns;

    public SecurityQuestionBinding(ConstraintLayout root, AppCompatEditText etAnswer, AppCompatImageView ivBack, AppCompatImageView ivSecurityQuestionArrow, AppCompatImageView ivSecurityQuestionBg, AppCompatTextView tvHeading, AppCompatTextView tvSave, AppCompatTextView tvSecurityQuestion, AppCompatTextView tvWrongAns) {
        this.root = root;
        this.etAnswer = etAnswer;
        this.ivBack = ivBack;
        this.ivSecurityQuestionArrow = ivSecurityQuestionArrow;
        this.ivSecurityQuestionBg = ivSecurityQuestionBg;
        this.tvHeading = tvHeading;
        this.tvSave = tvSave;
        this.tvSecurityQuestion = tvSecurityQuestion;
        this.tvWrongAns = tvWrongAns;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static SecurityQuestionBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent and false returns the layout root detached, with no parent
        // layout params applied.
        View rootView = inflater.inflate(R.layout.activity_security_question, null, false);
        int id;
        // Any null lookup breaks out of this block, skipping the return and landing on the throw
        // below.
        missingId: {
            // The id is set before each lookup so it holds the one being tried. Example: if
            // et_answer is found but iv_back is not, id is R.id.iv_back when the break happens and
            // the error names iv_back.
            id = R.id.et_answer;
            AppCompatEditText etAnswer = ViewBindings.findChildViewById(rootView, id);
            if (etAnswer == null) break missingId;
            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) break missingId;
            id = R.id.iv_security_question_arrow;
            AppCompatImageView ivSecurityQuestionArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivSecurityQuestionArrow == null) break missingId;
            id = R.id.iv_security_question_bg;
            AppCompatImageView ivSecurityQuestionBg = ViewBindings.findChildViewById(rootView, id);
            if (ivSecurityQuestionBg == null) break missingId;
            id = R.id.tv_heading;
            AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvHeading == null) break missingId;
            id = R.id.tv_save;
            AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) break missingId;
            id = R.id.tv_security_question;
            AppCompatTextView tvSecurityQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvSecurityQuestion == null) break missingId;
            id = R.id.tv_wrong_ans;
            AppCompatTextView tvWrongAns = ViewBindings.findChildViewById(rootView, id);
            if (tvWrongAns == null) break missingId;
            // Checks run in field order, so with several views missing only the first is reported;
            // the cast needs the layout root to be a ConstraintLayout.
            return new SecurityQuestionBinding((ConstraintLayout) rootView, etAnswer, ivBack, ivSecurityQuestionArrow, ivSecurityQuestionBg, tvHeading, tvSave, tvSecurityQuestion, tvWrongAns);
        }
        // Reached only through a break; getResourceName turns the id into a name of the form
        // package:id/iv_back.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
