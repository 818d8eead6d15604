package app.ui.location;

/**
 * The status while a profile update runs, before its result arrives.
 */
public final class ContentLoading extends EventState {
    public static final ContentLoading INSTANCE = new ContentLoading();
}
