/*
 * Gson maps a doctor search JSON reply onto this tree of nested data classes. The top level holds
 * a success flag and a Data block. Data pairs paging Meta with a list of SearchResponse cards, and
 * each card groups the profile, footer, info rows and tap actions for one doctor. Every property
 * is nullable, so a key missing from the JSON leaves null rather than failing, and callers must
 * null-check each level. Nothing here runs logic: reading it is just walking the fields after Gson
 * has filled them.
 */
package com.cysalix.belmevex.dto

import androidx.annotation.Keep
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class DoctorsByLocationResponse (
    @Expose
    @SerializedName("data")
    val data: Data?,
    @Expose
    @SerializedName("success")
    val success: Boolean?
){
    /**
     * Either field can be null on its own, so a reply carrying only meta gives searchResponse ==
     * null, not an empty list.
     */
    @Keep
    data class Data(
        @Expose
        @SerializedName("meta")
        val meta: Meta?,
        @Expose
        @SerializedName("searchResponse")
        val searchResponse: List<SearchResponse>?
    ){
        /**
         * Paging counters for the whole search, separate from the per-card Meta rows declared
         * inside SearchResponse.
         */
        @Keep
        data class Meta(
            @Expose
            @SerializedName("currentPage")
            val currentPage: Int?,
            @Expose
            @SerializedName("totalEntities")
            val totalEntities: Int?,
            @Expose
            @SerializedName("totalPages")
            val totalPages: Int?
        )
        /**
         * One doctor card. Its meta property resolves to the nested SearchResponse.Meta, not
         * Data.Meta, because the inner class shadows the outer one of the same name.
         */
        @Keep
        data class SearchResponse(
            @Expose
            @SerializedName("card_click")
            val cardClick: CardClick?,
            @Expose
            @SerializedName("doc_profile")
            val docProfile: DocProfile?,
            @Expose
            @SerializedName("info_footer")
            val infoFooter: InfoFooter?,
            @Expose
            @SerializedName("meta")
            val meta: List<Meta>?,
            @Expose
            @SerializedName("more_actions")
            val moreActions: List<MoreAction>?,
            @Expose
            @SerializedName("primary_action")
            val primaryAction: PrimaryAction?
        ){
            /**
             * params is a raw JsonElement, so Gson stores whatever object, array or primitive
             * arrives without checking its shape.
             */
            @Keep
            data class CardClick(
                @Expose
                @SerializedName("action")
                val action: String?,
                @Expose
                @SerializedName("pageId")
                val pageId: Int?,
                @Expose
                @SerializedName("params")
                val params: JsonElement?,
                @Expose
                @SerializedName("pid")
                val pid: String?
            ){
                /**
                 * This is not the type of CardClick.params, so Gson never builds it on its own; it
                 * only gets values if that JsonElement is converted into it separately.
                 */
                @Keep
                data class Params(
                    @Expose
                    @SerializedName("url")
                    val url: String?
                )
            }
            /**
             * Profile text and picture reference for the card header, all kept as the strings
             * sent.
             */
            @Keep
            data class DocProfile(
                @Expose
                @SerializedName("intro_text")
                val introText: String?,
                @Expose
                @SerializedName("name")
                val name: String?,
                @Expose
                @SerializedName("oid")
                val oid: String?,
                @Expose
                @SerializedName("pic")
                val pic: String?
            )
            /**
             * distance is a String, so any unit or formatting text comes through unchanged and
             * cannot be compared as a number without parsing.
             */
            @Keep
            data class InfoFooter(
                @Expose
                @SerializedName("address")
                val address: String?,
                @Expose
                @SerializedName("distance")
                val distance: String?,
                @Expose
                @SerializedName("location")
                val location: Location?,
                @Expose
                @SerializedName("type")
                val type: String?
            ){
                /**
                 * The JSON key for longitude is "long", and Kotlin accepts that as a property
                 * name, so the property keeps the same name.
                 */
                @Keep
                data class Location(
                    @Expose
                    @SerializedName("lat")
                    val lat: Double?,
                    @Expose
                    @SerializedName("long")
                    val long: Double?
                )
            }
            /**
             * One labelled info row. isEmpty is a separate flag from the reply and does not by
             * itself mean value is null or blank.
             */
            @Keep
            data class Meta(
                @Expose
                @SerializedName("icon_url")
                val iconUrl: String?,
                @Expose
                @SerializedName("is_empty")
                val isEmpty: Boolean?,
                @Expose
                @SerializedName("label")
                val label: String?,
                @Expose
                @SerializedName("type")
                val type: String?,
                @Expose
                @SerializedName("value")
                val value: String?
            )
            /**
             * Each entry in the list carries its own Params type, whose fields match
             * PrimaryAction.Params by name, but the two classes are distinct and not
             * interchangeable.
             */
            @Keep
            data class MoreAction(
                @Expose
                @SerializedName("action")
                val action: String?,
                // the serialized key is a malformed string, kept as is for matching
                @Expose
                @SerializedName("p 2023-11-30 16:11:37.560  2174-8570  okhttp.OkHttpClient     eka.care                             I  id")
                val logLine: String?,
                @Expose
                @SerializedName("pageId")
                val pageId: Int?,
                @Expose
                @SerializedName("params")
                val params: Params?,
                @Expose
                @SerializedName("pid")
                val pid: String?,
                @Expose
                @SerializedName("title")
                val title: String?,
                @Expose
                @SerializedName("icon_url")
                val iconUrl: String?
            ){
                /**
                 * Field order differs from PrimaryAction.Params. This has no effect on parsing,
                 * because Gson matches fields by key name.
                 */
                @Keep
                data class Params(
                    @Expose
                    @SerializedName("doc_id")
                    val docId: String?,
                    @Expose
                    @SerializedName("lat")
                    val lat: Double?,
                    @Expose
                    @SerializedName("long")
                    val long: Double?,
                    @Expose
                    @SerializedName("mobile_num")
                    val mobileNum: String?,
                    @Expose
                    @SerializedName("url")
                    val url: String?
                )
            }
            /**
             * The single main action on the card. It carries action, pageId, params, pid and title
             * like each MoreAction, but has no icon_url.
             */
            @Keep
            data class PrimaryAction(
                @Expose
                @SerializedName("action")
                val action: String?,
                @Expose
                @SerializedName("pageId")
                val pageId: Int?,
                @Expose
                @SerializedName("params")
                val params: Params?,
                @Expose
                @SerializedName("pid")
                val pid: String?,
                @Expose
                @SerializedName("title")
                val title: String?
            ){
                /**
                 * Each field may be null independently, so code that uses the coordinates should
                 * check both lat and long before building a location from them.
                 */
                @Keep
                data class Params(
                    @Expose
                    @SerializedName("lat")
                    val lat: Double?,
                    @Expose
                    @SerializedName("long")
                    val long: Double?,
                    @Expose
                    @SerializedName("url")
                    val url: String?,
                    @Expose
                    @SerializedName("mobile_num")
                    val mobileNum: String?,
                    @Expose
                    @SerializedName("doc_id")
                    val docId: String?
                )
            }
        }
    }
}
