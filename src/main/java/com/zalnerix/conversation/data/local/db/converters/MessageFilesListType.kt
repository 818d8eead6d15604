/*
 * Carries the List<MessageFile> generic type for Gson, which erasure otherwise hides.
 */
package com.zalnerix.conversation.data.local.db.converters

import com.zalnerix.conversation.data.local.db.entities.MessageFile
import com.google.gson.reflect.TypeToken

class MessageFilesListType : TypeToken<List<MessageFile>>()
