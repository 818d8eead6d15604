package app.ui.location;

/**
 * Field-free ResultState variant; INSTANCE holds its shared object.
 */
public final class SuccessResult extends ResultState {
    public static final SuccessResult INSTANCE = new SuccessResult();
}
