package mlkit.common;

import java.util.concurrent.ThreadFactory;

public final class SerialThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;

    /**
     * Wraps {@code delegate} so that each created thread first sets up its own task queue.
     */
    public SerialThreadFactory(ThreadFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Thread newThread(Runnable task) {
        // Mode 1 installs the thread's queue, which mode-0 tasks on that thread require.
        Runnable task2 = new SerialRunnable(task, 1);
        return delegate.newThread(task2);
    }
}
