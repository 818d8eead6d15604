package app.gartelin;

import composable.ComposableLambdaImpl;

public abstract class LabelTextStyles {
    /**
     * Built once at class load and shared by every caller.
     */
    public static final ComposableLambdaImpl labelStyle = new ComposableLambdaImpl(-707394592, false, LabelHintContent.LABEL);

}
