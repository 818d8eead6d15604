/*
 * Builds the chat row that echoes the user's answer; create inflates its layout with the list as
 * parent for layout params, leaving attachment to RecyclerView.
 */
package app.assessment.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.ChatBotUserViewBinding

/** The chat row that repeats what the user answered. */
class UserMessageViewHolder(val binding: ChatBotUserViewBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup): UserMessageViewHolder =
            UserMessageViewHolder(ChatBotUserViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
