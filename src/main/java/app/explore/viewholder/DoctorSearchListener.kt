package app.explore.viewholder

/** The screen that hosts the doctor search list; the adapter and its click handlers hold it as this type. */
interface DoctorSearchListener
