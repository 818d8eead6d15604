package vault.features;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import featureicons.FeatureIconsResponseBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class FeatureIcons$FeatureIconsResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private static final FeatureIcons$FeatureIconsResponse DEFAULT_INSTANCE = new FeatureIcons$FeatureIconsResponse();
   public static final int ICONS_FIELD_NUMBER = 1;
   private static volatile Parser PARSER;
   private Internal.ProtobufList icons_;

   static {
      GeneratedMessageLite.registerDefaultInstance(FeatureIcons$FeatureIconsResponse.class, DEFAULT_INSTANCE);
   }

   private FeatureIcons$FeatureIconsResponse() {
      this.icons_ = GeneratedMessageLite.emptyProtobufList();
   }

   private void addAllIcons(Iterable<? extends FeatureIcons$FeatureIcon> values) {
      this.ensureIconsIsMutable();
      AbstractMessageLite.addAll(values, this.icons_);
   }

   private void addIcons(FeatureIcons$FeatureIcon value) {
      value.getClass();
      this.ensureIconsIsMutable();
      this.icons_.add(value);
   }

   private void clearIcons() {
      this.icons_ = GeneratedMessageLite.emptyProtobufList();
   }

   public static FeatureIcons$FeatureIconsResponse defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   // Replaces the shared immutable list with a mutable copy before any change
   private void ensureIconsIsMutable() {
      Internal.ProtobufList icons = this.icons_;
      if (!icons.isModifiable()) {
         this.icons_ = GeneratedMessageLite.mutableCopy(icons);
      }

   }

   public static FeatureIcons$FeatureIconsResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static FeatureIconsResponseBuilder newBuilder() {
      return (FeatureIconsResponseBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static FeatureIcons$FeatureIconsResponse parseDelimitedFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static FeatureIcons$FeatureIconsResponse parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void removeIcons(int index) {
      this.ensureIconsIsMutable();
      this.icons_.remove(index);
   }

   private void setIcons(int index, FeatureIcons$FeatureIcon value) {
      value.getClass();
      this.ensureIconsIsMutable();
      this.icons_.set(index, value);
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new FeatureIcons$FeatureIconsResponse();
      case NEW_BUILDER:
         return new FeatureIconsResponseBuilder(defaultInstance());
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"icons_", FeatureIcons$FeatureIcon.class};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(FeatureIcons$FeatureIconsResponse.class) {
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

   public FeatureIcons$FeatureIcon getIcons(int index) {
      return (FeatureIcons$FeatureIcon)this.icons_.get(index);
   }

   public int getIconsCount() {
      return this.icons_.size();
   }

   public List<FeatureIcons$FeatureIcon> getIconsList() {
      return this.icons_;
   }

   public featureicons.FeatureIconOrBuilder getIconsOrBuilder(int index) {
      return (featureicons.FeatureIconOrBuilder)this.icons_.get(index);
   }

   public List<? extends featureicons.FeatureIconOrBuilder> getIconsOrBuilderList() {
      return this.icons_;
   }

   public static FeatureIconsResponseBuilder newBuilder(FeatureIcons$FeatureIconsResponse prototype) {
      return (FeatureIconsResponseBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static FeatureIcons$FeatureIconsResponse parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static FeatureIcons$FeatureIconsResponse parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
   }

   public static FeatureIcons$FeatureIconsResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
   }

   private void addIcons(int index, FeatureIcons$FeatureIcon value) {
      value.getClass();
      this.ensureIconsIsMutable();
      this.icons_.add(index, value);
   }

   public static FeatureIcons$FeatureIconsResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
   }

   public static FeatureIcons$FeatureIconsResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static FeatureIcons$FeatureIconsResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
   }

   public static FeatureIcons$FeatureIconsResponse parseFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static FeatureIcons$FeatureIconsResponse parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static FeatureIcons$FeatureIconsResponse parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static FeatureIcons$FeatureIconsResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }
}
