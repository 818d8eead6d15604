/*
 * A header map that can be read, replaced whole, or extended one key at a time.
 */
package logging;

import java.util.Map;

public interface HeaderMap {
    Map getHeaders();

    void setHeaders(Map map);

    void put(String key, String value);
}
