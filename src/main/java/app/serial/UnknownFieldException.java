/*
 * Serialization error for a field that is not recognised. The message is either given directly or
 * built from a fixed prefix and the field index.
 */
package app.serial;

import app.util2.CoreUtils;

public class UnknownFieldException
        extends SerialException {
    public UnknownFieldException(int index) {
        super(CoreUtils.appendInt(index, "An unknown field for index "));
    }

    public UnknownFieldException(String message) {
        super(message);
    }
}
