package app.pass;

import Cp.d_2;

import Ep.i_2;

import F0.b1_2;

import Np.n_2;

import app.health.ErrorMessage;
import app.health.PassUiState;
import app.health.StatelessBeta;
import app.records.ui2.RecordsUiKt;

import com.cysalix.eka.monetize.pass.presentation.activity.EkaPassActivity;

import android.content.Intent;
import android.widget.Toast;

import hr.F_2;

import yp.D_2;

/**
 * Reacts to the pass screen state. It shows any error text as a toast, then on StatelessBeta it
 * broadcasts a refresh action and finishes the activity.
 */
public final class TokenRefreshHandler extends i_2
        implements n_2 {
    public final b1_2 stateHolder;
    public final EkaPassActivity activity;

    public TokenRefreshHandler(b1_2 stateHolder, EkaPassActivity activity, d_2 continuation) {
        super(2, continuation);
        this.stateHolder = stateHolder;
        this.activity = activity;
    }

    @Override
    public final d_2 create(Object value, d_2 continuation) {
        return new TokenRefreshHandler(this.stateHolder, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TokenRefreshHandler)this.create((F_2)scope, (d_2)completion)).invokeSuspend(D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Dp.a_2 coroutineSingletons = Dp.a_2.COROUTINE_SUSPENDED;
        RecordsUiKt.throwIfFailed(result);
        int stability = EkaPassActivity.stability;
        b1_2 state = this.stateHolder;
        PassUiState value = (PassUiState) state.getValue();
        ErrorMessage errorState;
        if (value instanceof ErrorMessage) {
            errorState = (ErrorMessage) value;
        } else {
            errorState = null;
        }
        EkaPassActivity activity = this.activity;
        if (errorState != null) {
            String error = errorState.error;
            // An ErrorMessage whose error is null shows nothing; duration 1 is Toast.LENGTH_LONG.
            if (error != null) {
                Toast.makeText(activity, error, 1).show();
            }
        }
        // The state is read a second time here, and only a StatelessBeta value at this point
        // closes the activity.
        PassUiState current = (PassUiState) state.getValue();
        if (current instanceof StatelessBeta) {
            // The intent sets only an action, so delivery depends on receivers registered for that
            // action; finish follows the send.
            Intent intent = new Intent();
            intent.setAction("com.cysalix.eka.token_refreshed");
            activity.sendBroadcast(intent);
            activity.finish();
        }
        return D_2.a;
    }
}
