/*
 * Resumes RequestHandler.refresh: invokeSuspend records the resumed value, sets the sign bit of
 * label without clearing its low bits, and calls refresh on the owner again with itself.
 */
package store;

public final class RefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final RequestHandler owner;
    public Object result;
    public RequestHandler requestHandler;
    public int label;

    public RefreshContinuation(RequestHandler requestHandler, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = requestHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.refresh(this);
    }
}
