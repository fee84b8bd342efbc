/*
 * Runs when a Firebase Remote Config task completes. It reads the JSON string under
 * diary_config_release, parses it with Gson into RemoteConfigValues and, on success, replaces
 * RemoteAdConfig.config before reporting TRUE to the callback. The task's own result is not
 * inspected, and the string is read from whatever values the source holds at that moment.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.dorrodex.ad_managers.RemoteConfigValues;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import kotlin.jvm.functions.Function1;

public final class RemoteConfigFetchListener implements OnCompleteListener<Boolean> {
    /**
     * 0 labels the log line as fetch and any other value as fetchAndActivate. Parsing and
     * reporting are identical.
     */
    public final int kind;
    public final FirebaseRemoteConfig source;
    /**
     * Invoked with no null check on both the success and failure paths.
     */
    public final Function1 callback;

    public RemoteConfigFetchListener(FirebaseRemoteConfig configSource, Function1 function1, int i) {
        this.kind = i;
        this.source = configSource;
        this.callback = function1;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        switch (this.kind) {
            case 0:
                try {
                    RemoteConfigValues parsed = new Gson().fromJson(this.source.getString("diary_config_release"), RemoteConfigValues.class);
                    // Gson returns null for an empty string. Throwing sends that case through the
                    // same catch as malformed JSON, so the previous config stays and the callback
                    // receives FALSE.
                    if (parsed == null) {
                        throw new IllegalStateException("diary_config_release is empty");
                    }
                    // Assigned before the callback runs, so anything the callback starts already
                    // sees the new settings.
                    RemoteAdConfig.config = parsed;
                    this.callback.invoke(Boolean.TRUE);
                    Log.d("RemoteConfigLogs", "fetch -> " + RemoteAdConfig.config);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    this.callback.invoke(Boolean.FALSE);
                    return;
                }
            default:
                try {
                    RemoteConfigValues parsed = new Gson().fromJson(this.source.getString("diary_config_release"), RemoteConfigValues.class);
                    if (parsed == null) {
                        throw new IllegalStateException("diary_config_release is empty");
                    }
                    RemoteAdConfig.config = parsed;
                    this.callback.invoke(Boolean.TRUE);
                    Log.d("RemoteConfigLogs", "fetchAndActivate -> " + RemoteAdConfig.config);
                    return;
                } catch (Exception e) {
                    // As in kind 0, errors here are reported to the callback as a
                    // failure.
                    e.printStackTrace();
                    this.callback.invoke(Boolean.FALSE);
                    return;
                }
        }
    }
}
