package abha.journey;

import internal.ComposableLambdaImpl;

public abstract class AppointmentSectionLambdas {

    /**
     * One shared instance wrapping ComposeSectionLambda.APPOINTMENT_SECTION, created at class
     * load.
     */
    public static final ComposableLambdaImpl appointmentSectionLambda = new ComposableLambdaImpl(45012633, false, ComposeSectionLambda.APPOINTMENT_SECTION);
}
