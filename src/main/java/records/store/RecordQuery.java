/*
 * Runs one of four read queries against eka_records_table on a given SQLiteConnection and maps the
 * rows into EkaRecordEntity objects. The constructor fixes a RecordsDaoImpl, one string parameter
 * and $r8$classId, and invoke chooses by $r8$classId: 0 returns the owner's dirty rows as a list,
 * 1 the owner's archived rows as a list, 2 the single row with that local id, and any other value
 * the single row with that document id. Every branch prepares its own statement, binds the string,
 * reads all sixteen columns by name, converts status through RecordsDaoImpl.toRecordStatus, and
 * closes the statement before returning.
 */
package records.store;

import kotlin.jvm.functions.Function1;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteConnection;

import androidx.sqlite.SQLiteStatement;

import entity.EkaRecordEntity;

import eka.care.records.client.model.RecordStatus;

import java.util.ArrayList;

import java.util.List;

/**
 * Function1 lets a caller hand this object a connection and get back a List for $r8$classId 0 or
 * 1, or one EkaRecordEntity or null otherwise, typed only as Object.
 */
public final class RecordQuery implements Function1 {
    /**
     * Fixed at construction; values 0, 1 and 2 pick their own query and every other value falls to
     * the document id lookup.
     */
    public final int $r8$classId;
    /**
     * Read by invoke only through getClass, so a null here makes invoke throw NullPointerException
     * before any query is prepared.
     */
    public final RecordsDaoImpl this$0;
    /**
     * The one bound string; cases 0 and 1 match it against OWNER_ID, case 2 against LOCAL_ID, and
     * the default against DOCUMENT_ID.
     */
    public final String val$localId;

    /**
     * Stores the three values unchanged; nothing is queried until invoke runs.
     */
    public RecordQuery(RecordsDaoImpl recordRepository, String str, int i) {
        this.$r8$classId = i;
        this.this$0 = recordRepository;
        this.val$localId = str;
    }

