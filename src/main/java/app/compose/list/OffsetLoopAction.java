package app.compose.list;

import Cp.d_2;

import Ep.i_2;

import F0.d0_2;

import Np.n_2;

import app.records.ui2.RecordsUiKt;

import hr.F_2;

import yp.D_2;

/**
 * Coroutine step that moves offsetState forward by stepState and wraps to zero once the sum would
 * pass distance.
 */
public final class OffsetLoopAction extends i_2
        implements n_2 {
    public final d0_2 offsetState;
    public final d0_2 stepState;
    public final float distance;

    public OffsetLoopAction(float distance, d0_2 offsetState, d0_2 stepState, d_2 continuation) {
        super(2, continuation);
        this.distance = distance;
        this.offsetState = offsetState;
        this.stepState = stepState;
    }

    @Override
    public final d_2 create(Object value, d_2 continuation) {
        d0_2 state = this.offsetState;
        d0_2 state2 = this.stepState;
        return new OffsetLoopAction(this.distance, state, state2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((OffsetLoopAction)this.create((F_2)scope, (d_2)completion)).invokeSuspend(D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        d0_2 state;
        Dp.a_2 coroutineSingletons = Dp.a_2.COROUTINE_SUSPENDED;
        RecordsUiKt.throwIfFailed(result);
        // wrap the offset back to zero once the next step would pass the distance
        if (((float)((Number)(state = this.offsetState).getValue()).floatValue()) + ((Number)this.stepState.getValue()).floatValue() > this.distance) {
            state.setValue((Object)Float.valueOf((float)0.0f));
        }
        // Example: distance 100, step 30, offset 80 gives 110, which is over 100, so the offset
        // resets to 0 and ends at 30. Offset 70 gives exactly 100, which is kept.
        float f = ((Number)state.getValue()).floatValue();
        state.setValue((Object)Float.valueOf((float)(f + ((Number)this.stepState.getValue()).floatValue())));
        return D_2.a;
    }
}
