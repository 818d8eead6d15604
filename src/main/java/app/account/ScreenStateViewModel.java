package app.account;

import androidx.lifecycle.L_2;
import androidx.lifecycle.j0_2;

import guidelines.GuidelinesMode;

public final class ScreenStateViewModel extends j0_2 {

  public final GuidelinesMode requests;
  public final L_2 mutableLoginState;
  public final L_2 loginState;
  public final L_2 mutableDialogState;
  public final L_2 dialogState;
  public final L_2 mutableAbhaState;
  public final L_2 abhaState;
  public final L_2 mutableProfileState;
  public final L_2 profileState;
  public final L_2 mutableDeleteState;
  public final L_2 deleteState;

  /**
   * Each public read field is the same L_2 as its mutable twin, so values set on one are seen
   * through the other.
   */
  public ScreenStateViewModel() {
    this.requests = new GuidelinesMode(12);
    this.mutableLoginState = new L_2();
    this.loginState = this.mutableLoginState;
    this.mutableDialogState = new L_2();
    this.dialogState = this.mutableDialogState;
    new L_2();
    this.mutableAbhaState = new L_2();
    this.abhaState = this.mutableAbhaState;
    this.mutableProfileState = new L_2();
    this.profileState = this.mutableProfileState;
    this.mutableDeleteState = new L_2();
    this.deleteState = this.mutableDeleteState;
    return;
  }
}
