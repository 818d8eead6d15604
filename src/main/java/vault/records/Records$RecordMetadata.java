package vault.records;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import app.document.DocumentBuilder;
import app.document.ResultValue;
import app.document.EnumValueMap;

import app.util2.CoreUtils;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

import vault.common.Cta$CTA;

/**
 * Protobuf type {@code vault.records.RecordMetadata}
 */
public final class Records$RecordMetadata extends
    GeneratedMessageLite
    implements MessageLiteOrBuilder {
  private Records$RecordMetadata() {}

  private int bitField0_;
  public static final int CTA_FIELD_NUMBER = 1;
  private Cta$CTA cta_;
  /**
   * <code>.vault.common.CTA cta = 1;</code>
   * @return Whether the cta field is set.
   */
  public boolean hasCta() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>.vault.common.CTA cta = 1;</code>
   * @return The cta.
   */
  public Cta$CTA getCta() {
    Cta$CTA result = this.cta_;
    return result == null ? Cta$CTA.getDefaultInstance() : result;
  }
  /**
   * <code>.vault.common.CTA cta = 1;</code>
   */
  private void setCta(Cta$CTA value) {
    value.getClass();
    cta_ = value;
    bitField0_ |= 0x00000001;
  }

  private void mergeCta(Cta$CTA value) {
    value.getClass();
    if (cta_ != null &&
        cta_ != Cta$CTA.getDefaultInstance()) {
      cta_ =
        (Cta$CTA) Cta$CTA.newBuilder(cta_).mergeFrom(value).buildPartial();
    } else {
      cta_ = value;
    }
    bitField0_ |= 0x00000001;
  }

  /**
   * <code>.vault.common.CTA cta = 1;</code>
   */
  private void clearCta() {  cta_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int THUMBNAIL_FIELD_NUMBER = 2;
  private String thumbnail_ = "";
  /**
   * <code>string thumbnail = 2;</code>
   * @return Whether the thumbnail field is set.
   */
  public boolean hasThumbnail() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>string thumbnail = 2;</code>
   * @return The thumbnail.
   */
  public String getThumbnail() {
    return thumbnail_;
  }
  /**
   * <code>string thumbnail = 2;</code>
   * @return The bytes for thumbnail.
   */
  public ByteString
      getThumbnailBytes() {
    return ByteString.copyFromUtf8(thumbnail_);
  }
  /**
   * <code>string thumbnail = 2;</code>
   * @param value The thumbnail to set.
   */
  private void setThumbnail(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000002;
    thumbnail_ = value;
  }
  /**
   * <code>string thumbnail = 2;</code>
   */
  private void clearThumbnail() {
    bitField0_ = (bitField0_ & ~0x00000002);
    thumbnail_ = getDefaultInstance().getThumbnail();
  }
  /**
   * <code>string thumbnail = 2;</code>
   * @param value The bytes for thumbnail to set.
   */
  private void setThumbnailBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    thumbnail_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static final int DOCUMENT_DATE_FIELD_NUMBER = 3;
    private Timestamp documentDate_;
    /**
     * <code>.google.protobuf.Timestamp document_date = 3;</code>
     * @return Whether the documentDate field is set.
     */
    public boolean hasDocumentDate() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>.google.protobuf.Timestamp document_date = 3;</code>
     * @return The documentDate.
     */
    public Timestamp getDocumentDate() {
      Timestamp result = this.documentDate_;
      return result == null ? Timestamp.getDefaultInstance() : result;
    }
    /**
     * <code>.google.protobuf.Timestamp document_date = 3;</code>
     */
    private void setDocumentDate(Timestamp value) {
      value.getClass();
      documentDate_ = value;
      bitField0_ |= 0x00000004;
    }

    private void mergeDocumentDate(Timestamp value) {
      value.getClass();
      if (documentDate_ != null &&
          documentDate_ != Timestamp.getDefaultInstance()) {
        documentDate_ =
          (Timestamp) CoreUtils.mergeTimestamps(documentDate_, value);
      } else {
        documentDate_ = value;
      }
      bitField0_ |= 0x00000004;
    }

    /**
     * <code>.google.protobuf.Timestamp document_date = 3;</code>
     */
    private void clearDocumentDate() {  documentDate_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static final int TAGS_FIELD_NUMBER = 4;
    private Internal.IntList tags_ =
        GeneratedMessageLite.emptyIntList();
    private static final Internal.ListAdapter.Converter tags_converter_ =
        new EnumValueMap(3);
    private int tagsMemoizedSerializedSize;
    /**
     * @return A list containing the tags.
     */
    public List<ResultValue> getTagsList() {
      return new Internal.ListAdapter(tags_, tags_converter_);
    }
    /**
     * @return The count of tags.
     */
    public int getTagsCount() {
      return tags_.size();
    }
    /**
     * @param index The index of the element to return.
     * @return The tags at the given index.
     */
    public ResultValue getTags(int index) {
      ResultValue result = ResultValue.forNumber(tags_.getInt(index));
      return result == null ? ResultValue.UNRECOGNIZED : result;
    }
    /**
     * @param index The index to set the value at.
     * @param value The tags to set.
     */
    private void setTags(
        int index, ResultValue value) {
      value.getClass();
      ensureTagsIsMutable();
      tags_.setInt(index, value.getNumber());
    }
    /**
     * @param value The tags to add.
     */
    private void addTags(ResultValue value) {
      value.getClass();
      ensureTagsIsMutable();
      tags_.addInt(value.getNumber());
    }
    /**
     * @param values The tags to add.
     */
    private void addAllTags(
        Iterable<? extends ResultValue> values) {
      ensureTagsIsMutable();
      for (ResultValue value : values) {
        tags_.addInt(value.getNumber());
      }
    }
    private void clearTags() {
      tags_ = GeneratedMessageLite.emptyIntList();
    }
    /**
     * @return A list containing the enum numeric values on the wire for tags.
     */
    public List<Integer>
        getTagsValueList() {
      return tags_;
    }
    /**
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of tags at the given index.
     */
    public int getTagsValue(int index) {
      return tags_.getInt(index);
    }
    /**
     * @param index The index to set the value at.
     * @param value The enum numeric value on the wire for tags to set.
     */
    private void setTagsValue(
        int index, int value) {
      ensureTagsIsMutable();
      tags_.setInt(index, value);
    }
    /**
     * @param value The enum numeric value on the wire for tags to add.
     */
    private void addTagsValue(int value) {
      ensureTagsIsMutable();
      tags_.addInt(value);
    }
    /**
     * @param values The enum numeric values on the wire for tags to add.
     */
    private void addAllTagsValue(
        Iterable<Integer> values) {
      ensureTagsIsMutable();
      for (int value : values) {
        tags_.addInt(value);
      }
    }

    private void ensureTagsIsMutable() {
      Internal.IntList tmp = tags_;
      if (!tmp.isModifiable()) {
        tags_ =
          GeneratedMessageLite.mutableCopy(tmp);
      }

    }

    public static Records$RecordMetadata parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Records$RecordMetadata parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Records$RecordMetadata parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Records$RecordMetadata parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Records$RecordMetadata parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Records$RecordMetadata parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Records$RecordMetadata parseFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Records$RecordMetadata parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Records$RecordMetadata parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Records$RecordMetadata parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Records$RecordMetadata parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Records$RecordMetadata parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DocumentBuilder newBuilder() {
      return (DocumentBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static DocumentBuilder newBuilder(Records$RecordMetadata prototype) {
      return (DocumentBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Records$RecordMetadata();
      }
      case NEW_BUILDER: {
        return new DocumentBuilder(defaultInstance());
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "cta_",
            "thumbnail_",
            "documentDate_",
            "tags_",
          };
          String info =
              "\0\u0004\0\u0001\u0001\u0004\u0004\0\u0001\0\u0001\u1009\0\u0002\u1208\u0001\u0003\u1009\u0002\u0004,";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Records$RecordMetadata> parser = PARSER;
        if (parser == null) {
          synchronized (Records$RecordMetadata.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser(
                      DEFAULT_INSTANCE);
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


  // @@protoc_insertion_point(class_scope:vault.records.RecordMetadata)
  private static final Records$RecordMetadata DEFAULT_INSTANCE;
  static {
    Records$RecordMetadata defaultInstance = new Records$RecordMetadata();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Records$RecordMetadata.class, defaultInstance);
  }

  public static Records$RecordMetadata defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Records$RecordMetadata getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Records$RecordMetadata> PARSER;

  public static Parser<Records$RecordMetadata> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
