package sdk.callbacks;

import f4.h_2;

import java.io.IOException;

/**
 * Holds partial-read state between calls, so each input stream needs its own instance.
 */
public final class VarintReader {
    public static final long[] BIT_MASKS = new long[]{128, 64, 32, 16, 8, 4, 2, 1};

    public final byte[] buffer = new byte[8];
    public int state;
    public int length;

    /**
     * Decodes a Varint encoded byte array to a long. The length mask bit of the leading byte is
     * cleared when {@code removeLengthMask} is set.
     *
     * @param data  the encoded data.
     * @param bytes the number of bytes in the data.
     * @param removeLengthMask whether to clear the length mask bit.
     * @return the decoded long.
     */
    public static long decodeVarint(byte[] data, int bytes, boolean removeLengthMask) {
        long vintBits = data[0] & 0xFF;
        if (removeLengthMask) {
            // Clears the marker bit that gave the length. Example: {0x40, 0x01} with bytes 2
            // decodes to 1, or to 16385 if the mask is kept. bytes must be 1 to 8.
            vintBits &= ~(BIT_MASKS[bytes - 1]);
        }

        for (int i = 1; i < bytes; i++) {
            vintBits = (vintBits << 8) | (data[i] & 0xFF);
        }

        return vintBits;
    }

    // The position of the first set bit of the leading byte gives the varint length; -1 if none is set.
    public static int lengthFromMask(int mask) {
        for (int i = 0; i < 8; i++) {
            if ((BIT_MASKS[i] & mask) != 0) {
                return i + 1;
            }
        }
        return -1;
    }

    /**
     * Reads a varint from the input.
     *
     * @param input The input to read from.
     * @param allowEndOfStreamValue Passed to the input when reading the first byte of the varint.
     * @param removeLengthMask Whether to remove the length mask.
     * @param maxLength An upper bound on the varint length.
     * @return The number read, -1 if the first byte could not be read, or -2 if the number being
     *     read has more than {@code maxLength} bytes.
     * @throws IOException If reading from the input fails.
     */
    public final long readVarint(
            h_2 input, boolean allowEndOfStreamValue, boolean removeLengthMask, int maxLength)
            throws IOException {
        // state stays 1 if reading the remaining bytes throws, so a retry reuses the stored first
        // byte and length.
        if (state == 0) {
            if (!input.f(buffer, 0, 1, allowEndOfStreamValue)) {
                return -1;
            }
            length = lengthFromMask(buffer[0] & 0xFF);
            if (length == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            state = 1;
        }

        // Checked before the remaining bytes are read, so those bytes stay unread. Reset so the
        // next call starts from a new first byte.
        if (length > maxLength) {
            state = 0;
            return -2;
        }

        if (length != 1) {
            input.f(buffer, 1, length - 1, false);
        }
        state = 0;
        return decodeVarint(buffer, length, removeLengthMask);
    }
}
