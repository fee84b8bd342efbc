/*
 * Single-method callback that receives an integer state code.
 */
package app.diary.data;

public interface StateListener {
  void onStateChanged(int state);
}
