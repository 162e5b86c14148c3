package provider

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.galvito.widget.imagepicker.model.MediaData

/** The image picker's settings for one pick: how many photos may be chosen and how thumbnails load. */
object ImageLoaderProvider {
    /** Loads a photo's thumbnail into a view. */
    class ImageLoader {
        fun load(media: MediaData, view: ImageView) {
            Glide.with(view).load(media.uri).into(view)
        }
    }

    val imageLoader = ImageLoader()

    /** How many photos the current pick may still add. */
    var maxSelectCount = 9
        private set

    val maxSelectable: Int
        get() = maxSelectCount

    /** Photos already chosen before the picker opens (none: each pick starts empty). */
    val pickedMedia: List<MediaData> = emptyList()

    /** Results are delivered while nothing blocks them. */
    val isBlocked = false

    /** false: the picker's result is handed back through pickImagesDirect's launcher. */
    val isPickerEnabled = false

    fun setSelectionLimit(limit: Int) {
        maxSelectCount = limit
    }
}
