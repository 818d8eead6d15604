/*
 * Coroutine body that decodes a Base64 string and writes the bytes to a file stream, then flushes
 * and closes that stream. create copies the stream and text into a new instance for each run, and
 * invoke builds one and runs it straight through, since the body has no suspension point.
 */
package app.pagefiles;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import android.util.Base64;

import kotlinx.coroutines.CoroutineScope;

import java.io.FileOutputStream;

import kotlin.Unit;

public final class Base64WriteTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileOutputStream output;
    public final String encoded;

    public Base64WriteTask(FileOutputStream outputStream, String str, Continuation continuation2) {
        super(2, continuation2);
        this.output = outputStream;
        this.encoded = str;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new Base64WriteTask(this.output, this.encoded, continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((Base64WriteTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows any failure carried in the resume result before work starts.
            ResultKt.throwOnFailure(result);
            // Flag 0 is Base64.DEFAULT; text that is not valid Base64 makes decode throw
            // IllegalArgumentException, which leaves through the catch below.
            byte[] decoded = Base64.decode(this.encoded, 0);
            FileOutputStream outputStream = this.output;
            outputStream.write(decoded);
            outputStream.flush();
            outputStream.close();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked I/O exceptions unchanged, since invokeSuspend cannot declare them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
