/*
 * Runs one of two actions on a WriteDiary, chosen by kind: 0 clears its isLoading flag, and any
 * other value launches ObserveDiaryFlow for it with launchIO.
 */
package app.diary.callbacks;

import com.selbero.ui.activities.write_diary.WriteDiary;
import com.fenrelix.core.extensions.ContextExtensionsKt;

public final class ResetSavingFlagRunnable implements Runnable {
    public final int kind;
    public final WriteDiary diary;

    public ResetSavingFlagRunnable(WriteDiary writeDiary, int i) {
        this.kind = i;
        this.diary = writeDiary;
    }

    @Override
    public final void run() {
        final WriteDiary writeDiary = this.diary;
        switch (this.kind) {
            case 0:
                writeDiary.isLoading = false;
                return;
            default:
                final int i2 = WriteDiary.MAX_LENGTH;
                // This only launches the flow observer; run returns without waiting for it.
                ContextExtensionsKt.launchIO(writeDiary, (scope, continuation) -> ObserveDiaryFlowKt.ObserveDiaryFlow(writeDiary, continuation));
        }
    }
}
