package app.chat.patients;

public abstract class CachedLambdasA {
    public static final N0.a_2 firstLambda;
    public static final N0.a_2 secondLambda;

    static {
        ChatComposables backButton = ChatComposables.BACK_BUTTON;
        // Built once at class load, so every use shares these instances.
        firstLambda = new N0.a_2(1_702_582_848, false, backButton);
        ScreenSlotContent topBar = ScreenSlotContent.TOP_BAR;
        secondLambda = new N0.a_2(-40_351_436, false, topBar);
    }
}
