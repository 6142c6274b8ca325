/*
 * Throws NullPointerException for null values, with or without a parameter name.
 */
package checks;

/**
 * Null checks that fail with NullPointerException, naming the parameter where one is given.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameterNotNull(String name, Object value) {
        if (value == null) {
            // Example: the name uri gives the message Parameter uri must not be null.
            throw new NullPointerException("Parameter " + name + " must not be null");
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
