package app.search;

import app.callbacks.ErrorCodeException;

import app.checkout2.AddressSaveError;
import app.checkout2.AddressSaveLoading;
import app.checkout2.AddressSaved;

import app.domain2.SaveAddressDomain;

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

public final class ResultToHolderStateMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final AddressViewModel this$0;

    public ResultToHolderStateMapper(AddressViewModel $receiver, Continuation continuation) {
        super(2, continuation);
        this$0 = $receiver;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ResultToHolderStateMapper resultToHolderStateMapper = new ResultToHolderStateMapper(this.this$0, completion);
        resultToHolderStateMapper.result = value;
        return resultToHolderStateMapper;
    }

    @Override
    public final Object invoke(Object homeResult, Object continuation) {
        ResultToHolderStateMapper resultToHolderStateMapper = (ResultToHolderStateMapper) create((UiState) homeResult, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        resultToHolderStateMapper.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        UiState homeResult = (UiState) this.result;
        if (homeResult instanceof LoadingState) {
            this.this$0.addressState.setValue(AddressSaveLoading.INSTANCE);
        } else if (homeResult instanceof ErrorState) {
            String addressSaveError;
            this.this$0.addressState.setValue(new AddressSaveError((addressSaveError = ((ErrorState) homeResult).message) == null ? "Something went wrong!" : addressSaveError));
        } else if (homeResult instanceof SuccessState) {
            this.this$0.addressState.setValue(new AddressSaved((SaveAddressDomain) ((SuccessState) homeResult).data));
        } else {
            // no other result types are expected
            throw new ErrorCodeException(26, '\u0000');
        }
        return Unit.INSTANCE;
    }
}
