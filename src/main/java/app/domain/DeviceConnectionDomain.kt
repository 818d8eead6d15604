/*
 * Holds a nullable DeviceSuccessDto in a data class with value equality.
 */
package app.domain

import app.sync2.DeviceSuccessDto

data class DeviceConnectionDomain(val deviceConnection: DeviceSuccessDto?)
