/*
 * Holds five LiveData pairs for login, dialog, ABHA, profile and delete screen state, plus an
 * ApiHolder. Nothing is set here, so each LiveData starts with no value and its observers are not
 * called until something sets one.
 */
package app.account;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import records.ApiHolder;

public final class ScreenStateViewModel extends ViewModel {

  /**
   * Created once per view model and kept for its lifetime.
   */
  public final ApiHolder requests;
  public final MutableLiveData mutableLoginState;
  public final MutableLiveData loginState;
  public final MutableLiveData mutableDialogState;
  public final MutableLiveData dialogState;
  public final MutableLiveData mutableAbhaState;
  public final MutableLiveData abhaState;
  public final MutableLiveData mutableProfileState;
  public final MutableLiveData profileState;
  public final MutableLiveData mutableDeleteState;
  public final MutableLiveData deleteState;

  /**
   * Each public read field is the same MutableLiveData as its mutable twin, so values set on one are seen
   * through the other.
   */
  public ScreenStateViewModel() {
    this.requests = new ApiHolder();
    // A no-argument MutableLiveData has no value until setValue or postValue is called.
    this.mutableLoginState = new MutableLiveData();
    this.loginState = this.mutableLoginState;
    this.mutableDialogState = new MutableLiveData();
    this.dialogState = this.mutableDialogState;
    new MutableLiveData();
    this.mutableAbhaState = new MutableLiveData();
    this.abhaState = this.mutableAbhaState;
    this.mutableProfileState = new MutableLiveData();
    this.profileState = this.mutableProfileState;
    this.mutableDeleteState = new MutableLiveData();
    this.deleteState = this.mutableDeleteState;
    return;
  }
}
