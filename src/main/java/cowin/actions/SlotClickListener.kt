package cowin.actions

/** The booking screen that a slot grid reports to. */
interface SlotClickListener
