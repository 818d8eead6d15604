/*
 * Dispatches on an integer id fixed at construction to cast the stored activity to the type that
 * id expects, then runs a single guarded injection step on it. onContextAvailable is the only
 * entry point and has thirty branches. Each branch checks a boolean field on the activity and
 * returns early if it is already set. Otherwise the branch sets the flag, fetches the activity's
 * generated component and casts it to the interface that screen expects. The flag makes repeated
 * context callbacks on one activity harmless. The id must match the target's runtime type, because
 * every branch casts without checking first.
 */
package app.ui.screens;

import app.abha.callbacks.ScreenEventA;
import app.abha.callbacks.ScreenEventB;
import app.abha.callbacks.ScreenEventC;
import app.abha.callbacks.ScreenEventD;
import app.abha.callbacks.ScreenEventE;
import app.abha.callbacks.ScreenEventF;
import app.abha.callbacks.ScreenEventG;
import app.abha.callbacks.ScreenEventH;
import app.abha.callbacks.ScreenEventI;
import app.abha.callbacks.ScreenEventJ;
import app.abha.callbacks.ScreenEventK;
import app.abha.callbacks.ScreenEventL;
import app.abha.callbacks.ScreenEventM;
import app.abha.callbacks.ScreenEventN;
import app.abha.callbacks.ScreenEventO;

import app.bpm.flow.ActivityComponentBase;
import app.bpm.flow.BpmActivityComponent;
import app.bpm.flow.BpmIntroComponent;
import app.bpm.flow.BpmMarker;
import app.bpm.flow.BpmStateComponent;

import app.bpm.interstitial.InjectedActivityBase;
import app.bpm.interstitial.InjectedActivityComponent;

import app.eka.bot.CoinsReferralEntryPoint;
import app.eka.bot.DoctorPicsAdapter;
import app.eka.bot.FragmentLiveDataObserver;
import app.eka.bot.MyFileViewHolder;
import app.eka.bot.NotificationsEntryPoint;

import app.profile.deletion.ActivityEntryPoint;
import app.profile.deletion.AuthEntryPoint;
import app.profile.deletion.BaseComponentActivity;
import app.profile.deletion.FragmentEntryPoint;
import app.profile.deletion.ServiceEntryPoint;

import android.content.Context;
import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.cysalix.bpm.presentation.ui.activity.BpmResultActivity;
import com.cysalix.bpm.ui.activity.BpmActivity;
import com.cysalix.bpm.ui.activity.BpmIntroActivity;
import com.cysalix.bpm.ui.activity.BpmLandingActivity;
import com.cysalix.bpm.ui.activity.BpmStateActivityNew;
import com.cysalix.eka.device.presentation.ui.activity.LeaderBoardActivity;
import com.cysalix.eka.presentation.ui.activity.CoinsActivity;
import com.cysalix.eka.presentation.ui.activity.CoinsReferralActivity;
import com.cysalix.eka.presentation.ui.activity.BrimeVioActivity;
import com.cysalix.eka.presentation.ui.activity.LaunchpadActivity;
import com.cysalix.eka.presentation.ui.activity.NotificationsActivity;
import com.cysalix.eka.user.ui.activity.AuthActivity;
import com.cysalix.eka.user.ui.activity.ClaimDataActivity;
import com.cysalix.eka.user.ui.activity.CreateProfileActivity;
import com.cysalix.eka.user.ui.activity.DeleteProfileActivity;

import eka.care.uhi.presentation.ui.activity.ABHACreationActivity;
import eka.care.uhi.presentation.ui.activity.ABHAOTPActivity;
import eka.care.uhi.presentation.ui.activity.AbhaCardActivity;
import eka.care.uhi.presentation.ui.activity.AbhaEmptyActivity;
import eka.care.uhi.presentation.ui.activity.AbhaHomepageActivity;
import eka.care.uhi.presentation.ui.activity.AbhaJourneyActivity;
import eka.care.uhi.presentation.ui.activity.AbhaJourneyPitchActivity;
import eka.care.uhi.presentation.ui.activity.AbhaJourneySuccessActivity;
import eka.care.uhi.presentation.ui.activity.AbhaSessionExpiredActivity;
import eka.care.uhi.presentation.ui.activity.AbhaSettingsActivity;
import eka.care.uhi.presentation.ui.activity.ConsentSettingsActivity;
import eka.care.uhi.presentation.ui.activity.DiscoverRecordsActivity;
import eka.care.uhi.presentation.ui.activity.UHIAadhaarActivity;
import eka.care.uhi.presentation.ui.activity.UHIKycActivity;
import eka.care.uhi.presentation.ui.activity.UHILoginActivity;

