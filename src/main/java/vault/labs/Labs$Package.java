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

import app.proto4.ItemKind;
import app.proto4.LabType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import vault.common.Cta$CTA;

  /**
   * Protobuf type {@code Labs.Package}
   */
  public final class Labs$Package extends
      GeneratedMessageLite implements
      SampleTypeOrBuilder {
    private Labs$Package() {
      name_ = "";
      description_ = "";
      notes_ = emptyProtobufList();
      finalPrice_ = "";
      originalPrice_ = "";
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
    public ItemKind getItemType() {
      @SuppressWarnings("deprecation")
      ItemKind result = ItemKind.forNumber(itemType_);
      return result == null ? ItemKind.UNRECOGNIZED : result;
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
    private void setItemType(ItemKind value) {
      itemType_ = value.getNumber();
    }
    private void clearItemType() {
      
      itemType_ = 0;
    }
  
    public static final int TYPE_FIELD_NUMBER = 2;
    private int type_;
    /**
     * @return The enum numeric value on the wire for type.
     */
    @SuppressWarnings("deprecation")
    public int getTypeValue() {
      return type_;
    }
    /**
     * @return The type.
     */
    @SuppressWarnings("deprecation")
    public LabType getType() {
      @SuppressWarnings("deprecation")
      LabType result = LabType.forNumber(type_);
      return result == null ? LabType.UNRECOGNIZED : result;
    }
    /**
     * @param value The enum numeric value on the wire for type to set.
     */
    private void setTypeValue(int value) {
        type_ = value;
    }
    /**
     * @param value The type to set.
     */
    private void setType(LabType value) {
      type_ = value.getNumber();
    }
    private void clearType() {
      
      type_ = 0;
    }
  
    public static final int NAME_FIELD_NUMBER = 3;
    private String name_;
    /**
     * <code>string name = 3;</code>
     * @return The name.
     */
    public String getName() {
      return name_;
    }
    /**
     * <code>string name = 3;</code>
     * @return The bytes for name.
     */
    public ByteString
        getNameBytes() {
      return ByteString.copyFromUtf8(name_);
    }
    /**
     * <code>string name = 3;</code>
     * @param value The name to set.
     */
    private void setName(
        String value) {
      value.getClass();
  
      name_ = value;
    }
    /**
     * <code>string name = 3;</code>
     */
    private void clearName() {
      name_ = getDefaultInstance().getName();
    }
    /**
     * <code>string name = 3;</code>
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      name_ = value.toStringUtf8();
    }
  
    public static final int DESCRIPTION_FIELD_NUMBER = 4;
    private String description_;
    /**
     * <code>string description = 4;</code>
     * @return The description.
     */
    public String getDescription() {
      return description_;
    }
    /**
     * <code>string description = 4;</code>
     * @return The bytes for description.
     */
    public ByteString
        getDescriptionBytes() {
      return ByteString.copyFromUtf8(description_);
    }
    /**
     * <code>string description = 4;</code>
     * @param value The description to set.
     */
    private void setDescription(
        String value) {
      value.getClass();
  
      description_ = value;
    }
    /**
     * <code>string description = 4;</code>
     */
    private void clearDescription() {
      description_ = getDefaultInstance().getDescription();
    }
    /**
     * <code>string description = 4;</code>
     * @param value The bytes for description to set.
     */
    private void setDescriptionBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      description_ = value.toStringUtf8();
    }
  
    public static final int NOTES_FIELD_NUMBER = 5;
    private Internal.ProtobufList<Info> notes_;
    /**
     * <code>repeated .Labs.Package.Info notes = 5;</code>
     */
    public List<Info> getNotesList() {
      return notes_;
    }
    /**
     * <code>repeated .Labs.Package.Info notes = 5;</code>
     */
    public List<? extends PassTypeOrBuilder> 
        getNotesOrBuilderList() {
      return notes_;
    }
    /**
     * <code>repeated .Labs.Package.Info notes = 5;</code>
     */
    public int getNotesCount() {
      return notes_.size();
    }
    /**
     * <code>repeated .Labs.Package.Info notes = 5;</code>
     */
    public Info getNotes(int index) {
      return notes_.get(index);
    }
    /**
     * <code>repeated .Labs.Package.Info notes = 5;</code>
     */
    public PassTypeOrBuilder getNotesOrBuilder(
        int index) {
      return notes_.get(index);
    }
    private void ensureNotesIsMutable() {
      Internal.ProtobufList<Info> tmp = notes_;
      if (!tmp.isModifiable()) {
        notes_ =
            mutableCopy(tmp);
        }
    }
  
    /**
     * <code>repeated .Labs.Package.Info notes = 5;</code>
     */
    private void setNotes(
        int index, Info value) {
      value.getClass();
      ensureNotesIsMutable();
      notes_.set(index, value);
    }
    /**
     * <code>repeated .Labs.Package.Info notes = 5;</code>
     */
    private void addNotes(Info value) {
      value.getClass();
      ensureNotesIsMutable();
      notes_.add(value);
    }
    /**
     * <code>repeated .Labs.Package.Info notes = 5;</code>
     */
    private void addNotes(
        int index, Info value) {
      value.getClass();
      ensureNotesIsMutable();
      notes_.add(index, value);
    }
    /**
     * <code>repeated .Labs.Package.Info notes = 5;</code>
     */
    private void addAllNotes(
        Iterable<? extends Info> values) {
      ensureNotesIsMutable();
      AbstractMessageLite.addAll(values, notes_);
    }
    /**
     * <code>repeated .Labs.Package.Info notes = 5;</code>
     */
    private void clearNotes() {
      notes_ = emptyProtobufList();
    }
    /**
     * <code>repeated .Labs.Package.Info notes = 5;</code>
     */
    private void removeNotes(int index) {
      ensureNotesIsMutable();
      notes_.remove(index);
    }
  
    public static final int FINAL_PRICE_FIELD_NUMBER = 6;
    private String finalPrice_;
    /**
     * <code>string final_price = 6;</code>
     * @return The finalPrice.
     */
    public String getFinalPrice() {
      return finalPrice_;
    }
    /**
     * <code>string final_price = 6;</code>
     * @return The bytes for finalPrice.
     */
    public ByteString
        getFinalPriceBytes() {
      return ByteString.copyFromUtf8(finalPrice_);
    }
    /**
     * <code>string final_price = 6;</code>
     * @param value The finalPrice to set.
     */
    private void setFinalPrice(
        String value) {
      value.getClass();
  
      finalPrice_ = value;
    }
    /**
     * <code>string final_price = 6;</code>
     */
    private void clearFinalPrice() {
      finalPrice_ = getDefaultInstance().getFinalPrice();
    }
    /**
     * <code>string final_price = 6;</code>
     * @param value The bytes for finalPrice to set.
     */
    private void setFinalPriceBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      finalPrice_ = value.toStringUtf8();
    }
  
    public static final int ORIGINAL_PRICE_FIELD_NUMBER = 7;
    private String originalPrice_;
    /**
     * <code>optional string original_price = 7;</code>
     * @return Whether the originalPrice field is set.
     */
    public boolean hasOriginalPrice() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional string original_price = 7;</code>
     * @return The originalPrice.
     */
    public String getOriginalPrice() {
      return originalPrice_;
    }
    /**
     * <code>optional string original_price = 7;</code>
     * @return The bytes for originalPrice.
     */
    public ByteString
        getOriginalPriceBytes() {
      return ByteString.copyFromUtf8(originalPrice_);
    }
    /**
     * <code>optional string original_price = 7;</code>
     * @param value The originalPrice to set.
     */
    private void setOriginalPrice(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000001;
      originalPrice_ = value;
    }
    /**
     * <code>optional string original_price = 7;</code>
     */
    private void clearOriginalPrice() {
      bitField0_ = (bitField0_ & ~0x00000001);
      originalPrice_ = getDefaultInstance().getOriginalPrice();
    }
    /**
     * <code>optional string original_price = 7;</code>
     * @param value The bytes for originalPrice to set.
     */
    private void setOriginalPriceBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      originalPrice_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }
  
    public static final int DISCOUNT_DESCRIPTION_FIELD_NUMBER = 8;
    private String discountDescription_;
    /**
     * <code>optional string discount_description = 8;</code>
     * @return Whether the discountDescription field is set.
     */
    public boolean hasDiscountDescription() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional string discount_description = 8;</code>
     * @return The discountDescription.
     */
    public String getDiscountDescription() {
      return discountDescription_;
    }
    /**
     * <code>optional string discount_description = 8;</code>
     * @return The bytes for discountDescription.
     */
    public ByteString
        getDiscountDescriptionBytes() {
      return ByteString.copyFromUtf8(discountDescription_);
    }
    /**
     * <code>optional string discount_description = 8;</code>
     * @param value The discountDescription to set.
     */
    private void setDiscountDescription(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000002;
      discountDescription_ = value;
    }
    /**
     * <code>optional string discount_description = 8;</code>
     */
    private void clearDiscountDescription() {
      bitField0_ = (bitField0_ & ~0x00000002);
      discountDescription_ = getDefaultInstance().getDiscountDescription();
    }
    /**
     * <code>optional string discount_description = 8;</code>
     * @param value The bytes for discountDescription to set.
     */
    private void setDiscountDescriptionBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      discountDescription_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }
  
    public static final int CTA_FIELD_NUMBER = 9;
    private Cta$CTA cta_;
    /**
     * <code>.vault.common.CTA cta = 9;</code>
     */
    public boolean hasCta() {
      return cta_ != null;
    }
    /**
     * <code>.vault.common.CTA cta = 9;</code>
     */
    public Cta$CTA getCta() {
      return cta_ == null ? Cta$CTA.getDefaultInstance() : cta_;
    }
    /**
     * <code>.vault.common.CTA cta = 9;</code>
     */
    private void setCta(Cta$CTA value) {
      value.getClass();
      cta_ = value;
        }
    /**
     * <code>.vault.common.CTA cta = 9;</code>
     */
      private void clearCta() {  cta_ = null;
      }
    /**
     * <code>.vault.common.CTA cta = 9;</code>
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
  
    public static final int NUDGE_FIELD_NUMBER = 10;
    private Nudge nudge_;
    /**
     * <code>optional .Labs.Package.Nudge nudge = 10;</code>
     */
    public boolean hasNudge() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional .Labs.Package.Nudge nudge = 10;</code>
     */
    public Nudge getNudge() {
      return nudge_ == null ? Nudge.getDefaultInstance() : nudge_;
    }
    /**
     * <code>optional .Labs.Package.Nudge nudge = 10;</code>
     */
    private void setNudge(Nudge value) {
      value.getClass();
      nudge_ = value;
        bitField0_ |= 0x00000004;
      }
    /**
     * <code>optional .Labs.Package.Nudge nudge = 10;</code>
     */
      private void clearNudge() {  nudge_ = null;
        bitField0_ = (bitField0_ & ~0x00000004);
      }
    /**
     * <code>optional .Labs.Package.Nudge nudge = 10;</code>
     */
      @SuppressWarnings("deprecation")
    private void mergeNudge(Nudge value) {
      value.getClass();
      if (nudge_ != null &&
          nudge_ != Nudge.getDefaultInstance()) {
        nudge_ =
          (Nudge) Nudge.newBuilder(nudge_).mergeFrom(value).buildPartial();
      } else {
        nudge_ = value;
      }
        bitField0_ |= 0x00000004;
      }
  
    public static Labs$Package parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Labs$Package parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Labs$Package parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Labs$Package parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Labs$Package parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Labs$Package parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Labs$Package parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Labs$Package parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Labs$Package parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Labs$Package parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Labs$Package parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Labs$Package parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
  
    public static SampleTypeBuilder newBuilder() {
      return (SampleTypeBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static SampleTypeBuilder newBuilder(Labs$Package prototype) {
      return (SampleTypeBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
  
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Labs$Package();
        }
        case NEW_BUILDER: {
          return new SampleTypeBuilder(defaultInstance());
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "itemType_",
              "type_",
              "name_",
              "description_",
              "notes_",
              Info.class,
              "finalPrice_",
              "originalPrice_",
              "discountDescription_",
              "cta_",
              "nudge_",
            };
            String info =
                "\u0000\n\u0000\u0001\u0001\n\n\u0000\u0001\u0000\u0001\f\u0002\f\u0003\u0208\u0004\u0208\u0005\u001b\u0006\u0208\u0007\u1208\u0000\b\u1208\u0001\t\t\n\u1009\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<Labs$Package> parser = PARSER;
          if (parser == null) {
            synchronized (Labs$Package.class) {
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
  
    /**
     * Protobuf type {@code Labs.Package.Info}
     */
    public static final class Info extends
        GeneratedMessageLite implements
        PassTypeOrBuilder {
      private Info() {
        description_ = "";
      }
      public static final int ICON_FIELD_NUMBER = 1;
      private int icon_;
      /**
       * @return The enum numeric value on the wire for icon.
       */
      @SuppressWarnings("deprecation")
      public int getIconValue() {
        return icon_;
      }
      /**
       * @return The icon.
       */
      @SuppressWarnings("deprecation")
      public SampleType getIcon() {
        @SuppressWarnings("deprecation")
        SampleType result = SampleType.forNumber(icon_);
        return result == null ? SampleType.UNRECOGNIZED : result;
      }
      /**
       * @param value The enum numeric value on the wire for icon to set.
       */
      private void setIconValue(int value) {
          icon_ = value;
      }
      /**
       * @param value The icon to set.
       */
      private void setIcon(SampleType value) {
        icon_ = value.getNumber();
      }
      private void clearIcon() {
        
        icon_ = 0;
      }
  
      public static final int DESCRIPTION_FIELD_NUMBER = 2;
      private String description_;
      /**
       * <code>string description = 2;</code>
       * @return The description.
       */
      public String getDescription() {
        return description_;
      }
      /**
       * <code>string description = 2;</code>
       * @return The bytes for description.
       */
      public ByteString
          getDescriptionBytes() {
        return ByteString.copyFromUtf8(description_);
      }
      /**
       * <code>string description = 2;</code>
       * @param value The description to set.
       */
      private void setDescription(
          String value) {
        value.getClass();
  
        description_ = value;
      }
      /**
       * <code>string description = 2;</code>
       */
      private void clearDescription() {
        description_ = getDefaultInstance().getDescription();
      }
      /**
       * <code>string description = 2;</code>
       * @param value The bytes for description to set.
       */
      private void setDescriptionBytes(
          ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        description_ = value.toStringUtf8();
      }
  
      public static Info parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Info parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Info parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Info parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Info parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Info parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Info parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Info parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Info parseDelimitedFrom(InputStream input)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static Info parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Info parseFrom(
          CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Info parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
  
      public static PassTypeBuilder newBuilder() {
        return (PassTypeBuilder) DEFAULT_INSTANCE.createBuilder();
      }
      public static PassTypeBuilder newBuilder(Info prototype) {
        return (PassTypeBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
      }
  
      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      public final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new Info();
          }
          case NEW_BUILDER: {
            return new PassTypeBuilder(defaultInstance());
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "icon_",
                "description_",
              };
              String info =
                  "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u0208";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser<Info> parser = PARSER;
            if (parser == null) {
              synchronized (Info.class) {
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
  
      private static final Info DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new Info();
        GeneratedMessageLite.registerDefaultInstance(
          Info.class, DEFAULT_INSTANCE);
      }
  
      /**
       * Default instance handed to newly created builders.
       */
      public static Info defaultInstance() {
        return DEFAULT_INSTANCE;
      }
  
      public static Info getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }
  
      private static volatile Parser<Info> PARSER;
  
      public static Parser<Info> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }
  
    /**
     * Protobuf type {@code Labs.Package.Nudge}
     */
    public static final class Nudge extends
        GeneratedMessageLite implements
        MessageLiteOrBuilder {
      private Nudge() {
        message_ = "";
      }
      public static final int ICON_FIELD_NUMBER = 1;
      private int icon_;
      /**
       * @return The enum numeric value on the wire for icon.
       */
      @SuppressWarnings("deprecation")
      public int getIconValue() {
        return icon_;
      }
      /**
       * @return The icon.
       */
      @SuppressWarnings("deprecation")
      public PassType getIcon() {
        @SuppressWarnings("deprecation")
        PassType result = PassType.forNumber(icon_);
        return result == null ? PassType.UNRECOGNIZED : result;
      }
      /**
       * @param value The enum numeric value on the wire for icon to set.
       */
      private void setIconValue(int value) {
          icon_ = value;
      }
      /**
       * @param value The icon to set.
       */
      private void setIcon(PassType value) {
        icon_ = value.getNumber();
      }
      private void clearIcon() {
        
        icon_ = 0;
      }
  
      public static final int MESSAGE_FIELD_NUMBER = 2;
      private String message_;
      /**
       * <code>string message = 2;</code>
       * @return The message.
       */
      public String getMessage() {
        return message_;
      }
      /**
       * <code>string message = 2;</code>
       * @return The bytes for message.
       */
      public ByteString
          getMessageBytes() {
        return ByteString.copyFromUtf8(message_);
      }
      /**
       * <code>string message = 2;</code>
       * @param value The message to set.
       */
      private void setMessage(
          String value) {
        value.getClass();
  
        message_ = value;
      }
      /**
       * <code>string message = 2;</code>
       */
      private void clearMessage() {
        message_ = getDefaultInstance().getMessage();
      }
      /**
       * <code>string message = 2;</code>
       * @param value The bytes for message to set.
       */
      private void setMessageBytes(
          ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        message_ = value.toStringUtf8();
      }
  
      public static Nudge parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Nudge parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Nudge parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Nudge parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Nudge parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Nudge parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Nudge parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Nudge parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Nudge parseDelimitedFrom(InputStream input)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static Nudge parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Nudge parseFrom(
          CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Nudge parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
  
      public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
      }
      public static MessageBuilder newBuilder(Nudge prototype) {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
      }
  
      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      public final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new Nudge();
          }
          case NEW_BUILDER: {
            return new MessageBuilder(defaultInstance());
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "icon_",
                "message_",
              };
              String info =
                  "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u0208";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser<Nudge> parser = PARSER;
            if (parser == null) {
              synchronized (Nudge.class) {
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
  
      private static final Nudge DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new Nudge();
        GeneratedMessageLite.registerDefaultInstance(
          Nudge.class, DEFAULT_INSTANCE);
      }
  
      /**
       * Default instance handed to newly created builders.
       */
      public static Nudge defaultInstance() {
        return DEFAULT_INSTANCE;
      }
  
      public static Nudge getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }
  
      private static volatile Parser<Nudge> PARSER;
  
      public static Parser<Nudge> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }
  
    private static final Labs$Package DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Labs$Package();
      GeneratedMessageLite.registerDefaultInstance(
        Labs$Package.class, DEFAULT_INSTANCE);
    }
  
    /**
     * Default instance handed to newly created builders.
     */
    public static Labs$Package defaultInstance() {
      return DEFAULT_INSTANCE;
    }
  
    public static Labs$Package getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
  
    private static volatile Parser<Labs$Package> PARSER;
  
    public static Parser<Labs$Package> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
