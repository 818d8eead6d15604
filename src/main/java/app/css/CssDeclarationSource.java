/*
 * Wraps either a CSS declaration String or a List, chosen by kind: kind 0 iterates the parsed
 * declarations through CssDeclarationIterator, and any other kind returns the list's own iterator,
 * so data must match kind.
 */
package app.css;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class CssDeclarationSource implements Iterable {
    public final int kind;
    public final Object data;

    public CssDeclarationSource(int i, Serializable serializable) {
        this.kind = i;
        this.data = serializable;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new CssDeclarationIterator(this);
            default:
                return ((List) this.data).iterator();
        }
    }
}
