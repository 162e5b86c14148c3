package app.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/** Glide's request manager for a context. */
fun requestManager(context: Context): RequestManager = Glide.with(context)
