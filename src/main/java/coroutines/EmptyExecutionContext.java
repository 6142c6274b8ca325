/*
 * The empty end of every context chain, kept as a single shared instance.
 */
package coroutines;

import java.util.function.BiFunction;

/** The context holding no element. */
public final class EmptyExecutionContext implements ExecutionContext {
    /**
     * JoinedContext.join compares against this instance by identity, and the private constructor
     * keeps it the only one.
     */
    public static final EmptyExecutionContext INSTANCE = new EmptyExecutionContext();

    private EmptyExecutionContext() {
    }

    @Override
    public <R> R fold(R initial, BiFunction<R, ContextElement, R> operation) {
        // The operation is never called, so folding gives initial unchanged.
        return initial;
    }

    @Override
    public ExecutionContext minusKey(ContextKey key) {
        return this;
    }
}
