package vault.media;

import com.google.protobuf.AbstractMessageLite;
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

import mediaproto.MediaAssetCase;
import mediaproto.MediaBuilder;

public final class MediaOuterClass$Media extends
    GeneratedMessageLite<
        MediaOuterClass$Media, MediaBuilder> implements
    MessageLiteOrBuilder {
  private MediaOuterClass$Media() {
  }
  private int assetCase_ = 0;
  private Object asset_;
  public MediaAssetCase
      getAssetCase() {
    return MediaAssetCase.forNumber(
        assetCase_);
  }

  private void clearAsset() {
    assetCase_ = 0;
    asset_ = null;
  }

  public static final int IMAGE_FIELD_NUMBER = 1;
  /**
   * <code>string image = 1;</code>
   * @return Whether the image field is set.
   */
  public boolean hasImage() {
    return assetCase_ == 1;
  }
  /**
   * <code>string image = 1;</code>
   * @return The image.
   */
  public String getImage() {
    String ref = "";
    if (assetCase_ == 1) {
      ref = (String) asset_;
    }
    return ref;
  }
  /**
   * <code>string image = 1;</code>
   * @return The bytes for image.
   */
  public ByteString
      getImageBytes() {
    String ref = "";
    if (assetCase_ == 1) {
      ref = (String) asset_;
    }
    return ByteString.copyFromUtf8(ref);
  }
  /**
   * <code>string image = 1;</code>
   * @param value The image to set.
   */
  private void setImage(
      String value) {
    value.getClass();
  assetCase_ = 1;
    asset_ = value;
  }
  /**
   * <code>string image = 1;</code>
   */
  private void clearImage() {
    if (assetCase_ == 1) {
      assetCase_ = 0;
      asset_ = null;
    }
  }
  /**
   * <code>string image = 1;</code>
   * @param value The bytes for image to set.
   */
  private void setImageBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    asset_ = value.toStringUtf8();
    assetCase_ = 1;
  }

  public static final int LOTTIE_FIELD_NUMBER = 2;
  /**
   * <code>string lottie = 2;</code>
   * @return Whether the lottie field is set.
   */
  public boolean hasLottie() {
    return assetCase_ == 2;
  }
  /**
   * <code>string lottie = 2;</code>
   * @return The lottie.
   */
  public String getLottie() {
    String ref = "";
    if (assetCase_ == 2) {
      ref = (String) asset_;
    }
    return ref;
  }
  /**
   * <code>string lottie = 2;</code>
   * @return The bytes for lottie.
   */
  public ByteString
      getLottieBytes() {
    String ref = "";
    if (assetCase_ == 2) {
      ref = (String) asset_;
    }
    return ByteString.copyFromUtf8(ref);
  }
  /**
   * <code>string lottie = 2;</code>
   * @param value The lottie to set.
   */
  private void setLottie(
      String value) {
    value.getClass();
  assetCase_ = 2;
    asset_ = value;
  }
  /**
   * <code>string lottie = 2;</code>
   */
  private void clearLottie() {
    if (assetCase_ == 2) {
      assetCase_ = 0;
      asset_ = null;
    }
  }
  /**
   * <code>string lottie = 2;</code>
   * @param value The bytes for lottie to set.
   */
  private void setLottieBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
      asset_ = value.toStringUtf8();
    assetCase_ = 2;
  }

  public static MediaOuterClass$Media parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MediaOuterClass$Media parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MediaOuterClass$Media parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MediaOuterClass$Media parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MediaOuterClass$Media parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MediaOuterClass$Media parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MediaOuterClass$Media parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static MediaOuterClass$Media parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MediaOuterClass$Media parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static MediaOuterClass$Media parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MediaOuterClass$Media parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static MediaOuterClass$Media parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static MediaBuilder newBuilder() {
    return (MediaBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static MediaBuilder newBuilder(MediaOuterClass$Media prototype) {
    return (MediaBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new MediaOuterClass$Media();
      }
      case NEW_BUILDER: {
        return new MediaBuilder(defaultInstance());
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] { 
            "asset_",
            "assetCase_",
          };
          String info =
              "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u023b\u0000\u0002" +
              "\u023b\u0000";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<MediaOuterClass$Media> parser = PARSER;
        if (parser == null) {
          synchronized (MediaOuterClass$Media.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<MediaOuterClass$Media>(DEFAULT_INSTANCE);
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

  public static MediaOuterClass$Media getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  public static MediaOuterClass$Media defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final MediaOuterClass$Media DEFAULT_INSTANCE;
  static {
    MediaOuterClass$Media defaultInstance = new MediaOuterClass$Media();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      MediaOuterClass$Media.class, defaultInstance);
  }

  public static Parser<MediaOuterClass$Media> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private static volatile Parser<MediaOuterClass$Media> PARSER;
}
