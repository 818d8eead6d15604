/*
 * Builds the standard Base64 alphabet and its reverse lookup when the class loads. The encode
 * table is filled in order A to Z, a to z, 0 to 9, then '+' and '/', for 64 entries. The decode
 * table maps each of those characters back to its index.
 */
package app.util3;

public abstract class Base64Alphabet {

    public static final char[] ENCODE_TABLE = new char[64];
    public static final byte[] DECODE_TABLE;

    static {
        int i = 0;
        for (char c = 'A'; c <= 'Z'; c = (char) (c + 1)) {
            ENCODE_TABLE[i] = c;
            i++;
        }
        for (char c2 = 'a'; c2 <= 'z'; c2 = (char) (c2 + 1)) {
            ENCODE_TABLE[i] = c2;
            i++;
        }
        for (char c3 = '0'; c3 <= '9'; c3 = (char) (c3 + 1)) {
            ENCODE_TABLE[i] = c3;
            i++;
        }
        ENCODE_TABLE[i] = '+';
        // After the three loops i is 62 (26 + 26 + 10), so '+' lands at 62 and '/' at 63.
        ENCODE_TABLE[i + 1] = '/';
        // Reverse lookup from character code to alphabet index; -1 marks characters outside the alphabet.
        DECODE_TABLE = new byte[128];
        int i2 = 0;
        while (true) {
            byte[] bArr = DECODE_TABLE;
            if (i2 >= bArr.length) {
                break;
            }
            // Every code starts at -1 before the alphabet pass overwrites its 64 entries.
            bArr[i2] = -1;
            i2++;
        }
        int i3 = 0;
        while (true) {
            byte[] bArr2 = DECODE_TABLE;
            char[] cArr = ENCODE_TABLE;
            if (i3 < cArr.length) {
                // Every alphabet character has a code below 128, so it fits the table; for
                // example, 'a' (97) stores 26.
                bArr2[cArr[i3]] = (byte) i3;
                i3++;
            } else {
                break;
            }
        }
    }
}
