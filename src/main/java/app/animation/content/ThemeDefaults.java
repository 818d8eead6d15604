package app.animation.content;

public abstract class ThemeDefaults {
    /**
     * Built once at class load; the same instance is shared by every reference.
     */
    public static final N0.a_2 DEFAULT_THEME =
            new N0.a_2(1067196922, false, CharacterContentRenderer.DEFAULT_CONTENT);
}
