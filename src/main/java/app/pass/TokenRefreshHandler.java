/*
 * Coroutine step that reacts to the pass UI state held in a Compose State. When the state is an
 * ErrorMessage with a non-null error, it shows that error as a long Toast. When the state is
 * StatelessBeta, it sends a token-refreshed broadcast and finishes the activity. It never suspends
 * and returns Unit.
 */
package app.pass;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

import app.health.ErrorMessage;
import app.health.PassUiState;
import app.health.StatelessBeta;
import kotlin.ResultKt;

import com.cysalix.eka.monetize.pass.presentation.activity.EkaPassActivity;

import android.content.Intent;
import android.widget.Toast;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class TokenRefreshHandler extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final State stateHolder;
    public final EkaPassActivity activity;

    public TokenRefreshHandler(State stateHolder, EkaPassActivity activity, Continuation continuation) {
        super(2, continuation);
        this.stateHolder = stateHolder;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TokenRefreshHandler(this.stateHolder, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TokenRefreshHandler)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        int stability = EkaPassActivity.$stable;
        State state = this.stateHolder;
        PassUiState value = (PassUiState) state.getValue();
        ErrorMessage errorState;
        if (value instanceof ErrorMessage) {
            errorState = (ErrorMessage) value;
        } else {
            errorState = null;
        }
        EkaPassActivity activity = this.activity;
        if (errorState != null) {
            String error = errorState.getError();
            // An ErrorMessage whose error is null shows nothing.
            if (error != null) {
                Toast.makeText(activity, error, Toast.LENGTH_LONG).show();
            }
        }
        // The state is read a second time instead of reusing value, so the finish check sees
        // whatever the state holds at that moment, even if it changed after the toast check.
        PassUiState current = (PassUiState) state.getValue();
        if (current instanceof StatelessBeta) {
            // The intent carries only an action, with no extras or component, and it is sent
            // before finish() so it goes out while the activity is still running.
            Intent intent = new Intent();
            intent.setAction("com.cysalix.eka.token_refreshed");
            activity.sendBroadcast(intent);
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
