package vault.labs;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import app.proto4.ItemMessage;
import app.proto4.ItemMessageOrBuilder;
import app.proto4.ItemType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import vault.common.Cta$CTA;

  /**
   * Protobuf type {@code Labs.Category}
   */
  public final class Labs$Category extends
      GeneratedMessageLite implements
      ItemMessageOrBuilder {
    private Labs$Category() {
      name_ = "";
      type_ = "";
      img_ = "";
      description_ = "";
      price_ = "";
      discountDescription_ = "";
    }
    private int bitField0_;
    public static final int ITEM_TYPE_FIELD_NUMBER = 1;
    private int itemType_;
    /**
     * @return The enum numeric value on the wire for itemType.
     */
    @SuppressWarnings("deprecation")
    public int getItemTypeValue() {
      return itemType_;
    }
    /**
     * @return The itemType.
     */
    @SuppressWarnings("deprecation")
    public ItemType getItemType() {
      @SuppressWarnings("deprecation")
      ItemType result = ItemType.forNumber(itemType_);
      return result == null ? ItemType.UNRECOGNIZED : result;
    }
    /**
     * @param value The enum numeric value on the wire for itemType to set.
     */
    private void setItemTypeValue(int value) {
        itemType_ = value;
    }
    /**
     * @param value The itemType to set.
     */
    private void setItemType(ItemType value) {
      itemType_ = value.getNumber();
    }
    private void clearItemType() {
      
      itemType_ = 0;
    }
  
    public static final int NAME_FIELD_NUMBER = 2;
    private String name_;
    /**
     * <code>string name = 2;</code>
     * @return The name.
     */
    public String getName() {
      return name_;
    }
    /**
     * <code>string name = 2;</code>
     * @return The bytes for name.
     */
    public ByteString
        getNameBytes() {
      return ByteString.copyFromUtf8(name_);
    }
    /**
     * <code>string name = 2;</code>
     * @param value The name to set.
     */
    private void setName(
        String value) {
      value.getClass();
  
      name_ = value;
    }
    /**
     * <code>string name = 2;</code>
     */
    private void clearName() {
      name_ = getDefaultInstance().getName();
    }
    /**
     * <code>string name = 2;</code>
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      name_ = value.toStringUtf8();
    }
  
    public static final int TYPE_FIELD_NUMBER = 3;
    private String type_;
    /**
     * <code>string type = 3;</code>
     * @return The type.
     */
    public String getType() {
      return type_;
    }
    /**
     * <code>string type = 3;</code>
     * @return The bytes for type.
     */
    public ByteString
        getTypeBytes() {
      return ByteString.copyFromUtf8(type_);
    }
    /**
     * <code>string type = 3;</code>
     * @param value The type to set.
     */
    private void setType(
        String value) {
      value.getClass();
  
      type_ = value;
    }
    /**
     * <code>string type = 3;</code>
     */
    private void clearType() {
      type_ = getDefaultInstance().getType();
    }
    /**
     * <code>string type = 3;</code>
     * @param value The bytes for type to set.
     */
    private void setTypeBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      type_ = value.toStringUtf8();
    }
  
    public static final int IMG_FIELD_NUMBER = 4;
    private String img_;
    /**
     * <code>string img = 4;</code>
     * @return The img.
     */
    public String getImg() {
      return img_;
    }
    /**
     * <code>string img = 4;</code>
     * @return The bytes for img.
     */
    public ByteString
        getImgBytes() {
      return ByteString.copyFromUtf8(img_);
    }
    /**
     * <code>string img = 4;</code>
     * @param value The img to set.
     */
    private void setImg(
        String value) {
      value.getClass();
  
      img_ = value;
    }
    /**
     * <code>string img = 4;</code>
     */
    private void clearImg() {
      img_ = getDefaultInstance().getImg();
    }
    /**
     * <code>string img = 4;</code>
     * @param value The bytes for img to set.
     */
    private void setImgBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      img_ = value.toStringUtf8();
    }
  
    public static final int DESCRIPTION_FIELD_NUMBER = 5;
    private String description_;
    /**
     * <code>string description = 5;</code>
     * @return The description.
     */
    public String getDescription() {
      return description_;
    }
    /**
     * <code>string description = 5;</code>
     * @return The bytes for description.
     */
    public ByteString
        getDescriptionBytes() {
      return ByteString.copyFromUtf8(description_);
    }
    /**
     * <code>string description = 5;</code>
     * @param value The description to set.
     */
    private void setDescription(
        String value) {
      value.getClass();
  
      description_ = value;
    }
    /**
     * <code>string description = 5;</code>
     */
    private void clearDescription() {
      description_ = getDefaultInstance().getDescription();
    }
    /**
     * <code>string description = 5;</code>
     * @param value The bytes for description to set.
     */
    private void setDescriptionBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      description_ = value.toStringUtf8();
    }
  
    public static final int PRICE_FIELD_NUMBER = 6;
    private String price_;
    /**
     * <code>string price = 6;</code>
     * @return The price.
     */
    public String getPrice() {
      return price_;
    }
    /**
     * <code>string price = 6;</code>
     * @return The bytes for price.
     */
    public ByteString
        getPriceBytes() {
      return ByteString.copyFromUtf8(price_);
    }
    /**
     * <code>string price = 6;</code>
     * @param value The price to set.
     */
    private void setPrice(
        String value) {
      value.getClass();
  
      price_ = value;
    }
    /**
     * <code>string price = 6;</code>
     */
    private void clearPrice() {
      price_ = getDefaultInstance().getPrice();
    }
    /**
     * <code>string price = 6;</code>
     * @param value The bytes for price to set.
     */
    private void setPriceBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      price_ = value.toStringUtf8();
    }
  
    public static final int DISCOUNT_DESCRIPTION_FIELD_NUMBER = 7;
    private String discountDescription_;
    /**
     * <code>optional string discount_description = 7;</code>
     * @return Whether the discountDescription field is set.
     */
    @SuppressWarnings("deprecation")
    public boolean hasDiscountDescription() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional string discount_description = 7;</code>
     * @return The discountDescription.
     */
    @SuppressWarnings("deprecation")
    public String getDiscountDescription() {
      return discountDescription_;
    }
    /**
     * <code>optional string discount_description = 7;</code>
     * @return The bytes for discountDescription.
     */
    @SuppressWarnings("deprecation")
    public ByteString
        getDiscountDescriptionBytes() {
      return ByteString.copyFromUtf8(discountDescription_);
    }
    /**
     * <code>optional string discount_description = 7;</code>
     * @param value The discountDescription to set.
     */
    private void setDiscountDescription(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000001;
      discountDescription_ = value;
    }
    /**
     * <code>optional string discount_description = 7;</code>
     */
    private void clearDiscountDescription() {
      bitField0_ = (bitField0_ & ~0x00000001);
      discountDescription_ = getDefaultInstance().getDiscountDescription();
    }
    /**
     * <code>optional string discount_description = 7;</code>
     * @param value The bytes for discountDescription to set.
     */
    private void setDiscountDescriptionBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      discountDescription_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }
  
    public static final int CTA_FIELD_NUMBER = 8;
    private Cta$CTA cta_;
    /**
     * <code>.vault.common.CTA cta = 8;</code>
     */
    @SuppressWarnings("deprecation")
    public boolean hasCta() {
      return cta_ != null;
    }
    /**
     * <code>.vault.common.CTA cta = 8;</code>
     */
    @SuppressWarnings("deprecation")
    public Cta$CTA getCta() {
      return cta_ == null ? Cta$CTA.getDefaultInstance() : cta_;
    }
    /**
     * <code>.vault.common.CTA cta = 8;</code>
     */
    private void setCta(Cta$CTA value) {
      value.getClass();
      cta_ = value;
        }
    /**
     * <code>.vault.common.CTA cta = 8;</code>
     */
      private void clearCta() {  cta_ = null;
      }
    /**
     * <code>.vault.common.CTA cta = 8;</code>
     */
      @SuppressWarnings("deprecation")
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
  
    public static Labs$Category parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Labs$Category parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Labs$Category parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Labs$Category parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Labs$Category parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Labs$Category parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Labs$Category parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Labs$Category parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Labs$Category parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Labs$Category parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Labs$Category parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Labs$Category parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
  
    public static ItemMessage newBuilder() {
      return (ItemMessage) DEFAULT_INSTANCE.createBuilder();
    }
    public static ItemMessage newBuilder(Labs$Category prototype) {
      return (ItemMessage) DEFAULT_INSTANCE.createBuilder(prototype);
    }
  
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Labs$Category();
        }
        case NEW_BUILDER: {
          return new ItemMessage(defaultInstance());
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "itemType_",
              "name_",
              "type_",
              "img_",
              "description_",
              "price_",
              "discountDescription_",
              "cta_",
            };
            String info =
                "\u0000\b\u0000\u0001\u0001\b\b\u0000\u0000\u0000\u0001\f\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u1208\u0000\b\t";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<Labs$Category> parser = PARSER;
          if (parser == null) {
            synchronized (Labs$Category.class) {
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
  
    private static final Labs$Category DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Labs$Category();
      GeneratedMessageLite.registerDefaultInstance(
        Labs$Category.class, DEFAULT_INSTANCE);
    }
  
    /**
     * Default instance handed to newly created builders.
     */
    public static Labs$Category defaultInstance() {
      return DEFAULT_INSTANCE;
    }
  
    public static Labs$Category getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
  
    private static volatile Parser<Labs$Category> PARSER;
  
    public static Parser<Labs$Category> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
