package device.common;

import deviceconf.DeviceConfOrBuilder;
import deviceconf.DeviceConfResponseBuilder;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class DeviceConfOuterClass$DeviceConfResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final int DEVICES_FIELD_NUMBER = 1;
   private static final DeviceConfOuterClass$DeviceConfResponse DEFAULT_INSTANCE;
   private static volatile Parser PARSER;
   private ProtobufList devices_ = GeneratedMessageLite.emptyProtobufList();

   private DeviceConfOuterClass$DeviceConfResponse() {
   }

   private void addAllDevices(Iterable<? extends DeviceConfOuterClass$DeviceConf> values) {
      this.ensureDevicesIsMutable();
      AbstractMessageLite.addAll(values, this.devices_);
   }

   private void addDevices(int index, DeviceConfOuterClass$DeviceConf value) {
      value.getClass();
      this.ensureDevicesIsMutable();
      this.devices_.add(index, value);
   }

   private void addDevices(DeviceConfOuterClass$DeviceConf value) {
      value.getClass();
      this.ensureDevicesIsMutable();
      this.devices_.add(value);
   }

   private void clearDevices() {
      this.devices_ = GeneratedMessageLite.emptyProtobufList();
   }

   public static DeviceConfOuterClass$DeviceConfResponse e() {
      return DEFAULT_INSTANCE;
   }

   private void ensureDevicesIsMutable() {
      ProtobufList devices = this.devices_;
      if (!devices.isModifiable()) {
         this.devices_ = GeneratedMessageLite.mutableCopy(devices);
      }

   }

   public static DeviceConfOuterClass$DeviceConfResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static DeviceConfResponseBuilder newBuilder() {
      return (DeviceConfResponseBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static DeviceConfOuterClass$DeviceConfResponse parseDelimitedFrom(InputStream input) throws IOException {
      return (DeviceConfOuterClass$DeviceConfResponse)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static DeviceConfOuterClass$DeviceConfResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (DeviceConfOuterClass$DeviceConfResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void removeDevices(int index) {
      this.ensureDevicesIsMutable();
      this.devices_.remove(index);
   }

   private void setDevices(int index, DeviceConfOuterClass$DeviceConf value) {
      value.getClass();
      this.ensureDevicesIsMutable();
      this.devices_.set(index, value);
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new DeviceConfOuterClass$DeviceConfResponse();
      case NEW_BUILDER:
         return new DeviceConfResponseBuilder(e());
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"devices_", DeviceConfOuterClass$DeviceConf.class};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(DeviceConfOuterClass$DeviceConfResponse.class) {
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

   public DeviceConfOuterClass$DeviceConf getDevices(int index) {
      return (DeviceConfOuterClass$DeviceConf)this.devices_.get(index);
   }

   public int getDevicesCount() {
      return this.devices_.size();
   }

   public List<DeviceConfOuterClass$DeviceConf> getDevicesList() {
      return this.devices_;
   }

   public DeviceConfOrBuilder getDevicesOrBuilder(int index) {
      return (DeviceConfOrBuilder)this.devices_.get(index);
   }

   public List<? extends DeviceConfOrBuilder> getDevicesOrBuilderList() {
      return this.devices_;
   }

   public static DeviceConfResponseBuilder newBuilder(DeviceConfOuterClass$DeviceConfResponse prototype) {
      return (DeviceConfResponseBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static DeviceConfOuterClass$DeviceConfResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (DeviceConfOuterClass$DeviceConfResponse)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static DeviceConfOuterClass$DeviceConfResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (DeviceConfOuterClass$DeviceConfResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static DeviceConfOuterClass$DeviceConfResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (DeviceConfOuterClass$DeviceConfResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static DeviceConfOuterClass$DeviceConfResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (DeviceConfOuterClass$DeviceConfResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static DeviceConfOuterClass$DeviceConfResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (DeviceConfOuterClass$DeviceConfResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static DeviceConfOuterClass$DeviceConfResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (DeviceConfOuterClass$DeviceConfResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static DeviceConfOuterClass$DeviceConfResponse parseFrom(InputStream input) throws IOException {
      return (DeviceConfOuterClass$DeviceConfResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static DeviceConfOuterClass$DeviceConfResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (DeviceConfOuterClass$DeviceConfResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static DeviceConfOuterClass$DeviceConfResponse parseFrom(CodedInputStream input) throws IOException {
      return (DeviceConfOuterClass$DeviceConfResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static DeviceConfOuterClass$DeviceConfResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (DeviceConfOuterClass$DeviceConfResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   static {
      DeviceConfOuterClass$DeviceConfResponse instance = new DeviceConfOuterClass$DeviceConfResponse();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(DeviceConfOuterClass$DeviceConfResponse.class, instance);
   }
}
