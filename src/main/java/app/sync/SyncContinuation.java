/*
 * Suspension state for RecordsSync.syncFilters: on resume it stores the result, sets the top bit
 * of state, and reenters syncFilters with itself and the sync object; the other fields hold an
 * Iterator, a current key and a filter string for the resumed call.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import eka.care.records.sync.RecordsSync;

import java.util.Iterator;

public final class SyncContinuation extends ContinuationImpl {
    public RecordsSync owner;
    public String filter;
    public Iterator keys;
    public String key;
    public Object result;
    public int state;
    public final RecordsSync sync;

    public SyncContinuation(RecordsSync recordsSync, Continuation continuation2) {
        super(continuation2);
        this.sync = recordsSync;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return RecordsSync.syncFilters(this, this.sync, null, null);
    }
}
