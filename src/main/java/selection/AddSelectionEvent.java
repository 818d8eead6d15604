/*
 * SelectionCollector in mode 1 adds this event to its list.
 */
package selection;

public final class AddSelectionEvent implements SelectionEvent {}
