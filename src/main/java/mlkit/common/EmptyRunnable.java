/*
 * Shared Runnable singleton whose run method does nothing.
 */
package mlkit.common;

public final class EmptyRunnable implements Runnable {
    public static final EmptyRunnable INSTANCE = new EmptyRunnable();

    @Override
    public final void run() {
    }
}
