/*
 * Coroutine body that detaches a chat presenter from its Firebase Realtime Database node. It
 * builds the path chat/users/ followed by the current user's oid and the context's session id,
 * then removes the context's presenter listener from that reference. It never suspends and returns
 * Unit.
 */
package app.obvolio;

import com.google.firebase.database.DatabaseReference;

import app.brimevio.BrimeVioContext;

import kotlin.ResultKt;

import app.res.strings.UserSession;

import com.cysalix.eka.user.model.UserData;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class UpdateChatUserJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BrimeVioContext userChat;

    public UpdateChatUserJob(BrimeVioContext brimeVioContext, Continuation continuation) {
        super(2, continuation);
        this.userChat = brimeVioContext;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        // The input scope is ignored; only the context is carried over.
        return new UpdateChatUserJob(this.userChat, continuation);
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        return ((UpdateChatUserJob) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        BrimeVioContext brimeVioContext = this.userChat;
        // Called only for its null check, so a null context throws before the database is touched.
        brimeVioContext.getClass();
        ArrayList arrayList = UserSession.loginListeners;
        UserData currentUser = UserSession.getCurrentUser();
        // Example: oid u1 and session s9 give chat/users/u1/s9; with no current user the path
        // becomes chat/users/null/s9.
        DatabaseReference configKey = BrimeVioContext.defaultConfig.getReference("chat/users/" + (currentUser != null ? currentUser.getOid() : null) + '/' + brimeVioContext.sessionId);
        // Removal applies only to the presenter registered at this exact path.
        configKey.removeEventListener(brimeVioContext.presenter);
        return Unit.INSTANCE;
    }
}
