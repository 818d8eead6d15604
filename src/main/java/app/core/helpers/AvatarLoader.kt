package app.core.helpers

import android.content.Context
import android.widget.ImageView
import app.resources7.DrawableIds
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/** Shows the profile picture of the user [oid] in [view], with the default avatar until it loads. */
fun loadDefaultAvatar(context: Context, oid: String, view: ImageView) {
    Glide.with(context).load("https://avatars.example/user-avatar/$oid")
        .placeholder(DrawableIds.default_avatar).circleCrop()
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(view)
}
