/*
 * Continuation for the suspending fetchCertificateFile, keeping its saved locals in L$0 and L$1
 * and its resume point in label.
 */
package app.certificate;

import app.cowin.CowinRepository;

public final class StateMachineContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CowinViewModel L$0;
    public CowinRepository L$1;
    public int label;
    public final CowinViewModel this$0;
    public Object result;

    public StateMachineContinuation(CowinViewModel cowinViewModel, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = cowinViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The result is stored first, then the sign bit marks a resumption through this object
        // rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return CowinViewModel.fetchCertificateFile(this, null, this.this$0);
    }
}
