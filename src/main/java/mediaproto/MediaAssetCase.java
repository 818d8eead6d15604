/*
 * Maps the asset oneof's case numbers to constants and back. forNumber turns 0, 1 or 2 into a
 * constant and any other number into null, and getNumber returns the number.
 */
package mediaproto;

/**
 * Which field of MediaOuterClass$Media's asset oneof is set: image (1), lottie (2) or none (0).
 */
public enum MediaAssetCase {
    IMAGE(1),
    LOTTIE(2),
    ASSET_NOT_SET(0),
    ;
    private final int value;

    private MediaAssetCase(int value) {
        this.value = value;
    }

    public static MediaAssetCase forNumber(int value) {
        switch (value) {
            case 0:
                return ASSET_NOT_SET;
            case 1:
                return IMAGE;
            case 2:
                return LOTTIE;
            default:
                return null;
        }
    }

    public int getNumber() {
        return this.value;
    }
}
