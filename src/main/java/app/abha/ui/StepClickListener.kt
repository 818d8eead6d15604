package app.abha.ui

/** The screen that a list of ABHA steps belongs to. */
interface StepClickListener
