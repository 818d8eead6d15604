/*
 * Coroutine body that reads a LoginMethod from Compose State once and, when logging is on, writes
 * its enum constant name under the tag loginMethodType. Each invoke builds a fresh instance
 * through create and runs the body straight through, since it never suspends.
 */
package login.ui;

import androidx.compose.runtime.State;

import android.util.Log;

import logging.LogConfig;

import com.cysalix.eka.user.common.LoginMethod;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Writes the current LoginMethod name to the debug log when LogConfig.enabled is set.
 */
public final class LogLoginMethodCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State loginMethodState;

    public LogLoginMethodCoroutine(State composeStateHolder, Continuation continuation2) {
        super(2, continuation2);
        this.loginMethodState = composeStateHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new LogLoginMethodCoroutine(this.loginMethodState, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LogLoginMethodCoroutine coroutine = (LogLoginMethodCoroutine) create((CoroutineScope) obj, (Continuation) obj2);

        Unit unit = Unit.INSTANCE;

        coroutine.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(obj);

        State loginMethod = this.loginMethodState;

        // The cast and name() need a non-null LoginMethod in the state; a null value throws
        // NullPointerException before any logging.
        String name = ((LoginMethod) loginMethod.getValue()).name();

        // The tag is null when logging is off, which skips the block; LogConfig.enabled is read
        // again inside, so both reads must be true for anything to be logged.
        String str = LogConfig.enabled ? "loginMethodType" : null;

        if (str != null) {
            if (LogConfig.enabled) {
                if (name == null) {
                    name = "Something went wrong!";
                }

                Log.d(str, name);
            }
        }

        return Unit.INSTANCE;
    }
}
