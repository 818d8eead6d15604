package device.common;

import deviceconf.DeviceConfBuilder;
import deviceconf.DeviceConfOrBuilder;
import deviceconf.SyncStatus;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DeviceConfOuterClass$DeviceConf extends GeneratedMessageLite implements DeviceConfOrBuilder {
   public static final int CTA_FIELD_NUMBER = 4;
   public static final int DESCRIPTION_FIELD_NUMBER = 5;
   public static final int DISABLED_FIELD_NUMBER = 9;
   private static final DeviceConfOuterClass$DeviceConf DEFAULT_INSTANCE;
   public static final int ICON_FIELD_NUMBER = 1;
   public static final int ID_FIELD_NUMBER = 3;
   public static final int INFO_FIELD_NUMBER = 11;
   public static final int NAME_FIELD_NUMBER = 2;
   private static volatile Parser PARSER;
   public static final int PRIORITY_FIELD_NUMBER = 10;
   public static final int SYNC_STATUS_FIELD_NUMBER = 6;
   private int bitField0_;
   private DeviceConfOuterClass$Cta cta_;
   private boolean disabled_;
   private String icon_;
   private String id_;
   private String description_;
   private String info_;
   private String name_;
   private int priority_;
   private int syncStatus_;

   private DeviceConfOuterClass$DeviceConf() {
      this.icon_ = "";
      this.name_ = "";
      this.id_ = "";
      this.description_ = "";
      this.info_ = "";
   }

   private void clearCta() {
      this.cta_ = null;
   }

   private void clearDescription() {
      this.bitField0_ &= -2;
      this.description_ = getDefaultInstance().getDescription();
   }

   private void clearDisabled() {
      this.disabled_ = false;
   }

   private void clearIcon() {
      this.icon_ = getDefaultInstance().getIcon();
   }

   private void clearId() {
      this.id_ = getDefaultInstance().getId();
   }

   private void clearInfo() {
      this.bitField0_ &= -3;
      this.info_ = getDefaultInstance().getInfo();
   }

   private void clearName() {
      this.name_ = getDefaultInstance().getName();
   }

   private void clearPriority() {
      this.priority_ = 0;
   }

   private void clearSyncStatus() {
      this.syncStatus_ = 0;
   }

   public static DeviceConfOuterClass$DeviceConf e() {
      return DEFAULT_INSTANCE;
   }

   public static DeviceConfOuterClass$DeviceConf getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeCta(DeviceConfOuterClass$Cta value) {
      value.getClass();
      DeviceConfOuterClass$Cta current = this.cta_;
      if (current != null && current != DeviceConfOuterClass$Cta.getDefaultInstance()) {
         GeneratedMessageLite.Builder builder = DeviceConfOuterClass$Cta.newBuilder(this.cta_);
         builder.mergeFrom(value);
         this.cta_ = (DeviceConfOuterClass$Cta)builder.buildPartial();
      } else {
         this.cta_ = value;
      }
   }

   public static DeviceConfBuilder newBuilder() {
      return (DeviceConfBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static DeviceConfOuterClass$DeviceConf parseDelimitedFrom(InputStream input) throws IOException {
      return (DeviceConfOuterClass$DeviceConf)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static DeviceConfOuterClass$DeviceConf parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (DeviceConfOuterClass$DeviceConf)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setCta(DeviceConfOuterClass$Cta value) {
      value.getClass();
      this.cta_ = value;
   }

   private void setDescription(String value) {
      value.getClass();
      this.bitField0_ |= 1;
      this.description_ = value;
   }

   private void setDescriptionBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.description_ = value.toStringUtf8();
      this.bitField0_ |= 1;
   }

   private void setDisabled(boolean value) {
      this.disabled_ = value;
   }

   private void setIcon(String value) {
      value.getClass();
      this.icon_ = value;
   }

   private void setIconBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.icon_ = value.toStringUtf8();
   }

   private void setId(String value) {
      value.getClass();
      this.id_ = value;
   }

   private void setIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.id_ = value.toStringUtf8();
   }

   private void setInfo(String value) {
      value.getClass();
      this.bitField0_ |= 2;
      this.info_ = value;
   }

   private void setInfoBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.info_ = value.toStringUtf8();
      this.bitField0_ |= 2;
   }

   private void setName(String value) {
      value.getClass();
      this.name_ = value;
   }

   private void setNameBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.name_ = value.toStringUtf8();
   }

   private void setPriority(int value) {
      this.priority_ = value;
   }

   private void setSyncStatus(SyncStatus value) {
      this.syncStatus_ = value.getNumber();
   }

   private void setSyncStatusValue(int value) {
      this.syncStatus_ = value;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      byte isInitialized = 1;
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new DeviceConfOuterClass$DeviceConf();
      case NEW_BUILDER:
         return new DeviceConfBuilder(e());
      case BUILD_MESSAGE_INFO:
         String info = "\u0000\t\u0000\u0001\u0001\u000b\t\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\t\u0005\u1208\u0000\u0006\f\t\u0007\n\u0004\u000b\u1208\u0001";
         Object[] objects = new Object[]{"bitField0_", "icon_", "name_", "id_", "cta_", "description_", "syncStatus_", "disabled_", "priority_", "info_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(DeviceConfOuterClass$DeviceConf.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)isInitialized;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public DeviceConfOuterClass$Cta getCta() {
      DeviceConfOuterClass$Cta cta = this.cta_;
      if (cta == null) {
         cta = DeviceConfOuterClass$Cta.getDefaultInstance();
      }

      return cta;
   }

   public String getDescription() {
      return this.description_;
   }

   public ByteString getDescriptionBytes() {
      return ByteString.copyFromUtf8(this.description_);
   }

   public boolean getDisabled() {
      return this.disabled_;
   }

   public String getIcon() {
      return this.icon_;
   }

   public ByteString getIconBytes() {
      return ByteString.copyFromUtf8(this.icon_);
   }

   public String getId() {
      return this.id_;
   }

   public ByteString getIdBytes() {
      return ByteString.copyFromUtf8(this.id_);
   }

   public String getInfo() {
      return this.info_;
   }

   public ByteString getInfoBytes() {
      return ByteString.copyFromUtf8(this.info_);
   }

   public String getName() {
      return this.name_;
   }

   public ByteString getNameBytes() {
      return ByteString.copyFromUtf8(this.name_);
   }

   public int getPriority() {
      return this.priority_;
   }

   public SyncStatus getSyncStatus() {
      SyncStatus found = SyncStatus.forNumber(this.syncStatus_);
      SyncStatus status = found;
      if (found == null) {
         status = SyncStatus.UNRECOGNIZED;
      }

      return status;
   }

   public int getSyncStatusValue() {
      return this.syncStatus_;
   }

   public boolean hasCta() {
      boolean result;
      if (this.cta_ != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasDescription() {
      boolean result;
      if ((this.bitField0_ & 1) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasInfo() {
      boolean result;
      if ((this.bitField0_ & 2) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static DeviceConfBuilder newBuilder(DeviceConfOuterClass$DeviceConf prototype) {
      return (DeviceConfBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static DeviceConfOuterClass$DeviceConf parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (DeviceConfOuterClass$DeviceConf)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static DeviceConfOuterClass$DeviceConf parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (DeviceConfOuterClass$DeviceConf)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static DeviceConfOuterClass$DeviceConf parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (DeviceConfOuterClass$DeviceConf)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static DeviceConfOuterClass$DeviceConf parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (DeviceConfOuterClass$DeviceConf)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static DeviceConfOuterClass$DeviceConf parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (DeviceConfOuterClass$DeviceConf)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static DeviceConfOuterClass$DeviceConf parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (DeviceConfOuterClass$DeviceConf)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static DeviceConfOuterClass$DeviceConf parseFrom(InputStream input) throws IOException {
      return (DeviceConfOuterClass$DeviceConf)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static DeviceConfOuterClass$DeviceConf parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (DeviceConfOuterClass$DeviceConf)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static DeviceConfOuterClass$DeviceConf parseFrom(CodedInputStream input) throws IOException {
      return (DeviceConfOuterClass$DeviceConf)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static DeviceConfOuterClass$DeviceConf parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (DeviceConfOuterClass$DeviceConf)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   static {
      DeviceConfOuterClass$DeviceConf instance = new DeviceConfOuterClass$DeviceConf();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(DeviceConfOuterClass$DeviceConf.class, instance);
   }
}
