/*
 * One shared instance that holds a single cache object, created once with argument 20.
 */
package app.text;

import Y.q_2;

public final class TextCache {
    public final q_2 cache = new q_2(20);
    public static final TextCache INSTANCE = new TextCache();
}
