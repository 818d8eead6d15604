package app.home;

import composable.ComposableLambda;

/**
 * Button lambdas created once at class load; the first wraps AnimatedContentItem, the second
 * SectionContentLambda2.
 */
public abstract class ButtonComposables {
    public static final ComposableLambda buttonLambda1 = new ComposableLambda(-1537510972, false, AnimatedContentItem.BUTTON_FIRST);
    public static final ComposableLambda buttonLambda2 = new ComposableLambda(-1017151899, false, SectionContentLambda2.BUTTON_SECOND);
}
