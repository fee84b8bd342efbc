/*
 * Gives three Priority constants fixed integer codes (DEFAULT 0, VERY_LOW 1, HIGHEST 2) and
 * converts in both directions through two static tables filled once in the class initializer. Both
 * lookups throw instead of returning null when a value has no mapping.
 */
package app.priority;

import android.util.SparseArray;

import com.google.android.datatransport.Priority;

import java.util.HashMap;

/**
 * Maps {@link Priority} values to integers and back.
 */
public abstract class PriorityMapping {


  public static final SparseArray<Priority> priorityByValue;
  public static final HashMap<Priority, Integer> valueByPriority;


  static {

    valueByPriority = new HashMap<>();
    priorityByValue = new SparseArray<>();

    valueByPriority.put(Priority.DEFAULT, 0);
    valueByPriority.put(Priority.VERY_LOW, 1);
    valueByPriority.put(Priority.HIGHEST, 2);

    // The reverse table is built from the forward map, so the two cannot disagree;
    // SparseArray.append keeps its keys sorted even though HashMap iteration order is unspecified.
    for (Priority key : valueByPriority.keySet()) {
      priorityByValue.append(valueByPriority.get(key), key);
    }
  }


  public static int toValue(Priority priority) {

    Integer value = valueByPriority.get(priority);
    if (value == null) {
      throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }

    return value;
  }


  /**
   * For example, 1 gives VERY_LOW, while 5 throws IllegalArgumentException.
   */
  public static Priority fromValue(int priorityValue) {
    Priority result = priorityByValue.get(priorityValue);
    if (result == null) {
      throw new IllegalArgumentException("Unknown Priority for value " + priorityValue);
    }
    return result;
  }
}
