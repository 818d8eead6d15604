/*
 * Coroutine body that prepares the home screen. It asks one view model to load the HOME section.
 * It then starts a session on another and loads the current user's data and the action cards
 * there. Finally it builds a small native ad view and publishes it into a MutableState. create
 * copies the captured values into a fresh instance, invoke starts it with Unit, and invokeSuspend
 * makes no suspending call, so it runs to the end in one step.
 */
package app.home;

import android.content.Context;

import com.quarilin.admobs.component.EkaNativeAdSmall;
import com.cysalix.eka.user.model.UserData;

import app.draledor.ObvoLioViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.health.HealthSection;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import app.res.strings.UserSession;
import kotlin.Unit;
import app.obvolio.HomeViewModel;

import java.util.ArrayList;

public final class HomeNativeAdLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final HomeViewModel adState;
    public final MutableState adHolder;
    public final ObvoLioViewModel navigator;

    /**
     * The continuation goes to SuspendLambda with arity 2, matching the scope and continuation
     * that invoke receives.
     */
    public HomeNativeAdLoader(ObvoLioViewModel obvoLioViewModel, HomeViewModel homeViewModel, Context context2, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.context = context2;
        this.adHolder = mutableState;
        this.navigator = obvoLioViewModel;
        this.adState = homeViewModel;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        Context context2 = this.context;
        MutableState mutableState = this.adHolder;
        return new HomeNativeAdLoader(this.navigator, this.adState, context2, mutableState, continuation);
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        return ((HomeNativeAdLoader) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any loading starts.
        ResultKt.throwOnFailure(result);
        this.navigator.loadForSource(HealthSection.HOME);
        HomeViewModel homeViewModel = this.adState;
        // The order is fixed: session, then user data, then action cards, all on the same view
        // model.
        homeViewModel.startSession();
        ArrayList arrayList = UserSession.loginListeners;
        UserData currentUser = UserSession.getCurrentUser();
        // With no signed-in user, loadUserData receives null instead of an id.
        homeViewModel.loadUserData(currentUser != null ? currentUser.getOid() : null);
        homeViewModel.loadActionCards();
        EkaNativeAdSmall ekaNativeAdSmall = new EkaNativeAdSmall(this.context);
        // The ad is set up with a fixed placement key before anyone can see it.
        ekaNativeAdSmall.initViewModel("native_home_small");
        // Setting the state last means observers only ever read an ad object whose view model was
        // already set up.
        this.adHolder.setValue(ekaNativeAdSmall);
        return Unit.INSTANCE;
    }
}
