/*
 * Exposes a shared SecondSingleton instance, created when the class initializes.
 */
package app.defaults;

public final class SecondSingleton extends DoctorPicsAdapter {
    public static final SecondSingleton INSTANCE = new SecondSingleton();
}
