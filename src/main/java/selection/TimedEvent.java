/*
 * Carries a timestamp, and the collector's default mode adds it to its list.
 */
package selection;

public final class TimedEvent implements SelectionEvent {
   public final long timestamp;

   public TimedEvent(long timestamp) {
      this.timestamp = timestamp;
   }
}
