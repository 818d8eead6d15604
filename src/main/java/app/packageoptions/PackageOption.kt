package app.packageoptions

import com.cysalix.eka.engagement.hxng.presntation.ui.model.PackageModel

/** A cart item's package: its name and what it holds. */
data class PackageOption(val title: String?, val details: List<PackageModel>?)
