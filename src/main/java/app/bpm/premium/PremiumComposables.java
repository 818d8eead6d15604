package app.bpm.premium;

public abstract class PremiumComposables {
    /**
     * One shared holder for PremiumContentLambda.INSTANCE, built once at class initialization.
     */
    public static final N0.a_2 contentLambda = new N0.a_2(1588947688, false, PremiumContentLambda.INSTANCE);
}
