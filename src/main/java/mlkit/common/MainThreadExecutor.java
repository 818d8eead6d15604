/*
 * Executor that posts each runnable to the handler of the shared MLHandler background thread.
 */
package mlkit.common;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
    INSTANCE;

    @Override
    public final void execute(Runnable runnable) {
        MlHandlerThread.getInstance().handler.post(runnable);
    }
}
