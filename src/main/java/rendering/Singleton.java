package rendering;

/**
 * Holds one stateless instance, created when the class is first initialized.
 */
public final class Singleton {
    public static final Singleton instance = new Singleton();
}
