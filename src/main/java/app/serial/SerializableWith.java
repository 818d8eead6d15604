/*
 * Runtime-visible annotation naming a codec class; it defaults to the SerialCodec interface
 * itself.
 */
package app.serial;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value=RetentionPolicy.RUNTIME)
public @interface SerializableWith {
    public Class with() default SerialCodec.class;
}
