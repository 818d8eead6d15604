package vault.insights;

import com.google.protobuf.l2_2;

/**
 * Declares nothing beyond l2_2; InsightF is the one class here implementing it.
 */
public interface InsightType extends l2_2 {

}
