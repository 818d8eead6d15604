/*
 * Holds Compose state for each section of an action-card screen and starts the coroutines that
 * fill it. Each request method writes a loading value into its section's state synchronously, then
 * launches a fresh lambda in the view model's scope with the call's argument.
 * ReferralResultHandler later writes results into deleteState. Everything is created in the
 * constructor, so each state has a value before any screen reads it.
 */
package app.account;

import android.app.Application;
import android.media.MediaPlayer;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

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

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Holds one Compose state per screen section. Each field ending in Ui is the same object as its
 * backing state, not a copy, so writes through either are seen by both. coinsFlipSound and
 * coinsWalletSound start null.
 */
public final class ActionCardViewModel extends ViewModel {

  /**
   * The application, used where a context must outlive any screen.
   */
  public final Application app;
  public final AuthApiClient repository;
  public final DummyMediaDrmCodec analytics;
  public MediaPlayer coinsFlipSound;
  public MediaPlayer coinsWalletSound;
  public final MutableState<LedgerUiState> profileState;
  public final MutableState<LedgerUiState> profileUiState;
  public final MutableState<BalanceUiState> dialogState;
  public final MutableState<BalanceUiState> dialogStateUi;
  public final MutableState<ZallaTroUiState> abhaState;
  public final MutableState<ZallaTroUiState> abhaStateUi;
  public final MutableState<ZallaTroBottomSheetUiState> loginState;
  public final MutableState<ZallaTroBottomSheetUiState> loginStateUi;
  public final MutableState<AbhaReferralCoinUiState> deleteState;
  public final MutableState<AbhaReferralCoinUiState> deleteStateUi;
  public final MutableState<ActivityAmountUiState> referralState;
  public final MutableState<ActivityAmountUiState> referralStateUi;
  public final MutableState<Boolean> isSaved;
  public final MutableState<String> resultStatus;
  public final MutableState<ActionCard> actionCard;
  public final MutableState<Boolean> isPlaying;

  /**
   * The constructor gives every section a non-null starting value, so readers never have to handle
   * a missing state object.
   */
  public ActionCardViewModel(Application app, AuthApiClient repository) {
    this.app = app;
    this.repository = repository;
    // Built here rather than passed in, so each view model owns its own instance.
    this.analytics = new DummyMediaDrmCodec(24);
    LedgerUiState ledgerState = new LedgerUiState(false, null, null);
    // With structuralEqualityPolicy, a setValue whose value equals() the current one is not
    // treated as a change, so readers are not told about it.
    this.profileState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(ledgerState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    this.profileUiState = this.profileState;
    BalanceUiState balanceState = new BalanceUiState(false, null, null);
    this.dialogState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(balanceState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    this.dialogStateUi = this.dialogState;
    ZallaTroUiState zallaTroState = new ZallaTroUiState(false, null, null);
    this.abhaState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(zallaTroState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    this.abhaStateUi = this.abhaState;
    ZallaTroBottomSheetUiState bottomSheetState = new ZallaTroBottomSheetUiState(false, null, null);
    this.loginState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(bottomSheetState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    this.loginStateUi = this.loginState;
    // ReferralResultHandler builds this type in (loading, data, error) order, so (false, null,
    // null) means idle, with no data and no error.
    AbhaReferralCoinUiState referralCoinState = new AbhaReferralCoinUiState(false, null, null);
    this.deleteState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(referralCoinState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    this.deleteStateUi = this.deleteState;
    ActivityAmountUiState activityAmountState = new ActivityAmountUiState(false, null, null);
    this.referralState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(activityAmountState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    this.referralStateUi = this.referralState;
    Boolean isSavedValue = false;
    this.isSaved = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(isSavedValue, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    // resultStatus starts as "success" rather than empty.
    this.resultStatus = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("success", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    ActionCard defaultActionCard = new ActionCard();
    this.actionCard = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(defaultActionCard, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    // isPlaying reuses the same boxed false as isSaved, so it also starts false.
    this.isPlaying = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(isSavedValue, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
  }

  /**
   * Puts referralState into loading before the launch, so the screen shows loading at once, even
   * before the coroutine has been scheduled.
   */
  public final void submitReferral(ActivityReq request) {
    ActivityAmountUiState loadingState = new ActivityAmountUiState(true, null, null);
    this.referralState.setValue(loadingState);
    // The scope argument is ignored, and a new AmountLambda carries this request into the
    // coroutine. viewModelScope cancels the job when the view model is cleared.
    BuildersKt.launch(
        ViewModelKt.getViewModelScope(this),
        EmptyCoroutineContext.INSTANCE,
        CoroutineStart.DEFAULT,
        (scope, continuation) -> new AmountLambda(this, request).invoke(continuation));
  }

  /**
   * dialogState goes to loading before the coroutine starts; BalanceLambda runs in the view
   * model's scope.
   */
  public final void fetchDialog() {
    BalanceUiState loadingState = new BalanceUiState(true, null, null);
    this.dialogState.setValue(loadingState);
    BuildersKt.launch(
        ViewModelKt.getViewModelScope(this),
        EmptyCoroutineContext.INSTANCE,
        CoroutineStart.DEFAULT,
        (scope, continuation) -> new BalanceLambda(this).invoke(continuation));
  }

  /**
   * The loading value goes into loginState, not actionCard, and the string request is handed to
   * the lambda unchanged.
   */
  public final void loadActionCard(String request) {
    ZallaTroBottomSheetUiState loadingState = new ZallaTroBottomSheetUiState(true, null, null);
    this.loginState.setValue(loadingState);
    BuildersKt.launch(
        ViewModelKt.getViewModelScope(this),
        EmptyCoroutineContext.INSTANCE,
        CoroutineStart.DEFAULT,
        (scope, continuation) -> new ZallaTroBottomSheetLambda(this, request).invoke(continuation));
  }
}
