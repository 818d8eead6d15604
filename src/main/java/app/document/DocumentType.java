/*
 * Protobuf lite enum for kinds of document, numbered 0 through 8, plus UNRECOGNIZED at -1.
 * forNumber turns a wire number into a constant, or null if the number is unknown. The value map
 * EnumValueMap(1) and the verifier DOCUMENT_TYPE_VERIFIER both reach DocumentType.forNumber
 * through selector 1, so all three agree on which numbers are valid.
 */
package app.document;

import com.google.protobuf.Internal;

public enum DocumentType
        implements Internal.EnumLite
{
    TYPE_UNSPECIFIED(0),
    TYPE_LAB_REPORT(1),
    TYPE_PRESCRIPTION(2),
    TYPE_DISCHARGE_SUMMARY(3),
    TYPE_VACCINE_CERTIFICATE(4),
    TYPE_INSURANCE(5),
    TYPE_INVOICE(6),
    TYPE_SCAN(7),
    TYPE_OTHER(8),
    /**
     * forNumber never returns this constant: it gives null for -1 as for any unknown number, and
     * getNumber throws on it rather than yield -1.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * These ints mirror the constructor arguments, e.g. TYPE_INVOICE_VALUE 6 equals
     * TYPE_INVOICE.getNumber(); keep both in step when adding a type.
     */
    public static final int TYPE_DISCHARGE_SUMMARY_VALUE = 3;
    public static final int TYPE_INSURANCE_VALUE = 5;
    public static final int TYPE_INVOICE_VALUE = 6;
    public static final int TYPE_LAB_REPORT_VALUE = 1;
    public static final int TYPE_OTHER_VALUE = 8;
    public static final int TYPE_PRESCRIPTION_VALUE = 2;
    public static final int TYPE_SCAN_VALUE = 7;
    public static final int TYPE_UNSPECIFIED_VALUE = 0;
    public static final int TYPE_VACCINE_CERTIFICATE_VALUE = 4;

    @Override
    public final int getNumber()
    {
        if (this == UNRECOGNIZED)
        {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static DocumentType forNumber(int value)
    {
        switch (value)
        {
            case 0:
                return TYPE_UNSPECIFIED;
            case 1:
                return TYPE_LAB_REPORT;
            case 2:
                return TYPE_PRESCRIPTION;
            case 3:
                return TYPE_DISCHARGE_SUMMARY;
            case 4:
                return TYPE_VACCINE_CERTIFICATE;
            case 5:
                return TYPE_INSURANCE;
            case 6:
                return TYPE_INVOICE;
            case 7:
                return TYPE_SCAN;
            case 8:
                return TYPE_OTHER;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap internalGetValueMap()
    {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier()
    {
        return EnumVerifier.DOCUMENT_TYPE_VERIFIER;
    }


    @Deprecated
    public static DocumentType valueOf(int value)
    {
        return forNumber(value);
    }

    private static final Internal.EnumLiteMap internalValueMap;
    private final int value;

    /**
     * Runs after every constant is built, since enum constants initialize first in declaration
     * order.
     */
    static
    {
        internalValueMap = new EnumValueMap(1);
    }

    DocumentType(int value)
    {
        this.value = value;
    }
}
