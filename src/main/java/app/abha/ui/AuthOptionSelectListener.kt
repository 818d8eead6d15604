package app.abha.ui

/** The screen that a list of ABHA authentication options belongs to. */
interface AuthOptionSelectListener
