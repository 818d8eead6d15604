/*
 * Resumes UiUtils.useDualstackEndpoint: the value it resumes with is stored in result, and the
 * function is entered again with this object as its continuation.
 */
package app.coroutine3;

import app.cognito.serializers.UiUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteSuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public DeleteSuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resumption, not a fresh start.
        this.label |= Integer.MIN_VALUE;
        return UiUtils.useDualstackEndpoint(null, null, this);
    }
}
