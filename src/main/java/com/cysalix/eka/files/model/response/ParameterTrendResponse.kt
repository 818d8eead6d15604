/*
 * Holds one parameter-trend payload as Gson maps it from JSON. Each wire key is bound through
 * @SerializedName, so a Kotlin property can be renamed freely, but changing a key string stops
 * that value from parsing. Readings arrive both as flat lists, split into verified and unverified
 * entries, and as a keyed map under readings_v2, alongside the unit, plot range, tabs, filters and
 * call-to-action data.
 */
package com.cysalix.eka.files.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import eka.care.documents.data.db.model.CTAData
import com.cysalix.eka.files.model.GraphConfig

@Keep
data class ParameterTrendResponse(
    @SerializedName("add_vitals_cta") val cta: CTAData? = null,
    @SerializedName("cta1") val primaryCTA: CTAData? = null,
    @SerializedName("ctas") val dynamicCTAs: DynamicCTAs? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("unit") val unit: String?,
    @SerializedName("plot_range") val plotRange: PlotRange?,
    @SerializedName("unverified") val unverified: List<ParameterData>?,
    @SerializedName("readings") val readings: List<ParameterData>?,
    @SerializedName("default_tab") val defaultTab: Int? = 0,
    @SerializedName("filter_delimiter") val filterDelimiter: String?,
    @SerializedName("filters") val filters: List<VitalFilter>?,
    @SerializedName("readings_v2") val graphReadings: Map<String, GraphData>?,
    @SerializedName("tab_array") val tabArray: List<String>?,
    @SerializedName("symbols") val symbols: List<Symbols>?,
    @SerializedName("no_readings_img") val noReadingsImg: String?,
    @SerializedName("vital_info") val vitalInfoList: List<VitalInfo>?,
    @SerializedName("current_state_information") val curStateInfo: String?,
    @SerializedName("linked_cards") val linkedCards: List<LinkedCard>?,
    @SerializedName("no_graph_data_display_text") val noGraphDataDisplayText: String?,
    @SerializedName("related") val relatedVitalsInfo: RelatedVitalsInfo? = null,
    @SerializedName("non_interpretable") val isNonInterpretable: Boolean?,
    @SerializedName("nudge") val oldDataNudge: OldDataNudge?,
    var welviTixFieldName: String?,
    var welviTixFieldEkaId: String?,
    var graphConfig: GraphConfig?
)
