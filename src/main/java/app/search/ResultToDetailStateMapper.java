package app.search;

import app.callbacks.ErrorCodeException;

import app.checkout2.CheckoutLoading;
import app.checkout2.CreateOrderSuccess;
import app.checkout2.OrderCreateState;
import app.checkout2.SlotError;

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

public final class ResultToDetailStateMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final CheckoutViewModel this$0;

    public ResultToDetailStateMapper(CheckoutViewModel $receiver, Continuation continuation) {
        super(2, continuation);
        this$0 = $receiver;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ResultToDetailStateMapper resultToDetailStateMapper = new ResultToDetailStateMapper(this.this$0, completion);
        resultToDetailStateMapper.result = value;
        return resultToDetailStateMapper;
    }

    @Override
    public final Object invoke(Object homeResult, Object continuation) {
        ResultToDetailStateMapper resultToDetailStateMapper = (ResultToDetailStateMapper) create((UiState) homeResult, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        resultToDetailStateMapper.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        OrderCreateState createOrderState;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        UiState homeResult = (UiState) this.result;
        if (homeResult instanceof LoadingState) {
            createOrderState = CheckoutLoading.INSTANCE;
        } else if (homeResult instanceof ErrorState) {
            String message;
            createOrderState = new SlotError((message = ((ErrorState) homeResult).message) == null ? "Something went wrong!" : message);
        } else if (homeResult instanceof SuccessState) {
            createOrderState = new CreateOrderSuccess((OrderDomain) ((SuccessState) homeResult).data);
        } else {
            // no other result types are expected
            throw new ErrorCodeException(26, '\u0000');
        }
        this.this$0.orderState.setValue(createOrderState);
        return Unit.INSTANCE;
    }
}
