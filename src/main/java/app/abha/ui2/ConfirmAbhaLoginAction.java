package app.abha.ui2;

/**
 * Declares nothing; HiltAadharOtpFragment casts its component to this type.
 */
public interface ConfirmAbhaLoginAction {
}
