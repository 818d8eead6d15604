/*
 * Holds four static composable lambda wrappers created once at class load. The first two wrap
 * content from SectionContentLambda2 and the last two wrap content from LazyItemContent.
 */
package app.home;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CardComposables {
    public static final ComposableLambdaImpl cardLambda1 = new ComposableLambdaImpl(547970431, false, SectionContentLambda2.CARD_FIRST);
    public static final ComposableLambdaImpl cardLambda2 = new ComposableLambdaImpl(-1520028075, false, SectionContentLambda2.CARD_SECOND);
    public static final ComposableLambdaImpl cardLambda3;
    public static final ComposableLambdaImpl cardLambda4;

    static {
        // The static block runs after the two field initializers above, in source order, so
        // cardLambda3 and cardLambda4 are assigned last.
        LazyItemContent thirdContent = LazyItemContent.CARD_THIRD;
        cardLambda3 = new ComposableLambdaImpl(-1837976589, false, thirdContent);
        LazyItemContent fourthContent = LazyItemContent.CARD_FOURTH;
        cardLambda4 = new ComposableLambdaImpl(-104764758, false, fourthContent);
    }
}
