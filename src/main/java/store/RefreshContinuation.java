package store;

public final class RefreshContinuation extends Ep.c_2 {
    public final RequestHandler owner;
    public Object result;
    public RequestHandler requestHandler;
    public int label;

    public RefreshContinuation(RequestHandler requestHandler, Cp.d_2 completion) {
        super(completion);
        this.owner = requestHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters refresh on owner, not on the mutable requestHandler field.
        return owner.refresh(this);
    }
}
