package vault.features;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import featureicons.JalleTorFeatureIconResponseBuilder;
import featureicons.JalleTorStatus;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class FeatureIcons$JalleTorFeatureIconResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private static final FeatureIcons$JalleTorFeatureIconResponse DEFAULT_INSTANCE = new FeatureIcons$JalleTorFeatureIconResponse();
   private static volatile Parser PARSER;
   public static final int STATUS_FIELD_NUMBER = 1;
   private int status_;

   static {
      GeneratedMessageLite.registerDefaultInstance(FeatureIcons$JalleTorFeatureIconResponse.class, DEFAULT_INSTANCE);
   }

   private FeatureIcons$JalleTorFeatureIconResponse() {
   }

   private void clearStatus() {
      this.status_ = 0;
   }

   public static FeatureIcons$JalleTorFeatureIconResponse defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static FeatureIcons$JalleTorFeatureIconResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static JalleTorFeatureIconResponseBuilder newBuilder() {
      return (JalleTorFeatureIconResponseBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static FeatureIcons$JalleTorFeatureIconResponse parseDelimitedFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static FeatureIcons$JalleTorFeatureIconResponse parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setStatus(JalleTorStatus value) {
      this.status_ = value.getNumber();
   }

   private void setStatusValue(int value) {
      this.status_ = value;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new FeatureIcons$JalleTorFeatureIconResponse();
      case NEW_BUILDER:
         return new JalleTorFeatureIconResponseBuilder(defaultInstance());
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"status_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(FeatureIcons$JalleTorFeatureIconResponse.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

   public JalleTorStatus getStatus() {
      JalleTorStatus status = JalleTorStatus.forNumber(this.status_);
      if (status == null) {
         status = JalleTorStatus.UNRECOGNIZED;
      }

      return status;
   }

   public int getStatusValue() {
      return this.status_;
   }

   public static JalleTorFeatureIconResponseBuilder newBuilder(FeatureIcons$JalleTorFeatureIconResponse prototype) {
      return (JalleTorFeatureIconResponseBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static FeatureIcons$JalleTorFeatureIconResponse parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static FeatureIcons$JalleTorFeatureIconResponse parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
   }

   public static FeatureIcons$JalleTorFeatureIconResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
   }

   public static FeatureIcons$JalleTorFeatureIconResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
   }

   public static FeatureIcons$JalleTorFeatureIconResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static FeatureIcons$JalleTorFeatureIconResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
   }

   public static FeatureIcons$JalleTorFeatureIconResponse parseFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static FeatureIcons$JalleTorFeatureIconResponse parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static FeatureIcons$JalleTorFeatureIconResponse parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static FeatureIcons$JalleTorFeatureIconResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }
}
