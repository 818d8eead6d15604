/*
 * Hosts the ABHA referral screen. onCreate sets a composable content lambda that logs the screen
 * to analytics, draws AbhaReferralScreen, then calls renderContent. renderContent reads the
 * referral view model's state, shows a loader while loading, and opens the URL carried in a newly
 * arrived referral response. Both view models are built lazily from this activity's store, default
 * factory and creation extras, which the getter lambdas in this package supply.
 * openedReferralResponse is kept across composition passes so the same response is not opened
 * twice.
 */
package eka.care.uhi.presentation.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import eka.care.uhi.data.remote.model.response.AbhaReferralResp;

import screens.AbhaReferralScreenKt;

import viewmodels.AbhaReferralViewModel;

import w1.a2_2;
import w1.b3_2;

public final class AbhaReferralActivity extends ComponentActivity {
    public final androidx.lifecycle.ViewModelLazy referralViewModel;
    public final androidx.lifecycle.ViewModelLazy analyticsViewModel;
    /**
     * Last response passed to startActivity. It is compared by reference, so a new response object
     * opens again even if its message is equal.
     */
    private AbhaReferralResp openedReferralResponse;

    public AbhaReferralActivity() {
        ProviderFactoryGetter factoryProducer = new ProviderFactoryGetter(this);
        // ViewModelLazy creates nothing until getValue is first called, which here only happens
        // during composition. Both view models live in this activity's ViewModelStore, so the same
        // instances are returned on every later call.
        referralViewModel = new androidx.lifecycle.ViewModelLazy<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AbhaReferralViewModel.class),
                new StoreGetter(this), factoryProducer,
                new CreationExtrasGetter(this));
        ActivityProviderFactoryGetter factoryProducer1 = new ActivityProviderFactoryGetter(this);
        analyticsViewModel = new androidx.lifecycle.ViewModelLazy<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(analytics.AnalyticsViewModel.class),
                new ActivityStoreGetter(this), factoryProducer1,
                new ActivityCreationExtrasGetter(this));
    }

    /**
     * The content lambda always calls this with changed set to 8. The state is read again through
     * getValue for each check instead of being held in a local.
     */
    public static final void renderContent(AbhaReferralActivity activity, w1.j composer, int changed) {
        w1.k_2 restartComposer = composer.h(1943407910);
        b3_2 uiState = ((AbhaReferralViewModel) activity.referralViewModel.getValue()).referralState;
        // The loader is drawn in addition to the screen, not in its place, and the response check
        // below runs whether or not loading is set.
        if (((states.AbhaReferralUiState) uiState.getValue()).isLoading) {
            loaders.LoaderKt.Loader(restartComposer, 0);
        }

        // A referral response opens the URL carried in its message
        if (((states.AbhaReferralUiState) uiState.getValue()).referralResponse != null
                && ((states.AbhaReferralUiState) uiState.getValue()).referralResponse != activity.openedReferralResponse) {
            String string = null;
            AbhaReferralResp data = ((states.AbhaReferralUiState) uiState.getValue()).referralResponse;
            // The field is stored before startActivity, so any pass that sees the same response
            // object skips this block.
            activity.openedReferralResponse = data;
            if (data != null) {
                string = data.getMessage();
            }
            // For example, a message holding an https link gives a VIEW intent for that link.
            // Clearing the component and selector and adding CATEGORY_BROWSABLE leaves the choice
            // to activities that accept browser links.
            Intent viewIntent = new Intent("android" + '.' + "intent" + '.' + "action" + '.' + "VIEW", Uri.parse(string));
            viewIntent.addCategory(Intent.CATEGORY_BROWSABLE);
            viewIntent.setComponent(null);
            viewIntent.setSelector(null);
            activity.startActivity(viewIntent);
        }

        a2_2 scope = restartComposer.Z();
        if (scope != null) {
            scope.d = new recompose.AbhaReferralContentRestart(activity, changed);
        }
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        class Content extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            public Content() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj1) {
                invoke((w1.j) obj, ((Number) obj1).intValue());
                return kotlin.Unit.INSTANCE;
            }

            public final void invoke(w1.j composer, int changed) {
                if (((changed & 0xb) == 2 && composer.j())) {
                    composer.F();
                }
                else {
                    // These calls sit in the composable body, so they repeat on every pass that
                    // reaches this branch, not once per onCreate.
                    screentracking.ScreenTracker.trackScreen(AbhaReferralActivity.this, "abha_referral", null);
                    ((analytics.AnalyticsViewModel) AbhaReferralActivity.this.analyticsViewModel.getValue()).logScreen(new events.ScreenEvent("abha_referral"));
                    ((analytics.AnalyticsViewModel) AbhaReferralActivity.this.analyticsViewModel.getValue()).setCurrentScreen("abhaReferral");
                    // The close and navigate actions are bound to this activity, and the analytics
                    // view model is the same lazily created instance logged to above.
                    AbhaReferralScreenKt.AbhaReferralScreen(new AbhaReferralCloseAction(AbhaReferralActivity.this), new AbhaReferralNavigateAction(AbhaReferralActivity.this), (analytics.AnalyticsViewModel) AbhaReferralActivity.this.analyticsViewModel.getValue(), composer, 512);
                    AbhaReferralActivity.renderContent(AbhaReferralActivity.this, composer, 8);
                }
            }
        }
        Content content = new Content();
        d.c_2.a(this, new e2.a_2(-1677826523, content, true));
    }
}
