/*
 * Shows a given message as a short toast, using the application context from a LoginViewModel. The
 * body never suspends: invoke makes a fresh instance with the same view model and message, then
 * runs it at once.
 */
package app.account;

import android.widget.Toast;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

// Shows the given message as a short toast.
public final class ToastMessageShower extends SuspendLambda implements Function2<Object, Object, Object> {

  public final LoginViewModel viewModel;
  public final String message;

  public ToastMessageShower(LoginViewModel viewModel, String message, Continuation continuation) {
    super(2, continuation);
    this.viewModel = viewModel;
    this.message = message;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    // The scope argument is ignored, and the view model and message are carried unchanged to the
    // new instance.
    return new ToastMessageShower(this.viewModel, this.message, continuation);
  }

  @Override
  public final Object invoke(Object object1, Object object2) {
    ToastMessageShower showToastMessage = (
        (ToastMessageShower) create((CoroutineScope) object1, (Continuation) object2));

    return (Unit) showToastMessage.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object object) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // A coroutine resumed with a failure rethrows here, and no toast is shown.
    ResultKt.throwOnFailure(object);
    // Toast needs a thread with a Looper, so this coroutine has to run on one, such as the main
    // thread.
    Toast.makeText(this.viewModel.getApplication().getApplicationContext(), this.message, Toast.LENGTH_SHORT).show();
    return Unit.INSTANCE;
  }
}
