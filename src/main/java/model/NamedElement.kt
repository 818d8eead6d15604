package model

/** Something that prints as its name. */
interface NamedElement
