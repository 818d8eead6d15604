package vault.features;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import app.document.ErrorCode;
import app.document.StatusCase;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class FeatureIcons$FeatureIconStatusAPIResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final int ERROR_FIELD_NUMBER = 2;
   private static final FeatureIcons$FeatureIconStatusAPIResponse DEFAULT_INSTANCE = new FeatureIcons$FeatureIconStatusAPIResponse();
   private static volatile Parser PARSER;
   public static final int RESPONSE_FIELD_NUMBER = 1;
   private Object result_;
   private int resultCase_;

   static {
      GeneratedMessageLite.registerDefaultInstance(FeatureIcons$FeatureIconStatusAPIResponse.class, DEFAULT_INSTANCE);
   }

   private FeatureIcons$FeatureIconStatusAPIResponse() {
      this.resultCase_ = 0;
   }

   private void clearError() {
      if (this.resultCase_ == 2) {
         this.resultCase_ = 0;
         this.result_ = null;
      }

   }

   private void clearResponse() {
      if (this.resultCase_ == 1) {
         this.resultCase_ = 0;
         this.result_ = null;
      }

   }

   private void clearResult() {
      this.resultCase_ = 0;
      this.result_ = null;
   }

   public static FeatureIcons$FeatureIconStatusAPIResponse defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static FeatureIcons$FeatureIconStatusAPIResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeError(FeatureIcons$FeatureIconStatusAPIResponse.Error value) {
      value.getClass();
      FeatureIcons$FeatureIconStatusAPIResponse.Error merged;
      if (this.resultCase_ == 2 && this.result_ != FeatureIcons$FeatureIconStatusAPIResponse.Error.getDefaultInstance()) {
         GeneratedMessageLite.Builder builder = FeatureIcons$FeatureIconStatusAPIResponse.Error.newBuilder((FeatureIcons$FeatureIconStatusAPIResponse.Error)this.result_);
         builder.mergeFrom(value);
         merged = (FeatureIcons$FeatureIconStatusAPIResponse.Error)builder.buildPartial();
      } else {
         merged = value;
      }

      this.result_ = merged;
      this.resultCase_ = 2;
   }

   private void mergeResponse(FeatureIcons$FeatureIconStatusResponse value) {
      value.getClass();
      FeatureIcons$FeatureIconStatusResponse merged;
      if (this.resultCase_ == 1 && this.result_ != FeatureIcons$FeatureIconStatusResponse.getDefaultInstance()) {
         GeneratedMessageLite.Builder builder = FeatureIcons$FeatureIconStatusResponse.newBuilder((FeatureIcons$FeatureIconStatusResponse)this.result_);
         builder.mergeFrom(value);
         merged = (FeatureIcons$FeatureIconStatusResponse)builder.buildPartial();
      } else {
         merged = value;
      }

      this.result_ = merged;
      this.resultCase_ = 1;
   }

   public static CacheFormat newBuilder() {
      return (CacheFormat)DEFAULT_INSTANCE.createBuilder();
   }

   public static FeatureIcons$FeatureIconStatusAPIResponse parseDelimitedFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static FeatureIcons$FeatureIconStatusAPIResponse parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setError(FeatureIcons$FeatureIconStatusAPIResponse.Error value) {
      value.getClass();
      this.result_ = value;
      this.resultCase_ = 2;
   }

   private void setResponse(FeatureIcons$FeatureIconStatusResponse value) {
      value.getClass();
      this.result_ = value;
      this.resultCase_ = 1;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new FeatureIcons$FeatureIconStatusAPIResponse();
      case NEW_BUILDER:
         return new CacheFormat(defaultInstance());
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"result_", "resultCase_", FeatureIcons$FeatureIconStatusResponse.class, FeatureIcons$FeatureIconStatusAPIResponse.Error.class};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(FeatureIcons$FeatureIconStatusAPIResponse.class) {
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

   public FeatureIcons$FeatureIconStatusAPIResponse.Error getError() {
      FeatureIcons$FeatureIconStatusAPIResponse.Error error;
      if (this.resultCase_ == 2) {
         error = (FeatureIcons$FeatureIconStatusAPIResponse.Error)this.result_;
      } else {
         error = FeatureIcons$FeatureIconStatusAPIResponse.Error.getDefaultInstance();
      }

      return error;
   }

   public FeatureIcons$FeatureIconStatusResponse getResponse() {
      FeatureIcons$FeatureIconStatusResponse response;
      if (this.resultCase_ == 1) {
         response = (FeatureIcons$FeatureIconStatusResponse)this.result_;
      } else {
         response = FeatureIcons$FeatureIconStatusResponse.getDefaultInstance();
      }

      return response;
   }

   public StatusCase getResultCase() {
      return StatusCase.forNumber(this.resultCase_);
   }

   public boolean hasError() {
      boolean present;
      if (this.resultCase_ == 2) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasResponse() {
      boolean present;
      if (this.resultCase_ == 1) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public static CacheFormat newBuilder(FeatureIcons$FeatureIconStatusAPIResponse prototype) {
      return (CacheFormat)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static FeatureIcons$FeatureIconStatusAPIResponse parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static FeatureIcons$FeatureIconStatusAPIResponse parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
   }

   public static FeatureIcons$FeatureIconStatusAPIResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
   }

   public static FeatureIcons$FeatureIconStatusAPIResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
   }

   public static FeatureIcons$FeatureIconStatusAPIResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static FeatureIcons$FeatureIconStatusAPIResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
   }

   public static FeatureIcons$FeatureIconStatusAPIResponse parseFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static FeatureIcons$FeatureIconStatusAPIResponse parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static FeatureIcons$FeatureIconStatusAPIResponse parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static FeatureIcons$FeatureIconStatusAPIResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static final class Error extends GeneratedMessageLite implements MessageLiteOrBuilder {
      public static final int CODE_FIELD_NUMBER = 1;
      private static final FeatureIcons$FeatureIconStatusAPIResponse.Error DEFAULT_INSTANCE = new FeatureIcons$FeatureIconStatusAPIResponse.Error();
      public static final int MESSAGE_FIELD_NUMBER = 2;
      private static volatile Parser PARSER;
      private int code_;
      private String message_ = "";

      static {
         GeneratedMessageLite.registerDefaultInstance(FeatureIcons$FeatureIconStatusAPIResponse.Error.class, DEFAULT_INSTANCE);
      }

      private Error() {
      }

      private void clearCode() {
         this.code_ = 0;
      }

      private void clearMessage() {
         this.message_ = getDefaultInstance().getMessage();
      }

      public static FeatureIcons$FeatureIconStatusAPIResponse.Error defaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static FeatureIcons$FeatureIconStatusAPIResponse.Error getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static ErrorMessageDisplay newBuilder() {
         return (ErrorMessageDisplay)DEFAULT_INSTANCE.createBuilder();
      }

      public static FeatureIcons$FeatureIconStatusAPIResponse.Error parseDelimitedFrom(InputStream stream) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
      }

      public static FeatureIcons$FeatureIconStatusAPIResponse.Error parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
      }

      public static Parser parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      private void setCode(ErrorCode value) {
         this.code_ = value.getNumber();
      }

      private void setCodeValue(int value) {
         this.code_ = value;
      }

      private void setMessage(String value) {
         value.getClass();
         this.message_ = value;
      }

      private void setMessageBytes(ByteString value) {
         AbstractMessageLite.checkByteStringIsUtf8(value);
         this.message_ = value.toStringUtf8();
      }

      @Override
      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new FeatureIcons$FeatureIconStatusAPIResponse.Error();
         case NEW_BUILDER:
            return new ErrorMessageDisplay(defaultInstance());
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"code_", "message_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u0208", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(FeatureIcons$FeatureIconStatusAPIResponse.Error.class) {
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

      public ErrorCode getCode() {
         ErrorCode code = ErrorCode.forNumber(this.code_);
         if (code == null) {
            code = ErrorCode.UNRECOGNIZED;
         }

         return code;
      }

      public int getCodeValue() {
         return this.code_;
      }

      public String getMessage() {
         return this.message_;
      }

      public ByteString getMessageBytes() {
         return ByteString.copyFromUtf8(this.message_);
      }

      public static ErrorMessageDisplay newBuilder(FeatureIcons$FeatureIconStatusAPIResponse.Error prototype) {
         return (ErrorMessageDisplay)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static FeatureIcons$FeatureIconStatusAPIResponse.Error parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
      }

      public static FeatureIcons$FeatureIconStatusAPIResponse.Error parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
      }

      public static FeatureIcons$FeatureIconStatusAPIResponse.Error parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
      }

      public static FeatureIcons$FeatureIconStatusAPIResponse.Error parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
      }

      public static FeatureIcons$FeatureIconStatusAPIResponse.Error parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
      }

      public static FeatureIcons$FeatureIconStatusAPIResponse.Error parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
      }

      public static FeatureIcons$FeatureIconStatusAPIResponse.Error parseFrom(InputStream stream) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
      }

      public static FeatureIcons$FeatureIconStatusAPIResponse.Error parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
      }

      public static FeatureIcons$FeatureIconStatusAPIResponse.Error parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static FeatureIcons$FeatureIconStatusAPIResponse.Error parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
   }
}
