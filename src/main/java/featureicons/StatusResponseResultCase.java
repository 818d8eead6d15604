package featureicons;

/**
 * Which of FeatureIcons$FeatureIconStatusResponse's results is set: the numbers of its oneof
 * fields (insurance 1, my health 2, the locker 3), 0 for none.
 */
public enum StatusResponseResultCase {
    INSURANCE(1),
    MY_HEALTH(2),
    JALLE_TOR(3),
    RESULT_NOT_SET(0);

    private final int value;

    StatusResponseResultCase(int value) {
        this.value = value;
    }

    public static StatusResponseResultCase forNumber(int value) {
        switch (value) {
            case 0: return RESULT_NOT_SET;
            case 1: return INSURANCE;
            case 2: return MY_HEALTH;
            case 3: return JALLE_TOR;
            default: return null;
        }
    }

    public int getNumber() {
        return this.value;
    }
}
