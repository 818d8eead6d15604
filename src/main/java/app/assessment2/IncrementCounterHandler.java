/*
 * Runs as a Kotlin coroutine body that never suspends. create copies the captured view model into
 * a new instance, and invoke builds one, runs it and returns Unit. Each run reads the view model's
 * MutableIntState and writes back that value plus one.
 */
package app.assessment2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;

// Increments the view model's tick counter by one.
public final class IncrementCounterHandler extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AssessmentViewModel viewModel;

   public IncrementCounterHandler(AssessmentViewModel viewModel, Continuation continuation) {
      super(2, continuation);
       this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new IncrementCounterHandler(viewModel, continuation);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      IncrementCounterHandler handler = (IncrementCounterHandler)this.create((CoroutineScope)p1, (Continuation)p2);
      Unit unit = Unit.INSTANCE;
      handler.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
       AssessmentViewModel viewModel = this.viewModel;
      // Here the view model is read before the failure check, but a failed resume still throws
      // before the counter changes.
      ResultKt.throwOnFailure($result);
      MutableIntState timerTicks = viewModel.getTimerTicks();
      // The read and the write are separate calls: a run that starts at 4 leaves 5, and at
      // Integer.MAX_VALUE the sum wraps to Integer.MIN_VALUE.
      timerTicks.setIntValue(timerTicks.getIntValue() + 1);


      return Unit.INSTANCE;
   }
}
