/*
 * Resume point for RemoteRepository.fetch. It keeps the repository the call was made on, plus an
 * index, a value, a repository and a request builder saved across a suspension; on resumption it
 * records the delivered value and enters fetch again.
 */
package app.network2;

import app.http.request.HttpRequestBuilderView;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.Result;

public final class FetchSuspendContinuation extends ContinuationImpl {
    public int label;
    public int spilledIndex;
    public Object result;
    public final RemoteRepository repository;

    public RemoteRepository spilledRepository;
    public Object spilledValue;
    public HttpRequestBuilderView requestBuilder;

    public FetchSuspendContinuation(RemoteRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Only the repository and this continuation carry real values here; the other arguments
        // are passed as null, null and 0.
        Object b2 = RemoteRepository.fetch(this.repository, null, null, 0, this);
        // A suspension marker is passed through as is; any other result is wrapped in Result before
        // it is returned.
        return b2 == CoroutineSingletons.COROUTINE_SUSPENDED ? b2 : new Result(b2);
    }
}
