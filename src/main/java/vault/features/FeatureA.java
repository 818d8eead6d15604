package vault.features;

import com.google.protobuf.p1_2;
import com.google.protobuf.l2_2;
import com.google.protobuf.w1_2;

public final class FeatureA extends p1_2 implements l2_2 {

    /**
     * Only constructor, so every FeatureA is built from a w1_2 passed to p1_2.
     */
    public FeatureA(w1_2 instance) {
        super(instance);
    }
}
