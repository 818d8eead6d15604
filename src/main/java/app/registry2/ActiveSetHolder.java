/*
 * A class-wide LinkedHashSet that keeps insertion order and drops duplicate entries. It is not
 * synchronized.
 */
package app.registry2;

import java.util.LinkedHashSet;

public abstract class ActiveSetHolder {

    public static final LinkedHashSet entries = new LinkedHashSet();
}
