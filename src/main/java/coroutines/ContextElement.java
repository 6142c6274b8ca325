/*
 * A single element that is also a whole context, so elements and combined contexts share one
 * interface.
 */
package coroutines;

import compat.CoroutineContextUtils;

import java.util.function.BiFunction;

/** A context holding itself alone. */
public interface ContextElement extends ExecutionContext {
    ContextKey getKey();

    @Override
    default <R> R fold(R initial, BiFunction<R, ContextElement, R> operation) {
        // The operation runs exactly once, with this element.
        return operation.apply(initial, this);
    }

    @Override
    default ExecutionContext minusKey(ContextKey key) {
        return CoroutineContextUtils.minusKey(this, key);
    }
}
