/*
 * Phantom reference to a CacheFormat. It is placed on the given queue once its referent becomes
 * phantom reachable, and it keeps the shared set and a cleaner set to the do-nothing runnable.
 */
package mlkit.common;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanupReference extends PhantomReference {
    public final Set references;
    public final Runnable cleaner;

    public CleanupReference(CacheFormat referent, ReferenceQueue queue, Set references) {
        super(referent, queue);
        this.references = references;
        Runnable noOp = EmptyRunnable.INSTANCE;
        this.cleaner = noOp;
    }
}
