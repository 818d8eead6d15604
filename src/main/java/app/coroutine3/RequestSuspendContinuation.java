/*
 * Resumes UiUtils.resolveEndpointUrlInternal, which gets this object in place of its five regular
 * arguments; the extra fields keep values that must survive a suspension.
 */
package app.coroutine3;

import app.cognito.serializers.UiUtils;

import app.base.AppBridge;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestSuspendContinuation extends ContinuationImpl {
    public int label;
    public Object spilledValue;
    public Object result;
    public String config;
    public AppBridge data;
    public String name;
    public String record;

    public RequestSuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resumption, not a fresh start.
        this.label |= Integer.MIN_VALUE;
        return UiUtils.resolveEndpointUrlInternal(null, null, null, null, null, this);
    }
}
