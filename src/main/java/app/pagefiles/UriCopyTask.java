/*
 * Coroutine body that copies everything a content Uri yields into a target File, replacing what
 * the file held. It reads the whole stream into memory, writes it, and closes both streams in
 * nested finally blocks so each is closed even when a write fails. It returns Unit when a stream
 * was copied and null when the resolver gave none, so callers can tell the two apart.
 */
package app.pagefiles;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.cognito.serializers.StoryComposables;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.net.Uri;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import kotlin.Unit;

public final class UriCopyTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File target;
    public final Context context;
    public final Uri source;

    public UriCopyTask(File file, Context context, Uri uri, Continuation continuation2) {
        super(2, continuation2);
        this.target = file;
        this.context = context;
        this.source = uri;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new UriCopyTask(this.target, this.context, this.source, continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UriCopyTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            // A null stream is handled below; a Uri that cannot be opened throws, and the
            // exception propagates through the catch.
            InputStream openInputStream = this.context.getContentResolver().openInputStream(this.source);
            try {
                // Append is false, so the target is truncated even when the Uri yields no stream.
                FileOutputStream fileOutputStream = new FileOutputStream(this.target, false);
                try {
                    if (openInputStream != null) {
                        // readBytes holds the whole content in one array, so memory use grows with
                        // the size of the source.
                        fileOutputStream.write(kotlin.io.ByteStreamsKt.readBytes(openInputStream));
                    }
                    fileOutputStream.flush();
                } finally {
                    fileOutputStream.close();
                }
            } finally {
                if (openInputStream != null) {
                    openInputStream.close();
                }
            }
            // Null rather than Unit marks that nothing was copied.
            if (openInputStream == null) {
                return null;
            }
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
