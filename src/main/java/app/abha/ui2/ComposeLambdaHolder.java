package app.abha.ui2;

import N0.a_2;

public abstract class ComposeLambdaHolder {
    /**
     * Created once when the class loads and shared by every use.
     */
    public static final a_2 lambda = new a_2(638936477, false, DismissNoopListenerFunction.INSTANCE);
}
