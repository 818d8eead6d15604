/*
 * Collects a flow of selection events into a shared list and publishes whether that list has any
 * entries. Each emit casts the value to SelectionEvent and adds or removes one entry, according to
 * the pair of event types that mode picks. It then writes the emptiness result into selectedState.
 * The UI state therefore follows every event in the order the events arrive.
 */
package selection;

import kotlin.coroutines.Continuation;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class SelectionCollector implements FlowCollector {
   // Selects which pair of add/remove events this collector tracks.
   public final int mode;
   /**
    * The caller's ArrayList itself is stored, so the caller sees every add and remove made here.
    */
   public final List items;
   public final MutableState selectedState;

   public SelectionCollector(ArrayList items, MutableState selectedState, int mode) {
      this.mode = mode;
      this.items = items;
      this.selectedState = selectedState;
   }

   @Override
   public final Object emit(Object value, Continuation frame) {
      switch (this.mode) {
         case 0: {
            // A value that is not a SelectionEvent throws ClassCastException at this cast.
            SelectionEvent event = (SelectionEvent)value;
            if (event instanceof AddItemEvent) {
               this.items.add(event);
            } else if (event instanceof RemoveItemAltEvent) {
               // List.remove drops only the first entry equal to the held item and does nothing
               // when that item is absent, so an event added twice needs two removals before the
               // state turns false.
               this.items.remove(((RemoveItemAltEvent)event).item);
            } else if (event instanceof RemoveItemEvent) {
               this.items.remove(((RemoveItemEvent)event).item);
            }

            // This line runs for every event, even one of an ignored type, so the state is
            // rewritten each time; for example, one add followed by its remove sets true and then
            // false.
            this.selectedState.setValue(!this.items.isEmpty());
            // Returns at once without ever suspending, and every branch does the same.
            return Unit.INSTANCE;
         }
         case 1: {
            SelectionEvent event = (SelectionEvent)value;
            if (event instanceof AddSelectionEvent) {
               this.items.add(event);
            } else if (event instanceof RemoveSelectionEvent) {
               this.items.remove(((RemoveSelectionEvent)event).item);
            }

            this.selectedState.setValue(!this.items.isEmpty());
            return Unit.INSTANCE;
         }
         case 2: {
            SelectionEvent event = (SelectionEvent)value;
            if (event instanceof ClickListener3) {
               this.items.add(event);
            } else if (event instanceof ItemHolder) {
               this.items.remove(((ItemHolder)event).item);
            }

            this.selectedState.setValue(!this.items.isEmpty());
            return Unit.INSTANCE;
         }
         // Any mode other than 0, 1 or 2 lands here, for example 3 or -1.
         default: {
            SelectionEvent event = (SelectionEvent)value;
            if (event instanceof TimedEvent) {
               this.items.add(event);
            } else if (event instanceof RemoveTimedAltEvent) {
               this.items.remove(((RemoveTimedAltEvent)event).event);
            } else if (event instanceof RemoveTimedEvent) {
               this.items.remove(((RemoveTimedEvent)event).event);
            }

            this.selectedState.setValue(!this.items.isEmpty());
            return Unit.INSTANCE;
         }
      }
   }
}
