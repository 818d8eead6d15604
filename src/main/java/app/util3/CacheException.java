/*
 * A checked exception that carries a message and, optionally, its cause.
 */
package app.util3;

public final class CacheException extends Exception {

    public CacheException(String str) {
        super(str);
    }

    public CacheException(String str, Throwable th) {
        super(str, th);
    }
}
