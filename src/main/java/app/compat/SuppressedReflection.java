/*
 * Looks up, once at class load, the public Throwable method named addSuppressed that takes exactly
 * one Throwable parameter and publishes it in a static field. A second loop then scans the same
 * method array for getSuppressed.
 */
package app.compat;

import java.lang.reflect.Method;

public abstract class SuppressedReflection {
    /**
     * Holds null when the scan finds no match, so a caller has to test it before calling invoke.
     */
    public static final Method addSuppressedMethod;

    static {
        Method addSuppressedMethod2;
        Method[] methods = Throwable.class.getMethods();
        int length = methods.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                addSuppressedMethod2 = null;
                break;
            }
            Method element = methods[i];
            if ("addSuppressed".equals(element.getName())) {
                Class[] clsArr = element.getParameterTypes();
                // Both the parameter count and the exact parameter type are checked, so an
                // overload with any other signature is skipped.
                if (clsArr.length == 1) {
                    Class value = clsArr[0];
                    if (value == Throwable.class) {
                        addSuppressedMethod2 = element;
                        break;
                    }
                }
            }
            i++;
        }
        addSuppressedMethod = addSuppressedMethod2;
        // Scans for getSuppressed; the result is not kept.
        int length2 = methods.length;
        int i2 = 0;
        while (true) {
            if (i2 >= length2) {
                break;
            }
            Method element2 = methods[i2];
            if ("getSuppressed".equals(element2.getName())) {
                break;
            }
            i2++;
        }
    }
}
