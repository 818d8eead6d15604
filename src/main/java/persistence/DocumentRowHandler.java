/*
 * Row callback that reads a document path from column 0 and, when the repository delegate does not
 * hold that key and no document_mutations row has the path, deletes the path's target_documents
 * row with target_id 0. Each deleted key is counted and collected in holders owned by the caller,
 * and the path of every row is recorded whether or not it was deleted.
 */
package persistence;

import android.database.Cursor;

import app.firestore.value.AppUtils;
import app.data.store.DelegatingHandler;
import app.core.HolderItem;
import model.DocumentKey;
import model.ResourcePath;
import repository.LocalRepository;
import util.RowConsumer;

import java.util.ArrayList;
import java.util.List;

public final class DocumentRowHandler implements RowConsumer {
    public final LocalRepository db;
    public final int[] counter;
    public final List removed;
    public final ResourcePath[] resultHolder;

    public DocumentRowHandler(LocalRepository localRepository, int[] iArr, ArrayList arrayList, ResourcePath[] resourcePathArr) {
        this.db = localRepository;
        this.counter = iArr;
        this.removed = arrayList;
        this.resultHolder = resourcePathArr;
    }

    @Override // util.RowConsumer
    public final void accept(Object obj) {
        Cursor cursor = (Cursor) obj;
        LocalRepository localRepository = this.db;
        ResourcePath decodedPath = AppUtils.decodePath(cursor.getString(0));
        DocumentKey documentKey = new DocumentKey(decodedPath);
        // Keys the delegate holds are kept without querying the database at all.
        boolean containsEntry = ((DelegatingHandler) localRepository.delegate).containsEntry(documentKey);
        if (!containsEntry) {
            ObserverWrapper observerWrapper = (ObserverWrapper) localRepository.persistence;
            HolderItem statement = observerWrapper.query("SELECT 1 FROM document_mutations WHERE path = ?");
            ResourcePath resourcePath = documentKey.path;
            statement.bind(new Object[]{AppUtils.encodePath(resourcePath)});
            boolean moveToFirst;
            // Try-with-resources closes the probe cursor even if moveToFirst throws. moveToFirst
            // returns false when the query finds no row.
            try (Cursor cursor1 = statement.open()) {
                moveToFirst = cursor1.moveToFirst();
            }
            if (!moveToFirst) {
                // counter[0] counts deletions across every row this handler sees. For example,
                // three removable paths leave it at 3, with three keys in removed.
                this.counter[0] = this.counter[0] + 1;
                this.removed.add(documentKey);
                observerWrapper.execute("DELETE FROM target_documents WHERE path = ? AND target_id = 0", AppUtils.encodePath(resourcePath));
            }
        }
        // Set for every row, deleted or not, so after the scan it holds the last path read.
        this.resultHolder[0] = decodedPath;
    }
}
