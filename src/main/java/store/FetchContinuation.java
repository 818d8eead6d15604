/*
 * Resumes RequestHandler.fetch: the resumed value lands in result, label gets its sign bit, and
 * fetch is called again on the owner with a null request and this continuation.
 */
package store;

import app.retry.RetryRequest;

public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final RequestHandler owner;
    public RetryRequest request;
    public RequestHandler requestHandler;
    public int label;
    public Object result;

    public FetchContinuation(RequestHandler requestHandler, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = requestHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.fetch(null, this);
    }
}
