/*
 * Pushes a JSON view-hierarchy payload to tracked nodes through NativeBridge's
 * setNativeViewHierarchy call, in one of two modes. The background step produces the string to
 * send. onResult then sends it to each node in TrackerRegistry whose tag is in tagIds and whose
 * state was created at or before timestamp, and super.onResult advances the RequestHolder. Mode 0
 * always sends and marks nodes with status 3. Any other mode sends only when the payload differs
 * from the data source's last value, and marks nodes with status 2.
 */
package app.task;

import tracking.ViewNode;

import bridge.NativeBridge;
import bridge.TrackerRegistry;

import viewstate.ViewState;

import json.JsonUtils;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;

import org.json.JSONObject;

import schemes.CalendarSchemeListener;

public final class ViewHierarchyTask extends CallbackTask {
    public final int mode;
    public final JSONObject payload;
    public final long timestamp;
    public final HashSet tagIds;

    public ViewHierarchyTask(CalendarSchemeListener calendarSchemeListener, HashSet hashSet, JSONObject jSONObject, long j, int i) {
        super(calendarSchemeListener);
        this.mode = i;
        // The set is copied, so later changes to the caller's set do not change which nodes this
        // task targets.
        this.tagIds = new HashSet(hashSet);
        this.payload = jSONObject;
        this.timestamp = j;
    }

    @Override // app.task.CallbackTask
    public final void onResult(String str) {
        switch (mode) {
            case 0:
                TrackerRegistry trackerRegistry = TrackerRegistry.instance;
                if (trackerRegistry != null) {
                    for (Object node : Collections.unmodifiableCollection(trackerRegistry.nodes)) {
                        ViewNode viewNode = (ViewNode) node;
                        if (tagIds.contains(viewNode.tag)) {
                            ViewState viewState = viewNode.state;
                            long j = viewState.createdAt;
                            // Nodes already at status 3 are skipped, so repeated mode-0 tasks do
                            // not push to them again.
                            if (timestamp >= j && viewState.status != 3) {
                                viewState.status = 3;
                                NativeBridge.shared.invoke(viewState.getTarget(), "setNativeViewHierarchy", str, viewState.sessionId);
                            }
                        }
                    }
                }
                super.onResult(str);
                return;
            default:
                // A null result means the payload matched the stored one; nothing is sent, but the
                // holder is still advanced.
                if (!TextUtils.isEmpty(str)) {
                    TrackerRegistry trackerRegistry2 = TrackerRegistry.instance;
                    if (trackerRegistry2 != null) {
                        for (Object node2 : Collections.unmodifiableCollection(trackerRegistry2.nodes)) {
                            ViewNode viewNode2 = (ViewNode) node2;
                            if (tagIds.contains(viewNode2.tag)) {
                                ViewState viewState2 = viewNode2.state;
                                if (timestamp >= viewState2.createdAt) {
                                    viewState2.status = 2;
                                    NativeBridge.shared.invoke(viewState2.getTarget(), "setNativeViewHierarchy", str, viewState2.sessionId);
                                }
                            }
                        }
                    }
                }
                super.onResult(str);
                return;
        }
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] objArr) {
        switch (mode) {
            case 0:
                return payload.toString();
            default:
                JSONObject jSONObject = (JSONObject) this.dataSource.value;
                JSONObject jSONObject2 = this.payload;
                // Returns null when the new payload equals the stored one. Otherwise it stores the
                // payload as the new baseline before serialising it, so the next task compares
                // against it.
                if (JsonUtils.isEqual(jSONObject2, jSONObject)) {
                    return null;
                }
                this.dataSource.value = jSONObject2;
                return jSONObject2.toString();
        }
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Object obj) {
        switch (mode) {
            case 0:
                onResult((String) obj);
                return;
            default:
                onResult((String) obj);
                return;
        }
    }
}
