package viewcompat

import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import java.lang.ref.WeakReference

/** Per-view record of key events captured before API 28 (kept as a view tag by AdUtils.keyDispatchCallback). */
class UnhandledKeyEventManager {
    @JvmField var viewsWithListeners: java.util.WeakHashMap<View, Boolean>? = null
    @JvmField var capturedKeys: SparseArray<WeakReference<View>>? = null
    @JvmField var lastDispatchedPreViewKeyEvent: WeakReference<KeyEvent>? = null
}
