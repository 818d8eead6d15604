/*
 * Reports a failed call-to-action on an AssessmentViewModel from a coroutine body that never
 * suspends. It sets a generic error message and sets ctaLiveData to false. create copies the view
 * model and CTA into a fresh instance, and invoke builds one, runs it and returns Unit.
 */
package app.assessment2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import com.cysalix.eka.base.model.CTA;

public final class CtaFailureHandler extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AssessmentViewModel viewModel;
   public final CTA cta;

   public CtaFailureHandler( AssessmentViewModel viewModel, CTA cta, Continuation continuation) {
      super(2, continuation);
       this.viewModel = viewModel;
       this.cta = cta;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new CtaFailureHandler(viewModel, cta, continuation);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      CtaFailureHandler handler = (CtaFailureHandler)this.create((CoroutineScope)p1, (Continuation)p2);
      Unit unit = Unit.INSTANCE;
      handler.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // If the coroutine was resumed with a failure, this throws before either LiveData is set.
      ResultKt.throwOnFailure($result);
      AssessmentViewModel viewModel = this.viewModel;
      // Unlike the response handlers, this one leaves loading untouched; only the error text and
      // ctaLiveData change.
      viewModel.getErrorLiveData().setValue("Something went  wrong!");
      viewModel.getCtaLiveData().setValue(Boolean.FALSE);
      return Unit.INSTANCE;
   }
}
