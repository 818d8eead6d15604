package app.search;

import app.callbacks.ErrorCodeException;

import app.checkout2.CartCreateOrderSuccess;
import app.checkout2.CartError;
import app.checkout2.CartLoading;
import app.checkout2.CartState;

import app.domain2.OrderDomain;

import ui.state.ErrorState;
import ui.state.UiState;
import ui.state.LoadingState;
import ui.state.SuccessState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResultEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final CartViewModel this$0;

    public ResultEmitter(CartViewModel $receiver, Continuation continuation) {
        super(2, continuation);
        this$0 = $receiver;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ResultEmitter resultEmitter = new ResultEmitter(this.this$0, completion);
        resultEmitter.result = value;
        return resultEmitter;
    }

    @Override
    public final Object invoke(Object homeResult, Object continuation) {
        ResultEmitter resultEmitter = (ResultEmitter) create((UiState) homeResult, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        resultEmitter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CartState OrderState;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        UiState homeResult = (UiState) this.result;
        if (homeResult instanceof LoadingState) {
            OrderState = CartLoading.INSTANCE;
        } else if (homeResult instanceof ErrorState) {
            String message;
            OrderState = new CartError((message = ((ErrorState) homeResult).message) == null ? "Something went wrong!" : message);
        } else if (homeResult instanceof SuccessState) {
            OrderState = new CartCreateOrderSuccess((OrderDomain) ((SuccessState) homeResult).data);
        } else {
            // no other result types are expected
            throw new ErrorCodeException(26, '\u0000');
        }
        this.this$0.setCartState(OrderState);
        return Unit.INSTANCE;
    }
}
