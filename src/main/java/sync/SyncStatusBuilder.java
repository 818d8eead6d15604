package sync;

import com.google.protobuf.l2_2;
import com.google.protobuf.p1_2;
import com.google.protobuf.w1_2;

/**
 * Adds nothing to p1_2; the given instance goes straight to its constructor.
 */
public final class SyncStatusBuilder extends p1_2 implements l2_2 {
    public SyncStatusBuilder(w1_2 defaultInstance) {
        super(defaultInstance);
    }
}
