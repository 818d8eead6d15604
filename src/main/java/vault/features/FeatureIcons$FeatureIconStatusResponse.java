package vault.features;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import featureicons.StatusResponseBuilder;
import featureicons.StatusResponseResultCase;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class FeatureIcons$FeatureIconStatusResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final int INSURANCE_FIELD_NUMBER = 1;
   public static final int MY_HEALTH_FIELD_NUMBER = 2;
   public static final int SECRET_LOCKER_FIELD_NUMBER = 3;
   private static final FeatureIcons$FeatureIconStatusResponse DEFAULT_INSTANCE = new FeatureIcons$FeatureIconStatusResponse();
   private static volatile Parser PARSER;
   private Object result_;
   private int resultCase_;

   static {
      GeneratedMessageLite.registerDefaultInstance(FeatureIcons$FeatureIconStatusResponse.class, DEFAULT_INSTANCE);
   }

   private FeatureIcons$FeatureIconStatusResponse() {
      this.resultCase_ = 0;
   }

   private void clearInsurance() {
      if (this.resultCase_ == 1) {
         this.resultCase_ = 0;
         this.result_ = null;
      }

   }

   private void clearMyHealth() {
      if (this.resultCase_ == 2) {
         this.resultCase_ = 0;
         this.result_ = null;
      }

   }

   private void clearResult() {
      this.resultCase_ = 0;
      this.result_ = null;
   }

   private void clearJalleTor() {
      if (this.resultCase_ == 3) {
         this.resultCase_ = 0;
         this.result_ = null;
      }

   }

   public static FeatureIcons$FeatureIconStatusResponse defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static FeatureIcons$FeatureIconStatusResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeInsurance(FeatureIcons$InsuranceFeatureIconResponse value) {
      value.getClass();
      FeatureIcons$InsuranceFeatureIconResponse merged;
      if (this.resultCase_ == 1 && this.result_ != FeatureIcons$InsuranceFeatureIconResponse.getDefaultInstance()) {
         GeneratedMessageLite.Builder builder = FeatureIcons$InsuranceFeatureIconResponse.newBuilder((FeatureIcons$InsuranceFeatureIconResponse)this.result_);
         builder.mergeFrom(value);
         merged = (FeatureIcons$InsuranceFeatureIconResponse)builder.buildPartial();
      } else {
         merged = value;
      }

      this.result_ = merged;
      this.resultCase_ = 1;
   }

   private void mergeMyHealth(FeatureIcons$MyHealthFeatureIconResponse value) {
      value.getClass();
      FeatureIcons$MyHealthFeatureIconResponse merged;
      if (this.resultCase_ == 2 && this.result_ != FeatureIcons$MyHealthFeatureIconResponse.getDefaultInstance()) {
         GeneratedMessageLite.Builder builder = FeatureIcons$MyHealthFeatureIconResponse.newBuilder((FeatureIcons$MyHealthFeatureIconResponse)this.result_);
         builder.mergeFrom(value);
         merged = (FeatureIcons$MyHealthFeatureIconResponse)builder.buildPartial();
      } else {
         merged = value;
      }

      this.result_ = merged;
      this.resultCase_ = 2;
   }

   private void mergeJalleTor(FeatureIcons$JalleTorFeatureIconResponse value) {
      value.getClass();
      FeatureIcons$JalleTorFeatureIconResponse merged;
      if (this.resultCase_ == 3 && this.result_ != FeatureIcons$JalleTorFeatureIconResponse.getDefaultInstance()) {
         GeneratedMessageLite.Builder builder = FeatureIcons$JalleTorFeatureIconResponse.newBuilder((FeatureIcons$JalleTorFeatureIconResponse)this.result_);
         builder.mergeFrom(value);
         merged = (FeatureIcons$JalleTorFeatureIconResponse)builder.buildPartial();
      } else {
         merged = value;
      }

      this.result_ = merged;
      this.resultCase_ = 3;
   }

   public static StatusResponseBuilder newBuilder() {
      return (StatusResponseBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static FeatureIcons$FeatureIconStatusResponse parseDelimitedFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static FeatureIcons$FeatureIconStatusResponse parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setInsurance(FeatureIcons$InsuranceFeatureIconResponse value) {
      value.getClass();
      this.result_ = value;
      this.resultCase_ = 1;
   }

   private void setMyHealth(FeatureIcons$MyHealthFeatureIconResponse value) {
      value.getClass();
      this.result_ = value;
      this.resultCase_ = 2;
   }

   private void setJalleTor(FeatureIcons$JalleTorFeatureIconResponse value) {
      value.getClass();
      this.result_ = value;
      this.resultCase_ = 3;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new FeatureIcons$FeatureIconStatusResponse();
      case NEW_BUILDER:
         return new StatusResponseBuilder(defaultInstance());
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"result_", "resultCase_", FeatureIcons$InsuranceFeatureIconResponse.class, FeatureIcons$MyHealthFeatureIconResponse.class, FeatureIcons$JalleTorFeatureIconResponse.class};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0001\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003<\u0000", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(FeatureIcons$FeatureIconStatusResponse.class) {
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

   public FeatureIcons$InsuranceFeatureIconResponse getInsurance() {
      FeatureIcons$InsuranceFeatureIconResponse insurance;
      if (this.resultCase_ == 1) {
         insurance = (FeatureIcons$InsuranceFeatureIconResponse)this.result_;
      } else {
         insurance = FeatureIcons$InsuranceFeatureIconResponse.getDefaultInstance();
      }

      return insurance;
   }

   public FeatureIcons$MyHealthFeatureIconResponse getMyHealth() {
      FeatureIcons$MyHealthFeatureIconResponse myHealth;
      if (this.resultCase_ == 2) {
         myHealth = (FeatureIcons$MyHealthFeatureIconResponse)this.result_;
      } else {
         myHealth = FeatureIcons$MyHealthFeatureIconResponse.getDefaultInstance();
      }

      return myHealth;
   }

   public StatusResponseResultCase getResultCase() {
      return StatusResponseResultCase.forNumber(this.resultCase_);
   }

   public FeatureIcons$JalleTorFeatureIconResponse getJalleTor() {
      FeatureIcons$JalleTorFeatureIconResponse jalleTor;
      if (this.resultCase_ == 3) {
         jalleTor = (FeatureIcons$JalleTorFeatureIconResponse)this.result_;
      } else {
         jalleTor = FeatureIcons$JalleTorFeatureIconResponse.getDefaultInstance();
      }

      return jalleTor;
   }

   public boolean hasInsurance() {
      boolean present;
      if (this.resultCase_ == 1) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasMyHealth() {
      boolean present;
      if (this.resultCase_ == 2) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasJalleTor() {
      boolean present;
      if (this.resultCase_ == 3) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public static StatusResponseBuilder newBuilder(FeatureIcons$FeatureIconStatusResponse prototype) {
      return (StatusResponseBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static FeatureIcons$FeatureIconStatusResponse parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static FeatureIcons$FeatureIconStatusResponse parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
   }

   public static FeatureIcons$FeatureIconStatusResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
   }

   public static FeatureIcons$FeatureIconStatusResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
   }

   public static FeatureIcons$FeatureIconStatusResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static FeatureIcons$FeatureIconStatusResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
   }

   public static FeatureIcons$FeatureIconStatusResponse parseFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static FeatureIcons$FeatureIconStatusResponse parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static FeatureIcons$FeatureIconStatusResponse parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static FeatureIcons$FeatureIconStatusResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }
}
