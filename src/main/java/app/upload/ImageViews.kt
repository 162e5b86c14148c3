package app.upload

import android.widget.ImageView
import android.widget.LinearLayout
import app.display.UiHelpers
import com.galvito.widget.photo.PhotoViewGroup

/** Shows the images at the given addresses in the photo group, one image view each, in place of its children. */
fun PhotoViewGroup.loadImages(urls: List<String>) {
    removeAllViews()
    val size = (PHOTO_SIZE_DP * resources.displayMetrics.density).toInt()
    for (url in urls) {
        val image = ImageView(context)
        addView(image, LinearLayout.LayoutParams(size, size))
        UiHelpers.loadImage(image, url, 0, null, null, "centerCrop")
    }
}

private const val PHOTO_SIZE_DP = 80
