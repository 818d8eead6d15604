/*
 * Exposes a flow of selection events as the h_2 type.
 */
package selection;

import kr.h_2;

public interface SelectionStateSource {
   h_2 getFlow();
}
