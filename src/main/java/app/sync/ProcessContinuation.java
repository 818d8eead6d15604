/*
 * Suspension state for RecordsSync.uploadThumbnail: on resume it stores the result, sets the top
 * bit of state, and reenters uploadThumbnail with nulls and itself as the last argument; item and
 * sync hold a RecordEntity and a RecordsSync for the resumed call.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.records.entity.RecordEntity;

import kotlin.coroutines.Continuation;

import eka.care.records.sync.RecordsSync;

public final class ProcessContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final RecordsSync syncRef;
    public RecordEntity item;
    public RecordsSync sync;

    public ProcessContinuation(RecordsSync recordsSync, Continuation continuation2) {
        super(continuation2);
        this.syncRef = recordsSync;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.syncRef.uploadThumbnail(null, null, null, this);
    }
}
