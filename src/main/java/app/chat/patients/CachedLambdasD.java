package app.chat.patients;

public abstract class CachedLambdasD {
    public static final N0.a_2 emptyLambda;

    static {
        ScreenSlotContent lazyItem = ScreenSlotContent.LAZY_ITEM;
        // emptyLambda wraps ScreenSlotContent.LAZY_ITEM and is built once.
        emptyLambda = new N0.a_2(1_495_569_515, false, lazyItem);
    }
}
