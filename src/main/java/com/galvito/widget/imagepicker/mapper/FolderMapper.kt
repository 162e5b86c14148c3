package com.galvito.widget.imagepicker.mapper

import com.galvito.widget.imagepicker.model.Folder
import com.galvito.widget.imagepicker.model.MediaData
import java.io.File

/** Groups photos by the folder that holds them, in the order the photos come; the first folder starts selected. */
class FolderMapper {
    fun toFolders(list: List<MediaData>): List<Folder> =
        list.groupBy { File(it.path).parentFile?.name ?: "" }.entries.mapIndexed { index, (name, images) ->
            Folder(name, index == 0, images)
        }
}
