/*
 * Builds one table when the class loads. It maps each HealthMetric ordinal to a case number
 * starting at 1, so a switch can branch on the array value.
 */
package app.health2;

// Maps HealthMetric ordinals to switch case indexes.
public abstract class HealthMetricSwitchMap {
    public static final int[] $SwitchMap$app$health2$HealthMetric;

    static {
        int[] ordinals = new int[HealthMetric.values().length];
        // Each assignment sits in its own try. A constant missing at run time then leaves its slot
        // at 0, which matches no case, instead of breaking the whole initializer.
        try {
            ordinals[HealthMetric.STEPS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[HealthMetric.HEART_RATE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[HealthMetric.RESTING_HEART_RATE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[HealthMetric.HEART_RATE_VARIABILITY.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$health2$HealthMetric = ordinals;
    }
}
