/*
 * A coroutine body that copies the date picker's current selection into a text state as a
 * formatted string. It captures the DatePickerState and the mutable text state. create rebinds
 * them to a new continuation, and invoke runs the body at once without suspending. When no date is
 * selected, the text state keeps whatever value it already had.
 */
package app.gartelin;

import androidx.compose.material3.DatePickerState;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ReportDateFormatter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DatePickerState $datePickerState;
    public final MutableState $dateText$delegate;

    public ReportDateFormatter(DatePickerState datePickerState, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$datePickerState = datePickerState;
        this.$dateText$delegate = mutableState;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        return new ReportDateFormatter(this.$datePickerState, this.$dateText$delegate, continuation);
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        // The first argument must be a CoroutineScope, or the cast throws.
        return ((ReportDateFormatter) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // getSelectedDateMillis is null when nothing is picked, and that case skips the update
        // entirely.
        Number number = this.$datePickerState.getSelectedDateMillis();
        if (number != null) {
            long millis = number.longValue();
            Date date = new Date(millis);
            // Formatting uses the default locale and the default time zone of the JVM. Example: 0
            // ms in UTC with an English locale becomes "Thu, 01 Jan, 1970". The same millis can
            // show a different day in another time zone.
            String formatted = new SimpleDateFormat("EEE, dd MMM, yyyy", Locale.getDefault()).format(date);
            String str = formatted == null ? "" : formatted;
            // Setting the delegate state is what lets any composable reading the date text pick up
            // the new string.
            this.$dateText$delegate.setValue(str);
        }
        return Unit.INSTANCE;
    }
}
