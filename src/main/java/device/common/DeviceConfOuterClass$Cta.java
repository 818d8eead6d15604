package device.common;

import deviceconf.CtaBuilder;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Struct;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DeviceConfOuterClass$Cta extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private static final DeviceConfOuterClass$Cta DEFAULT_INSTANCE;
   public static final int PARAMS_FIELD_NUMBER = 3;
   private static volatile Parser PARSER;
   public static final int PID_FIELD_NUMBER = 2;
   public static final int TITLE_FIELD_NUMBER = 1;
   private Struct params_;
   private String title_;
   private String pid_;

   private DeviceConfOuterClass$Cta() {
      this.title_ = "";
      this.pid_ = "";
   }

   private void clearParams() {
      this.params_ = null;
   }

   private void clearPid() {
      this.pid_ = getDefaultInstance().getPid();
   }

   private void clearTitle() {
      this.title_ = getDefaultInstance().getTitle();
   }

   public static DeviceConfOuterClass$Cta e() {
      return DEFAULT_INSTANCE;
   }

   public static DeviceConfOuterClass$Cta getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeParams(Struct value) {
      value.getClass();
      Struct current = this.params_;
      if (current != null && current != Struct.getDefaultInstance()) {
         GeneratedMessageLite.Builder builder = Struct.newBuilder(this.params_);
         builder.mergeFrom(value);
         this.params_ = (Struct)builder.buildPartial();
      } else {
         this.params_ = value;
      }
   }

   public static CtaBuilder newBuilder() {
      return (CtaBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static DeviceConfOuterClass$Cta parseDelimitedFrom(InputStream input) throws IOException {
      return (DeviceConfOuterClass$Cta)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static DeviceConfOuterClass$Cta parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (DeviceConfOuterClass$Cta)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setParams(Struct value) {
      value.getClass();
      this.params_ = value;
   }

   private void setPid(String value) {
      value.getClass();
      this.pid_ = value;
   }

   private void setPidBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.pid_ = value.toStringUtf8();
   }

   private void setTitle(String value) {
      value.getClass();
      this.title_ = value;
   }

   private void setTitleBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.title_ = value.toStringUtf8();
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new DeviceConfOuterClass$Cta();
      case NEW_BUILDER:
         return new CtaBuilder(e());
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"title_", "pid_", "params_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\t", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(DeviceConfOuterClass$Cta.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public Struct getParams() {
      Struct params = this.params_;
      if (params == null) {
         params = Struct.getDefaultInstance();
      }

      return params;
   }

   public String getPid() {
      return this.pid_;
   }

   public ByteString getPidBytes() {
      return ByteString.copyFromUtf8(this.pid_);
   }

   public String getTitle() {
      return this.title_;
   }

   public ByteString getTitleBytes() {
      return ByteString.copyFromUtf8(this.title_);
   }

   public boolean hasParams() {
      boolean result;
      if (this.params_ != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static CtaBuilder newBuilder(DeviceConfOuterClass$Cta prototype) {
      return (CtaBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static DeviceConfOuterClass$Cta parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (DeviceConfOuterClass$Cta)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static DeviceConfOuterClass$Cta parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (DeviceConfOuterClass$Cta)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static DeviceConfOuterClass$Cta parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (DeviceConfOuterClass$Cta)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static DeviceConfOuterClass$Cta parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (DeviceConfOuterClass$Cta)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static DeviceConfOuterClass$Cta parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (DeviceConfOuterClass$Cta)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static DeviceConfOuterClass$Cta parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (DeviceConfOuterClass$Cta)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static DeviceConfOuterClass$Cta parseFrom(InputStream input) throws IOException {
      return (DeviceConfOuterClass$Cta)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static DeviceConfOuterClass$Cta parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (DeviceConfOuterClass$Cta)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static DeviceConfOuterClass$Cta parseFrom(CodedInputStream input) throws IOException {
      return (DeviceConfOuterClass$Cta)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static DeviceConfOuterClass$Cta parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (DeviceConfOuterClass$Cta)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   static {
      DeviceConfOuterClass$Cta instance = new DeviceConfOuterClass$Cta();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(DeviceConfOuterClass$Cta.class, instance);
   }
}
