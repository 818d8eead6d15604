/*
 * Suspension state for DefaultViewModelFactories.readFileAsync: on resume it stores the result,
 * sets the top bit of state, and calls readFileAsync again with nulls and itself as the last
 * argument.
 */
package app.pagefiles;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.cognito.serializers.DefaultViewModelFactories;

import kotlin.coroutines.Continuation;

import java.io.File;

public final class FileLoadContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public File file;

    public FileLoadContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return DefaultViewModelFactories.readFileAsync(null, null, null, this);
    }
}
