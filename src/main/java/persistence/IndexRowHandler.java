/*
 * Row callback with three behaviours chosen by kind, each casting owner and extra differently.
 * Kind 0 rebuilds a FieldIndex from an int id, a string and a serialized Index proto, and adds it
 * to an IndexTarget. Kind 1 receives a ResourcePath instead of a cursor. When a predicate accepts
 * the path, it executes a prepared statement bound to the path's last segment and its encoded
 * parent. Any other kind wraps the incoming document in an AsyncTask and enqueues it.
 */
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.google.firestore.admin.v1.Index;
import com.google.protobuf.InvalidProtocolBufferException;

import app.firestore.value.AppUtils;
import filter.FilterPredicate;
import model.FieldIndex;
import model.ResourcePath;
import model.TargetData;
import remote.Document2;
import remote.FiamActionListener;
import tasks.AsyncTask;
import util.RowConsumer;
import util.TaskQueue;

import java.util.Map;

public final class IndexRowHandler implements RowConsumer {
    public final int kind;
    public final Object owner;
    public final Object extra;

    public IndexRowHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.extra = obj2;
    }

    @Override // util.RowConsumer
    public final void accept(Object obj) {
        int i = this.kind;
        Object obj2 = this.owner;
        switch (i) {
            case 0:
                Map map = (Map) this.extra;
                Cursor cursor = (Cursor) obj;
                IndexTarget indexTarget = (IndexTarget) obj2;
                try {
                    int i2 = cursor.getInt(0);
                    String string = cursor.getString(1);
                    Index parseFrom = Index.parseFrom(cursor.getBlob(2));
                    // Takes the state from the map by id. When the id is not a key, it falls back
                    // to FieldIndex.initialState; for example, an id of 5 with no entry uses
                    // initialState.
                    indexTarget.addIndex(new FieldIndex(i2, string, IndexSerializer.decodeSegments(parseFrom), map.containsKey(Integer.valueOf(i2)) ? (TargetData) map.get(Integer.valueOf(i2)) : FieldIndex.initialState));
                    return;
                } catch (InvalidProtocolBufferException e) {
                    // Decoding errors are reported through fail, and the throw null after it means
                    // this branch never returns normally.
                    PackageScreenKt.fail("Failed to decode index: " + e, new Object[0]);
                    throw null;
                }
            case 1:
                ResourcePath resourcePath = (ResourcePath) obj;
                if (((FilterPredicate) obj2).test(resourcePath)) {
                    String f = resourcePath.lastSegment();
                    ResourcePath resourcePath2 = (ResourcePath) resourcePath.parent();
                    SQLiteStatement sQLiteStatement = (SQLiteStatement) this.extra;
                    // The one statement is reused for every accepted path, so its bindings are
                    // cleared before each execution.
                    sQLiteStatement.clearBindings();
                    // Parameter 1 gets the last segment and parameter 2 the encoded parent. For
                    // example, a/b/c binds c and the encoding of a/b.
                    sQLiteStatement.bindString(1, f);
                    sQLiteStatement.bindString(2, AppUtils.encodePath(resourcePath2));
                    sQLiteStatement.execute();
                    return;
                }
                return;
            default:
                // The document is not processed inside this callback. It is handed to the queue as
                // an AsyncTask built with the listener.
                Document2 document2 = (Document2) obj;
                FiamActionListener fiamActionListener = (FiamActionListener) obj2;
                ((TaskQueue) this.extra).enqueue(new AsyncTask(20, fiamActionListener, document2));
                return;
        }
    }
}
