/*
 * Exposes a shared ThirdSingleton instance, created when the class initializes.
 */
package app.defaults;

public final class ThirdSingleton extends DoctorPicsAdapter {
    public static final ThirdSingleton INSTANCE = new ThirdSingleton();
}
