/*
 * Applies an SAResponse to an AssessmentViewModel in a coroutine body that never suspends,
 * following the same steps as AssessmentSubmitHandler. Loading is cleared first. A response with a
 * success value goes to navigationLiveData, one without is handed with its response type to the
 * companion's handleError, and a null response sets a generic error.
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

public final class AssessmentResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AssessmentViewModel viewModel;
   public final SAResponse response;

   public AssessmentResultHandler(Continuation continuation, SAResponse response, AssessmentViewModel viewModel) {
      super(2, continuation);
       this.viewModel = viewModel;
       this.response = response;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      AssessmentViewModel viewModel = this.viewModel;
      return new AssessmentResultHandler(continuation, this.response, viewModel);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Returns invokeSuspend's value as is, and that value is always Unit.
      return ((AssessmentResultHandler)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;

      ResultKt.throwOnFailure($result);

         // Loading is cleared before branching, so every path, including handleError, leaves it
         // off.
         this.viewModel.getLoadingLiveData().setValue(Boolean.FALSE);
         Unit unit = Unit.INSTANCE;
         SAResponse response = this.response;
         if(response != null) {
            // A non-null response without a success value does not navigate; it goes to
            // handleError instead.
            if(response.getSuccess() != null) {
               this.viewModel.getNavigationLiveData().setValue(response);
            } else {
               AssessmentViewModel.Companion.handleError(this.viewModel, response.getResponseType());
            }
         } else {
            this.viewModel.getErrorLiveData().setValue("Something went wrong!");
         }

         return unit;

     
   }
}
