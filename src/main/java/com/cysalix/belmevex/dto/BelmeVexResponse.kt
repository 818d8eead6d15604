/*
 * Holds Gson models for one JSON response: an envelope with status and success flags wraps Data,
 * which has a title and a list of Relation entries. Each Relation groups a profile, meta rows, a
 * primary action, further actions, a footer and a card-click target, and Gson fills them all in
 * one pass when it reads the envelope. Every property is nullable, so an absent or null key leaves
 * null rather than failing, and callers must check each level before reading deeper.
 */
package com.cysalix.belmevex.dto

import androidx.annotation.Keep
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Keep stops R8 or ProGuard from removing or renaming these classes and fields, since Gson finds
 * fields by reflection through the SerializedName keys. Expose only matters when the Gson instance
 * is built with excludeFieldsWithoutExposeAnnotation. Every field here carries it, so both setups
 * read the same keys.
 */
@Keep
data class BelmeVexResponse(
    @SerializedName("data")
    @Expose
    val data: Data?,

    @SerializedName("status")
    @Expose
    val status: Int?,

    @SerializedName("success")
    @Expose
    val success: Boolean?
)
{
    /**
     * relations holds nullable elements, so a JSON null inside the array stays as a null entry and
     * must be skipped when iterating.
     */
    @Keep
    data class Data(
        @SerializedName("relations")
        @Expose
        val relations: List<Relation?>?,

        @SerializedName("title")
        @Expose
        val title: String?
    )
    {
        /**
         * Each nested class below is reached only through one property of Relation, and a missing
         * object in the JSON leaves that property null.
         */
        @Keep
        data class Relation(
            @SerializedName("card_click")
            @Expose
            val cardClick: CardClick?,

            @SerializedName("doc_profile")
            @Expose
            val docProfile: DocProfile?,

            @SerializedName("meta")
            @Expose
            val meta: List<Meta?>?,

            @SerializedName("more_actions")
            @Expose
            val moreActions: List<MoreAction?>?,

            @SerializedName("primary_action")
            @Expose
            val primaryAction: PrimaryAction?,

            @SerializedName("action_footer")
            @Expose
            val actionFooter: ActionFooter?
        )
        {
            /**
             * value is typed Any, so Gson yields a String, Boolean, Double, list or map depending
             * on the JSON, and an integer such as 5 arrives as 5.0.
             */
            @Keep
            data class ActionFooter  (
                @SerializedName("label")
                @Expose
                val label: String?,

                @SerializedName("type")
                @Expose
                val type: String?,

                @SerializedName("value")
                @Expose
                val value: Any?
            )

            /**
             * params stays a raw JsonElement rather than a typed class, so its shape is left to
             * whoever reads cardClick.
             */
            @Keep
            data class CardClick(
                @SerializedName("action")
                @Expose
                val action: String?,

                @SerializedName("pageId")
                @Expose
                val pageId: Int?,

                @SerializedName("params")
                @Expose
                val params: JsonElement?,

                @SerializedName("pid")
                @Expose
                val pid: String?
            )

            /**
             * All four fields are strings taken as received, with no parsing or checking here.
             */
            @Keep
            data class DocProfile(
                @SerializedName("intro_text")
                @Expose
                val introText: String?,

                @SerializedName("name")
                @Expose
                val name: String?,

                @SerializedName("oid")
                @Expose
                val oid: String?,

                @SerializedName("pic")
                @Expose
                val pic: String?
            )

            /**
             * isEmpty is read from is_empty and can be null when the key is absent, and value
             * follows the same Any rules as in ActionFooter.
             */
            @Keep
            data class Meta(
                @SerializedName("is_empty")
                @Expose
                val isEmpty: Boolean?,

                @SerializedName("label")
                @Expose
                val label: String?,

                @SerializedName("type")
                @Expose
                val type: String?,

                @SerializedName("value")
                @Expose
                val value: Any?,

                @SerializedName("icon_url")
                @Expose
                val iconUrl: String?
            )

            /**
             * params uses MoreAction.Params, a different class from PrimaryAction.Params despite
             * the shared simple name, so outside code must qualify which one it means.
             */
            @Keep
            data class MoreAction(
                @SerializedName("action")
                @Expose
                val action: String?,

                @SerializedName("pageId")
                @Expose
                val pageId: Int?,

                @SerializedName("params")
                @Expose
                val params: Params?,

                @SerializedName("pid")
                @Expose
                val pid: String?,

                @SerializedName("title")
                @Expose
                val title: String?,

                @SerializedName("icon_url")
                @Expose
                val iconUrl: String?
            )
            {
                // The JSON key long maps to a property named long and mobile_num maps to mobile,
                // while lat and long are Doubles that are null when absent.
                @Keep
                data class Params(
                    @SerializedName("doctor_oid")
                    @Expose
                    val doctorOid: String?,

                    @SerializedName("lat")
                    @Expose
                    val lat: Double?,

                    @SerializedName("long")
                    @Expose
                    val long: Double?,

                    @SerializedName("mobile_num")
                    @Expose
                    val mobile: String?,

                    @SerializedName("url")
                    @Expose
                    val url: String?
                )
            }

            /**
             * PrimaryAction has the same fields as MoreAction except iconUrl.
             */
            @Keep
            data class PrimaryAction(
                @SerializedName("action")
                @Expose
                val action: String?,

                @SerializedName("pageId")
                @Expose
                val pageId: Int?,

                @SerializedName("params")
                @Expose
                val params: Params?,

                @SerializedName("pid")
                @Expose
                val pid: String?,

                @SerializedName("title")
                @Expose
                val title: String?
            )
            {
                /**
                 * PrimaryAction.Params has the keys of MoreAction.Params except doctor_oid, in a
                 * different order, and that order sets the constructor and componentN order.
                 */
                @Keep
                data class Params(
                    @SerializedName("mobile_num")
                    @Expose
                    val mobile: String?,

                    @SerializedName("url")
                    @Expose
                    val url: String?,
                    @SerializedName("lat")
                    @Expose
                    val lat: Double?,
                    @SerializedName("long")
                    @Expose
                    val long: Double?
                )
            }
        }
    }
}
