package coroutines;

import java.util.function.BiFunction;

/** A set of context elements, at most one per key. */
public interface ExecutionContext {
    /** Accumulates the elements, from the first added to the last, starting with initial. */
    <R> R fold(R initial, BiFunction<R, ContextElement, R> operation);

    /** This context without the element of the given key. */
    ExecutionContext minusKey(ContextKey key);
}
