package vitals.commons.error;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import errorproto.SimpleErrorBuilder;

/**
 * Holds an error code and a message
 */
public final class Error$SimpleError extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private Error$SimpleError() {
  }
  public static final int CODE_FIELD_NUMBER = 1;
  private int code_;
  /**
   * @return
   *    The error code
   */
  public int getCode() {
    return code_;
  }
  /**
   * @param value
   *    The error code
   */
  private void setCode(int value) {
    
    code_ = value;
  }
  /**
   * Resets the error code to 0
   */
  private void clearCode() {
    
    code_ = 0;
  }

  public static final int MESSAGE_FIELD_NUMBER = 2;
  private String message_ = "";
  /**
   * @return
   *    The message explaining the error
   */
  public String getMessage() {
    return message_;
  }
  /**
   * @return
   *    The UTF-8 bytes for message_.
   */
  public ByteString
      getMessageBytes() {
    return ByteString.copyFromUtf8(message_);
  }
  /**
   * @param value
   *    The message explaining the error
   */
  private void setMessage(
      String value) {
    value.getClass();
    
    message_ = value;
  }
  /**
   * Resets the message to the default instance's message
   */
  private void clearMessage() {
    message_ = getDefaultInstance().getMessage();
  }
  /**
   * @param value
   *    The message explaining the error, as UTF-8 bytes
   */
  private void setMessageBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    message_ = value.toStringUtf8();
    
  }

  public static Error$SimpleError defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Error$SimpleError getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static SimpleErrorBuilder newBuilder() {
    return (SimpleErrorBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static SimpleErrorBuilder newBuilder(Error$SimpleError prototype) {
    return (SimpleErrorBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  private static final Error$SimpleError DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Error$SimpleError();
    GeneratedMessageLite.registerDefaultInstance(
      Error$SimpleError.class, DEFAULT_INSTANCE);
  }

  
  public static Error$SimpleError parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Error$SimpleError parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Error$SimpleError parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Error$SimpleError parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Error$SimpleError parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Error$SimpleError parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Error$SimpleError parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Error$SimpleError parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Error$SimpleError parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Error$SimpleError parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Error$SimpleError parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Error$SimpleError parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Parser
      parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Error$SimpleError();
      }
      case NEW_BUILDER: {
        return new SimpleErrorBuilder(defaultInstance());
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "code_",
            "message_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0208";
          return GeneratedMessageLite.newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser
            parser = PARSER;
        if (parser == null) {
          synchronized (Error$SimpleError.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }

  private static volatile Parser
      PARSER;

}
