package bannermodel;

/**
 * Which of Banners$Banner's images is set: the numbers of its oneof fields (img 5, lottie 6), 0 for
 * none.
 */
public enum AadhaarViewModel {
    IMG(5),
    LOTTIE(6),
    IMAGE_NOT_SET(0);

    private final int value;

    AadhaarViewModel(int value) {
        this.value = value;
    }

    public static AadhaarViewModel forNumber(int value) {
        switch (value) {
            case 0: return IMAGE_NOT_SET;
            case 5: return IMG;
            case 6: return LOTTIE;
            default: return null;
        }
    }

    public int getNumber() {
        return this.value;
    }
}
