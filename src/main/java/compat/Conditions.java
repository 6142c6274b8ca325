/*
 * Holds one static argument check; being abstract, it is never instantiated directly.
 */
package compat;

public abstract class Conditions {
  /** Throws IllegalArgumentException with the message when the condition is false. */
  public static void checkArgument(String message, boolean condition) {
    if (!condition) {
      throw new IllegalArgumentException(message);
    }
  }
}
