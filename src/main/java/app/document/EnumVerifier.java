/*
 * Reports whether a number names a known constant of one enum chosen by arg: 0 ResultValue, 1
 * DocumentType, 2 ErrorCode, 3 ErrorKind, and 4 or any other value FailureKind. The five shared
 * instances cover these selectors, and internalGetVerifier in each of the four enums here returns
 * one of them.
 */
package app.document;

import com.google.protobuf.Internal;

public final class EnumVerifier implements Internal.EnumVerifier
{

    public final int arg;

    public EnumVerifier(int arg)
    {
        this.arg = arg;
    }

    public static final EnumVerifier DOCUMENT_TYPE_VERIFIER;
    public static final EnumVerifier AVAILABILITY_STATE_VERIFIER;
    public static final EnumVerifier OUTCOME_CASE_VERIFIER;
    public static final EnumVerifier STATUS_CASE_VERIFIER;
    public static final EnumVerifier RESULT_CASE_VERIFIER;

    static
    {
        // Selectors 3 and 4 here lead to ErrorKind and FailureKind, the opposite order from
        // EnumValueMap, so check both switches when adding an enum.
        RESULT_CASE_VERIFIER = new EnumVerifier(0);
        DOCUMENT_TYPE_VERIFIER = new EnumVerifier(1);
        AVAILABILITY_STATE_VERIFIER = new EnumVerifier(2);
        OUTCOME_CASE_VERIFIER = new EnumVerifier(3);
        STATUS_CASE_VERIFIER = new EnumVerifier(4);
    }

    @Override
    public final boolean isInRange(int number)
    {
        // UNRECOGNIZED always counts as out of range, because each forNumber returns null for -1.
        switch (this.arg)
        {
            case 0:
                return ResultValue.forNumber(number) != null;
            case 1:
                return DocumentType.forNumber(number) != null;
            case 2:
                return ErrorCode.forNumber(number) != null;
            case 3:
                return ErrorKind.forNumber(number) != null;
            case 4:
            default:
                return FailureKind.forNumber(number) != null;
        }
    }
}
