/*
 * Holds Google Fit constants built once when the class loads: a Source describing this handset
 * from Build fields, and a list of the step-count delta and aggregate step-count delta data types.
 */
package app.fit;

import android.os.Build;

import com.google.android.gms.fitness.data.DataType;
import com.cysalix.eka.device.data.remote.dto.request.Source;

import java.util.List;

import java.util.Arrays;

public abstract class FitConstants {
    public static final List stepTypes;
    public static final Source source;

    static {
        source = new Source("GoogleFit", "google_fit", "Google Fit", Build.DEVICE, Build.MODEL, Build.MANUFACTURER, null, String.valueOf(Build.VERSION.SDK_INT));
        stepTypes = Arrays.asList(DataType.TYPE_STEP_COUNT_DELTA, DataType.AGGREGATE_STEP_COUNT_DELTA);
    }
}