    /**
     * Casts its argument to SQLiteConnection inside each branch, so any other argument fails with
     * ClassCastException before a statement exists; rows are read fully into new objects before
     * the statement closes, so the returned list or entity does not depend on the statement
     * afterwards.
     */
    @Override
    public final Object invoke(Object sqlDatabase) {
        // Result slots shared across branches: records holds the list from case 1 or the entity or
        // null from case 2, records2 the list from case 0, dirtyRecords the single result of the
        // default branch, and status the smart_report_field text of the current row.
        EkaRecordEntity dirtyRecords;
        String status;
        Object records;
        List records2;
        // Selects which of the record queries this callback runs
        switch (this.$r8$classId) {
            // Collects every row whose OWNER_ID equals the bound string and whose IS_DIRTY is 1,
            // in whatever order SQLite returns them, since the query has no ORDER BY.
            case 0:
                SQLiteConnection sqlDatabase2 = (SQLiteConnection) sqlDatabase;
                RecordsDaoImpl recordRepository = this.this$0;
                // The result of getClass is not used; the call only throws NullPointerException if
                // this$0 is null, before the statement is prepared.
                recordRepository.getClass();
                // Prepared on the caller's connection; SQLite identifiers are case-insensitive, so
                // the upper-case table and column names here match the lower-case names read
                // below.
                SQLiteStatement statement = sqlDatabase2.prepare("SELECT * FROM EKA_RECORDS_TABLE WHERE OWNER_ID = ? AND IS_DIRTY = 1");
                // The try starts right after prepare so the finally closes the statement on every
                // exit, including an exception from binding, column lookup or stepping.
                try {
                    String param2 = this.val$localId;
                    // A null owner binds SQL NULL, and OWNER_ID = NULL is never true, so the
                    // result is an empty list.
                    if (param2 == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, param2);
                    }
                    // Looks up each column position by name once, before stepping, so the mapping
                    // does not depend on the table's column order; getColumnIndexOrThrow fails if
                    // a name is missing, before any row is read.
                    int localIdColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "local_id");
                    int cloudIdColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "document_id");
                    int statusColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                    int ownerIdColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "owner_id");
                    int filterIdColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "filter_id");
                    int thumbnailColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "thumbnail");
                    int createdAtColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
                    int updatedAtColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_at");
                    int documentDateColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "document_date");
                    int documentTypeColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "document_type");
                    int documentHashColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "document_hash");
                    int sourceColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source");
                    int isDirtyColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_dirty");
                    int isArchivedColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_archived");
                    int isSmartColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_smart");
                    int welviTixFieldColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "smart_report_field");
                    // Empty when no row matches; the list is returned as is, never null.
                    ArrayList dirtyList = new ArrayList();
                    // One EkaRecordEntity is built per row and appended, so list order follows row
                    // order.
                    while (statement.step()) {
                        // Nullable text columns are checked with isNull first so a SQL NULL
                        // becomes a Java null.
                        String localId = statement.isNull(localIdColumnIndex) ? null : statement.getText(localIdColumnIndex);
                        String cloudIdEntity = statement.isNull(cloudIdColumnIndex) ? null : statement.getText(cloudIdColumnIndex);
                        // status is read without an isNull check and handed to
                        // RecordsDaoImpl.toRecordStatus, whose RecordStatus result goes into the
                        // entity.
                        String statusString = statement.getText(statusColumnIndex);
                        RecordStatus status2 = RecordsDaoImpl.toRecordStatus(statusString);
                        String ownerId = statement.isNull(ownerIdColumnIndex) ? null : statement.getText(ownerIdColumnIndex);
                        String filterId = statement.isNull(filterIdColumnIndex) ? null : statement.getText(filterIdColumnIndex);
                        String thumbnail = statement.isNull(thumbnailColumnIndex) ? null : statement.getText(thumbnailColumnIndex);
                        // created_at and updated_at are read as primitive longs with no null
                        // check, while document_date below keeps SQL NULL as a null Long.
                        long createdAt = statement.getLong(createdAtColumnIndex);
                        long updatedAt = statement.getLong(updatedAtColumnIndex);
                        Long documentDate = statement.isNull(documentDateColumnIndex) ? null : Long.valueOf(statement.getLong(documentDateColumnIndex));
                        String documentType = statement.isNull(documentTypeColumnIndex) ? null : statement.getText(documentTypeColumnIndex);
                        String documentHash = statement.isNull(documentHashColumnIndex) ? null : statement.getText(documentHashColumnIndex);
                        String source = statement.isNull(sourceColumnIndex) ? null : statement.getText(sourceColumnIndex);
                        // Integer flags become booleans by testing for nonzero after narrowing to
                        // int: a stored 0 gives false, 1 gives true.
                        boolean isDirty = ((int) statement.getLong(isDirtyColumnIndex)) != 0;
                        boolean isArchived = ((int) statement.getLong(isArchivedColumnIndex)) != 0;
                        boolean isSmart = ((int) statement.getLong(isSmartColumnIndex)) != 0;
                        // The smart_report_field text goes into the variable named status; it is
                        // the last constructor argument, not the record status, which is status2.
                        status = statement.isNull(welviTixFieldColumnIndex) ? null : statement.getText(welviTixFieldColumnIndex);
                        // Arguments follow the order the columns were looked up, with the
                        // converted RecordStatus in third place.
                        dirtyList.add(new EkaRecordEntity(localId, cloudIdEntity, status2, ownerId, filterId, thumbnail, createdAt, updatedAt, documentDate, documentType, documentHash, source, isDirty, isArchived, isSmart, status));
                    }
                    // The return inside try still runs the finally, so the statement is closed
                    // only after the list is complete.
                    records2 = dirtyList;
                    return records2;
                } finally {
                    statement.close();
                }
            // Same mapping as case 0 but for rows whose OWNER_ID equals the bound string and
            // IS_ARCHIVED = 1; a row that is both dirty and archived appears in both results.
            case 1:
                SQLiteConnection sqlDatabase3 = (SQLiteConnection) sqlDatabase;
                RecordsDaoImpl recordRepository2 = this.this$0;
                recordRepository2.getClass();
                SQLiteStatement statement2 = sqlDatabase3.prepare("SELECT * FROM EKA_RECORDS_TABLE WHERE OWNER_ID = ? AND IS_ARCHIVED = 1");
                try {
                    String param2 = this.val$localId;
                    if (param2 == null) {
                        // A null binds SQL NULL, giving an empty list as in case 0.
                        statement2.bindNull(1);
                    } else {
                        statement2.bindText(1, param2);
                    }
                    // Column positions are resolved fresh on this statement; indices from another
                    // branch are not reused.
                    int columnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "local_id");
                    int columnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "document_id");
                    int columnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "status");
                    int columnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "owner_id");
                    int columnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "filter_id");
                    int columnIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "thumbnail");
                    int columnIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "created_at");
                    int columnIndex9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "updated_at");
                    int columnIndex10 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "document_date");
                    int columnIndex11 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "document_type");
                    int columnIndex12 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "document_hash");
                    int columnIndex13 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "source");
                    int columnIndex14 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "is_dirty");
                    int columnIndex15 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "is_archived");
                    int columnIndex16 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "is_smart");
                    int columnIndex17 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "smart_report_field");
                    // Returned empty, not null, when the owner has no archived rows.
                    ArrayList arrayList2 = new ArrayList();
                    // Loops until step reports no further row. Every archived row for the owner is
                    // added.
                    while (statement2.step()) {
                        String localId = statement2.isNull(columnIndex2) ? null : statement2.getText(columnIndex2);
                        String cloudIdEntity = statement2.isNull(columnIndex3) ? null : statement2.getText(columnIndex3);
                        String statusString = statement2.getText(columnIndex4);
                        RecordStatus status3 = RecordsDaoImpl.toRecordStatus(statusString);
                        String ownerId = statement2.isNull(columnIndex5) ? null : statement2.getText(columnIndex5);
                        String filterId = statement2.isNull(columnIndex6) ? null : statement2.getText(columnIndex6);
                        String thumbnail2 = statement2.isNull(columnIndex7) ? null : statement2.getText(columnIndex7);
                        long createdAt = statement2.getLong(columnIndex8);
                        long updatedAt = statement2.getLong(columnIndex9);
                        Long documentDate = statement2.isNull(columnIndex10) ? null : Long.valueOf(statement2.getLong(columnIndex10));
                        String documentType2 = statement2.isNull(columnIndex11) ? null : statement2.getText(columnIndex11);
                        String documentHash = statement2.isNull(columnIndex12) ? null : statement2.getText(columnIndex12);
                        String source = statement2.isNull(columnIndex13) ? null : statement2.getText(columnIndex13);
                        boolean isDirty2 = ((int) statement2.getLong(columnIndex14)) != 0;
                        boolean isArchived2 = ((int) statement2.getLong(columnIndex15)) != 0;
                        boolean isSmart2 = ((int) statement2.getLong(columnIndex16)) != 0;
                        status = statement2.isNull(columnIndex17) ? null : statement2.getText(columnIndex17);
                        arrayList2.add(new EkaRecordEntity(localId, cloudIdEntity, status3, ownerId, filterId, thumbnail2, createdAt, updatedAt, documentDate, documentType2, documentHash, source, isDirty2, isArchived2, isSmart2, status));
                    }
                    records = arrayList2;
                    return records;
                } finally {
                    statement2.close();
                }
            // Looks up one record by LOCAL_ID and returns the entity, or null when no row matches.
            case 2:
                SQLiteConnection sqlDatabase4 = (SQLiteConnection) sqlDatabase;
                RecordsDaoImpl recordRepository3 = this.this$0;
                recordRepository3.getClass();
                // No LIMIT is given; only the first row that step yields is read.
                SQLiteStatement statement3 = sqlDatabase4.prepare("SELECT * FROM EKA_RECORDS_TABLE WHERE LOCAL_ID = ?");
                try {
                    String param2 = this.val$localId;
                    if (param2 == null) {
                        // A null local id binds SQL NULL, matches nothing, and leads to the null
                        // result.
                        statement3.bindNull(1);
                    } else {
                        statement3.bindText(1, param2);
                    }
                    int columnIndex18 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "local_id");
                    int columnIndex19 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "document_id");
                    int columnIndex20 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "status");
                    int columnIndex21 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "owner_id");
                    int columnIndex22 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "filter_id");
                    int columnIndex23 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "thumbnail");
                    int columnIndex24 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "created_at");
                    int columnIndex25 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "updated_at");
                    int columnIndex26 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "document_date");
                    int columnIndex27 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "document_type");
                    int columnIndex28 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "document_hash");
                    int columnIndex29 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "source");
                    int columnIndex30 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "is_dirty");
                    int columnIndex31 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "is_archived");
                    int columnIndex32 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "is_smart");
                    int columnIndex33 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "smart_report_field");
                    // A single step instead of a loop: true means a row exists and it is mapped,
                    // false leads straight to null. Any further matching rows are left unread, and
                    // the finally closes the statement.
                    if (statement3.step()) {
                        String localId = statement3.isNull(columnIndex18) ? null : statement3.getText(columnIndex18);
                        String cloudIdEntity = statement3.isNull(columnIndex19) ? null : statement3.getText(columnIndex19);
                        String statusString = statement3.getText(columnIndex20);
                        RecordStatus status4 = RecordsDaoImpl.toRecordStatus(statusString);
                        String ownerId = statement3.isNull(columnIndex21) ? null : statement3.getText(columnIndex21);
                        String filterId = statement3.isNull(columnIndex22) ? null : statement3.getText(columnIndex22);
                        String thumbnail3 = statement3.isNull(columnIndex23) ? null : statement3.getText(columnIndex23);
                        long createdAt = statement3.getLong(columnIndex24);
                        long updatedAt = statement3.getLong(columnIndex25);
                        Long documentDate = statement3.isNull(columnIndex26) ? null : Long.valueOf(statement3.getLong(columnIndex26));
                        String documentType3 = statement3.isNull(columnIndex27) ? null : statement3.getText(columnIndex27);
                        String documentHash = statement3.isNull(columnIndex28) ? null : statement3.getText(columnIndex28);
                        String source = statement3.isNull(columnIndex29) ? null : statement3.getText(columnIndex29);
                        boolean isDirty3 = ((int) statement3.getLong(columnIndex30)) != 0;
                        boolean isArchived3 = ((int) statement3.getLong(columnIndex31)) != 0;
                        boolean isSmart3 = ((int) statement3.getLong(columnIndex32)) != 0;
                        status = statement3.isNull(columnIndex33) ? null : statement3.getText(columnIndex33);
                        records = new EkaRecordEntity(localId, cloudIdEntity, status4, ownerId, filterId, thumbnail3, createdAt, updatedAt, documentDate, documentType3, documentHash, source, isDirty3, isArchived3, isSmart3, status);
                    } else {
                        // A null return here means no row matched, since a matched row always
                        // produces a new entity.
                        records = null;
                    }
                    return records;
                } finally {
                    statement3.close();
                }
            // Reached for $r8$classId 3 and also for any value outside 0 to 2, such as -1 or 7;
            // looks up one record by DOCUMENT_ID, returning the entity or null.
            default:
                SQLiteConnection sqlDatabase5 = (SQLiteConnection) sqlDatabase;
                RecordsDaoImpl recordRepository4 = this.this$0;
                recordRepository4.getClass();
                // The bound string is compared with DOCUMENT_ID, so the same field serves as an
                // owner id, local id or document id depending on the branch.
                SQLiteStatement statement4 = sqlDatabase5.prepare("SELECT * FROM EKA_RECORDS_TABLE WHERE DOCUMENT_ID = ?");
                try {
                    String param2 = this.val$localId;
                    if (param2 == null) {
                        // A null document id binds SQL NULL and so always yields null.
                        statement4.bindNull(1);
                    } else {
                        statement4.bindText(1, param2);
                    }
                    int columnIndex34 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "local_id");
                    int columnIndex35 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "document_id");
                    int columnIndex36 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "status");
                    int columnIndex37 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "owner_id");
                    int columnIndex38 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "filter_id");
                    int columnIndex39 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "thumbnail");
                    int columnIndex40 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "created_at");
                    int columnIndex41 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "updated_at");
                    int columnIndex42 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "document_date");
                    int columnIndex43 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "document_type");
                    int columnIndex44 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "document_hash");
                    int columnIndex45 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "source");
                    int columnIndex46 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "is_dirty");
                    int columnIndex47 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "is_archived");
                    int columnIndex48 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "is_smart");
                    int columnIndex49 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "smart_report_field");
                    // As in case 2, only the first matching row is mapped; when several rows share
                    // a DOCUMENT_ID, which one comes first depends on SQLite's row order.
                    if (statement4.step()) {
                        String localId = statement4.isNull(columnIndex34) ? null : statement4.getText(columnIndex34);
                        String cloudIdEntity = statement4.isNull(columnIndex35) ? null : statement4.getText(columnIndex35);
                        String statusString = statement4.getText(columnIndex36);
                        RecordStatus status5 = RecordsDaoImpl.toRecordStatus(statusString);
                        String ownerId = statement4.isNull(columnIndex37) ? null : statement4.getText(columnIndex37);
                        String filterId = statement4.isNull(columnIndex38) ? null : statement4.getText(columnIndex38);
                        String thumbnail4 = statement4.isNull(columnIndex39) ? null : statement4.getText(columnIndex39);
                        long createdAt = statement4.getLong(columnIndex40);
                        long updatedAt = statement4.getLong(columnIndex41);
                        Long documentDate = statement4.isNull(columnIndex42) ? null : Long.valueOf(statement4.getLong(columnIndex42));
                        String documentType4 = statement4.isNull(columnIndex43) ? null : statement4.getText(columnIndex43);
                        String documentHash = statement4.isNull(columnIndex44) ? null : statement4.getText(columnIndex44);
                        String source = statement4.isNull(columnIndex45) ? null : statement4.getText(columnIndex45);
                        boolean isDirty4 = ((int) statement4.getLong(columnIndex46)) != 0;
                        boolean isArchived4 = ((int) statement4.getLong(columnIndex47)) != 0;
                        boolean isSmart4 = ((int) statement4.getLong(columnIndex48)) != 0;
                        status = statement4.isNull(columnIndex49) ? null : statement4.getText(columnIndex49);
                        // dirtyRecords here holds the single entity found by document id, whatever
                        // its is_dirty value.
                        dirtyRecords = new EkaRecordEntity(localId, cloudIdEntity, status5, ownerId, filterId, thumbnail4, createdAt, updatedAt, documentDate, documentType4, documentHash, source, isDirty4, isArchived4, isSmart4, status);
                    } else {
                        dirtyRecords = null;
                    }
                    return dirtyRecords;
                } finally {
                    // Closed after the entity or null is ready to return.
                    statement4.close();
                }
        }
    }
}
