package app.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine state holder for ResumeHandler; invokeSuspend stores the resume value in result before
 * handing itself back to the owner.
 */
public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResumeHandler owner;

    public ResumeContinuation(ResumeHandler handler, Continuation continuation) {
        super(continuation);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the continuation as resumed before the handler is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(this);
    }
}
