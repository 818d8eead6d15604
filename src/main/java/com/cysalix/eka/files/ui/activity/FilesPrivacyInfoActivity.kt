/*
 * Shows a list of privacy info cards read from Firebase Remote Config, under a close button and a
 * privacy-policy link. onCreate inflates the binding, then initUi wires both buttons first and
 * afterwards builds the list. It activates the config, parses the "files_privacy_info_items" JSON
 * array into FilesPrivacyInfo items and hands them to a MultiViewAdapter on the recycler view. A
 * parse failure leaves the recycler without an adapter, but the buttons still work.
 */
package com.cysalix.eka.files.ui.activity

import app.records.ui.MultiViewAdapter
import app.abha.ui2.ActionClickListener
import base.BaseActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.cysalix.eka.R
import files.databinding.FilesPrivacyInfoLayoutBinding
import logging.debugLog

import android.content.Intent
import android.os.Bundle

import com.cysalix.eka.files.model.FilesPrivacyInfo

import org.json.JSONArray
import org.json.JSONObject

class FilesPrivacyInfoActivity : BaseActivity() {

    private lateinit var binding: FilesPrivacyInfoLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FilesPrivacyInfoLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initUi()
    }

    private fun initUi() {
        binding.btnClose.text = resources.getString(R.string.close)

        binding.btnClose.setOnClickListener {
            finish()
        }

        binding.tvLearnMorePrivacyPolicy.setOnClickListener {
            ActionClickListener(this, ActionClickListener.FILE_VIEWER_PRIVACY_NAVIGATION).onClick(it)
        }

        // Any missing key, bad JSON or non-object element jumps to the catch below, which
        // skips filling the privacy info list.
        try {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            // activate() returns a Task that is not awaited here, so the string read next comes
            // from whichever values are active at that moment.
            remoteConfig.activate()
            val filesPrivacyInfoJsonArray = JSONArray(
                remoteConfig.getString("files_privacy_info_items")
            )
            debugLog("filesPrivacyInfoJsonArray  = $filesPrivacyInfoJsonArray")
            debugLog("filesPrivacyInfoJsonArray length  = ${filesPrivacyInfoJsonArray.length()}")
            debugLog("filesPrivacyInfoJsonArray[0]  = ${filesPrivacyInfoJsonArray.opt(0)}")

            val filesPrivacyInfoList = ArrayList<FilesPrivacyInfo>()
            for (i: Int in 0 until filesPrivacyInfoJsonArray.length()) {
                // Each element must be an object whose "heading" and "title" fields are themselves
                // JSON text, parsed again to take their "en" string. The names cross over. For
                // example, {"image":"x","heading":"{\"en\":\"A\"}","title":"{\"en\":\"B\"}"} gives
                // FilesPrivacyInfo("x", "A", "B"), with heading as title and title as subtitle.
                val type = filesPrivacyInfoJsonArray[i] as JSONObject
                val image = type.getString("image")
                val subTitleText = type.getString("title")
                val subTitle = JSONObject(subTitleText).getString("en")

                val headingText = type.getString("heading")
                val title = JSONObject(headingText).getString("en")

                val filesPrivacyInfo = FilesPrivacyInfo(image, title, subTitle)
                filesPrivacyInfoList.add(filesPrivacyInfo)
            }

            val privacyInfoAdapter = MultiViewAdapter(
                this,
                2
            )
            privacyInfoAdapter.submitList(filesPrivacyInfoList as List<Any?>)
            binding.rvFilesPrivacyInfo.adapter = privacyInfoAdapter
        } catch (e: Exception) {
            debugLog("Exception in FilesPrivacyInfo::initUI() = ", e)
        }
    }

    companion object {
    }
}
