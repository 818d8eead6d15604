/*
 * Hosts the coins screens in Compose around a CoinsViewModel that is created on first use from
 * this activity's view model store, default factory and default creation extras. onCreate checks
 * that any non-empty "params" extra is valid JSON, puts a new CoinsUiState into the view model,
 * launches LoadCoinsTask, calls reload and then sets CoinsContent as the activity content. Each
 * composition of CoinsContent reuses a remembered coroutine scope, system bars effect, panel state
 * and route controller, and builds a navigation host whose start route is "centre". Whenever an
 * activity started through resultLauncher returns, the view model reloads.
 */
package com.cysalix.eka.user.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelLazy;

import org.json.JSONException;
import org.json.JSONObject;

import activitycompose.ContentSetter;
import activityresult.ResultLauncher;
import coinsstate.CoinsUiState;
import coinsstate.SheetContentState;
import coinsviewmodel.CoinsViewModel;
import coinsviewmodel.LoadCoinsTask;
import composeinternal.ComposableBlock;
import composeruntime.EffectScope;
import composeruntime.Effects;
import composeruntime.ScopeCanceller;
import androidx.compose.runtime.Composer;
import coroutinecontext.ContextBoundScope;
import coroutinecore.CoroutineLauncher;
import coroutinecore.LaunchScope;
import functiontypes.NoArgFunction;
import functiontypes.TwoArgFunction;
import jvmsupport.ArityLambda;
import jvmsupport.ClassLookup;
import kotlincore.UnitValue;
import materialui.PanelState;
import materialui.PanelStates;
import navcore.RouteController;
import navcore.RouteNavigator;
import navhost.RouteHost;
import navremember.RouteControllers;
import resultcontract.StartForResult;
import systembars.SystemBars;
import systembars.SystemBarsController;

public final class CoinsActivity extends ComponentActivity {

    public static final int $stable = 0;
    /**
     * Resolves the view model only on the first getValue call and returns that same instance on
     * every later call, so every getViewModel call shares one view model.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * The launcher is registered in the constructor because the activity result API only accepts
     * registration before the activity reaches STARTED.
     */
    public final ResultLauncher<Intent> resultLauncher;

    public CoinsActivity() {
        final ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
        this.viewModelLazy = new ViewModelLazy(ClassLookup.kotlinClass(CoinsViewModel.class), new ViewModelStoreProvider(this), factoryProvider, new CreationExtrasProvider(this));
        // The result and its code are ignored, so a cancelled return also triggers a reload.
        this.resultLauncher  = registerForActivityResult(new StartForResult(), result ->{
            int stable = CoinsActivity.$stable;
            CoinsViewModel viewModel = this.getViewModel();
            viewModel.reload();
        });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String extra = intent.getStringExtra("params");
        // A null or empty extra skips parsing, so the screen opens without params.
        if (extra != null && extra.length() != 0) {
            // Malformed params make this throw; the parsed object is not kept.
            try {
                new JSONObject(extra);
            } catch (JSONException e) {
                // sneakyThrow rethrows the JSONException unchecked, so onCreate needs no throws
                // clause and the creation fails with the original exception.
                throw sneakyThrow(e);
            }
        }
        final CoinsViewModel viewModel = this.getViewModel();
        // The view model can outlive the activity across configuration changes, so every onCreate
        // replaces its UI state here, before the load starts.
        final CoinsUiState initialState = new CoinsUiState(true, null, null, 6);
        viewModel.uiState.setValue(initialState);
        // Starts LoadCoinsTask as a coroutine on the scope returned for this view model, using the
        // launcher's defaults for the remaining arguments.
        CoroutineLauncher.launchWithDefaults(androidx.appcompat.widget.m_2.r(viewModel), null, 0, new LoadCoinsTask(viewModel, null), 3);
        this.getViewModel().reload();

        CoinsContent content = new CoinsContent();
        // The wrapped CoinsContent lambda is invoked by the Compose runtime for the first
        // composition and again for each recomposition.
        ContentSetter.setContent(this, new ComposableBlock( 1437044508, content, true));
    }

    public final CoinsViewModel getViewModel() {
        return (CoinsViewModel)this.viewModelLazy.getValue();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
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

    /**
     * Runs the activity's composable body, receiving the Composer and a change-flags int.
     */
    public final class CoinsContent extends ArityLambda implements TwoArgFunction {
        public CoinsContent() {
            super(2);
        }

        @Override
        public final Object invoke(Object o1, Object o2) {
            Composer composer = (Composer) o1;
            int i = ((Number) o2).intValue();
            // The body is skipped only when the flags masked with 11 equal 2 and the composer
            // allows skipping: flags 2 give 2 & 11 = 2 and may skip, while flags 0 give 0 and
            // always compose.
            if ((i & 11) != 2 || !composer.getSkipping()) {

                Object it = androidx.appcompat.widget.h0_2.d(composer, 773894976, -492369756);
                Composer.Companion.EmptyMarker empty = Composer.Companion.EMPTY;
                // The scope is created only when nothing is remembered yet; later compositions
                // reuse the stored ScopeCanceller, so the sheet actions keep the same scope.
                if (it == empty) {
                    ContextBoundScope compositionScope = Effects.createCompositionScope(composer);
                    ScopeCanceller it2 = new ScopeCanceller(compositionScope);
                    composer.updateRememberedValue(it2);
                    it = it2;
                }
                composer.endReplaceableGroup();
                LaunchScope coroutineScope = ((ScopeCanceller)it).scope;
                composer.endReplaceableGroup();

                SystemBarsController systemUiController = SystemBars.rememberController(composer);
                composer.startReplaceableGroup(1157296644);
                boolean changed = composer.changed(systemUiController);
                Object it2 = composer.rememberedValue();
                // The effect is rebuilt when the controller instance changes or on first
                // composition; otherwise the remembered one is reused.
                if (changed || it2 == empty) {
                    SystemBarsEffect sideEffect = new SystemBarsEffect(systemUiController);
                    composer.updateRememberedValue(sideEffect);
                    it2 = sideEffect;
                }
                composer.endReplaceableGroup();


                NoArgFunction effect = (NoArgFunction)it2;
                EffectScope effectScope = Effects.EFFECT_SCOPE;

                // The recorded effect runs after this composition is applied, not while the body
                // executes.
                composer.recordSideEffect(effect);
                PanelState scaffoldState = PanelStates.rememberPanelState(null, SheetStateOption.INSTANCE, true, composer, 2);
                RouteController navController = RouteControllers.rememberController(new RouteNavigator[0], composer);
                // Both sheet actions get the same panel state and remembered scope, so they act on
                // one sheet.
                SheetBackAction onBack = new SheetBackAction(scaffoldState, coroutineScope);
                SheetCloseAction onClose = new SheetCloseAction(scaffoldState, coroutineScope);

                // The nav graph receives the panel state, both actions and the controller, so
                // destinations can open, close and navigate through them.
                RouteHost.host(navController, "centre", null, null, new CoinsNavGraph(CoinsActivity.this, scaffoldState, onBack, navController, onClose), composer, 8, 12);

                int stable = CoinsActivity.$stable;
                // While the sheet state holds content during a composition, the close action is
                // invoked.
                if (((SheetContentState)(CoinsActivity.this.getViewModel().sheetState).getValue()).content != null) {
                    onClose.invoke();
                }

            } else {
                composer.skipToGroupEnd();
            }

            // Composable lambdas return Unit because they emit UI rather than a value.
            return UnitValue.INSTANCE;
        }
    }
}
