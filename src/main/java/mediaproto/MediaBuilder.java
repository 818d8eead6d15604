package mediaproto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import vault.media.MediaOuterClass$Media;

/**
 * Builder of MediaOuterClass$Media; all its behaviour comes from GeneratedMessageLite.Builder over the given instance.
 */
public final class MediaBuilder extends GeneratedMessageLite.Builder<MediaOuterClass$Media, MediaBuilder> implements MessageLiteOrBuilder {
    public MediaBuilder(MediaOuterClass$Media defaultInstance) {
        super(defaultInstance);
    }
}
