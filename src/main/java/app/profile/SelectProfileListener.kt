package app.profile

/** A screen whose profile rows RecordsAdapter (the select-profile list) shows. */
interface SelectProfileListener
