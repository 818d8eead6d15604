/*
 * Hands an SAResponse to an AssessmentViewModel in a coroutine body that never suspends. Loading
 * is cleared on both branches. A non-null response goes to progressLiveData, and a null one
 * becomes a generic error message. create copies the captured response and view model into a new
 * instance, and invoke builds one, runs it and returns Unit.
 */
package app.assessment2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import com.cysalix.eka.engagement.assessment.model.response.SAResponse;

public final class AssessmentErrorResponseHandler extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SAResponse response;
   public final AssessmentViewModel viewModel;

   public AssessmentErrorResponseHandler(Continuation continuation, SAResponse response, AssessmentViewModel viewModel) {
      super(2, continuation);
       this.response = response;
       this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new AssessmentErrorResponseHandler(continuation, response, viewModel);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // create and invokeSuspend run back to back, so the LiveData updates happen within this
      // call.
      AssessmentErrorResponseHandler handler = (AssessmentErrorResponseHandler)this.create((CoroutineScope)p1, (Continuation)p2);
      Unit unit = Unit.INSTANCE;
      handler.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // If the coroutine was resumed with a failure, this throws before any LiveData changes.
      ResultKt.throwOnFailure($result);
      SAResponse response = this.response;
       AssessmentViewModel viewModel = this.viewModel;
      if (response != null) {
         // LiveData.setValue must run on the main thread, so this coroutine has to be dispatched
         // there.
         viewModel.getLoadingLiveData().setValue(Boolean.FALSE);
         viewModel.getProgressLiveData().setValue(response);
      } else {
         viewModel.getLoadingLiveData().setValue(Boolean.FALSE);
         // On a null response, the message goes to getErrorMessageAlias rather than
         // getErrorLiveData, which the other response handlers here use.
         viewModel.getErrorMessageAlias().setValue("Something went  wrong!");
      }

      return Unit.INSTANCE;
   }
}
