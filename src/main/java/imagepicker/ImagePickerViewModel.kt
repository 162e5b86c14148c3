/*
 * Loads device media through MediaRepository with the application context, groups it into folders
 * with FolderMapper and posts both lists for observers to read.
 */
package imagepicker

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galvito.widget.imagepicker.mapper.FolderMapper
import com.galvito.widget.imagepicker.model.Folder
import com.galvito.widget.imagepicker.model.MediaData
import com.galvito.widget.imagepicker.repository.MediaRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * ViewModel for Image Picker
 */
class ImagePickerViewModel(app: Application) : AndroidViewModel(app) {

    private val application: Application = app

    val mediaList = MutableLiveData<List<MediaData>>()
    val folderList = MutableLiveData<List<Folder>>()

    private val repository = MediaRepository()

    fun getImageList() {
        // The query runs on the IO dispatcher, so results go out through postValue rather than
        // setting value directly. The folders are posted before the media list.
        viewModelScope.launch(Dispatchers.IO) {
            val dataList = repository.queryMedia(application)

            val folders = FolderMapper().toFolders(dataList)

            folderList.postValue(folders)
            mediaList.postValue(dataList)
        }
    }
}
