/*
 * Mutable holder for a pending action type and a selected beneficiary reference id. Both start as
 * null.
 */
package eka.care.cowin.model

class PendingAction {
    var type: String? = null
    var selectedBenefRefId: String? = null
}
