/*
 * In the collector's default mode this event also removes its TimedEvent from the list.
 */
package selection;

public final class RemoveTimedEvent implements SelectionEvent {
   public final TimedEvent event;

   public RemoveTimedEvent(TimedEvent event) {
      this.event = event;
   }
}
