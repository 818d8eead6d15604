/*
 * Releases, on dispose, the PageSlot at a fixed index in the owner's items list; that index must
 * still be in range then, or List.get throws.
 */
package app.pagefiles;

import app.compose.DisposableHandle;

import java.util.List;

public final class IndexedDisposable implements DisposableHandle {
    public final GuidelinesMode owner;
    public final int index;

    public IndexedDisposable(GuidelinesMode pool, int i) {
        this.owner = pool;
        this.index = i;
    }

    @Override
    public final void dispose() {
        List list = this.owner.items;
        ((PageSlot) list.get(this.index)).release();
    }
}
