/*
 * Thin wrappers that the coroutine context classes call for checks and comparisons.
 */
package checks;

import java.util.Objects;

/** Parameter checks used by the coroutine context helpers. */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    /** Throws NullPointerException naming the parameter when its value is null. */
    public static void checkParameter(String name, Object value) {
        NullChecks.checkParameterNotNull(name, value);
    }

    /** Null-safe equality. */
    public static boolean areEqual(Object first, Object second) {
        // Two nulls give true and a single null gives false; otherwise the result is
        // first.equals(second).
        return Objects.equals(first, second);
    }
}
