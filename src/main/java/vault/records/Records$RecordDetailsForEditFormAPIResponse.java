package vault.records;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import app.document.ErrorCode;
import app.document.ReplyCase;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * <pre>
 * APIResponse when requesting Record details for edit. If there is an error,
 * {@code error} field will be set. Otherwise, {@code response} will be set.
 * </pre>
 *
 * Protobuf type {@code vault.records.RecordDetailsForEditFormAPIResponse}
 */
public final class Records$RecordDetailsForEditFormAPIResponse extends
    GeneratedMessageLite<
        Records$RecordDetailsForEditFormAPIResponse, RecordDetailsForEditFormAPIResponseBuilder>
    implements MessageLiteOrBuilder {

  private Records$RecordDetailsForEditFormAPIResponse() {}

  private int resultCase_ = 0;
  private Object result_;

  public ReplyCase getResultCase() {
    return ReplyCase.forNumber(
        resultCase_);
  }

  private void clearResult() {
    resultCase_ = 0;
    result_ = null;
  }

  public static final int RESPONSE_FIELD_NUMBER = 1;
  /**
   * <pre>
   * Response returned by API if there is no error.
   * </pre>
   *
   * <code>.vault.records.RecordDetailsForEditForm response = 1;</code>
   * @return Whether the response field is set.
   */
  public boolean hasResponse() {
    return resultCase_ == 1;
  }
  /**
   * <pre>
   * Response returned by API if there is no error.
   * </pre>
   *
   * <code>.vault.records.RecordDetailsForEditForm response = 1;</code>
   * @return The response.
   */
  public Records$RecordDetailsForEditForm getResponse() {
    if (resultCase_ == 1) {
       return (Records$RecordDetailsForEditForm) result_;
    }
    return Records$RecordDetailsForEditForm.getDefaultInstance();
  }
  /**
   * <pre>
   * Response returned by API if there is no error.
   * </pre>
   *
   * <code>.vault.records.RecordDetailsForEditForm response = 1;</code>
   */
  private void setResponse(Records$RecordDetailsForEditForm value) {
    value.getClass();
    result_ = value;
    resultCase_ = 1;
  }

  private void mergeResponse(Records$RecordDetailsForEditForm value) {
    value.getClass();
    if (resultCase_ == 1
        && result_ != Records$RecordDetailsForEditForm.getDefaultInstance()) {
      result_ = Records$RecordDetailsForEditForm.newBuilder((Records$RecordDetailsForEditForm) result_)
          .mergeFrom(value).buildPartial();
    } else {
      result_ = value;
    }
    resultCase_ = 1;
  }

  /**
   * <code>.vault.records.RecordDetailsForEditForm response = 1;</code>
   */
  private void clearResponse() {
    if (resultCase_ == 1) {
      resultCase_ = 0;
      result_ = null;
    }
  }

  public static final int ERROR_FIELD_NUMBER = 2;
  /**
   * <code>.vault.records.RecordDetailsForEditFormAPIResponse.Error error = 2;</code>
   * @return Whether the error field is set.
   */
  public boolean hasError() {
    return resultCase_ == 2;
  }
  /**
   * <code>.vault.records.RecordDetailsForEditFormAPIResponse.Error error = 2;</code>
   * @return The error.
   */
  public Error getError() {
    if (resultCase_ == 2) {
       return (Error) result_;
    }
    return Error.getDefaultInstance();
  }
  /**
   * <code>.vault.records.RecordDetailsForEditFormAPIResponse.Error error = 2;</code>
   */
  private void setError(Error value) {
    value.getClass();
    result_ = value;
    resultCase_ = 2;
  }

  private void mergeError(Error value) {
    value.getClass();
    if (resultCase_ == 2
        && result_ != Error.getDefaultInstance()) {
      result_ = Error.newBuilder((Error) result_)
          .mergeFrom(value).buildPartial();
    } else {
      result_ = value;
    }
    resultCase_ = 2;
  }

  /**
   * <code>.vault.records.RecordDetailsForEditFormAPIResponse.Error error = 2;</code>
   */
  private void clearError() {
    if (resultCase_ == 2) {
      resultCase_ = 0;
      result_ = null;
    }
  }

  public static Records$RecordDetailsForEditFormAPIResponse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Records$RecordDetailsForEditFormAPIResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Records$RecordDetailsForEditFormAPIResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Records$RecordDetailsForEditFormAPIResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Records$RecordDetailsForEditFormAPIResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Records$RecordDetailsForEditFormAPIResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Records$RecordDetailsForEditFormAPIResponse parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Records$RecordDetailsForEditFormAPIResponse parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Records$RecordDetailsForEditFormAPIResponse parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Records$RecordDetailsForEditFormAPIResponse parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Records$RecordDetailsForEditFormAPIResponse parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Records$RecordDetailsForEditFormAPIResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static RecordDetailsForEditFormAPIResponseBuilder newBuilder() {
    return (RecordDetailsForEditFormAPIResponseBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static RecordDetailsForEditFormAPIResponseBuilder newBuilder(Records$RecordDetailsForEditFormAPIResponse prototype) {
    return (RecordDetailsForEditFormAPIResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code vault.records.RecordDetailsForEditFormAPIResponse.Error}
   */
  public static final class Error extends
      GeneratedMessageLite<
          Error, RecordDetailsForEditFormErrorBuilder>
      implements MessageLiteOrBuilder {
    private Error() {}

    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;
    /**
     * @return The enum numeric value on the wire for code.
     */
    public int getCodeValue() {
      return code_;
    }
    /**
     * @param value The enum numeric value on the wire for code to set.
     */
    private void setCodeValue(int value) {
      code_ = value;
    }
    /**
     * @return The code.
     */
    public ErrorCode getCode() {
      ErrorCode result = ErrorCode.forNumber(code_);
      return result == null ? ErrorCode.UNRECOGNIZED : result;
    }
    /**
     * @param value The code to set.
     */
    private void setCode(ErrorCode value) {
      code_ = value.getNumber();
    }
    private void clearCode() {
      
      code_ = 0;
    }

    public static final int MESSAGE_FIELD_NUMBER = 2;
    private String message_ = "";
    /**
     * <code>string message = 2;</code>
     * @return The message.
     */
    public String getMessage() {
      return message_;
    }
    /**
     * <code>string message = 2;</code>
     * @return The bytes for message.
     */
    public ByteString
        getMessageBytes() {
      return ByteString.copyFromUtf8(message_);
    }
    /**
     * <code>string message = 2;</code>
     * @param value The message to set.
     */
    private void setMessage(
        String value) {
      value.getClass();
  
      message_ = value;
    }
    /**
     * <code>string message = 2;</code>
     */
    private void clearMessage() {
      
      message_ = getDefaultInstance().getMessage();
    }
    /**
     * <code>string message = 2;</code>
     * @param value The bytes for message to set.
     */
    private void setMessageBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      message_ = value.toStringUtf8();
      
    }

    public static Error parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Error parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Error parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Error parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Error parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Error parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Error parseFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Error parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Error parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Error parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Error parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Error parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RecordDetailsForEditFormErrorBuilder newBuilder() {
      return (RecordDetailsForEditFormErrorBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static RecordDetailsForEditFormErrorBuilder newBuilder(Error prototype) {
      return (RecordDetailsForEditFormErrorBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Error();
        }
        case NEW_BUILDER: {
          return new RecordDetailsForEditFormErrorBuilder(defaultInstance());
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "code_",
              "message_",
            };
            String info =
                "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\f\u0002\u0208";
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<Error> parser = PARSER;
          if (parser == null) {
            synchronized (Error.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<Error>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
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


    // @@protoc_insertion_point(class_scope:vault.records.RecordDetailsForEditFormAPIResponse.Error)
    private static final Error DEFAULT_INSTANCE;
    static {
      Error defaultInstance = new Error();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        Error.class, defaultInstance);
    }

    public static Error defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Error getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Error> PARSER;

    public static Parser<Error> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Records$RecordDetailsForEditFormAPIResponse();
      }
      case NEW_BUILDER: {
        return new RecordDetailsForEditFormAPIResponseBuilder(defaultInstance());
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "result_",
            "resultCase_",
            Records$RecordDetailsForEditForm.class,
            Error.class,
          };
          String info =
              "\0\u0002\u0001\0\u0001\u0002\u0002\0\0\0\u0001<\0\u0002<\0";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Records$RecordDetailsForEditFormAPIResponse> parser = PARSER;
        if (parser == null) {
          synchronized (Records$RecordDetailsForEditFormAPIResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<Records$RecordDetailsForEditFormAPIResponse>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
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


  // @@protoc_insertion_point(class_scope:vault.records.RecordDetailsForEditFormAPIResponse)
  private static final Records$RecordDetailsForEditFormAPIResponse DEFAULT_INSTANCE;
  static {
    Records$RecordDetailsForEditFormAPIResponse defaultInstance = new Records$RecordDetailsForEditFormAPIResponse();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Records$RecordDetailsForEditFormAPIResponse.class, defaultInstance);
  }

  public static Records$RecordDetailsForEditFormAPIResponse defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Records$RecordDetailsForEditFormAPIResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Records$RecordDetailsForEditFormAPIResponse> PARSER;

  public static Parser<Records$RecordDetailsForEditFormAPIResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
