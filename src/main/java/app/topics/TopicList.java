/*
 * Wraps a list of topics with order-insensitive equality and a hash taken from the same set view.
 */
package app.topics;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class TopicList {
    public final List topics;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TopicList)) return false;
        List thisTopics = this.topics;
        TopicList that = (TopicList) other;
        // Compares sizes, then the sets of elements. [a, b] equals [b, a], and so does [a, a, b]
        // against [a, b, b], since both have size 3 and the set {a, b}.
        return thisTopics.size() == that.topics.size() &&
               new HashSet(this.topics).equals(new HashSet(that.topics));
    }

    @Override
    public int hashCode() {
        return Objects.hash(new HashSet(topics));
    }

    @Override
    public String toString() {
        return "Topics=" + topics;
    }

    public TopicList(List topics) {
        Intrinsics.checkNotNullParameter(topics, "topics");
        // The list is stored as given, not copied, so later changes to it show here.
        this.topics = topics;
    }
}
