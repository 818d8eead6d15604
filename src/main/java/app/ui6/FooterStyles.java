package app.ui6;

import N0.ComposableLambda;

public abstract class FooterStyles {
    /**
     * Built once at class load around ScreenParts.highLabel, with a fixed key.
     */
    public static final ComposableLambda footerStyle = new ComposableLambda(1883682641, false, ScreenParts.highLabel);
}
