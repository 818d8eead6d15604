/*
 * Creates a data origin builder and sets its package name with two static calls; the setter
 * changes the given builder in place.
 */
package healthconnect.adapter;

import android.health.connect.datatypes.DataOrigin;

public abstract class DataOriginBuilderHelper {
    public static DataOrigin.Builder newDataOriginBuilder() {
        return new DataOrigin.Builder();
    }

    public static void setDataOriginPackageName(DataOrigin.Builder builder, String packageName) {
        builder.setPackageName(packageName);
    }
}
