/*
 * Holds a shared flow of selection events, built by b0_2.b, and hands it out as h_2 to collectors.
 * Events go in either through the suspending emit or through tryEmit, which does not suspend.
 */
package selection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kr.b0_2;
import kr.h_2;
import jr.BufferOverflow;

import kotlin.Unit;

public final class SelectionStateHolder implements SelectionStateSource {
   public final MutableSharedFlow sharedFlow;

   public SelectionStateHolder() {
      this.sharedFlow = b0_2.b(0, 16, BufferOverflow.DROP_OLDEST, 1);
   }

   @Override
   public final h_2 getFlow() {
      return this.sharedFlow;
   }

   public final Object emitEvent(SelectionEvent event, Continuation frame) {
      Object result = this.sharedFlow.emit(event, frame);
      // Passes the suspension marker through so the caller's coroutine suspends, and otherwise
      // reports Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   public final void submitEvent(SelectionEvent event) {
      // Returns without suspending, and the boolean result of tryEmit is not checked here.
      this.sharedFlow.tryEmit(event);
   }
}
