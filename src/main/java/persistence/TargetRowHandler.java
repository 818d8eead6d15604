/*
 * Row callback with two modes. Kind 0 decodes each mutation batch id only once, tracking the ids
 * it has seen in a set and appending each decoded batch to a list. Any other kind deletes each
 * target whose id has no entry in a SparseArray, removing its target_documents rows and its
 * targets row. It then lowers targetCount and raises a counter owned by the caller.
 */
package persistence;

import android.database.Cursor;
import android.util.SparseArray;

import cache.IndexCache;
import mutation.MutationBatch;
import util.RowConsumer;

import java.util.List;
import java.util.Set;

public final class TargetRowHandler implements RowConsumer {
    public final int kind;
    public final Object owner;
    public final Object keys;
    public final Object out;

    public TargetRowHandler(Object obj, Cloneable cloneable, Object obj2, int i) {
        this.kind = i;
        this.owner = obj;
        this.keys = cloneable;
        this.out = obj2;
    }

    @Override // util.RowConsumer
    public final void accept(Object obj) {
        int i = this.kind;
        Object obj2 = this.keys;
        Object obj3 = this.owner;
        Cursor cursor = (Cursor) obj;
        switch (i) {
            case 0:
                IndexCache indexCache = (IndexCache) obj3;
                int i2 = cursor.getInt(0);
                Set set = (Set) obj2;
                // Checking the set first skips repeated ids. For example, ids 4, 4, 7 decode batch
                // 4 once and batch 7 once.
                if (!set.contains(Integer.valueOf(i2))) {
                    set.add(Integer.valueOf(i2));
                    MutationBatch batch = indexCache.decodeBatch(i2, cursor.getBlob(1));
                    ((List) this.out).add(batch);
                    return;
                }
                return;
            default:
                AbhaSuccessRunnable abhaSuccessRunnable = (AbhaSuccessRunnable) obj3;
                int i3 = cursor.getInt(0);
                if (((SparseArray) obj2).get(i3) == null) {
                    Object[] objArr = {Integer.valueOf(i3)};
                    ObserverWrapper observerWrapper = abhaSuccessRunnable.db;
                    observerWrapper.execute("DELETE FROM target_documents WHERE target_id = ?", objArr);
                    observerWrapper.execute("DELETE FROM targets WHERE target_id = ?", Integer.valueOf(i3));
                    // Each deletion keeps the in-memory targetCount in step with the targets
                    // table. For example, two missing ids lower targetCount by 2 and raise out[0]
                    // by 2.
                    abhaSuccessRunnable.targetCount--;
                    int[] iArr = (int[]) this.out;
                    iArr[0] = iArr[0] + 1;
                    return;
                }
                return;
        }
    }
}
