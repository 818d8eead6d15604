package vault.common;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import app.proto3.ProtoBuilder;
import app.proto3.ProtoMessageOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CoordinateOuterClass$Coordinate extends GeneratedMessageLite implements ProtoMessageOrBuilder {

    private static final CoordinateOuterClass$Coordinate DEFAULT_INSTANCE;
    public static final int X_FIELD_NUMBER = 1;
    private double x_;
    public static final int Y_FIELD_NUMBER = 2;
    private double y_;
    private static volatile Parser<CoordinateOuterClass$Coordinate> PARSER;

    private CoordinateOuterClass$Coordinate() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CoordinateOuterClass$Coordinate();
            case NEW_BUILDER:
                return new ProtoBuilder(getDefault());
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0000\u0002\u0000", new Object[]{"x_", "y_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CoordinateOuterClass$Coordinate> parser = PARSER;
                if (parser == null) {
                    synchronized (CoordinateOuterClass$Coordinate.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    public static ProtoBuilder newBuilder() {
        return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CoordinateOuterClass$Coordinate getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CoordinateOuterClass$Coordinate> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        DEFAULT_INSTANCE = new CoordinateOuterClass$Coordinate();
        registerDefaultInstance(CoordinateOuterClass$Coordinate.class, DEFAULT_INSTANCE);
    }

    private void setX(double val) {
        this.x_ = val;
    }

    public double getX() {
        return this.x_;
    }

    private void clearX() {
        this.x_ = 0.0D;
    }

    private void setY(double val) {
        this.y_ = val;
    }

    public double getY() {
        return this.y_;
    }

    private void clearY() {
        this.y_ = 0.0D;
    }

    public static CoordinateOuterClass$Coordinate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoBuilder newBuilder(CoordinateOuterClass$Coordinate prototype) {
        return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static CoordinateOuterClass$Coordinate parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (CoordinateOuterClass$Coordinate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CoordinateOuterClass$Coordinate parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CoordinateOuterClass$Coordinate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CoordinateOuterClass$Coordinate parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (CoordinateOuterClass$Coordinate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CoordinateOuterClass$Coordinate parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CoordinateOuterClass$Coordinate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CoordinateOuterClass$Coordinate parseFrom(InputStream input) throws IOException {
        return (CoordinateOuterClass$Coordinate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CoordinateOuterClass$Coordinate parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CoordinateOuterClass$Coordinate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CoordinateOuterClass$Coordinate parseDelimitedFrom(InputStream input) throws IOException {
        return (CoordinateOuterClass$Coordinate) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CoordinateOuterClass$Coordinate parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CoordinateOuterClass$Coordinate) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CoordinateOuterClass$Coordinate parseFrom(CodedInputStream input) throws IOException {
        return (CoordinateOuterClass$Coordinate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CoordinateOuterClass$Coordinate parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CoordinateOuterClass$Coordinate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CoordinateOuterClass$Coordinate parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (CoordinateOuterClass$Coordinate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CoordinateOuterClass$Coordinate parseFrom(ByteBuffer data, ExtensionRegistryLite collector) throws InvalidProtocolBufferException {
        return (CoordinateOuterClass$Coordinate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, collector);
    }
}
