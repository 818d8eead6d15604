/*
 * Receives a batch of items in one call as a raw ArrayList, so element types are not checked.
 */
package callbacks;

import java.util.ArrayList;

public interface ListCallback {
    void onItems(ArrayList items);
}
