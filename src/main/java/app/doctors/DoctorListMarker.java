/*
 * An empty marker interface with no members to implement.
 */
package app.doctors;

public interface DoctorListMarker {
}
