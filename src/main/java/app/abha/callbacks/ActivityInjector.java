/*
 * Runs a one-time setup step for one of many activity types when that activity's context becomes
 * available. Each instance pairs a target activity with an integer kind. onContextAvailable
 * switches on the kind to pick the class the target is cast to and the interface expected from its
 * generatedComponent(). Every kind except 22 is guarded by a boolean flag on the activity, so
 * repeat callbacks do nothing. Kind 22 wires up the AppCompat delegate on every call instead. A
 * kind that does not match the target's real class makes a cast throw ClassCastException.
 */
package app.abha.callbacks;

import android.content.Context;
import app.assessment.conditional.SaResultComponent;
import app.assessment.conditional.SaSummaryComponent;
import app.assessment.conditional.SaWidgetComponent;
import app.assessment.conditional.SelfAssessmentComponent;
import app.bpm.flow.ActivityComponentBase;
import app.bpm.interstitial.InjectedActivityBase;
import app.cowin.callbacks.CowinBeneficiariesComponent;
import app.cowin.callbacks.CowinCertificateComponent;
import app.cowin.callbacks.CowinCreateUserComponent;
import app.zaldelin.ZaldeLinComponent;
import app.doctors.DoctorListMarker;
import app.files.listeners.Clickable;
import app.files.listeners.Loadable;
import app.files.listeners.Navigable;
import app.files.listeners.Previewable;
import app.files.listeners.Renderable;
import app.files.listeners.Shareable;
import app.files.listeners.Sortable;
import app.seldatro.ui.DraleVioComponent;
import app.insurance.ExpiredInsuranceComponent;
import app.insurance.InsuranceCenterComponent;
import app.jalletor.JalleTorHomeComponent;
import app.jalletor.JalleTorRecoveryComponent;
import app.jalletor.JalleTorWelcomeComponent;
import app.selfassessment.SelfAssessmentNewComponent;
import com.quarilin.insurance.activity.SmartInsuranceActivity;
import com.cysalix.eka.engagement.assessment.presentation.ui.activity.SelfAssessmentActivityNew;
import com.cysalix.eka.engagement.assessment.ui.activity.SaResultActivity;
import com.cysalix.eka.engagement.assessment.ui.activity.SaSummaryActivity;
import com.cysalix.eka.engagement.assessment.ui.activity.SaWidgetActivity;
import com.cysalix.eka.engagement.assessment.ui.activity.SelfAssessmentActivity;
import com.cysalix.eka.engagement.zaldelin.presentation.ui.activity.ZaldeLinActivity;
import com.cysalix.eka.files.ui.activity.EditFileDetailsActivity;
import com.cysalix.eka.files.ui.activity.EnterFileDetailsActivity;
import com.cysalix.eka.files.ui.activity.FileViewerWithWelviTixActivity;
import com.cysalix.eka.files.ui.activity.InsightsActivity;
import com.cysalix.eka.files.ui.activity.MyHealthOldActivity;
import com.cysalix.eka.files.ui.activity.SelectProfileForRecordsTransferActivity;
import com.cysalix.eka.files.ui.activity.ViewTrendActivity;
import com.cysalix.eka.files.ui.activity.gmail_sync.SyncRecordsFromGmailActivity;
import com.cysalix.eka.files.ui.activity.insurance.ExpiredInsuranceActivity;
import com.cysalix.eka.files.ui.activity.insurance.InsuranceCenterActivity;
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorHomeActivity;
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorRecoveryActivity;
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorWelcomeActivity;
import com.cysalix.eka.ui.activity.ProfileSwitchActivity;
import com.cysalix.eka.ui.activity.SplashActivity;
import com.cysalix.belmevex.activity.BelmeVexActivity;
import eka.care.cowin.ui.activity.CowinBeneficiariesVer2Activity;
import eka.care.cowin.ui.activity.CowinCertificateViewerActivity;
import eka.care.cowin.ui.activity.CowinCreateUserActivity;
import eka.care.uhi.presentation.ui.activity.UHIOTPActivity;
import smartinsurance.SmartInsuranceComponent;
import ui.listener.ProfileSwitchComponent;
import ui.listener.SplashComponent;

