/*
 * SelectionCollector in mode 0 adds this event to its list.
 */
package selection;

public final class AddItemEvent implements SelectionEvent {}
