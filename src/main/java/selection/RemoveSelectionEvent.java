/*
 * In mode 1 this event removes its held AddSelectionEvent from the collector's list.
 */
package selection;

public final class RemoveSelectionEvent implements SelectionEvent {
   public final AddSelectionEvent item;

   public RemoveSelectionEvent(AddSelectionEvent item) {
      this.item = item;
   }
}
