package abha.journey;

import internal.ComposableLambdaImpl;

public abstract class AbhaCrossIconLambdas {

    /**
     * One shared instance wrapping AbhaComposables.abhaCrossIcon, created at class load.
     */
    public static final ComposableLambdaImpl abhaCrossIconLambda = new ComposableLambdaImpl(1237265398, false, AbhaComposables.abhaCrossIcon);
}
