/*
 * Exposes a shared FirstSingleton instance, created when the class initializes.
 */
package app.defaults;

public final class FirstSingleton extends DoctorPicsAdapter {
    public static final FirstSingleton INSTANCE = new FirstSingleton();
}
