/*
 * Coroutine body for MyFilesViewModel that deletes the file held in its decrypt LiveData and
 * reports success or failure through the analysis LiveData. invoke builds a fresh copy through
 * create and runs it with Unit, and invokeSuspend never suspends, so the whole job finishes in
 * that one call.
 */
package app.files.viewmodel;

import android.util.Log;
import androidx.lifecycle.MutableLiveData;
import java.io.File;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import logging.LogConfig;

/**
 * Deletes the file held in the decrypt LiveData, then passes TRUE to analysis.
 */
public final class PdfImageDeleter extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * View model whose decrypt, analysis and records LiveData this body reads and writes.
     */
    public final MyFilesViewModel this$0;

    public PdfImageDeleter(MyFilesViewModel utilities, Continuation completion) {
        super(2, completion);
        this.this$0 = utilities;
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object input, Continuation<?> continuation) {
        return new PdfImageDeleter(this.this$0, continuation);
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((PdfImageDeleter) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the body is resumed with a failure; invoke passes Unit, so a run started
        // through invoke carries on.
        ResultKt.throwOnFailure(result);
        try {
            {
                if (LogConfig.enabled) {
                    Log.d("log", "In deletePdfImageFile(), deleted pdf image file created");
                }

                File imageFile = (File) this.this$0.getDecrypt().getValue(); // get file from decrypt LiveData
                // A null or absent file is skipped without error, and TRUE is still posted to
                // analysis.
                if (imageFile != null && imageFile.exists()) {
                    imageFile.delete();
                }

                this.this$0.getAnalysis().postValue(Boolean.TRUE);
            }
        } catch (Exception e) {
            ((MutableLiveData) this.this$0.getRecords()).postValue(e.getLocalizedMessage());
            // Any exception sends its message to records before FALSE goes to analysis; postValue
            // lets this run off the main thread.
            this.this$0.getAnalysis().postValue(Boolean.FALSE);
        }

        return Unit.INSTANCE;
    }
}
