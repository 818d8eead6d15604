package records.store;

import Y4.j_2;

import h5.c_2;

import entity.EkaRecordEntity;

public final class RecordDeleteAdapter extends j_2 {
    @Override
    public final void bind(c_2 sqlStatement, Object obj) {
        String str = ((EkaRecordEntity) obj).localId;
        if (str == null) {
            sqlStatement.r(1);
        } else {
            sqlStatement.E(1, str);
        }
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `eka_records_table` WHERE `local_id` = ?";
    }
}
