package app.ads;

import E5.o_2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.dorrodex.ad_managers.RemoteConfigValues;

import kotlin.jvm.functions.Function1;

public final class RemoteConfigFetchListener implements OnCompleteListener {
    public final int kind;
    public final u5.b_2 source;
    public final Function1 callback;

    public RemoteConfigFetchListener(u5.b_2 configSource, Function1 function1, int i) {
        this.kind = i;
        this.source = configSource;
        this.callback = function1;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                try {
                    RemoteAdConfig.config = (RemoteConfigValues) new o_2().b(this.source.d());
                    // The callback runs inside the try. If it throws, the catch invokes it again
                    // with FALSE.
                    this.callback.invoke(Boolean.TRUE);
                    com.bumptech.glide.d_2.z("RemoteConfigLogs", "fetch -> " + RemoteAdConfig.config);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    this.callback.invoke(Boolean.FALSE);
                    return;
                }
            default:
                try {
                    RemoteAdConfig.config = (RemoteConfigValues) new o_2().b(this.source.d());
                    this.callback.invoke(Boolean.TRUE);
                    com.bumptech.glide.d_2.z("RemoteConfigLogs", "fetchAndActivate -> " + RemoteAdConfig.config);
                    return;
                } catch (Exception e) {
                    // Unlike kind 0, errors here are swallowed and callback is never told of the
                    // failure.
                    e.printStackTrace();
                    return;
                }
        }
    }
}
