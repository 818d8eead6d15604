/*
 * Orders Device2 objects by ascending getPriority(), using Kotlin's compareValues, which ranks a
 * null priority before any non-null one.
 */
package app.sync.ui;

import java.util.Comparator;

import app.sync2.Device2;

public final class AscendingHeightComparator implements Comparator
{
    public final int classId;

    public AscendingHeightComparator(int classId)
    {
        this.classId = classId;
    }

    @Override
    public int compare(Object first, Object second)
    {
        // Both branches compare priority the same way, so classId does not change the order; an
        // argument that is not a Device2 fails its cast with ClassCastException.
        switch (this.classId)
        {
            case 0:
                Device2 device2 = (Device2) first;
                Device2 device22 = (Device2) second;
                return kotlin.comparisons.ComparisonsKt.compareValues(device2.getPriority(), device22.getPriority());
            default:
                Device2 device23 = (Device2) first;
                Device2 device24 = (Device2) second;
                return kotlin.comparisons.ComparisonsKt.compareValues(device23.getPriority(), device24.getPriority());
        }
    }
}
