/*
 * Turns an exception into one line of text for logs.
 */
package billing;

public final class ExceptionDetails {
   private ExceptionDetails() {
   }

   /** The exception's class name and message. */
   public static String describe(Exception e) {
      // Example: an IOException with message closed gives java.io.IOException: closed; a null
      // message prints as null.
      return e.getClass().getName() + ": " + e.getMessage();
   }
}
