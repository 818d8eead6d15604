/*
 * A class-wide LinkedHashSet that keeps entries in insertion order without duplicates. It is not
 * synchronized.
 */
package app.registry2;

import java.util.LinkedHashSet;

public abstract class PendingSetHolder {
    public static final LinkedHashSet pendingEntries = new LinkedHashSet();

}
