/*
 * Routes a view click to one of four behaviours chosen by the action code given at construction,
 * casting target and data to whatever that code expects. Code 0 passes the emoji in data to the
 * popup controller's listener. Code 1 runs a wrapped click listener and then dismisses the
 * snackbar, and code 2 hands the click to handleSmartClick. Any other code runs the diary screen's
 * double-click check.
 */
package app.emoji;

import android.view.View;

import com.selbero.ui.activities.write_diary.WriteDiary;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.extensions.ViewExtensionsKt;

import dev.leonardpark.emoji.emojicompat.EmojiImageView;

import app.ads.util.PopupController;
import app.diary.callbacks.ResetSavingFlagRunnable;

import com.google.android.material.snackbar.Snackbar;

import databinding.WriteDiaryBinding;

import kotlin.jvm.functions.Function1;

import dev.leonardpark.emoji.emoji.Emoji;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object data;

    public ActionClickListener(int i, Object obj, Object obj2) {
        this.action = i;
        this.target = obj;
        this.data = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.data;
        Object obj2 = this.target;
        switch (action) {
            case 0:
                // The emoji is delivered only when both the controller's listener and its anchor
                // view are set; if either is null, the click is dropped without any effect.
                PopupController popupController = (PopupController) obj2;
                EmojiPopupListener emojiListener = (EmojiPopupListener) popupController.listener;
                if (emojiListener != null) {
                    EmojiImageView emojiImageView = (EmojiImageView) popupController.anchorView;
                    if (emojiImageView != null) {
                        emojiListener.onEmojiSelected(emojiImageView, (Emoji) obj);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // The wrapped listener in data runs first, and the snackbar is dismissed after it
                // returns.
                Snackbar touchHandler = (Snackbar) obj2;
                touchHandler.getClass();
                ((View.OnClickListener) obj).onClick(view);
                touchHandler.dismiss();
                return;
            case 2:
                ViewExtensionsKt.handleSmartClick((View) obj2, (Function1) obj, view);
                return;
            default:
                int initFlag = WriteDiary.initFlag;
                String strUnderscore = DataTypeExtensionsKt.underscore(EventEnums.WRITE_DIARY, EventEnums.ALLOW_EDIT);
                WriteDiary writeDiary2 = (WriteDiary) obj2;
                AppExtensionsKt.log(strUnderscore, "is_double_clicked:" + writeDiary2.isLoading, true);
                // A click that finds isLoading false sets it and schedules ResetSavingFlagRunnable
                // to run in 1000 ms. A click that finds isLoading already true counts as the
                // double click and triggers the click handler of ivEditMode.
                if (writeDiary2.isLoading) {
                    ((WriteDiaryBinding) obj).ivEditMode.performClick();
                    return;
                } else {
                    writeDiary2.isLoading = true;
                    AppExtensionsKt.delay(1000L, new ResetSavingFlagRunnable(writeDiary2, 0));
                    return;
                }
        }
    }
}
