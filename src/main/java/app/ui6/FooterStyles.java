package app.ui6;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class FooterStyles {
    /**
     * Built once at class load around ScreenLambdas.highLabel, with a fixed key.
     */
    public static final ComposableLambdaImpl footerStyle = new ComposableLambdaImpl(1883682641, false, ScreenLambdas.highLabel);
}
