/*
 * Suspension state for DefaultViewModelFactories.readFile: on resume it stores the result, sets
 * the top bit of state, and calls readFile again with itself and nulls, while file holds a File
 * for the resumed call.
 */
package app.pagefiles;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.cognito.serializers.DefaultViewModelFactories;
import kotlin.coroutines.Continuation;

import java.io.File;

public final class FileContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public File file;

    public FileContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return DefaultViewModelFactories.readFile(this, null, null, null);
    }
}
