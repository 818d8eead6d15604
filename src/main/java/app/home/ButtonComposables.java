/*
 * Holds two static composable lambda wrappers, each created once at class load around a fixed
 * content object under its own key.
 */
package app.home;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ButtonComposables {
    /**
     * The first wraps content from AnimatedContentItem; the second wraps content from
     * SectionContentLambda2.
     */
    public static final ComposableLambdaImpl buttonLambda1 = new ComposableLambdaImpl(-1537510972, false, AnimatedContentItem.BUTTON_FIRST);
    public static final ComposableLambdaImpl buttonLambda2 = new ComposableLambdaImpl(-1017151899, false, SectionContentLambda2.BUTTON_SECOND);
}
