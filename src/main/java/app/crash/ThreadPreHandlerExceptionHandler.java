/*
 * Coroutine exception handler that, on Android API 26 and 27 only, passes an exception to the
 * thread pre-handler obtained by reflection on Thread.getUncaughtExceptionPreHandler. The
 * looked-up Method is cached in _preHandler after the first call, so reflection normally runs once
 * per instance. On other API levels handleException does nothing. Any throwable from invoking the
 * pre-handler, or thrown by the handler itself, is rethrown unchanged as an unchecked exception.
 */
package app.crash;

import coroutines.AbstractCoroutineContextElement;

import kotlin.coroutines.CoroutineContext;

import android.os.Build;

import handlers.AadhaarCreationFragment;
import handlers.ObserverWrapper;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class ThreadPreHandlerExceptionHandler extends AbstractCoroutineContextElement implements AadhaarCreationFragment {
    /**
     * Starts as this, which marks "not yet looked up". Afterwards it holds the Method or null, so
     * a failed lookup is cached too and is not retried.
     */
    private volatile Object _preHandler = this;

    public ThreadPreHandlerExceptionHandler() {
        super(ObserverWrapper.DEFAULT);
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable th) {
        try {
            Method method;
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = null;
            if (Build.VERSION_CODES.O <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                Object obj = this._preHandler;
                if (obj != this) {
                    method = (Method) obj;
                } else {
                    try {
                        method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                        // Only a public static method is kept, because it is invoked below with a
                        // null receiver.
                        if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                            method = null;
                        }
                    } catch (Throwable unused) {
                        method = null;
                    }
                    this._preHandler = method;
                }
                // With no method, invoke stays null and nothing is forwarded.
                Object invoke = method != null ? method.invoke((Object) null, new Object[0]) : null;
                if (invoke instanceof Thread.UncaughtExceptionHandler) {
                    uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) invoke;
                }
                if (uncaughtExceptionHandler != null) {
                    uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), th);
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, including checked ones from the reflective call, unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
