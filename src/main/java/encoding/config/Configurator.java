/*
 * Single-method callback that receives an EncoderRegistry to configure.
 */
package encoding.config;

public interface Configurator
{
    public void configure(EncoderRegistry registry);
}
