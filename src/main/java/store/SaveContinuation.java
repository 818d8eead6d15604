/*
 * Resumes RequestHandler.save on the handler passed to the constructor and kept in requestHandler;
 * on resume the value goes to result, and label's sign bit is set before save is called again.
 */
package store;

public final class SaveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public RequestHandler owner;
    public Object result;
    public final RequestHandler requestHandler;
    public int label;

    public SaveContinuation(RequestHandler requestHandler, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.requestHandler = requestHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return requestHandler.save(this);
    }
}
