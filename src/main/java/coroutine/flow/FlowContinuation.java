/*
 * Resumes UiHelpers.useClosableWithTimeout: the resumed value goes into result, label gets its
 * sign bit set, and the helper is called again with two nulls and this continuation.
 */
package coroutine.flow;

import app.ui.common.UiHelpers;

public final class FlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FlowCollector owner;
    public Object result;
    public int label;

    public FlowContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return UiHelpers.useClosableWithTimeout(null, null, this);
    }
}
