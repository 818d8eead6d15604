package app.account;

import android.app.Application;
import android.media.MediaPlayer;

import androidx.lifecycle.e0_2;

import app.media.DummyMediaDrmCodec;
import app.request.ActivityReq;
import app.ui.location.AbhaReferralCoinUiState;
import app.ui.location.ActivityAmountUiState;
import app.ui.location.BalanceUiState;
import app.ui.location.ZallaTroBottomSheetUiState;
import app.ui.location.ZallaTroUiState;
import app.ui.location.LedgerUiState;
import app.user.api.AuthApiClient;

import com.cysalix.eka.user.model.response.ActionCard;

import state.ComposeUtils;
import state.MutableState2;
import state.MutableStateFactory;

import launcher.CoroutineLauncher;

/**
 * Holds one Compose state per screen section. Each field ending in Ui is the same object as its
 * backing state, not a copy, so writes through either are seen by both. successPlayer and
 * failurePlayer start null.
 */
public final class ActionCardViewModel extends androidx.lifecycle.a_2 {

  public final Application app;
  public final AuthApiClient repository;
  public final DummyMediaDrmCodec analytics;
  public MediaPlayer successPlayer;
  public MediaPlayer failurePlayer;
  public final MutableState2 profileState;
  public final MutableState2 profileUiState;
  public final MutableState2 dialogState;
  public final MutableState2 dialogStateUi;
  public final MutableState2 abhaState;
  public final MutableState2 abhaStateUi;
  public final MutableState2 loginState;
  public final MutableState2 loginStateUi;
  public final MutableState2 deleteState;
  public final MutableState2 deleteStateUi;
  public final MutableState2 referralState;
  public final MutableState2 referralStateUi;
  public final MutableState2 isSaved;
  public final MutableState2 resultStatus;
  public final MutableState2 actionCard;
  public final MutableState2 isPlaying;

  public ActionCardViewModel(Application app, AuthApiClient repository) {
    this.app = app;
    this.repository = repository;
    this.analytics = new DummyMediaDrmCodec(24);
    LedgerUiState ledgerState = new LedgerUiState(null, 7, null, false);
    this.profileState = ComposeUtils.mutableStateOf(ledgerState, MutableStateFactory.DEFAULT);
    this.profileUiState = this.profileState;
    BalanceUiState balanceState = new BalanceUiState(false, null, null, 7);
    this.dialogState = ComposeUtils.mutableStateOf(balanceState, MutableStateFactory.DEFAULT);
    this.dialogStateUi = this.dialogState;
    ZallaTroUiState zallaTroState = new ZallaTroUiState(false, null, null, 7);
    this.abhaState = ComposeUtils.mutableStateOf(zallaTroState, MutableStateFactory.DEFAULT);
    this.abhaStateUi = this.abhaState;
    ZallaTroBottomSheetUiState bottomSheetState = new ZallaTroBottomSheetUiState(false, null, null, 7);
    this.loginState = ComposeUtils.mutableStateOf(bottomSheetState, MutableStateFactory.DEFAULT);
    this.loginStateUi = this.loginState;
    AbhaReferralCoinUiState referralCoinState = new AbhaReferralCoinUiState(false, null, null, 7);
    this.deleteState = ComposeUtils.mutableStateOf(referralCoinState, MutableStateFactory.DEFAULT);
    this.deleteStateUi = this.deleteState;
    ActivityAmountUiState activityAmountState = new ActivityAmountUiState(false, null, null, 7);
    this.referralState = ComposeUtils.mutableStateOf(activityAmountState, MutableStateFactory.DEFAULT);
    this.referralStateUi = this.referralState;
    Boolean isSavedValue = false;
    this.isSaved = ComposeUtils.mutableStateOf(isSavedValue, MutableStateFactory.DEFAULT);
    // The status starts as "success" rather than empty.
    this.resultStatus = ComposeUtils.mutableStateOf("success", MutableStateFactory.DEFAULT);
    ActionCard defaultActionCard = new ActionCard(null, null, null, null, null, null, null, null, null, 511, null);
    this.actionCard = ComposeUtils.mutableStateOf(defaultActionCard, MutableStateFactory.DEFAULT);
    // Reuses the same false as isSaved, but it is a separate state holder, so the two change
    // independently.
    this.isPlaying = ComposeUtils.mutableStateOf(isSavedValue, MutableStateFactory.DEFAULT);
  }

  /**
   * Sets the loading state synchronously before launching, so the UI shows loading before the
   * request runs.
   */
  public final void submitReferral(ActivityReq request) {
    ActivityAmountUiState loadingState = new ActivityAmountUiState(true, null, null, 6);
    this.referralState.setValue(loadingState);
    CoroutineLauncher.launch(
        e0_2.l(this),
        null,
        null,
        new AmountLambda(this, request, null),
        3);
  }

  /**
   * dialogState goes to loading before the coroutine starts; BalanceLambda runs in the
   * e0_2.l(this) scope.
   */
  public final void fetchDialog() {
    BalanceUiState loadingState = new BalanceUiState(true, null, null, 6);
    this.dialogState.setValue(loadingState);
    CoroutineLauncher.launch(e0_2.l(this), null, null, new BalanceLambda(this, null), 3);
  }

  /**
   * Flips loginState to loading first, then launches with the given request string.
   */
  public final void loadActionCard(String request) {
    ZallaTroBottomSheetUiState loadingState = new ZallaTroBottomSheetUiState(true, null, null, 6);
    this.loginState.setValue(loadingState);
    CoroutineLauncher.launch(
        e0_2.l(this),
        null,
        null,
        new ZallaTroBottomSheetLambda(this, request, null), 3);
  }
}
