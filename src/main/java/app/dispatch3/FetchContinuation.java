/*
 * Resumes a suspended DisabledOptionFragment.fetch. It stores the result, then re-enters fetch
 * with null arguments and this continuation, which holds the saved tag and receiver.
 */
package app.dispatch3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import options.DisabledOptionFragment;

public final class FetchContinuation extends ContinuationImpl {
    public String savedTag;
    public Object savedReceiver;
    public Object result;
    public int label;

    public FetchContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags this re-entry as a resume.
        label |= Integer.MIN_VALUE;
        return DisabledOptionFragment.fetch(null, null, this);
    }
}
