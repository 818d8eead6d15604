/*
 * Deletes a record from eka_records_table by binding its local id as the sole parameter of the
 * delete query.
 */
package records.store;

import androidx.room.EntityDeleteOrUpdateAdapter;

import androidx.sqlite.SQLiteStatement;

import entity.EkaRecordEntity;

public final class RecordDeleteAdapter extends EntityDeleteOrUpdateAdapter<Object> {
    @Override
    public final void bind(SQLiteStatement sqlStatement, Object obj) {
        String str = ((EkaRecordEntity) obj).localId;
        // A null id binds SQL NULL, which `local_id = ?` never matches.
        if (str == null) {
            sqlStatement.bindNull(1);
        } else {
            sqlStatement.bindText(1, str);
        }
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `eka_records_table` WHERE `local_id` = ?";
    }
}
