package vault.labs;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import app.proto4.ItemBuilder;
import app.proto4.ItemMessageOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

  /**
   * Protobuf type {@code Labs.CategoriesResponse}
   */
  public final class Labs$CategoriesResponse extends
      GeneratedMessageLite implements
      MessageLiteOrBuilder {
    private Labs$CategoriesResponse() {
      img_ = "";
      categories_ = emptyProtobufList();
    }
    public static final int IMG_FIELD_NUMBER = 1;
    private String img_;
    /**
     * <code>string img = 1;</code>
     * @return The img.
     */
    public String getImg() {
      return img_;
    }
    /**
     * <code>string img = 1;</code>
     * @return The bytes for img.
     */
    public ByteString
        getImgBytes() {
      return ByteString.copyFromUtf8(img_);
    }
    /**
     * <code>string img = 1;</code>
     * @param value The img to set.
     */
    private void setImg(
        String value) {
      value.getClass();
  
      img_ = value;
    }
    /**
     * <code>string img = 1;</code>
     */
    private void clearImg() {
      img_ = getDefaultInstance().getImg();
    }
    /**
     * <code>string img = 1;</code>
     * @param value The bytes for img to set.
     */
    private void setImgBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      img_ = value.toStringUtf8();
    }
  
    public static final int CATEGORIES_FIELD_NUMBER = 2;
    private Internal.ProtobufList<Labs$Category> categories_;
    /**
     * <code>repeated .Labs.Category categories = 2;</code>
     */
    public List<Labs$Category> getCategoriesList() {
      return categories_;
    }
    /**
     * <code>repeated .Labs.Category categories = 2;</code>
     */
    public List<? extends ItemMessageOrBuilder> 
        getCategoriesOrBuilderList() {
      return categories_;
    }
    /**
     * <code>repeated .Labs.Category categories = 2;</code>
     */
    public int getCategoriesCount() {
      return categories_.size();
    }
    /**
     * <code>repeated .Labs.Category categories = 2;</code>
     */
    public Labs$Category getCategories(int index) {
      return categories_.get(index);
    }
    /**
     * <code>repeated .Labs.Category categories = 2;</code>
     */
    public ItemMessageOrBuilder getCategoriesOrBuilder(
        int index) {
      return categories_.get(index);
    }
    private void ensureCategoriesIsMutable() {
      Internal.ProtobufList<Labs$Category> tmp = categories_;
      if (!tmp.isModifiable()) {
        categories_ =
            mutableCopy(tmp);
        }
    }
  
    /**
     * <code>repeated .Labs.Category categories = 2;</code>
     */
    private void setCategories(
        int index, Labs$Category value) {
      value.getClass();
      ensureCategoriesIsMutable();
      categories_.set(index, value);
    }
    /**
     * <code>repeated .Labs.Category categories = 2;</code>
     */
    private void addCategories(Labs$Category value) {
      value.getClass();
      ensureCategoriesIsMutable();
      categories_.add(value);
    }
    /**
     * <code>repeated .Labs.Category categories = 2;</code>
     */
    private void addCategories(
        int index, Labs$Category value) {
      value.getClass();
      ensureCategoriesIsMutable();
      categories_.add(index, value);
    }
    /**
     * <code>repeated .Labs.Category categories = 2;</code>
     */
    private void addAllCategories(
        Iterable<? extends Labs$Category> values) {
      ensureCategoriesIsMutable();
      AbstractMessageLite.addAll(values, categories_);
    }
    /**
     * <code>repeated .Labs.Category categories = 2;</code>
     */
    private void clearCategories() {
      categories_ = emptyProtobufList();
    }
    /**
     * <code>repeated .Labs.Category categories = 2;</code>
     */
    private void removeCategories(int index) {
      ensureCategoriesIsMutable();
      categories_.remove(index);
    }
  
    public static Labs$CategoriesResponse parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Labs$CategoriesResponse parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Labs$CategoriesResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Labs$CategoriesResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Labs$CategoriesResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Labs$CategoriesResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Labs$CategoriesResponse parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Labs$CategoriesResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Labs$CategoriesResponse parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Labs$CategoriesResponse parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Labs$CategoriesResponse parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Labs$CategoriesResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
  
    public static ItemBuilder newBuilder() {
      return (ItemBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static ItemBuilder newBuilder(Labs$CategoriesResponse prototype) {
      return (ItemBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
  
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Labs$CategoriesResponse();
        }
        case NEW_BUILDER: {
          return new ItemBuilder(defaultInstance());
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "img_",
              "categories_",
              Labs$Category.class,
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208\u0002\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<Labs$CategoriesResponse> parser = PARSER;
          if (parser == null) {
            synchronized (Labs$CategoriesResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
  
    private static final Labs$CategoriesResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Labs$CategoriesResponse();
      GeneratedMessageLite.registerDefaultInstance(
        Labs$CategoriesResponse.class, DEFAULT_INSTANCE);
    }
  
    /**
     * Default instance handed to newly created builders.
     */
    public static Labs$CategoriesResponse defaultInstance() {
      return DEFAULT_INSTANCE;
    }
  
    public static Labs$CategoriesResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
  
    private static volatile Parser<Labs$CategoriesResponse> PARSER;
  
    public static Parser<Labs$CategoriesResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
