/*
 * Coroutine body that reads the user-data UiState held in a Compose State once and reports an oid.
 * On success it passes the user's oid, or fallbackOid when the data or its oid is null, to
 * onSuccess. On error it clears the secure session and sends a fixed message to onError; while
 * loading it calls neither callback. The body never suspends, so invoke runs it straight through
 * on the fresh instance built by create.
 */
package login.ui;

import androidx.compose.runtime.State;

import android.content.Context;

import app.callbacks.ErrorCodeException;
import app.res.strings.SecurePreferences;
import ui.state.ErrorState;
import ui.state.LoadingState;
import ui.state.SuccessState;
import ui.state.UiState;

import com.cysalix.eka.user.model.UserData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FetchUserOidCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Function1 onError;
    public final String fallbackOid;
    public final Function1 onSuccess;
    /**
     * Read only inside invokeSuspend; its value must be a LoadingState, ErrorState or
     * SuccessState, or the run throws.
     */
    public final State userDataState;

    public FetchUserOidCoroutine(Context context, Function1 valueCallback, String str, Function1 valueCallback2, State composeStateHolder, Continuation continuation2) {
        super(2, continuation2);
        this.context = context;
        this.onError = valueCallback;
        this.fallbackOid = str;
        this.onSuccess = valueCallback2;
        this.userDataState = composeStateHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new FetchUserOidCoroutine(this.context, this.onError, this.fallbackOid, this.onSuccess, this.userDataState, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FetchUserOidCoroutine coroutine = (FetchUserOidCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        State userData = this.userDataState;

        UiState uiState = (UiState) userData.getValue();

        // Loading returns without calling either callback, so nothing is reported until the
        // coroutine runs again with a settled state.
        if (uiState instanceof LoadingState) {
            return Unit.INSTANCE;
        }

        if (uiState instanceof ErrorState) {
            Context context = this.context;

            // The session is cleared before onError runs, so the error callback finds it already
            // cleared.
            SecurePreferences secure = SecurePreferences.preferencesFactory.getSecurePreferences(context);

            secure.clearSession();

            this.onError.invoke("Something went wrong");

            return Unit.INSTANCE;
        }

        // Any other UiState subtype ends the run with ErrorCodeException and calls neither
        // callback.
        if (!(uiState instanceof SuccessState)) {
            throw new ErrorCodeException(26, '\0');
        }

        // The state is read a second time here, and the cast needs its data field to hold a
        // UserData or null.
        UserData userData2 = (UserData) ((UiState) userData.getValue()).data;

        String fallbackOid;

        // For example, a UserData whose oid is null and a missing UserData both yield fallbackOid,
        // and onSuccess gets null if fallbackOid is null as well.
        if (userData2 != null) {
            fallbackOid = userData2.getOid();
            if (fallbackOid == null) {
                fallbackOid = this.fallbackOid;
            }
        } else {
            fallbackOid = this.fallbackOid;
        }

        this.onSuccess.invoke(fallbackOid);

        return Unit.INSTANCE;
    }
}
