package cowin.actions

/** The screen that a transfer-member list reports the picked member to. */
interface MemberSelectCallback
