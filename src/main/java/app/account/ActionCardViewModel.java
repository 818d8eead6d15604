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

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.BuildersKt;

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
  public final MutableState profileState;
  public final MutableState profileUiState;
  public final MutableState dialogState;
  public final MutableState dialogStateUi;
  public final MutableState abhaState;
  public final MutableState abhaStateUi;
  public final MutableState loginState;
  public final MutableState loginStateUi;
  public final MutableState deleteState;
  public final MutableState deleteStateUi;
  public final MutableState referralState;
  public final MutableState referralStateUi;
  public final MutableState isSaved;
  public final MutableState resultStatus;
  public final MutableState actionCard;
  public final MutableState isPlaying;

  public ActionCardViewModel(Application app, AuthApiClient repository) {
    this.app = app;
    this.repository = repository;
    this.analytics = new DummyMediaDrmCodec(24);
    LedgerUiState ledgerState = new LedgerUiState(null, 7, null, false);
    this.profileState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(ledgerState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    this.profileUiState = this.profileState;
    BalanceUiState balanceState = new BalanceUiState(false, null, null, 7);
    this.dialogState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(balanceState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    this.dialogStateUi = this.dialogState;
    ZallaTroUiState zallaTroState = new ZallaTroUiState(false, null, null, 7);
    this.abhaState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(zallaTroState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    this.abhaStateUi = this.abhaState;
    ZallaTroBottomSheetUiState bottomSheetState = new ZallaTroBottomSheetUiState(false, null, null, 7);
    this.loginState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(bottomSheetState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    this.loginStateUi = this.loginState;
    AbhaReferralCoinUiState referralCoinState = new AbhaReferralCoinUiState(false, null, null, 7);
    this.deleteState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(referralCoinState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    this.deleteStateUi = this.deleteState;
    ActivityAmountUiState activityAmountState = new ActivityAmountUiState(false, null, null, 7);
    this.referralState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(activityAmountState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    this.referralStateUi = this.referralState;
    Boolean isSavedValue = false;
    this.isSaved = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(isSavedValue, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    // The status starts as "success" rather than empty.
    this.resultStatus = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("success", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    ActionCard defaultActionCard = new ActionCard(null, null, null, null, null, null, null, null, null, 511, null);
    this.actionCard = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(defaultActionCard, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    // Reuses the same false as isSaved, but it is a separate state holder, so the two change
    // independently.
    this.isPlaying = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(isSavedValue, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
  }

  /**
   * Sets the loading state synchronously before launching, so the UI shows loading before the
   * request runs.
   */
  public final void submitReferral(ActivityReq request) {
    ActivityAmountUiState loadingState = new ActivityAmountUiState(true, null, null, 6);
    this.referralState.setValue(loadingState);
    BuildersKt.launch$default(
        e0_2.l(this),
        null,
        null,
        new AmountLambda(this, request, null),
        3, null);
  }

  /**
   * dialogState goes to loading before the coroutine starts; BalanceLambda runs in the
   * e0_2.l(this) scope.
   */
  public final void fetchDialog() {
    BalanceUiState loadingState = new BalanceUiState(true, null, null, 6);
    this.dialogState.setValue(loadingState);
    BuildersKt.launch$default(e0_2.l(this), null, null, new BalanceLambda(this, null), 3, null);
  }

  /**
   * Flips loginState to loading first, then launches with the given request string.
   */
  public final void loadActionCard(String request) {
    ZallaTroBottomSheetUiState loadingState = new ZallaTroBottomSheetUiState(true, null, null, 6);
    this.loginState.setValue(loadingState);
    BuildersKt.launch$default(
        e0_2.l(this),
        null,
        null,
        new ZallaTroBottomSheetLambda(this, request, null), 3, null);
  }
}
