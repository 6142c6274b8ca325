/*
 * Merges a context element into an accumulated context; its signature matches fold's operation, so
 * one context can be folded into another.
 */
package coroutines;

import java.util.function.BiFunction;

/**
 * Folds one context into another. Kind 1, the only one used, adds each element, replacing the one
 * of the same key.
 */
public final class ContextCombiner implements BiFunction<ExecutionContext, ContextElement, ExecutionContext> {
    public final int kind;

    public ContextCombiner(int kind) {
        this.kind = kind;
    }

    @Override
    public ExecutionContext apply(ExecutionContext accumulated, ContextElement element) {
        // Removing the key first keeps one element per key and puts the new element last; e.g. [A,
        // B] plus B2 of B's key gives [A, B2].
        return JoinedContext.join(accumulated.minusKey(element.getKey()), element);
    }
}
