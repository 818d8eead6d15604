/*
 * Shows the referral screen for the coins feature, using a CoinsViewModel created on first use
 * from this activity's store, default factory and creation extras. onCreate only installs
 * ReferralContent. On its first composition, ReferralContent records the screen, logs a
 * ScreenEvent, sets the view model's source and starts collecting referral data from the
 * repository into the view model. Every composition then draws ReferralScreen with back and next
 * actions and calls renderScreen, which adds an overlay while the view model's overlay state is
 * visible.
 */
package com.cysalix.eka.user.ui.activity;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelLazy;

import activitycompose.ContentSetter;
import coinsdata.CoinsRepository;
import coinsdata.ReferralFetchTask;
import coinsevents.ScreenEvent;
import coinsstate.OverlayState;
import coinsviewmodel.CoinsViewModel;
import coinsviewmodel.ReferralCollector;
import composeinternal.ComposableBlock;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import flowcore.BlockFlow;
import flowcore.EachFlow;
import flowjobs.FlowJobs;
import functiontypes.NoArgFunction;
import functiontypes.TwoArgFunction;
import jvmsupport.ArityLambda;
import jvmsupport.ClassLookup;
import kotlincore.UnitValue;
import overlay.OverlayView;
import referralrestart.OverlayRestarter;
import referralscreen.ReferralScreen;
import tracking.ScreenTracker;

public final class CoinsReferralActivity extends ComponentActivity {

    public static final int $stable = 0;
    /**
     * Resolved on the first getViewModel call and reused afterwards.
     */
    public final ViewModelLazy viewModelLazy;

    public CoinsReferralActivity() {
        final ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
        this.viewModelLazy = new ViewModelLazy(ClassLookup.kotlinClass(CoinsViewModel.class), new ViewModelStoreProvider(this), factoryProvider, new CreationExtrasProvider(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ReferralContent content = new ReferralContent();
        // The Compose runtime invokes the wrapped ReferralContent for each composition.
        ContentSetter.setContent(this, new ComposableBlock( 1161357564, content, true));
    }

    public final CoinsViewModel getViewModel() {
        return (CoinsViewModel)this.viewModelLazy.getValue();
    }

    public static final class ViewModelFactoryProvider extends ArityLambda implements NoArgFunction {
        public final ComponentActivity activity;

        public ViewModelFactoryProvider(ComponentActivity $receiver) {
            super(0);
            this.activity = $receiver;
        }

        @Override
        public final Object invoke() {
            return this.activity.getDefaultViewModelProviderFactory();
        }
    }

    public static final class ViewModelStoreProvider extends ArityLambda implements NoArgFunction {
        public final ComponentActivity activity;

        public ViewModelStoreProvider(ComponentActivity $receiver) {
            super(0);
            this.activity = $receiver;
        }

        @Override
        public final Object invoke() {
            return this.activity.getViewModelStore();
        }
    }

    public static final class CreationExtrasProvider extends ArityLambda implements NoArgFunction {
        public final ComponentActivity activity;

        public CreationExtrasProvider(ComponentActivity $receiver) {
            super(0);
            this.activity = $receiver;
        }

        @Override
        public final Object invoke() {
            return this.activity.getDefaultViewModelCreationExtras();
        }
    }

    // Shows the overlay while the view model's overlay state asks for it.
    public static final void renderScreen(CoinsReferralActivity activity, Composer composer, int changed) {
        // Opens a restart group that must be closed by endRestartGroup below before returning.
        Composer restartComposer = composer.startRestartGroup(-1516886851);
        if (((OverlayState)(activity.getViewModel().overlayState).getValue()).visible) {
            OverlayView.show(restartComposer, 0);
        }
        // endRestartGroup returns null when this group needs no restart; otherwise
        // OverlayRestarter, holding the same activity and flags, lets the runtime call this
        // function again by itself.
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new OverlayRestarter(activity, changed));
        }
    }

    /**
     * Runs the composable body of this activity, receiving the Composer and a change-flags int.
     */
    public final class ReferralContent extends ArityLambda implements TwoArgFunction {
        /**
         * Belongs to this ReferralContent instance. onCreate makes a new instance, so a recreated
         * activity tracks and fetches again.
         */
        private boolean started;

        public ReferralContent() {
            super(2);
        }

        @Override
        public final Object invoke(Object o1, Object o2) {
            Composer composer = (Composer) o1;
            int i = ((Number) o2).intValue();
            // As in the coins screen, flags of 2 (2 & 11 = 2) with skipping allowed skip the body;
            // any other combination composes.
            if ((i & 11) != 2 || !composer.getSkipping()) {
                // Tracking, event logging, setting the source and starting the fetch all sit in
                // the composable body. They run only on the first composition of this content,
                // so only one collection is started.
                if (!started) {
                    started = true;
                    ScreenTracker.track(CoinsReferralActivity.this, "abha_referral", null);
                    int stable = CoinsReferralActivity.$stable;
                    CoinsReferralActivity.this.getViewModel().logEvent(new ScreenEvent("abha_referral"));
                    CoinsReferralActivity.this.getViewModel().setSource("abhaReferral");
                    CoinsViewModel viewModel = CoinsReferralActivity.this.getViewModel();
                    CoinsRepository repository = viewModel.repository;
                    ReferralFetchTask fetchTask = new ReferralFetchTask(repository, null);
                    // Wraps the repository fetch in a flow, runs ReferralCollector on each emitted
                    // value and launches that collection through FlowJobs on the scope returned
                    // for the view model.
                    BlockFlow referralFlow = new BlockFlow(fetchTask);
                    ReferralCollector collector = new ReferralCollector(viewModel, null);
                    FlowJobs.collectIn(new EachFlow(collector, referralFlow), androidx.appcompat.widget.m_2.r(viewModel));
                }

                // The view model is passed in so the screen reads and updates the same instance
                // this activity holds.
                ReferralScreen.content(new ReferralBackAction(CoinsReferralActivity.this), new ReferralNextAction(CoinsReferralActivity.this), CoinsReferralActivity.this.getViewModel(), composer, 512);

                // Called after ReferralScreen, so the overlay is emitted after the screen.
                CoinsReferralActivity.renderScreen(CoinsReferralActivity.this, composer, 8);
            } else {
                composer.skipToGroupEnd();
            }

            // Returns Unit, as every composable lambda here does.
            return UnitValue.INSTANCE;
        }
    }
}
