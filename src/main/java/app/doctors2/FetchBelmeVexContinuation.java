package app.doctors2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the resume label and the last result of DoctorsRepository.fetchBelmeVex between
 * suspensions.
 */
public final class FetchBelmeVexContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DoctorsRepository owner;

    public FetchBelmeVexContinuation(DoctorsRepository doctorsRepository, Continuation continuation) {
        super(continuation);
        this.owner = doctorsRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the label as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // This call takes only the continuation, so any state it needs is held by this object.
        return this.owner.fetchBelmeVex(this);
    }
}
