package vault.insights;

import com.google.protobuf.p1_2;
import com.google.protobuf.w1_2;

/**
 * Reaches l2_2 through InsightType, so among these classes only InsightF is an InsightType.
 */
public final class InsightF extends p1_2 implements InsightType {

    public InsightF(w1_2 instance) {
        super(instance);
    }
}
