/*
 * Declares a method that takes two Lottie key paths, a depth and a results list, plus one that
 * binds a value callback to a value.
 */
package app.geometry;

import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;

public interface NodeVisitor {
    void visitChildren(com.airbnb.lottie.model.KeyPath state, int depth, ArrayList results, com.airbnb.lottie.model.KeyPath current);

    void bindValue(LottieValueCallback holder, Object value);
}
