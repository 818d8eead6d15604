/*
 * Row callback with three decoders chosen by kind. Kind 0 builds a TargetData from six columns and
 * stores it in a map keyed by the int in column 0. Kind 1 sets a shared flag when a row's first
 * column is BUILD_OVERLAYS. Any other kind copies four summary values into an AbhaSuccessRunnable.
 */
package persistence;

import android.database.Cursor;

import app.firestore.value.AppUtils;
import model.DocumentKey;
import model.DocumentState;
import model.SnapshotVersion;
import model.TargetData;
import app.ui.common.DateTimeValue;
import app.cognito.serializers.PackageScreenKt;
import util.RowConsumer;

import java.util.Map;

public final class RowHandler implements RowConsumer {
    public final int kind;
    public final Object target;

    public RowHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // util.RowConsumer
    public final void accept(Object obj) {
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                // Columns 2 and 3 are combined into a DateTimeValue for the SnapshotVersion,
                // column 4 is decoded into a DocumentKey path, and column 5 is an int. A repeated
                // column-0 id replaces the earlier entry.
                Cursor cursor = (Cursor) obj;
                ((Map) obj2).put(Integer.valueOf(cursor.getInt(0)), new TargetData(cursor.getLong(1), new DocumentState(new SnapshotVersion(new DateTimeValue(cursor.getLong(2), cursor.getInt(3))), new DocumentKey(AppUtils.decodePath(cursor.getString(4))), cursor.getInt(5))));
                return;
            case 1:
                Boolean[] boolArr = (Boolean[]) obj2;
                Cursor cursor2 = (Cursor) obj;
                try {
                    // Calling equals on the literal means a null column value cannot throw. The
                    // flag is only ever set to true, so rows that do not match leave it as the
                    // caller set it.
                    if ("BUILD_OVERLAYS".equals(cursor2.getString(0))) {
                        boolArr[0] = Boolean.TRUE;
                        return;
                    }
                    return;
                } catch (IllegalArgumentException e) {
                    // An IllegalArgumentException raised while reading the row is reported through
                    // fail, and the throw null after it means this branch does not return.
                    PackageScreenKt.fail("SQLitePersistence.DataMigration failed to parse: %s", e);
                    throw null;
                }
            default:
                Cursor cursor3 = (Cursor) obj;
                AbhaSuccessRunnable abhaSuccessRunnable = (AbhaSuccessRunnable) obj2;
                // All four summary fields are overwritten for each row, so when there are several
                // rows the last one wins. targetCount is read as a long from column 4.
                abhaSuccessRunnable.highestId = cursor3.getInt(0);
                abhaSuccessRunnable.sequence = cursor3.getInt(1);
                abhaSuccessRunnable.lastVersion = new SnapshotVersion(new DateTimeValue(cursor3.getLong(2), cursor3.getInt(3)));
                abhaSuccessRunnable.targetCount = cursor3.getLong(4);
                return;
        }
    }
}
