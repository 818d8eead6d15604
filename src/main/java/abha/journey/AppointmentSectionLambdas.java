/*
 * Holds one composable lambda, built at class load, whose content is
 * ComposeSectionLambda.APPOINTMENT_SECTION.
 */
package abha.journey;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class AppointmentSectionLambdas {

    public static final ComposableLambdaImpl appointmentSectionLambda = new ComposableLambdaImpl(45012633, false, ComposeSectionLambda.APPOINTMENT_SECTION);
}
