/*
 * Receives flow emissions and writes each one into one of two live states on a RecordsViewModel,
 * chosen by mode.
 */
package app.files.viewmodel;

import com.cysalix.eka.files.ui.state.RecordsCountByType;

import java.util.List;

import app.insurance2.RecordsListState;
import app.insurance2.Success;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class RecordCountCollector implements FlowCollector {
    /**
     * Mode 0 treats each value as a record list; any other mode treats it as counts by type.
     */
    public final int mode;
    public final RecordsViewModel viewModel;

    public RecordCountCollector(RecordsViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.mode) {
            case 0:
                // The cast is unchecked, so an emission that is not a List throws
                // ClassCastException.
                List records = (List) value;
                // An empty list posts the Empty state rather than a Success holding nothing.
                this.viewModel.recordsState.setValue(records.isEmpty() ? RecordsListState.Empty.INSTANCE : new Success(records));
                return Unit.INSTANCE;
            default:
                this.viewModel.countsState.setValue(new RecordsCountByType(false, (List) value, null));
                return Unit.INSTANCE;
        }
    }
}
