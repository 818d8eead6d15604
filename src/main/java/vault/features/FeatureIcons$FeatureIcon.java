package vault.features;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import featureicons.FeatureIconType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import vault.common.Cta$CTA;

public final class FeatureIcons$FeatureIcon extends GeneratedMessageLite implements featureicons.FeatureIconOrBuilder {
   public static final int CTA_FIELD_NUMBER = 2;
   private static final FeatureIcons$FeatureIcon DEFAULT_INSTANCE = new FeatureIcons$FeatureIcon();
   private static volatile Parser PARSER;
   public static final int TYPE_FIELD_NUMBER = 1;
   private Cta$CTA cta_;
   private int type_;

   static {
      GeneratedMessageLite.registerDefaultInstance(FeatureIcons$FeatureIcon.class, DEFAULT_INSTANCE);
   }

   private FeatureIcons$FeatureIcon() {
   }

   private void clearCta() {
      this.cta_ = null;
   }

   private void clearType() {
      this.type_ = 0;
   }

   public static FeatureIcons$FeatureIcon defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static FeatureIcons$FeatureIcon getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeCta(Cta$CTA value) {
      value.getClass();
      Cta$CTA current = this.cta_;
      if (current != null && current != Cta$CTA.getDefaultInstance()) {
         GeneratedMessageLite.Builder builder = Cta$CTA.newBuilder(this.cta_);
         builder.mergeFrom(value);
         this.cta_ = (Cta$CTA)builder.buildPartial();
      } else {
         this.cta_ = value;
      }

   }

   public static featureicons.FeatureIconBuilder newBuilder() {
      return (featureicons.FeatureIconBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static FeatureIcons$FeatureIcon parseDelimitedFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static FeatureIcons$FeatureIcon parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setCta(Cta$CTA value) {
      value.getClass();
      this.cta_ = value;
   }

   private void setType(FeatureIconType value) {
      this.type_ = value.getNumber();
   }

   private void setTypeValue(int value) {
      this.type_ = value;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new FeatureIcons$FeatureIcon();
      case NEW_BUILDER:
         return new featureicons.FeatureIconBuilder(defaultInstance());
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"type_", "cta_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\t", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(FeatureIcons$FeatureIcon.class) {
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

   public Cta$CTA getCta() {
      Cta$CTA cta = this.cta_;
      if (cta == null) {
         cta = Cta$CTA.getDefaultInstance();
      }

      return cta;
   }

   public FeatureIconType getType() {
      FeatureIconType type = FeatureIconType.forNumber(this.type_);
      if (type == null) {
         type = FeatureIconType.UNRECOGNIZED;
      }

      return type;
   }

   public int getTypeValue() {
      return this.type_;
   }

   public boolean hasCta() {
      boolean present;
      if (this.cta_ != null) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public static featureicons.FeatureIconBuilder newBuilder(FeatureIcons$FeatureIcon prototype) {
      return (featureicons.FeatureIconBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static FeatureIcons$FeatureIcon parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static FeatureIcons$FeatureIcon parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
   }

   public static FeatureIcons$FeatureIcon parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
   }

   public static FeatureIcons$FeatureIcon parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
   }

   public static FeatureIcons$FeatureIcon parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static FeatureIcons$FeatureIcon parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
   }

   public static FeatureIcons$FeatureIcon parseFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static FeatureIcons$FeatureIcon parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static FeatureIcons$FeatureIcon parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static FeatureIcons$FeatureIcon parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }
}
