package app.insurance;

/**
 * The injector of one Hilt activity, which Hilt would generate: ActivityInjector casts the
 * activity's component to it. It has no members.
 */
public interface ExpiredInsuranceComponent {
}
