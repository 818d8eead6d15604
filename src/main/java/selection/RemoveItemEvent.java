/*
 * In mode 0 this event removes its held AddItemEvent from the collector's list.
 */
package selection;

public final class RemoveItemEvent implements SelectionEvent {
   public final AddItemEvent item;

   public RemoveItemEvent(AddItemEvent item) {
      this.item = item;
   }
}