public final class ActivityInjector
implements androidx.activity.contextaware.OnContextAvailableListener {
    /**
     * Selects the branch in onContextAvailable. Values 0 to 26 each have a named case, and any
     * other value, negative ones included, falls to the SplashActivity branch.
     */
    public final int kind;
    /**
     * Each branch casts this to the class its kind expects, so the target must be an instance of
     * that class.
     */
    public final androidx.activity.ComponentActivity target;

    /**
     * Only stores the pair. A mismatched kind is not caught here; it fails later as a
     * ClassCastException inside the callback.
     */
    public ActivityInjector(androidx.activity.ComponentActivity componentActivity, int n2) {
        this.kind = n2;
        this.target = componentActivity;
    }

    // Marks the activity as injected the first time its context becomes available.
    @Override
    public final void onContextAvailable(Context context) {
        // Example: kind 4 with an InsightsActivity target casts to InsightsActivity, finds
        // injected false, sets it true and fetches the Shareable component. A second call on the
        // same target skips all of that.
        switch (this.kind) {
            case 0: {
                // This activity keeps its guard in a field named initialized, as kind 2 does,
                // rather than injected.
                UHIOTPActivity activity = (UHIOTPActivity)this.target;
                if (!activity.initialized) {
                    // The flag is set before generatedComponent() is called, so if that call or
                    // the cast after it throws, later callbacks still skip this branch.
                    activity.initialized = true;
                    ((ScreenEventA)activity.generatedComponent()).getClass();
                }
                return;
            }
            case 1: {
                // Same guard pattern with the Clickable interface. Calling getClass() on the cast
                // result throws NullPointerException if generatedComponent() returned null.
                EditFileDetailsActivity activity = (EditFileDetailsActivity)this.target;
                if (!activity.injected) {
                    activity.injected = true;
                    ((Clickable)activity.generatedComponent()).getClass();
                }
                return;
            }
            case 2: {
                // Guarded by initialized like kind 0, with the component expected to be
                // Previewable.
                EnterFileDetailsActivity activity = (EnterFileDetailsActivity)this.target;
                if (!activity.initialized) {
                    activity.initialized = true;
                    ((Previewable)activity.generatedComponent()).getClass();
                }
                return;
            }
            case 3: {
                // The component must be Renderable, or the cast inside the guard throws.
                FileViewerWithWelviTixActivity activity = (FileViewerWithWelviTixActivity)this.target;
                if (!activity.injected) {
                    activity.injected = true;
                    ((Renderable)activity.generatedComponent()).getClass();
                }
                return;
            }
            case 4: {
                InsightsActivity activity = (InsightsActivity)this.target;
                if (!activity.injected) {
                    activity.injected = true;
                    ((Shareable)activity.generatedComponent()).getClass();
                }
                return;
            }
            case 5: {
                // The component for MyHealthOldActivity must implement Navigable.
                MyHealthOldActivity activity = (MyHealthOldActivity)this.target;
                if (!activity.injected) {
                    activity.injected = true;
                    ((Navigable)activity.generatedComponent()).getClass();
                }
                return;
            }
            case 6: {
                // The component must implement Loadable.
                SelectProfileForRecordsTransferActivity activity = (SelectProfileForRecordsTransferActivity)this.target;
                if (!activity.injected) {
                    activity.injected = true;
                    ((Loadable)activity.generatedComponent()).getClass();
                }
                return;
            }
            case 7: {
                // Here the flag and component are reached through the shared base
                // ActivityComponentBase. Kinds 8, 12, 13 and 23 do the same. Only afterwards is
                // the target cast to its concrete class.
                ActivityComponentBase activity = (ActivityComponentBase)this.target;
                if (!activity.injected) {
                    activity.injected = true;
                    Sortable component = (Sortable)activity.generatedComponent();
                    // This cast only checks that the target is a ViewTrendActivity. It runs after
                    // the flag is set, so a mismatch throws while the flag stays true.
                    ViewTrendActivity viewTrendActivity = (ViewTrendActivity)activity;
                    // getClass() throws NullPointerException when generatedComponent() returned
                    // null, so this line also acts as a non-null check.
                    component.getClass();
                }
                return;
            }
            case 8: {
                // Same base as kind 7, but the component must be a DraleVioComponent and the
                // target a SyncRecordsFromGmailActivity.
                ActivityComponentBase activity = (ActivityComponentBase)this.target;
                if (!activity.injected) {
                    activity.injected = true;
                    DraleVioComponent component = (DraleVioComponent)activity.generatedComponent();
                    SyncRecordsFromGmailActivity syncActivity = (SyncRecordsFromGmailActivity)activity;
                    component.getClass();
                }
                return;
            }
            case 9: {
                // Goes through InjectedActivityBase, the base that kinds 18 and 24 also use.
                InjectedActivityBase activity = (InjectedActivityBase)this.target;
                if (!activity.injected) {
                    activity.injected = true;
                    SelfAssessmentNewComponent component = (SelfAssessmentNewComponent)activity.generatedComponent();
                    SelfAssessmentActivityNew assessmentActivity = (SelfAssessmentActivityNew)activity;
                    component.getClass();
                }
                return;
            }
            case 10: {
                // Direct cast to the concrete activity, with the component checked as
                // ExpiredInsuranceComponent.
                ExpiredInsuranceActivity activity = (ExpiredInsuranceActivity)this.target;
                if (!activity.injected) {
                    activity.injected = true;
                    ((ExpiredInsuranceComponent)activity.generatedComponent()).getClass();
                }
                return;
            }
            case 11: {
                // The component must implement InsuranceCenterComponent.
                InsuranceCenterActivity activity = (InsuranceCenterActivity)this.target;
                if (!activity.injected) {
                    activity.injected = true;
                    ((InsuranceCenterComponent)activity.generatedComponent()).getClass();
                }
                return;
            }
            case 12: {
                // Uses the ActivityComponentBase path, requiring a JalleTorHomeComponent and a
                // JalleTorHomeActivity target.
                ActivityComponentBase activity = (ActivityComponentBase)this.target;
                if (!activity.injected) {
                    activity.injected = true;
                    JalleTorHomeComponent component = (JalleTorHomeComponent)activity.generatedComponent();
                    JalleTorHomeActivity homeActivity = (JalleTorHomeActivity)activity;
                    component.getClass();
                }
                return;
            }
            case 13: {
                // Same path as kind 12, but for the recovery activity and its component.
                ActivityComponentBase activity = (ActivityComponentBase)this.target;
                if (!activity.injected) {
                    activity.injected = true;
                    JalleTorRecoveryComponent component = (JalleTorRecoveryComponent)activity.generatedComponent();
                    JalleTorRecoveryActivity recoveryActivity = (JalleTorRecoveryActivity)activity;
                    component.getClass();
                }
                return;
            }
            case 14: {
                // Direct cast; the component must be a JalleTorWelcomeComponent.
                JalleTorWelcomeActivity activity = (JalleTorWelcomeActivity)this.target;
                if (!activity.injected) {
                    activity.injected = true;
                    ((JalleTorWelcomeComponent)activity.generatedComponent()).getClass();
                }
                return;
            }
            case 15: {
                // Kinds 15 to 17 follow the direct-cast pattern for the three self-assessment
                // screens.
                SaResultActivity activity = (SaResultActivity)this.target;
                if (!activity.injected) {
                    activity.injected = true;
                    ((SaResultComponent)activity.generatedComponent()).getClass();
                }
                return;
            }
            case 16: {
                SaSummaryActivity activity = (SaSummaryActivity)this.target;
                if (!activity.injected) {
                    activity.injected = true;
                    ((SaSummaryComponent)activity.generatedComponent()).getClass();
                }
                return;
            }
            case 17: {
                SaWidgetActivity activity = (SaWidgetActivity)this.target;
                if (!activity.injected) {
                    activity.injected = true;
                    ((SaWidgetComponent)activity.generatedComponent()).getClass();
                }
                return;
            }
            case 18: {
                // Same base as kind 9, but the target must be SelfAssessmentActivity, not the
                // newer activity class.
                InjectedActivityBase activity = (InjectedActivityBase)this.target;
                if (!activity.injected) {
                    activity.injected = true;
                    SelfAssessmentComponent component = (SelfAssessmentComponent)activity.generatedComponent();
                    SelfAssessmentActivity assessmentActivity = (SelfAssessmentActivity)activity;
                    component.getClass();
                }
                return;
            }
            case 19: {
                // Kinds 19 to 21 cover the Cowin screens, each checking its own component
                // interface.
                CowinBeneficiariesVer2Activity activity = (CowinBeneficiariesVer2Activity)this.target;
                if (!activity.injected) {
                    activity.injected = true;
                    ((CowinBeneficiariesComponent)activity.generatedComponent()).getClass();
                }
                return;
            }
            case 20: {
                CowinCertificateViewerActivity activity = (CowinCertificateViewerActivity)this.target;
                if (!activity.injected) {
                    activity.injected = true;
                    ((CowinCertificateComponent)activity.generatedComponent()).getClass();
                }
                return;
            }
            case 21: {
                CowinCreateUserActivity activity = (CowinCreateUserActivity)this.target;
                if (!activity.injected) {
                    activity.injected = true;
                    ((CowinCreateUserComponent)activity.generatedComponent()).getClass();
                }
                return;
            }
            case 22: {
                // Kind 22 needs only an AppCompatActivity and has no guard flag, so it runs on
                // every callback.
                androidx.appcompat.app.AppCompatActivity activity = (androidx.appcompat.app.AppCompatActivity)this.target;
                androidx.appcompat.app.AppCompatDelegate delegate = activity.getDelegate();
                // The delegate's view factory is installed before delegate.onCreate receives the
                // restored state.
                delegate.installViewFactory();
                // consumeRestoredStateForKey returns the Bundle saved under "androidx:appcompat"
                // and removes it from the registry. On a fresh start with nothing saved it gives
                // null.
                delegate.onCreate(activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
                return;
            }
            case 23: {
                // Uses the ActivityComponentBase path; the component must be a DoctorListMarker.
                ActivityComponentBase activity = (ActivityComponentBase)this.target;
                if (!activity.injected) {
                    activity.injected = true;
                    DoctorListMarker component = (DoctorListMarker)activity.generatedComponent();
                    // Checks that the target is a BelmeVexActivity; the flag is already set if
                    // this throws.
                    BelmeVexActivity doctorsActivity = (BelmeVexActivity)activity;
                    component.getClass();
                }
                return;
            }
            case 24: {
                // Third user of InjectedActivityBase, expecting a ZaldeLinComponent.
                InjectedActivityBase activity = (InjectedActivityBase)this.target;
                if (!activity.injected) {
                    activity.injected = true;
                    ZaldeLinComponent component = (ZaldeLinComponent)activity.generatedComponent();
                    // The cast to ZaldeLinActivity separates this kind from kinds 9 and 18,
                    // which share the base.
                    ZaldeLinActivity zaldeLinActivity = (ZaldeLinActivity)activity;
                    component.getClass();
                }
                return;
            }
            case 25: {
                // Direct cast, with the component expected to be a SmartInsuranceComponent.
                SmartInsuranceActivity activity = (SmartInsuranceActivity)this.target;
                if (!activity.injected) {
                    activity.injected = true;
                    ((SmartInsuranceComponent)activity.generatedComponent()).getClass();
                }
                return;
            }
            case 26: {
                // The component must implement ProfileSwitchComponent.
                ProfileSwitchActivity activity = (ProfileSwitchActivity)this.target;
                if (!activity.injected) {
                    activity.injected = true;
                    ((ProfileSwitchComponent)activity.generatedComponent()).getClass();
                }
                return;
            }
            default: {
                // Any kind outside 0 to 26 lands here, so the target must then be a
                // SplashActivity.
                SplashActivity activity = (SplashActivity)this.target;
                if (!activity.injected) {
                    activity.injected = true;
                    ((SplashComponent)activity.generatedComponent()).getClass();
                }
                return;
            }
        }
    }
}
