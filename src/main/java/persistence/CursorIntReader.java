/*
 * Row callback that copies an int and two strings from cursor columns 1 to 3 into single-element
 * arrays owned by the caller. It then passes the same row to SyncRecordsBinding.applyRow with the
 * stored mapper and map. The arrays act as out-parameters, so after a query each one holds the
 * value from the last row read.
 */
package persistence;

import android.database.Cursor;

import app.common.SyncRecordsBinding;
import util.RowConsumer;
import util.RowMapper;

import java.util.HashMap;
import java.util.Map;

public final class CursorIntReader implements RowConsumer {
    public final SyncRecordsBinding db;
    public final int[] intOut;
    public final String[] firstOut;
    public final String[] secondOut;
    public final RowMapper callback;
    public final Map map;

    public CursorIntReader(SyncRecordsBinding syncRecordsBinding, int[] iArr, String[] strArr, String[] strArr2, RowMapper rowMapper, HashMap hashMap) {
        this.db = syncRecordsBinding;
        this.intOut = iArr;
        this.firstOut = strArr;
        this.secondOut = strArr2;
        this.callback = rowMapper;
        this.map = hashMap;
    }

    @Override // util.RowConsumer
    public final void accept(Object obj) {
        Cursor cursor = (Cursor) obj;
        SyncRecordsBinding syncRecordsBinding = this.db;
        // Each array needs at least one element, and every new row overwrites the values from the
        // row before.
        this.intOut[0] = cursor.getInt(1);
        this.firstOut[0] = cursor.getString(2);
        this.secondOut[0] = cursor.getString(3);
        syncRecordsBinding.applyRow(this.callback, this.map, cursor);
    }
}
