/*
 * Stores the resume state for RecordsViewModel.fetchSelectedRecord: invokeSuspend saves the
 * result, sets label's sign bit to mark a resumption rather than a fresh call, and calls that
 * method again with itself.
 */
package app.files.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public RecordsViewModel L$0;
    public Object _result;
    public int label;
    public final RecordsViewModel owner;

    public FetchContinuation(RecordsViewModel recordsViewModel, Continuation continuation) {
        super(continuation);
        this.owner = recordsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this._result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.fetchSelectedRecord(this);
    }
}
