/*
 * Implements lookup, removal and addition for a lone element that acts as its own one-entry
 * context, matching keys with RuntimeChecks.areEqual. getElement gives the element or null,
 * minusKey gives the empty context or the element itself, and plus returns the element when the
 * other context is empty, else folds that context starting from the element with
 * ContextCombiner(1).
 */
package compat;

import checks.RuntimeChecks;
import coroutines.ContextCombiner;
import coroutines.ContextElement;
import coroutines.ContextKey;
import coroutines.EmptyExecutionContext;
import coroutines.ExecutionContext;

public abstract class CoroutineContextUtils {

    public static ContextElement getElement(ContextElement element, ContextKey key) {
        RuntimeChecks.checkParameter("key", key);
        if (RuntimeChecks.areEqual(element.getKey(), key)) {
            return element;
        }
        return null;
    }

    public static ExecutionContext minusKey(ContextElement element, ContextKey key) {
        RuntimeChecks.checkParameter("key", key);
        return RuntimeChecks.areEqual(element.getKey(), key) ? EmptyExecutionContext.INSTANCE : element;
    }

    public static ExecutionContext plus(ContextElement element, ExecutionContext context) {
        RuntimeChecks.checkParameter("context", context);
        if (context == EmptyExecutionContext.INSTANCE) {
            return element;
        }
        return (ExecutionContext) context.fold(element, new ContextCombiner(1));
    }
}
