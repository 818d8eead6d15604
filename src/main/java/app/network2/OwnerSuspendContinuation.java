/*
 * Resume point for RemoteRepository.loadOwner on the repository it was created with. The row,
 * listener and spilled value fields hold state across a suspension, and each resumption stores the
 * delivered value before calling loadOwner again.
 */
package app.network2;

import carousel.CarouselStandardRow;

import fileops.FileOpsListener;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerSuspendContinuation extends ContinuationImpl {
    public Object spilledValue;
    public Object result;
    public CarouselStandardRow row;
    public int label;
    public FileOpsListener listener;

    public final RemoteRepository repository;

    public OwnerSuspendContinuation(RemoteRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells the callee this is a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadOwner(null, null, this);
    }
}
