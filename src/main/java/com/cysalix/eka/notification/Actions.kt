/*
 * Groups up to three notification actions under pri, sec and main, each nullable.
 */
package com.cysalix.eka.notification

class Actions {

    val pri: Action? = null

    val sec: Action? = null

    val main: Action? = null
}
