/*
 * Orders VitalBoard entries by value, largest first, by comparing b to a; compareValues counts
 * null as smallest, so 3, null, 7 sorts to 7, 3, null.
 */
package app.compose.shared;

import java.util.Comparator;

import app.sync2.VitalBoard;

public final class DescendingValueComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((VitalBoard) b).getValue(), ((VitalBoard) a).getValue());
    }
}
