/*
 * Selection handler that passes the id from the date details of the weekday at a captured index to
 * a callback.
 */
package app.ui.widget;

import com.cysalix.eka.engagement.zaldelin.data.remote.dto.response.Weekday;

import java.util.List;

public final class WeekdaySelectAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 onSelect;
    public final List weekdays;
    public final int index;

    public WeekdaySelectAction(int index, kotlin.jvm.functions.Function1 onSelect, List weekdays) {
        this.onSelect = onSelect;
        this.weekdays = weekdays;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // The index must be valid for the list; if it is not, List.get throws
        // IndexOutOfBoundsException before the callback runs.
        this.onSelect.invoke(((Weekday) this.weekdays.get(this.index)).getDateDetails().getId());
        return kotlin.Unit.INSTANCE;
    }
}
