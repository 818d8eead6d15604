/*
 * In mode 0 this event removes the AddItemEvent it holds from the list.
 */
package selection;

public final class RemoveItemAltEvent implements SelectionEvent {
   public final AddItemEvent item;

   public RemoveItemAltEvent(AddItemEvent item) {
      this.item = item;
   }
}
