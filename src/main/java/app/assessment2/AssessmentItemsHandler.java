/*
 * Places a fetched item list into an AssessmentViewModel from a coroutine body that never
 * suspends. A list is published to both the dialog and the suggestion LiveData. A null list clears
 * loading and sets a generic error. create copies the captured list and view model into a fresh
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

import java.util.List;

public final class AssessmentItemsHandler extends SuspendLambda implements Function2<Object, Object, Object> {
   public final List items;
   public final AssessmentViewModel viewModel;


   public AssessmentItemsHandler(List items, AssessmentViewModel viewModel, Continuation continuation) {
      super(2, continuation);
       this.items = items;
       this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new AssessmentItemsHandler(items, viewModel, continuation);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      AssessmentItemsHandler handler = (AssessmentItemsHandler)this.create((CoroutineScope)p1, (Continuation)p2);
      Unit unit = Unit.INSTANCE;
      handler.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // If the coroutine was resumed with a failure, this throws before any LiveData is set.
      ResultKt.throwOnFailure($result);
       AssessmentViewModel viewModel = this.viewModel;
      List itemList = this.items;
      // Any non-null list, even an empty one, goes to both dialogLiveData and suggestions. False
      // goes to loadingLiveData only on the null branch.
      if(itemList != null) {
         // Both LiveData receive the same list object, so a change made to it through one is
         // visible through the other.
         viewModel.getDialogLiveData().setValue(itemList);
         viewModel.getSuggestions().setValue(itemList);
      } else {
         // LiveData.setValue must be called on the main thread, so this coroutine has to run
         // there.
         viewModel.getLoadingLiveData().setValue(Boolean.FALSE);
         viewModel.getErrorLiveData().setValue("Something went  wrong!");
      }

      return Unit.INSTANCE;
   }
}
