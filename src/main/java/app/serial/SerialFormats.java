/*
 * Builds four shared encoder and decoder instances when the class loads. For each one it picks
 * between two implementation classes using the same boolean.
 */
package app.serial;

import app.cache.DecoderFallback;
import app.holder.AppointmentFooterBinding;
import app.support.ActivityBinding;
import app.ui5.MultiTypeHolder;

import xr.a0_2;
import xr.m0_2;
import xr.m_2;

public abstract class SerialFormats {
    public static final m0_2 intEncoder;
    public static final m0_2 longEncoder;
    public static final a0_2 intDecoder;
    public static final a0_2 longDecoder;

    static {
        ItemHolder itemHolder = ItemHolder.primary;
        // All four fields test the same boolean, so the encoders and the decoders always come from
        // a matching pair of classes. The boolean is read only during class initialisation, so
        // later changes to it have no effect on these fields.
        intEncoder = m_2.a ? new MultiTypeHolder(itemHolder) : new ActivityBinding(itemHolder);
        itemHolder = ItemHolder.secondary;
        longEncoder = m_2.a ? new MultiTypeHolder(itemHolder) : new ActivityBinding(itemHolder);
        ClickListener3 clickListener3 = ClickListener3.primary;
        intDecoder = m_2.a ? new AppointmentFooterBinding(clickListener3) : new DecoderFallback(clickListener3);
        clickListener3 = ClickListener3.secondary;
        longDecoder = m_2.a ? new AppointmentFooterBinding(clickListener3) : new DecoderFallback(clickListener3);
    }
}
