package vault.media;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mediaproto.MediaCTABuilder;

import vault.common.Cta$CTA;

public final class MediaOuterClass$MediaCTA extends
    GeneratedMessageLite<
        MediaOuterClass$MediaCTA, MediaCTABuilder> implements
    MessageLiteOrBuilder {
  private MediaOuterClass$MediaCTA() {
  }
  public static final int MEDIA_FIELD_NUMBER = 1;
  private MediaOuterClass$Media media_;
  /**
   * <code>.vault.media.Media media = 1;</code>
   * @return Whether the media field is set.
   */
  public boolean hasMedia() {
    return media_ != null;
  }
  /**
   * <code>.vault.media.Media media = 1;</code>
   * @return The media.
   */
  public MediaOuterClass$Media getMedia() {
    return media_ == null ? MediaOuterClass$Media.getDefaultInstance() : media_;
  }
  /**
   * <code>.vault.media.Media media = 1;</code>
   */
  private void setMedia(MediaOuterClass$Media value) {
    value.getClass();
  media_ = value;
    
    }
  /**
   * <code>.vault.media.Media media = 1;</code>
   */
  private void clearMedia() { media_ = null;
   }
  /**
   * <code>.vault.media.Media media = 1;</code>
   */
  private void mergeMedia(MediaOuterClass$Media value) {
    value.getClass();
  if (media_ != null &&
        media_ != MediaOuterClass$Media.getDefaultInstance()) {
      media_ =
        MediaOuterClass$Media.newBuilder(media_).mergeFrom(value).buildPartial();
    } else {
      media_ = value;
    }
    
  }

  public static final int CTA_FIELD_NUMBER = 2;
  private Cta$CTA cta_;
  /**
   * <code>.vault.common.CTA cta = 2;</code>
   * @return Whether the cta field is set.
   */
  public boolean hasCta() {
    return cta_ != null;
  }
  /**
   * <code>.vault.common.CTA cta = 2;</code>
   * @return The cta.
   */
  public Cta$CTA getCta() {
    return cta_ == null ? Cta$CTA.getDefaultInstance() : cta_;
  }
  /**
   * <code>.vault.common.CTA cta = 2;</code>
   */
  private void setCta(Cta$CTA value) {
    value.getClass();
  cta_ = value;
    
    }
  /**
   * <code>.vault.common.CTA cta = 2;</code>
   */
  private void clearCta() { cta_ = null;
   }
  /**
   * <code>.vault.common.CTA cta = 2;</code>
   */
  private void mergeCta(Cta$CTA value) {
    value.getClass();
  if (cta_ != null &&
        cta_ != Cta$CTA.getDefaultInstance()) {
      cta_ =
        (Cta$CTA) Cta$CTA.newBuilder(cta_).mergeFrom(value).buildPartial();
    } else {
      cta_ = value;
    }
    
  }

  public static MediaOuterClass$MediaCTA parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MediaOuterClass$MediaCTA parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MediaOuterClass$MediaCTA parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MediaOuterClass$MediaCTA parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MediaOuterClass$MediaCTA parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MediaOuterClass$MediaCTA parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MediaOuterClass$MediaCTA parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static MediaOuterClass$MediaCTA parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MediaOuterClass$MediaCTA parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static MediaOuterClass$MediaCTA parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MediaOuterClass$MediaCTA parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static MediaOuterClass$MediaCTA parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static MediaCTABuilder newBuilder() {
    return (MediaCTABuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static MediaCTABuilder newBuilder(MediaOuterClass$MediaCTA prototype) {
    return (MediaCTABuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new MediaOuterClass$MediaCTA();
      }
      case NEW_BUILDER: {
        return new MediaCTABuilder(defaultInstance());
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] { 
            "media_",
            "cta_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<MediaOuterClass$MediaCTA> parser = PARSER;
        if (parser == null) {
          synchronized (MediaOuterClass$MediaCTA.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<MediaOuterClass$MediaCTA>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }

  public static MediaOuterClass$MediaCTA getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  public static MediaOuterClass$MediaCTA defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final MediaOuterClass$MediaCTA DEFAULT_INSTANCE;
  static {
    MediaOuterClass$MediaCTA defaultInstance = new MediaOuterClass$MediaCTA();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      MediaOuterClass$MediaCTA.class, defaultInstance);
  }

  public static Parser<MediaOuterClass$MediaCTA> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private static volatile Parser<MediaOuterClass$MediaCTA> PARSER;
}
