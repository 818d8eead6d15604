/*
 * Fills an int table indexed by AdType ordinal once, when the class loads, and publishes it
 * through the static field.
 */
package ads.loader;

// Maps AdType ordinals to case numbers for switch statements.
public abstract class AdTypeSwitchMap {

    public static final int[] $SwitchMap$adloader$AdType;

    static {
        int[] mapping = new int[AdType.values().length];

        try {
            mapping[AdType.INTERSTITIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            // Case numbers follow this listing, not enum order: REWARD (ordinal 2) gets 2, NATIVE
            // (ordinal 1) gets 3, and BANNER keeps 0.
            mapping[AdType.REWARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            mapping[AdType.NATIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }

        $SwitchMap$adloader$AdType = mapping;
    }
}
