package vault.features;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import featureicons.InsuranceFeatureIconResponseBuilder;

import app.policy.CoverageStatus;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class FeatureIcons$InsuranceFeatureIconResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private static final FeatureIcons$InsuranceFeatureIconResponse DEFAULT_INSTANCE = new FeatureIcons$InsuranceFeatureIconResponse();
   private static volatile Parser PARSER;
   public static final int STATUS_FIELD_NUMBER = 1;
   private int status_;

   static {
      GeneratedMessageLite.registerDefaultInstance(FeatureIcons$InsuranceFeatureIconResponse.class, DEFAULT_INSTANCE);
   }

   private FeatureIcons$InsuranceFeatureIconResponse() {
   }

   private void clearStatus() {
      this.status_ = 0;
   }

   public static FeatureIcons$InsuranceFeatureIconResponse defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static FeatureIcons$InsuranceFeatureIconResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static InsuranceFeatureIconResponseBuilder newBuilder() {
      return (InsuranceFeatureIconResponseBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static FeatureIcons$InsuranceFeatureIconResponse parseDelimitedFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static FeatureIcons$InsuranceFeatureIconResponse parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setStatus(CoverageStatus value) {
      this.status_ = value.getNumber();
   }

   private void setStatusValue(int value) {
      this.status_ = value;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new FeatureIcons$InsuranceFeatureIconResponse();
      case NEW_BUILDER:
         return new InsuranceFeatureIconResponseBuilder(defaultInstance());
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"status_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(FeatureIcons$InsuranceFeatureIconResponse.class) {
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

   public CoverageStatus getStatus() {
      CoverageStatus status = CoverageStatus.forNumber(this.status_);
      if (status == null) {
         status = CoverageStatus.UNRECOGNIZED;
      }

      return status;
   }

   public int getStatusValue() {
      return this.status_;
   }

   public static InsuranceFeatureIconResponseBuilder newBuilder(FeatureIcons$InsuranceFeatureIconResponse prototype) {
      return (InsuranceFeatureIconResponseBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static FeatureIcons$InsuranceFeatureIconResponse parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static FeatureIcons$InsuranceFeatureIconResponse parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
   }

   public static FeatureIcons$InsuranceFeatureIconResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
   }

   public static FeatureIcons$InsuranceFeatureIconResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
   }

   public static FeatureIcons$InsuranceFeatureIconResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static FeatureIcons$InsuranceFeatureIconResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
   }

   public static FeatureIcons$InsuranceFeatureIconResponse parseFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static FeatureIcons$InsuranceFeatureIconResponse parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static FeatureIcons$InsuranceFeatureIconResponse parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static FeatureIcons$InsuranceFeatureIconResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }
}
