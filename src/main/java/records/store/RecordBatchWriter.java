package records.store;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.Unit;

/**
 * Writes a whole list in one call. $r8$classId 0 updates it through updateAdapter; any other value
 * inserts it through insertAdapter. Both paths return Unit.INSTANCE.
 */
public final class RecordBatchWriter implements Function1 {
    public final int $r8$classId;
    public final RecordsDaoImpl this$0;
    public final List val$records;

    public RecordBatchWriter(RecordsDaoImpl recordRepository, List list, int i) {
        this.$r8$classId = i;
        this.this$0 = recordRepository;
        this.val$records = list;
    }

    @Override
    public final Object invoke(Object sqlDatabase) {
        int i = this.$r8$classId;
        SQLiteConnection sqlDatabase2 = (SQLiteConnection) sqlDatabase;
        switch (i) {
            case 0:
                this.this$0.updateAdapter.handleMultiple(sqlDatabase2, this.val$records);
                return Unit.INSTANCE;
            default:
                this.this$0.insertAdapter.insert(sqlDatabase2, this.val$records);
                return Unit.INSTANCE;
        }
    }
}
