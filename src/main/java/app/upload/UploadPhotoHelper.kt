/*
 * Keeps up to five picked photos in a PhotoViewGroup, followed by an add tile while fewer than
 * five are shown. It reports selection and upload results through two optional listeners. addImage
 * and removeImage keep the images list, the group's children and a pool of reusable tile bindings
 * in step. upload hands the images to the activity's RequestRefundViewModel, and its
 * uploadFinished signal drives onLoadedChanged.
 */
package app.upload

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.databinding.ItemPhotoBinding
import app.glide.requestManager
import app.resources.ColorIds
import app.resources.ColorRes
import app.resources.StringIds
import app.util.ImageUtils
import app.util.resolveColor
import com.galvito.widget.photo.PhotoViewGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import permission.LocationPermissions
import picker.MediaPicker
import refund.viewmodel.RequestRefundViewModel

class UploadPhotoHelper
(
	private val activity : AppCompatActivity
	, private val uploadHint : TextView
	, private val photoViewGroup : PhotoViewGroup
)
{
	companion object
	{
		private const val MAX_IMAGE_COUNT = 5
	}

	private val viewModel by activity.viewModels<RequestRefundViewModel>()

	// Tiles removed earlier; addImage takes the last one before inflating a new tile.
	private val recycledViews = ArrayList<ItemPhotoBinding>()
	// One entry per picked photo, in display order; the add tile is never in this list.
	private val images = ArrayList<ImageItem>()

	private var uploadListener : ((uploaded : Boolean, links : List<String>) -> Unit)? = null
	private var selectionListener : ((selected : Boolean) -> Unit)? = null

	init
	{
		addImage(ColorRes.addPhoto)
		// Results are observed only if the group already has a lifecycle owner at this point.
		photoViewGroup.findViewTreeLifecycleOwner()?.let {
			viewModel.uploadFinished.observe(it) {
				onLoadedChanged(it)
			}
		}
	}

	private fun onAddClicked(view : View)
	{
		// Free slots left; for example, 2 photos give a limit of 3, and the else branch keeps it
		// from going negative.
		val selectionLimit = if (images.size < MAX_IMAGE_COUNT) (MAX_IMAGE_COUNT - images.size) else 0

		uploadHint.isFocusableInTouchMode = true
		uploadHint.requestFocus()

		LocationPermissions.requestPermission(activity) {
			MediaPicker.FragmentHost(activity, null)
				.setSelectionLimit(selectionLimit)
				.pickMedia {
					it.forEach {
						addImage(it.uri)
					}
				}
		}
	}

	private fun onNormalDeleteClicked(photo : ItemPhotoBinding, view : View)
	{
		removeImage(photo)
	}

	private fun onFailedDeleteClicked(photo : ItemPhotoBinding, view : View)
	{
		removeImage(photo)
	}

	private fun onLoadedChanged(uploaded : Boolean)
	{
		// The outcome comes from each item's uploaded flag, not from the argument; with no photos,
		// all() is true, so success is reported with an empty list.
		val allLoaded = images.all {
			it.uploaded
		}

		if (!allLoaded)
		{
			uploadHint.setTextColor(activity.resolveColor(ColorIds.error))
			uploadHint.text = activity.getString(StringIds.uploadFailed)
			uploadListener?.invoke(false, ArrayList())
		}
		else
		{
			uploadHint.setTextColor(activity.resolveColor(ColorIds.textHint))
			uploadHint.text = activity.getString(StringIds.uploadHint)
			uploadListener?.invoke(true, images.map {
				it.downloadUrl
			}.toMutableList())
		}

		images.forEach {
			updateItem(it.binding, it.uploaded)
		}
	}

	private fun addImage(uri : Any)
	{
		val binding = if (recycledViews.isEmpty())
		{
			ItemPhotoBinding.inflate(LayoutInflater.from(photoViewGroup.context))
		}
		else
		{
			// Taken out of the pool so the same tile is not handed out twice.
			recycledViews.last().also {
				recycledViews.remove(it)
			}
		}

		binding.imageThree.setOnClickListener {
			onNormalDeleteClicked(binding, it)
		}

		binding.imageTwo.setOnClickListener {
			onFailedDeleteClicked(binding, it)
		}

		// A resource id stands for the "add" tile, a Uri for a picked photo
		if (uri is Int)
		{
			binding.photoView.setOnClickListener {
				onAddClicked(it)
			}
			binding.imageThree.visibility = View.GONE
			photoViewGroup.addView(binding.root)
		}
		else if (uri is Uri)
		{
			val imageItem = ImageItem(binding)
			images.add(imageItem)
			updateItem(binding, true)
			// Inserted before the last child, the add tile, so photos stay ahead of it.
			photoViewGroup.addView(binding.root, photoViewGroup.childCount - 1)

			if (images.size == 1)
			{
				selectionListener?.invoke(true)
			}

			// The limit is reached, so the "add" tile behind the photos goes away
			if (images.size == MAX_IMAGE_COUNT)
			{
				// With photos at indexes 0 to 4, index 5 is the add tile.
				photoViewGroup.removeView(photoViewGroup.getChildAt(MAX_IMAGE_COUNT))
			}

			// The cache copy runs on the IO dispatcher and sets file only after this method has
			// returned.
			activity.lifecycleScope.launch(Dispatchers.IO) {
				imageItem.file = ImageUtils.INSTANCE.copyUriToCacheFile(activity, uri)
			}
		}

		requestManager(activity).load(uri).override(250).into(binding.photoView)
	}

	private fun removeImage(photo : ItemPhotoBinding)
	{
		recycledViews.add(photo)
		images.find {
			it.binding == photo
		}?.let {
			images.remove(it)
		}
		photoViewGroup.removeView(photo.root)

		// Back below the limit, so the "add" tile is shown again
		if (images.size == MAX_IMAGE_COUNT - 1)
		{
			addImage(ColorRes.addPhoto)
		}

		// Removing the last photo clears the selection and resets any failure text in the hint.
		if (images.size == 0)
		{
			selectionListener?.invoke(false)
			uploadHint.setTextColor(activity.resolveColor(ColorIds.textHint))
			uploadHint.text = activity.getString(StringIds.uploadHint)
		}
	}

	fun setOnSelectionListener(listener : (selected : Boolean) -> Unit)
	{
		selectionListener = listener
	}

	fun setOnUploadListener(listener : (uploaded : Boolean, links : List<String>) -> Unit)
	{
		uploadListener = listener
	}

	fun upload()
	{
		// The result comes back through uploadFinished, which init observes.
		viewModel.uploadImage(images)
	}

	private fun updateItem(binding : ItemPhotoBinding, uploaded : Boolean)
	{
		// An uploaded tile hides group and shows imageThree, whose click removes the photo; a
		// failed tile shows the reverse.
		binding.group.visibility = if (uploaded) View.GONE else View.VISIBLE
		binding.imageThree.visibility = if (uploaded) View.VISIBLE else View.GONE
	}
}
