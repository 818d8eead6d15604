package store;

/**
 * Unlike the fetch and refresh frames, requestHandler is final here and owner is mutable.
 */
public final class SaveContinuation extends Ep.c_2 {
    public RequestHandler owner;
    public Object result;
    public final RequestHandler requestHandler;
    public int label;

    public SaveContinuation(RequestHandler requestHandler, Cp.d_2 completion) {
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
