/*
 * Gson TypeToken that captures List<ASRLanguagesItem>, so a JSON array parses into that generic
 * list.
 */
package com.zalnerix.asr_data_collection.ui.viewmodels

import com.zalnerix.asr_data_collection.ui.presentation.models.ASRLanguagesItem
import com.google.gson.reflect.TypeToken

class ASRViewModelGetLanguagesListType : TypeToken<List<ASRLanguagesItem>>()
