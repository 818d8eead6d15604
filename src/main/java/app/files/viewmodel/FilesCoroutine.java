/*
 * Runs one suspending step as a coroutine state machine. It hands the owner view model, the
 * profile id and the classified flag to fetchGmailRecordsJob, and it finishes with Unit once that
 * call completes.
 */
package app.files.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body for the owner: loads the records found in Gmail for one profile (the Gmail
 * review page's list, fetchGmailRecordsJob), then completes with Unit.
 */
public final class FilesCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MyFilesViewModel owner;
    private final String profileOid;
    private final Boolean classified;
    /**
     * Tracks progress: 0 before the fetch is called and 1 after, so resuming skips straight to
     * returning Unit.
     */
    private int label;

    public FilesCoroutine(MyFilesViewModel owner, String profileOid, Boolean classified, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.profileOid = profileOid;
        this.classified = classified;
    }

    @Override
    public final Continuation create(Object input, Continuation<?> continuation) {
        // Each launch gets a fresh instance with the same captured arguments, so label never
        // carries over between runs.
        return new FilesCoroutine(this.owner, this.profileOid, this.classified, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((FilesCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // On resumption, a failed result from the fetch is rethrown here before anything else
        // runs.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            // Returning the suspended marker hands control back to the dispatcher. When the fetch
            // finishes, invokeSuspend runs again with label 1.
            if (FetchGmailRecordsJobKt.fetchGmailRecordsJob(owner, profileOid, classified, this) == suspended) return suspended;
        }
        return Unit.INSTANCE;
    }
}
