package vault.features;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import featureicons.MyHealthFeatureIconResponseBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class FeatureIcons$MyHealthFeatureIconResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private static final FeatureIcons$MyHealthFeatureIconResponse DEFAULT_INSTANCE = new FeatureIcons$MyHealthFeatureIconResponse();
   private static volatile Parser PARSER;
   public static final int TOTAL_VITALS_FIELD_NUMBER = 1;
   private int totalVitals_;

   static {
      GeneratedMessageLite.registerDefaultInstance(FeatureIcons$MyHealthFeatureIconResponse.class, DEFAULT_INSTANCE);
   }

   private FeatureIcons$MyHealthFeatureIconResponse() {
   }

   private void clearTotalVitals() {
      this.totalVitals_ = 0;
   }

   public static FeatureIcons$MyHealthFeatureIconResponse defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static FeatureIcons$MyHealthFeatureIconResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static MyHealthFeatureIconResponseBuilder newBuilder() {
      return (MyHealthFeatureIconResponseBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static FeatureIcons$MyHealthFeatureIconResponse parseDelimitedFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static FeatureIcons$MyHealthFeatureIconResponse parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setTotalVitals(int value) {
      this.totalVitals_ = value;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new FeatureIcons$MyHealthFeatureIconResponse();
      case NEW_BUILDER:
         return new MyHealthFeatureIconResponseBuilder(defaultInstance());
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"totalVitals_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(FeatureIcons$MyHealthFeatureIconResponse.class) {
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

   public int getTotalVitals() {
      return this.totalVitals_;
   }

   public static MyHealthFeatureIconResponseBuilder newBuilder(FeatureIcons$MyHealthFeatureIconResponse prototype) {
      return (MyHealthFeatureIconResponseBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static FeatureIcons$MyHealthFeatureIconResponse parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static FeatureIcons$MyHealthFeatureIconResponse parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
   }

   public static FeatureIcons$MyHealthFeatureIconResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
   }

   public static FeatureIcons$MyHealthFeatureIconResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
   }

   public static FeatureIcons$MyHealthFeatureIconResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static FeatureIcons$MyHealthFeatureIconResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
   }

   public static FeatureIcons$MyHealthFeatureIconResponse parseFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static FeatureIcons$MyHealthFeatureIconResponse parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static FeatureIcons$MyHealthFeatureIconResponse parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static FeatureIcons$MyHealthFeatureIconResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }
}