// Runs the one-time component injection of an activity once its context is available;
// classId selects which activity type the target is.
public final class ActivityContextInjector implements OnContextAvailableListener {

  /**
   * Branch selector, read on every callback. Values 0 through 28 pick a specific branch, and any
   * other value, including negatives, falls to the UHILoginActivity branch.
   */
  public final int classId;

  /**
   * Activity whose injection this listener performs. It is held as the common ComponentActivity
   * supertype and narrowed by a cast in each branch, so a mismatch between classId and the runtime
   * type throws ClassCastException on the first callback.
   */
  public final ComponentActivity target;

  /**
   * The activity comes first and the id second; the id is stored as given, with no range check.
   */
  public ActivityContextInjector(ComponentActivity componentActivity, int i11) {
    this.classId = i11;
    this.target = componentActivity;
  }

  /**
   * The context argument is never read; only classId and target drive the work. Every branch keeps
   * the same order: test the flag, set it, then resolve the component. Because the flag is set
   * before the component is fetched, a throw from generatedComponent or from a cast leaves the
   * flag true, and a later callback returns without retrying.
   */
  @Override
  public final void onContextAvailable(Context context) {
    // Example: an injector built with id 7 casts the target to CoinsReferralActivity, while one
    // built with id 42 reaches the default branch and casts it to UHILoginActivity.
    switch (this.classId) {
      case 0:
        LeaderBoardActivity leaderBoardActivity = (LeaderBoardActivity) this.target;
        // Returning early on a second callback limits the component lookup to one run per activity
        // instance.
        if (leaderBoardActivity.injected) {
          return;
        }
        // The flag is set before the component is resolved on the next statement. That cast throws
        // ClassCastException on a wrong component type, and getClass() throws NullPointerException
        // on a null component; those are its only effects visible here.
        leaderBoardActivity.injected = true;
        ((AutoZoomMode) leaderBoardActivity.generatedComponent()).getClass();
        return;
      case 1:
        // Case 9 uses the same base type. After the component check, a second cast narrows the
        // target to BpmResultActivity, so a target of another InjectedActivityBase subclass fails
        // there with the flag already set.
        InjectedActivityBase injectedActivityBase = (InjectedActivityBase) this.target;
        if (injectedActivityBase.injected) {
          return;
        }
        injectedActivityBase.injected = true;
        ((InjectedActivityComponent) injectedActivityBase.generatedComponent())
            .getClass();
        ((BpmResultActivity) injectedActivityBase).getClass();
        return;
      case 2:
        // BaseComponentActivity records completion in injectionDone rather than injected, as case
        // 10 also does. The target must additionally be an AuthActivity for the later cast to
        // succeed.
        BaseComponentActivity baseComponentActivity = (BaseComponentActivity) this.target;
        if (baseComponentActivity.injectionDone) {
          return;
        }
        baseComponentActivity.injectionDone = true;
        ((AuthEntryPoint) baseComponentActivity.generatedComponent())
            .getClass();
        ((AuthActivity) baseComponentActivity).getClass();
        return;
      case 3:
        ClaimDataActivity claimDataActivity = (ClaimDataActivity) this.target;
        if (claimDataActivity.injected) {
          return;
        }
        claimDataActivity.injected = true;
        ((FragmentEntryPoint) claimDataActivity.generatedComponent())
            .getClass();
        return;
      // Cases 3 through 8 cast the target straight to its concrete activity and check only the
      // component type, with no second cast of the activity.
      case 4:
        CreateProfileActivity createProfileActivity = (CreateProfileActivity) this.target;
        if (createProfileActivity.injected) {
          return;
        }
        createProfileActivity.injected = true;
        ((ServiceEntryPoint) createProfileActivity.generatedComponent())
            .getClass();
        return;
      case 5:
        DeleteProfileActivity deleteProfileActivity = (DeleteProfileActivity) this.target;
        if (deleteProfileActivity.injected) {
          return;
        }
        deleteProfileActivity.injected = true;
        ((ActivityEntryPoint) deleteProfileActivity.generatedComponent())
            .getClass();
        return;
      case 6:
        // The component for CoinsActivity is expected to be a DoctorPicsAdapter, the type named in
        // the cast below.
        CoinsActivity coinsActivity = (CoinsActivity) this.target;
        if (coinsActivity.injected) {
          return;
        }
        coinsActivity.injected = true;
        ((DoctorPicsAdapter) coinsActivity.generatedComponent())
            .getClass();
        return;
      case 7:
        CoinsReferralActivity coinsReferralActivity = (CoinsReferralActivity) this.target;
        if (coinsReferralActivity.injected) {
          return;
        }
        coinsReferralActivity.injected = true;
        ((CoinsReferralEntryPoint) coinsReferralActivity.generatedComponent())
            .getClass();
        return;
      case 8:
        BrimeVioActivity brimeVioActivity = (BrimeVioActivity) this.target;
        if (brimeVioActivity.injected) {
          return;
        }
        brimeVioActivity.injected = true;
        ((FragmentLiveDataObserver) brimeVioActivity.generatedComponent())
            .getClass();
        return;
      case 9:
        // Shares InjectedActivityBase with case 1 but expects a MyFileViewHolder component and a
        // LaunchpadActivity target. The id, not the base type, decides which checks run.
        InjectedActivityBase injectedActivityBase2 = (InjectedActivityBase) this.target;
        if (injectedActivityBase2.injected) {
          return;
        }
        injectedActivityBase2.injected = true;
        ((MyFileViewHolder) injectedActivityBase2.generatedComponent())
            .getClass();
        ((LaunchpadActivity) injectedActivityBase2).getClass();
        return;
      case 10:
        // Like case 2, this branch uses injectionDone. Here the component must be a
        // NotificationsEntryPoint and the target a NotificationsActivity.
        BaseComponentActivity baseComponentActivity2 = (BaseComponentActivity) this.target;
        if (baseComponentActivity2.injectionDone) {
          return;
        }
        baseComponentActivity2.injectionDone = true;
        ((NotificationsEntryPoint) baseComponentActivity2.generatedComponent())
            .getClass();
        ((NotificationsActivity) baseComponentActivity2).getClass();
        return;
      case 11:
        // Cases 11 through 14 cover the BPM screens. Here ActivityComponentBase is narrowed to
        // BpmActivity after the component check.
        ActivityComponentBase activityComponentBase = (ActivityComponentBase) this.target;
        if (activityComponentBase.injected) {
          return;
        }
        activityComponentBase.injected = true;
        ((BpmActivityComponent) activityComponentBase.generatedComponent())
            .getClass();
        ((BpmActivity) activityComponentBase).getClass();
        return;
      case 12:
        BpmIntroActivity bpmIntroActivity = (BpmIntroActivity) this.target;
        if (bpmIntroActivity.injected) {
          return;
        }
        bpmIntroActivity.injected = true;
        ((BpmIntroComponent) bpmIntroActivity.generatedComponent())
            .getClass();
        return;
      case 13:
        BpmLandingActivity bpmLandingActivity = (BpmLandingActivity) this.target;
        if (bpmLandingActivity.injected) {
          return;
        }
        bpmLandingActivity.injected = true;
        ((BpmMarker) bpmLandingActivity.generatedComponent())
            .getClass();
        return;
      case 14:
        // This activity's guard field is named started rather than injected, but it plays the same
        // one-shot role: once it is true, later callbacks return early.
        BpmStateActivityNew bpmStateActivityNew = (BpmStateActivityNew) this.target;
        if (bpmStateActivityNew.started) {
          return;
        }
        bpmStateActivityNew.started = true;
        ((BpmStateComponent) bpmStateActivityNew.generatedComponent())
            .getClass();
        return;
      // Cases 15 through 28 and the default cover the ABHA and UHI screens, each pairing one
      // activity with one ScreenEvent component type. The letters do not follow case order; for
      // example 15 expects A, 16 expects F and 17 expects I.
      case 15:
        ABHACreationActivity aBHACreationActivity = (ABHACreationActivity) this.target;
        if (aBHACreationActivity.injected) {
          return;
        }
        aBHACreationActivity.injected = true;
        ((ScreenEventA) aBHACreationActivity.generatedComponent())
            .getClass();
        return;
      case 16:
        ABHAOTPActivity aBHAOTPActivity = (ABHAOTPActivity) this.target;
        if (aBHAOTPActivity.injected) {
          return;
        }
        aBHAOTPActivity.injected = true;
        ((ScreenEventF) aBHAOTPActivity.generatedComponent())
            .getClass();
        return;
      case 17:
        AbhaCardActivity abhaCardActivity = (AbhaCardActivity) this.target;
        if (abhaCardActivity.injected) {
          return;
        }
        abhaCardActivity.injected = true;
        ((ScreenEventI) abhaCardActivity.generatedComponent())
            .getClass();
        return;
      case 18:
        AbhaEmptyActivity abhaEmptyActivity = (AbhaEmptyActivity) this.target;
        if (abhaEmptyActivity.injected) {
          return;
        }
        abhaEmptyActivity.injected = true;
        ((ScreenEventK) abhaEmptyActivity.generatedComponent())
            .getClass();
        return;
      case 19:
        AbhaHomepageActivity abhaHomepageActivity = (AbhaHomepageActivity) this.target;
        if (abhaHomepageActivity.injected) {
          return;
        }
        abhaHomepageActivity.injected = true;
        ((ScreenEventM) abhaHomepageActivity.generatedComponent())
            .getClass();
        return;
      case 20:
        AbhaJourneyActivity abhaJourneyActivity = (AbhaJourneyActivity) this.target;
        if (abhaJourneyActivity.injected) {
          return;
        }
        abhaJourneyActivity.injected = true;
        ((ScreenEventO) abhaJourneyActivity.generatedComponent())
            .getClass();
        return;
      case 21:
        AbhaJourneyPitchActivity abhaJourneyPitchActivity = (AbhaJourneyPitchActivity) this.target;
        if (abhaJourneyPitchActivity.injected) {
          return;
        }
        abhaJourneyPitchActivity.injected = true;
        ((ScreenEventB) abhaJourneyPitchActivity.generatedComponent())
            .getClass();
        return;
      case 22:
        AbhaJourneySuccessActivity abhaJourneySuccessActivity =
            (AbhaJourneySuccessActivity) this.target;
        if (abhaJourneySuccessActivity.injected) {
          return;
        }
        abhaJourneySuccessActivity.injected = true;
        ((ScreenEventC) abhaJourneySuccessActivity.generatedComponent())
            .getClass();
        return;
      case 23:
        AbhaSessionExpiredActivity abhaSessionExpiredActivity =
            (AbhaSessionExpiredActivity) this.target;
        if (abhaSessionExpiredActivity.injected) {
          return;
        }
        abhaSessionExpiredActivity.injected = true;
        ((ScreenEventD) abhaSessionExpiredActivity.generatedComponent())
            .getClass();
        return;
      case 24:
        AbhaSettingsActivity abhaSettingsActivity = (AbhaSettingsActivity) this.target;
        if (abhaSettingsActivity.injected) {
          return;
        }
        abhaSettingsActivity.injected = true;
        ((ScreenEventE) abhaSettingsActivity.generatedComponent())
            .getClass();
        return;
      case 25:
        ConsentSettingsActivity consentSettingsActivity = (ConsentSettingsActivity) this.target;
        if (consentSettingsActivity.injected) {
          return;
        }
        consentSettingsActivity.injected = true;
        ((ScreenEventG) consentSettingsActivity.generatedComponent())
            .getClass();
        return;
      case 26:
        DiscoverRecordsActivity discoverRecordsActivity = (DiscoverRecordsActivity) this.target;
        if (discoverRecordsActivity.injected) {
          return;
        }
        discoverRecordsActivity.injected = true;
        ((ScreenEventH) discoverRecordsActivity.generatedComponent())
            .getClass();
        return;
      case 27:
        UHIAadhaarActivity uHIAadhaarActivity = (UHIAadhaarActivity) this.target;
        if (uHIAadhaarActivity.injected) {
          return;
        }
        uHIAadhaarActivity.injected = true;
        ((ScreenEventJ) uHIAadhaarActivity.generatedComponent())
            .getClass();
        return;
      case 28:
        UHIKycActivity uHIKycActivity = (UHIKycActivity) this.target;
        if (uHIKycActivity.injected) {
          return;
        }
        uHIKycActivity.injected = true;
        ((ScreenEventL) uHIKycActivity.generatedComponent())
            .getClass();
        return;
      // Catch-all for any classId outside 0 to 28. An unexpected id with a target that is not a
      // UHILoginActivity fails with ClassCastException instead of being ignored.
      default:
        UHILoginActivity uHILoginActivity = (UHILoginActivity) this.target;
        if (uHILoginActivity.injected) {
          return;
        }
        uHILoginActivity.injected = true;
        ((ScreenEventN) uHILoginActivity.generatedComponent())
            .getClass();
        return;
    }
  }
}
