/*
 * Process-wide singleton holding two maps, a list and a main-looper handler built from T_2.
 * getInstance creates the single instance under LOCK from the application context, so no activity
 * is held. Every later call returns that same object and ignores the context passed in.
 */
package requests;

import A5.T_2;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

public final class RequestManager
{
  public static final Object LOCK = new Object();
  public static RequestManager instance;
  public final Context context;
  public final T_2 handler;
  public final ArrayList queue;
  public final HashMap requests;
  public final HashMap pending;
  
  public RequestManager(Context context)
  {
    requests = new HashMap();
    pending = new HashMap();
    queue = new ArrayList();
    this.context = context;
    // Bound to the main looper, so the handler's messages run on the main thread whichever thread
    // created the manager.
    handler = new T_2(this, context.getMainLooper());
  }
  
  public static RequestManager getInstance(Context context)
  {
    RequestManager manager;
    synchronized (LOCK)
    {
      if (instance == null) {
        instance = new RequestManager(context.getApplicationContext());
      }
      manager = instance;
    }
    return manager;
  }
}
