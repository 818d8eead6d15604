/*
 * Maps each UiState from a referral request onto ActionCardViewModel.deleteState as a new
 * AbhaReferralCoinUiState in (loading, data, error) order. Each branch replaces the whole object
 * instead of changing one field. create keeps the emitted state on a fresh instance, and invoke
 * runs its body at once and returns Unit.
 */
package app.account;

import app.callbacks.ErrorCodeException;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import app.ui.location.AbhaReferralCoinUiState;

import com.cysalix.eka.user.model.response.AbhaReferralResp;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import ui.state.ErrorState;
import ui.state.LoadingState;
import ui.state.SuccessState;
import ui.state.UiState;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

// Applies the referral request result to the view model's state.
public final class ReferralResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {

  public ReferralResultHandler(ActionCardViewModel viewModel, Continuation continuation) {
    super(2, continuation);
    this.viewModel = viewModel;
  }

  /**
   * The emitted UiState, set by create and cast back in invokeSuspend.
   */
  public Object value;
  public final ActionCardViewModel viewModel;

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    ReferralResultHandler referralResultHandler = new ReferralResultHandler(viewModel, continuation);
    referralResultHandler.value = value;
    return referralResultHandler;
  }

  @Override
  public final Object invoke(Object object1, Object object2) {
    ReferralResultHandler referralResultHandler = (
        (ReferralResultHandler) create((UiState) object1, (Continuation) object2));

    // The body's return value is dropped, and Unit is returned directly.
    referralResultHandler.invokeSuspend(Unit.INSTANCE);
    return Unit.INSTANCE;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

    ResultKt.throwOnFailure(object);
    UiState resultState = (UiState) this.value;
    ActionCardViewModel viewModel = this.viewModel;

    if ((resultState instanceof SuccessState)) {
      // Success gives (false, data, null). The data is cast to AbhaReferralResp, so data of any
      // other type throws ClassCastException here.
      viewModel.deleteState.setValue(new AbhaReferralCoinUiState(
          false, (AbhaReferralResp) ((SuccessState) resultState).data, null));
    } else if ((resultState instanceof ErrorState)) {
      String msg = ((ErrorState) resultState).message;
      // A null message is replaced by fixed text, so the error state always carries something to
      // show.
      if (msg == null) {
        msg = "An Unexpected Error Occured!";
      }
      viewModel.deleteState.setValue(new AbhaReferralCoinUiState(false, null, msg));
    } else if ((resultState instanceof LoadingState)) {
      viewModel.deleteState.setValue(new AbhaReferralCoinUiState(true, null, null));
    } else {
      // Any UiState subtype other than these three throws.
      throw new ErrorCodeException(26, (char) 0);
    }

    return Unit.INSTANCE;
  }
}
