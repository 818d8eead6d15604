/*
 * Resolves wire numbers to enum constants, with the number field picking the enum: 0 gives
 * ResultValue, 1 DocumentType, 2 ErrorCode, 4 ErrorKind, and 3 or any other value FailureKind.
 */
package app.document;

import com.google.protobuf.Internal;

public final class EnumValueMap implements Internal.EnumLiteMap, Internal.ListAdapter.Converter
{
    public final int number;

    public EnumValueMap(int number)
    {
        this.number = number;
    }

    @Override
    public Object convert(Object arg)
    {
        // Always uses ResultValue whatever number holds. The cast unboxes an Integer, so null or
        // another type throws. An unknown number yields UNRECOGNIZED instead of null.
        ResultValue value = ResultValue.forNumber((int) arg);

        if (value == null)
        {
            return ResultValue.UNRECOGNIZED;
        }

        return value;
    }

    @Override
    public Internal.EnumLite findValueByNumber(int arg)
    {
        switch (this.number)
        {
            case 0:
                return ResultValue.forNumber(arg);
            case 1:
                return DocumentType.forNumber(arg);
            case 2:
                return ErrorCode.forNumber(arg);
            case 3:
            default:
                return FailureKind.forNumber(arg);
            case 4:
                return ErrorKind.forNumber(arg);
        }

    }
}
