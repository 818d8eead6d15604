/*
 * Coroutine body that starts a MagicVerifyLambda for the view model and mobileNumber, only when
 * the number is non-empty and the LoginMethod in Compose State is MOBILE; in every other case it
 * does nothing. The launch starts a separate coroutine and the body returns without waiting for
 * it. The body never suspends, so invoke finishes as soon as the launch call returns.
 */
package login.ui;

import androidx.compose.runtime.State;

import androidx.lifecycle.e0_2;

import app.account.MagicVerifyLambda;
import app.account.UserStateViewModel;

import com.cysalix.eka.user.common.LoginMethod;

import kotlinx.coroutines.BuildersKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class MobileLoginCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String mobileNumber;
    public final UserStateViewModel viewModel;
    public final State loginMethodState;

    public MobileLoginCoroutine(String mobileNumber, UserStateViewModel viewModel, State loginMethodState, Continuation continuation2) {
        super(2, continuation2);
        this.mobileNumber = mobileNumber;
        this.viewModel = viewModel;
        this.loginMethodState = loginMethodState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new MobileLoginCoroutine(this.mobileNumber, this.viewModel, this.loginMethodState, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MobileLoginCoroutine coroutine = (MobileLoginCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(obj);

        String mobileNumber = this.mobileNumber;

        // Null and empty numbers both stop here; for example "" has length 0 and skips the state
        // read entirely.
        if (mobileNumber != null && mobileNumber.length() > 0) {
            State loginMethod = this.loginMethodState;

            // Compared by identity, which holds for enum constants; any other method, ABHA
            // included, launches nothing.
            if ((LoginMethod) loginMethod.getValue() == LoginMethod.MOBILE) {
                UserStateViewModel userViewModel = this.viewModel;

                // getClass throws NullPointerException for a null view model, so a missing view
                // model fails here before anything is launched.
                userViewModel.getClass();

                // Passes a MagicVerifyLambda for this view model and number to BuildersKt.launch, using the
                // scope from e0_2.l(userViewModel).
                BuildersKt.launch$default(
                        e0_2.l(userViewModel), null, null,
                        new MagicVerifyLambda(userViewModel, mobileNumber, null), 3, null);
            }
        }

        return Unit.INSTANCE;
    }
}
