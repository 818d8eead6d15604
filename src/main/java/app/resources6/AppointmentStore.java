/*
 * Keeps appointment state in static fields shared across the whole process: two raw lists and the
 * currently selected appointment.
 */
package app.resources6;

import eka.care.cowin.ui.model.AppointmentModel;

import java.util.ArrayList;

public abstract class AppointmentStore {

    public static final ArrayList appointmentList = new ArrayList<>();
    public static final ArrayList bookedSlots = new ArrayList<>();

    public static AppointmentModel selectedAppointment;

}
