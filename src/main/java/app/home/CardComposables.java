package app.home;

import composable.ComposableLambda;

/**
 * Composable lambdas created once when the class loads and shared by every caller. The third and
 * fourth wrap LazyItemContent entries rather than SectionContentLambda2.
 */
public abstract class CardComposables {
    public static final ComposableLambda cardLambda1 = new ComposableLambda(547970431, false, SectionContentLambda2.CARD_FIRST);
    public static final ComposableLambda cardLambda2 = new ComposableLambda(-1520028075, false, SectionContentLambda2.CARD_SECOND);
    public static final ComposableLambda cardLambda3;
    public static final ComposableLambda cardLambda4;

    static {
        LazyItemContent thirdContent = LazyItemContent.CARD_THIRD;
        cardLambda3 = new ComposableLambda(-1837976589, false, thirdContent);
        LazyItemContent fourthContent = LazyItemContent.CARD_FOURTH;
        cardLambda4 = new ComposableLambda(-104764758, false, fourthContent);
    }
}
