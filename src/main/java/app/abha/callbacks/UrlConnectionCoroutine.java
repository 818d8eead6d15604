/*
 * This coroutine body opens a connection for the held URL and returns the URLConnection as the
 * coroutine's result, or null when the URL is null. create binds the same URL to a new
 * continuation, and invoke runs that copy at once. Any Throwable from the body is rethrown
 * unchanged through sneakyThrow, including the checked IOException that openConnection can raise.
 */
package app.abha.callbacks;

import kotlinx.coroutines.CoroutineScope;
import java.net.URL;
import java.net.URLConnection;
import kotlin.Unit;

public final class UrlConnectionCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final URL url;

    public UrlConnectionCoroutine(URL uRL, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.url = uRL;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation2) {
        return new UrlConnectionCoroutine(this.url, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Casting the first argument to CoroutineScope throws ClassCastException for any other
        // type.
        return ((UrlConnectionCoroutine)this.create((CoroutineScope)object, (kotlin.coroutines.Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        try {
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(object);
            // openConnection only creates the connection object. No network exchange happens until
            // the caller connects or reads from it.
            URL uRL = this.url;
            // A null url returns null; otherwise the opened connection is returned.
            return uRL != null ? uRL.openConnection() : null;
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this throw statement is never reached. It only lets
            // the catch block end without a return.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (e.g. from openConnection) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception object propagates
        // unchanged, whether it is checked or not.
        throw (T) thrown;
    }
}
