/*
 * Holds a nullable DeviceConfDto in a data class with value equality.
 */
package app.domain

import app.sync2.DeviceConfDto

data class DeviceConfDomain(val devicesConf: DeviceConfDto?)
