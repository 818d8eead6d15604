/*
 * Continuation for MyFilesViewModel.decryptFile that stores the resumed value in result and
 * re-enters decryptFile with null arguments and itself as the continuation.
 */
package app.files.viewmodel;

import java.io.File;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PdfImageDeleterContinuation extends ContinuationImpl {
    /**
     * The L$ fields hold a view model, two files and a string for decryptFile between suspension
     * and resumption.
     */
    public MyFilesViewModel L$0;
    public File L$1;
    public File L$2;
    public String L$3;
    public Object result;
    public int label;
    public final MyFilesViewModel this$0;

    public PdfImageDeleterContinuation(MyFilesViewModel $this, Continuation completion) {
        super(completion);
        this.this$0 = $this;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sign bit marks a resumption so decryptFile continues from the saved label
        label = label | -2147483648;
        return this.this$0.decryptFile(null, null, null, null, this);
    }
}
