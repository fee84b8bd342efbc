/*
 * Holds every view of the diary editor screen in final fields, set once by one constructor and
 * never changed. inflate passes the LayoutInflater to WriteDiaryBindingInflater.INSTANCE and casts
 * what comes back to this class, so that object must build and return a WriteDiaryBinding. getRoot
 * returns the top ConstraintLayout, which is the view a caller puts on screen.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import app.diary.callbacks.WriteDiaryBindingInflater;
import com.selbero.databinding.IncludedLayoutBinding;
import dev.leonardpark.emoji.emojicompat.EmojiEditText;
import app.diary.layout.DiaryRichEditor;

/** View binding of the write-diary layout (0x7f0d0027); inflate logic in WriteDiaryBindingInflater. */
public final class WriteDiaryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final DiaryRichEditor etDescription;
    public final EmojiEditText etEmojis;
    public final AppCompatEditText etTitle;
    /**
     * Flow is a ConstraintLayout helper that only positions the views it references, so these
     * three fields arrange existing views and hold no children of their own.
     */
    public final Flow flowBottom;
    public final Flow flowNext;
    public final Flow flowPrevious;
    /**
     * A ConstraintLayout Group switches visibility for all the views it references at once, so
     * changing groupEdit's visibility shows or hides the whole set of edit controls.
     */
    public final Group groupEdit;
    public final AppCompatImageView icSelectEmojis;
    /**
     * This field is itself a binding of an included layout, not a view, so its views are reached
     * through that binding's own fields.
     */
    public final IncludedLayoutBinding adLayout;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivDelete;
    public final AppCompatImageView ivEditMode;
    public final AppCompatImageView layoutBackground;
    public final ImageFilterView ivMood;
    public final AppCompatImageView ivSelectBackground;
    public final AppCompatImageView ivSelectBullets;
    public final AppCompatImageView ivSelectPhoto;
    public final AppCompatImageView ivTextOptions;
    public final AppCompatTextView tvDate;
    public final AppCompatTextView tvSave;
    public final View viewBottom;
    public final ImageFilterView viewEditor;

    /**
     * The arguments are positional, and many share a type: nine AppCompatImageView, three Flow,
     * two ImageFilterView. If two of the same type are swapped, the code still compiles but binds
     * the wrong view, so every caller must keep this exact order.
     */
    public WriteDiaryBinding(ConstraintLayout root, DiaryRichEditor etDescription, EmojiEditText etEmojis,
                             AppCompatEditText etTitle, Flow flowBottom, Flow flowNext, Flow flowPrevious,
                             Group groupEdit, AppCompatImageView icSelectEmojis, IncludedLayoutBinding adLayout,
                             AppCompatImageView ivBack, AppCompatImageView ivDelete, AppCompatImageView ivEditMode,
                             AppCompatImageView layoutBackground, ImageFilterView ivMood,
                             AppCompatImageView ivSelectBackground, AppCompatImageView ivSelectBullets,
                             AppCompatImageView ivSelectPhoto, AppCompatImageView ivTextOptions,
                             AppCompatTextView tvDate, AppCompatTextView tvSave, View viewBottom,
                             ImageFilterView viewEditor) {
        this.root = root;
        this.etDescription = etDescription;
        this.etEmojis = etEmojis;
        this.etTitle = etTitle;
        this.flowBottom = flowBottom;
        this.flowNext = flowNext;
        this.flowPrevious = flowPrevious;
        this.groupEdit = groupEdit;
        this.icSelectEmojis = icSelectEmojis;
        this.adLayout = adLayout;
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.ivEditMode = ivEditMode;
        this.layoutBackground = layoutBackground;
        this.ivMood = ivMood;
        this.ivSelectBackground = ivSelectBackground;
        this.ivSelectBullets = ivSelectBullets;
        this.ivSelectPhoto = ivSelectPhoto;
        this.ivTextOptions = ivTextOptions;
        this.tvDate = tvDate;
        this.tvSave = tvSave;
        this.viewBottom = viewBottom;
        this.viewEditor = viewEditor;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static WriteDiaryBinding inflate(LayoutInflater inflater) {
        // The cast throws ClassCastException if the inflater object returns anything other than a
        // WriteDiaryBinding, and nothing here catches it.
        return (WriteDiaryBinding) WriteDiaryBindingInflater.INSTANCE.invoke(inflater);
    }
}
