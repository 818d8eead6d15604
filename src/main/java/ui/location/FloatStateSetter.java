/*
 * Two-argument callback bound to one MutableState; each call casts both arguments to Float, stores
 * the first and returns Unit.
 */
package ui.location;

/**
 * Every id writes the first Float into the shared state.
 */
public final class FloatStateSetter implements kotlin.jvm.functions.Function2
{
    public final int id;
    public final androidx.compose.runtime.MutableState state;

    public FloatStateSetter(int i, androidx.compose.runtime.MutableState mutableState)
    {
        this.id = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.compose.runtime.MutableState mutableState = this.state;
        int i = this.id;
        Float value = (Float) obj;
        // Unboxing both values makes a null first or second argument throw NullPointerException
        // before any write, and a non-Float throws ClassCastException at the casts; the second
        // value is otherwise ignored.
        value.floatValue();
        ((Float) obj2).floatValue();
        switch (i)
        {
            case 0:
            {
                mutableState.setValue(value);
                break;
            }
            case 1:
                mutableState.setValue(value);
                break;
            default:
                mutableState.setValue(value);
                break;
        }
        return unit;
    }
}
