package mediaproto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import vault.media.MediaOuterClass$MediaCTA;

/**
 * Builder of MediaOuterClass$MediaCTA; all its behaviour comes from GeneratedMessageLite.Builder over the given instance.
 */
public final class MediaCTABuilder extends GeneratedMessageLite.Builder<MediaOuterClass$MediaCTA, MediaCTABuilder> implements MessageLiteOrBuilder {
    public MediaCTABuilder(MediaOuterClass$MediaCTA defaultInstance) {
        super(defaultInstance);
    }
}
