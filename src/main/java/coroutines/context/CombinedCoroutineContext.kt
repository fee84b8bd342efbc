/*
 * Holds a coroutine context as a left-leaning chain in which each node pairs a left context with
 * one element. Lookups start at the outermost node and walk left, while fold visits the leftmost
 * element first, so toString lists elements in that order. Two chains are equal when they hold the
 * same number of elements and every element of one is found by key in the other.
 */
package coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element as ContextElement
import kotlin.coroutines.CoroutineContext.Key as ContextKey
import kotlin.coroutines.EmptyCoroutineContext

import java.io.Serializable

class CombinedCoroutineContext(
    private val left: CoroutineContext,
    private val element: ContextElement
) : CoroutineContext, Serializable {
    override fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun <E : ContextElement> get(key: ContextKey<E>): E? {
        var cur = this
        // Checks this node's element before moving left; the first left that is not a combined
        // node ends the walk with its own lookup.
        while (true) {
            cur.element.get(key)?.let { return it }
            val next = cur.left
            if (next is CombinedCoroutineContext) cur = next else return next[key]
        }
    }

    override fun minusKey(key: ContextKey<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // An unchanged left means the key was absent, so this instance is reused; an emptied
            // left collapses to the lone element.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedCoroutineContext(newLeft, element)
        }
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun equals(other: Any?): Boolean =
        this === other ||
        other is CombinedCoroutineContext &&
        other.countAndSize() == countAndSize() &&
        other.containsAll(this)

    override fun toString(): String =
        "[" + fold("") { acc, e -> if (acc.isEmpty()) e.toString() else "$acc, $e" } + ']'

    // Number of elements in the chain; a combined context holds at least two.
    private fun countAndSize(): Int {
        // Starts at 2 for this node's element and its non-combined left end; a chain of one
        // combined left gives 3.
        var size = 2
        var cur = this
        while (true) {
            cur = cur.left as? CombinedCoroutineContext ?: return size
            size++
        }
    }

    private fun containsAll(acc: CombinedCoroutineContext): Boolean {
        var cur = acc
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedCoroutineContext) cur = next
            else return contains(next as ContextElement)
        }
    }

    private operator fun contains(element: ContextElement): Boolean = get(element.key) == element
}
