/*
 * Base for continuations tied to the empty context: the constructor rejects a parent running in
 * any other context, and getContext always reports CoroutineRunner.EMPTY.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import app.continuation.CoroutineContext;
import app.continuation.CoroutineRunner;

public abstract class ContinuationImpl2 extends AbstractContinuation {
    public ContinuationImpl2(Continuation continuation) {
        super(continuation);
        // A null continuation passes the check, and the context is compared by reference, so only
        // the EMPTY instance itself is accepted.
        if (continuation != null && continuation.getContext() != CoroutineRunner.EMPTY) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public final CoroutineContext getContext() {
        return CoroutineRunner.EMPTY;
    }
}
