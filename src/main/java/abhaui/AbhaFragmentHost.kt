package abhaui

/** An activity that hosts the ABHA card's screens (AbhaCardActivity). */
interface AbhaFragmentHost
