package app.geometry;

import app.ads.util.ExecutorHolder;

import java.util.ArrayList;

/**
 * Implementations fill the supplied results list. Depth is passed on each call.
 */
public interface NodeVisitor {
    void visitChildren(FilterState state, int depth, ArrayList results, FilterState current);

    void bindValue(ExecutorHolder holder, Object value);
}
