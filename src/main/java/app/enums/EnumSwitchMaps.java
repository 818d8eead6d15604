/*
 * Holds five ordinal-indexed lookup tables that turn PolicyStatus, PeriodUnit, Gender,
 * CoverageStatus and PolicySubtype constants into small case numbers for switch statements. Each
 * array is sized from values(), filled in the static initialiser and then published through a
 * final field. Constants that are not listed keep 0, which matches no numbered case.
 */
package app.enums;

import app.policy.CoverageStatus;
import app.policy.Gender;
import policy.PeriodUnit;
import app.policy.PolicyStatus;
import policy.PolicySubtype;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$policy$PolicyStatus;
    public static final int[] $SwitchMap$policy$PeriodUnit;
    public static final int[] $SwitchMap$policy$Gender;
    public static final int[] $SwitchMap$policy$CoverageStatus;
    public static final int[] $SwitchMap$policy$PolicySubtype;

    static {
        int[] policyStatuses = new int[PolicyStatus.values().length];
        // Catching NoSuchFieldError keeps class loading working if a listed constant is absent at
        // run time; its slot simply stays 0.
        try {
            policyStatuses[PolicyStatus.POLICY_STATUS_ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            policyStatuses[PolicyStatus.POLICY_STATUS_INACTIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            policyStatuses[PolicyStatus.POLICY_STATUS_DUE_SOON.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$policy$PolicyStatus = policyStatuses;
        // Units run largest first: year is 1, month 2, day 3.
        int[] periodUnits = new int[PeriodUnit.values().length];
        try {
            periodUnits[PeriodUnit.UNIT_YEAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            periodUnits[PeriodUnit.UNIT_MONTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            periodUnits[PeriodUnit.UNIT_DAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$policy$PeriodUnit = periodUnits;
        // Only two genders are mapped; every other Gender constant reads 0.
        int[] genders = new int[Gender.values().length];
        try {
            genders[Gender.GENDER_MALE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            genders[Gender.GENDER_FEMALE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$policy$Gender = genders;
        // Coverage tiers are numbered basic 1, standard 2, premium 3.
        int[] coverageStatuses = new int[CoverageStatus.values().length];
        try {
            coverageStatuses[CoverageStatus.COVERAGE_STATUS_BASIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            coverageStatuses[CoverageStatus.COVERAGE_STATUS_STANDARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            coverageStatuses[CoverageStatus.COVERAGE_STATUS_PREMIUM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$policy$CoverageStatus = coverageStatuses;
        // Only SUBTYPE_SUPER_TOPUP gets a case; every other subtype reads 0.
        int[] policySubtypes = new int[PolicySubtype.values().length];
        try {
            policySubtypes[PolicySubtype.SUBTYPE_SUPER_TOPUP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$policy$PolicySubtype = policySubtypes;
    }
}
