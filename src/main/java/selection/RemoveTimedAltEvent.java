/*
 * In the collector's default mode this event removes the TimedEvent it holds.
 */
package selection;

public final class RemoveTimedAltEvent implements SelectionEvent {
   public final TimedEvent event;

   public RemoveTimedAltEvent(TimedEvent event) {
      this.event = event;
   }
}
