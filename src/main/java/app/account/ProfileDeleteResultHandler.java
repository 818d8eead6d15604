/*
 * Turns each UiState from a profile deletion into changes on ProfileViewModel. Loading sets the
 * loading flag; an error clears it and puts a readable message into photoFlow; success clears it
 * and sets editableState to true. create stores the emitted state on a new instance, and invoke
 * runs that instance's body at once.
 */
package app.account;

import app.callbacks.ErrorCodeException;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import ui.state.ErrorState;
import ui.state.LoadingState;
import ui.state.SuccessState;
import ui.state.UiState;
import kotlin.jvm.functions.Function2;


import kotlin.Unit;

// Applies the profile deletion result to the view model's state.
public final class ProfileDeleteResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {

  /**
   * The UiState given to create, read once by invokeSuspend.
   */
  public Object result;
  public final ProfileViewModel viewModel;

  public ProfileDeleteResultHandler(
      ProfileViewModel profileViewModel,
      Continuation continuation) {
    super(2, continuation);
    this.viewModel = profileViewModel;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    ProfileDeleteResultHandler deleteProfile = new ProfileDeleteResultHandler(this.viewModel, continuation);
    // Each call gets a fresh instance holding its own UiState.
    deleteProfile.result = value;
    return deleteProfile;
  }

  @Override
  public final Object invoke(Object object1, Object object2) {
    ProfileDeleteResultHandler deleteProfile = (
        (ProfileDeleteResultHandler) create((UiState) object1, (Continuation) object2));

    return (Unit) deleteProfile.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object object) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(object);
    UiState state = (UiState) this.result;
    ProfileViewModel viewModel = this.viewModel;

    if ((state instanceof ErrorState)) {
      // Loading is cleared before the message is set, so the spinner does not stay up behind the
      // error.
      viewModel.loadingState.setValue(false);

      String msg = ((ErrorState) state).message;
      String error;
      // For example, a message "PRIMARY_PROFILE_DELETE: x" gives "Primary profile cannot be
      // deleted", while null or any other text gives "Something went wrong!".
      if ((msg != null)
        && msg.startsWith("PRIMARY_PROFILE_DELETE:")) {
        error = "Primary profile cannot be deleted";
      } else {
        error = "Something went wrong!";
      }

      viewModel.photoFlow.setValue(error);

    } else if ((state instanceof LoadingState)) {
      this.viewModel.loadingState.setValue(true);
    } else if ((state instanceof SuccessState)) {
      // Success clears loading and sets editableState to true; photoFlow is left unchanged.
      this.viewModel.loadingState.setValue(false);
      this.viewModel.editableState.setValue(true);
    } else {
      // Any UiState subtype other than these three throws.
      throw new ErrorCodeException(26, (char) 0);
    }
    return Unit.INSTANCE;
  }
}
