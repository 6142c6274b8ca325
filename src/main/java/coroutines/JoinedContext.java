/*
 * Stores a context as a left-leaning chain in which each node holds the context before it and one
 * newer element. fold walks from the oldest element, minusKey rebuilds only the nodes above a
 * removed element, and join leaves a lone element unwrapped.
 */
package coroutines;

import checks.RuntimeChecks;

import java.util.function.BiFunction;

/** A context of more than one element: the earlier ones and the element added last. */
public final class JoinedContext implements ExecutionContext {
    public final ExecutionContext left;
    public final ContextElement element;

    public JoinedContext(ExecutionContext left, ContextElement element) {
        this.left = left;
        this.element = element;
    }

    @Override
    public <R> R fold(R initial, BiFunction<R, ContextElement, R> operation) {
        // Folding left first means the oldest element sees initial and the newest sees everything
        // before it; with list append, [A, B] folds to [A, B].
        return operation.apply(left.fold(initial, operation), element);
    }

    @Override
    public ExecutionContext minusKey(ContextKey key) {
        // A match on the newest element drops it in one step by returning left.
        if (RuntimeChecks.areEqual(element.getKey(), key)) {
            return left;
        }
        ExecutionContext rest = left.minusKey(key);
        // Getting the same object back means the key was absent below, so this node is reused
        // instead of copied.
        if (rest == left) {
            return this;
        }
        // Example: [A, B, C] minus B's key keeps C, reduces [A, B] to A, and join(A, C) builds one
        // new node.
        return join(rest, element);
    }

    /** The element after left; the element alone when left is empty. */
    public static ExecutionContext join(ExecutionContext left, ContextElement element) {
        // The identity check against the singleton means no node ever has an empty left side.
        return left == EmptyExecutionContext.INSTANCE ? element : new JoinedContext(left, element);
    }
}
