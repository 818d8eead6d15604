/*
 * Hands Gson the full ArrayList<CardItems> type, which erasure would otherwise hide, for parsing
 * card JSON.
 */
package com.cysalix.eka.engagement.assessment.presentation.ui.fragment

import com.google.gson.reflect.TypeToken
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CardItems

class CardItemsListType : TypeToken<ArrayList<CardItems>>()
