/*
 * Collects billing events into one list, handling one log call at a time across threads.
 */
package billing;

import java.util.ArrayList;
import java.util.List;

/** Keeps the events it is given, in order. */
public final class BillingLogger {
   public final List<Object> events = new ArrayList<>();

   /**
    * Synchronized so concurrent callers don't interleave inside ArrayList.add.
    */
   public synchronized void log(Object event) {
      this.events.add(event);
   }
}
