/*
 * Maps a Class to a ValueEncoder; registerEncoder returns an EncoderRegistry, so registrations can
 * be chained.
 */
package encoding.config;

import encoding.ValueEncoder;

public interface EncoderRegistry
{
    public EncoderRegistry registerEncoder(Class type, ValueEncoder encoder);
}
