package app.fit;

import android.os.Build;

import com.google.android.gms.fitness.data.DataType;
import com.cysalix.eka.device.data.remote.dto.request.Source;

import java.util.List;

import app.collections.ListUtils;

public abstract class FitConstants {
    public static final List stepTypes;
    public static final Source source;

    static {
        // Built once at class load from the running device's build fields.
        source = new Source("GoogleFit", "google_fit", "Google Fit", Build.DEVICE, Build.MODEL, Build.MANUFACTURER, null, String.valueOf(Build.VERSION.SDK_INT), 64, null);
        // Covers both step-count delta types, raw and aggregate.
        stepTypes = ListUtils.listOf(new DataType[]{DataType.TYPE_STEP_COUNT_DELTA, DataType.AGGREGATE_STEP_COUNT_DELTA});
    }
}
