/*
 * The message is always "Service Unavailable", and statusCode is parsed from the given string.
 */
package app.util3;

public final class HttpStatusException extends Exception {
    public final int statusCode;

    public HttpStatusException(String str) {
        super("Service Unavailable");
        int i = 0;
        try {
            // Non-numeric or null input leaves statusCode at 0: "503" gives 503, and "abc" gives
            // 0.
            i = Integer.parseInt(str);
        } catch (NumberFormatException unused) {
        }
        this.statusCode = i;
    }
}
