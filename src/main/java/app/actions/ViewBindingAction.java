package app.actions;

import app.ui.models.TextBulletModel;
import com.fenrelix.core.utils.ConstantsKt;
import databinding.WriteDiaryBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result callback bound to a screen's binding; mode 24 applies the bullet picked in the bullets
 * sheet (its index in diaryBullets) to the write-diary editor.
 */
public final class ViewBindingAction implements Function1 {
    public final Object binding;
    public final int mode;
    /** The bullet this sheet's picks applied last. */
    private TextBulletModel applied;

    public ViewBindingAction(Object binding, int mode) {
        this.binding = binding;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object index) {
        WriteDiaryBinding diaryBinding = (WriteDiaryBinding) binding;
        // -1: the chosen bullet was tapped again and the sheet cleared its selection; applying
        // that bullet once more turns its list off in the editor.
        TextBulletModel bullet = (Integer) index == -1 ? applied : ConstantsKt.getDiaryBullets().get((Integer) index);
        if (bullet == null) {
            return Unit.INSTANCE;
        }
        applied = bullet;
        diaryBinding.etDescription.focusEditor();
        // The number item starts a numbered list; every other bullet a bulleted one.
        if ("ic_bullets_number".equals(bullet.bulletItem)) {
            diaryBinding.etDescription.setNumbers();
        } else {
            diaryBinding.etDescription.setBullets();
        }
        return Unit.INSTANCE;
    }
}
