/*
 * Keeps the suspend state of DoctorsRepository.addDoctors. label records where the function paused
 * and result holds the value it resumed with. invokeSuspend stores that value, marks label as
 * resumed and calls addDoctors again with this object.
 */
package app.doctors2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AddDoctorsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DoctorsRepository owner;

    public AddDoctorsContinuation(DoctorsRepository doctorsRepository, Continuation continuation) {
        super(continuation);
        this.owner = doctorsRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the label as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.addDoctors(null, this);
    }
}
