/*
 * Unchecked IllegalArgumentException subtype for serialization failures, with or without a cause.
 */
package app.serial;

public class SerialException
        extends IllegalArgumentException {
    public SerialException(String message) {
        super(message);
    }

    public SerialException(String message, Throwable cause) {
        super(message, cause);
    }
}
