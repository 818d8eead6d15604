/*
 * Unsynced device entry that adds description and info text, with every field allowed to be null.
 */
package app.integration

import com.cysalix.eka.base.model.CTA

data class UnsyncedDeviceModel(
    val icon: String?,
    val name: String?,
    val description: String?,
    val cta: CTA?,
    val info: String?
)
