/*
 * Loads diaries, category backgrounds and diary backgrounds from repositories and publishes them
 * as LiveData, and scans the device's images into a flat list and per-folder groups. Each private
 * sync method collects a repository flow into a private cache list and returns its Job. The public
 * methods join those jobs and only then copy the cache reference into LiveData, so a value is
 * published after its flow has finished. Diaries received from elsewhere are matched against the
 * published diary list and then updated or inserted before the diary cache is refreshed.
 */
package com.lorvario.diary.ui

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvario.diary.model.CategoryBg
import com.lorvario.diary.model.DiaryBg
import com.lorvario.diary.model.Media
import com.lorvario.diary.model.MediaFolder
import com.lorvario.diary.model.diary.Diary
import com.lorvario.diary.repository.CategoryBgRepository
import com.lorvario.diary.repository.DiaryBgRepository
import com.lorvario.diary.repository.DiaryRepository
import com.lorvario.diary.util.DataState
import java.io.File
import java.util.UUID
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class MainViewModel @Inject constructor(
    private val diaryRepository: DiaryRepository,
    private val categoryBgRepository: CategoryBgRepository,
    private val diaryBgRepository: DiaryBgRepository,

    ) : ViewModel() {
    /**
     * Once synData or updateDiaryRoomWhenSync publishes, this LiveData holds the same list object
     * as cacheDiaryList, so a later clear and addAll changes its contents in place until the value
     * is set again.
     */
    private val _diaryState: MutableLiveData<List<Diary>> = MutableLiveData()
    val diaryState: LiveData<List<Diary>> get() = _diaryState
    private val cacheDiaryList: MutableList<Diary> = mutableListOf()

    private val _categoriesState: MutableLiveData<List<CategoryBg>> = MutableLiveData()
    val categoriesState: LiveData<List<CategoryBg>> = _categoriesState
    private val cacheCategories: MutableList<CategoryBg> = mutableListOf()

    private val _diaryBgState: MutableLiveData<List<DiaryBg>> = MutableLiveData()
    val diaryBgState: LiveData<List<DiaryBg>> = _diaryBgState
    private val cacheDiaryBg: MutableList<DiaryBg> = mutableListOf()

    val avtUrl: MutableLiveData<String> = MutableLiveData()


    /**
     * Success replaces the whole cache rather than appending. The surrounding try catches failures
     * from the repository call and from collection, so the job still completes and a join in
     * synNetWorkData returns.
     */
    private fun synDataCategoriesBg(): Job {
        return viewModelScope.launch {
            try {
                val remote = categoryBgRepository.synCategoryBg()
                remote.collect { response ->
                    when (response) {
                        is DataState.Success<List<CategoryBg>> -> {
                            cacheCategories.clear()
                            cacheCategories.addAll(response.data)
                            Log.e(
                                "MAIN_VIEW_MODEL",
                                "synDataCategoriesBg: ${response.data}"
                            )
                        }

                        else -> {
                            Log.e(
                                "MAIN_VIEW_MODEL",
                                "synDataCategoriesBg: error"
                            )
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                Log.e(
                    TAG,
                    "synDataCategoriesBg: ${e.message}"
                )
            }
        }
    }

    /**
     * Unlike the other sync methods, the try sits inside collect. It only covers handling of a
     * single response, not synDiaryBg() or the flow itself.
     */
    private fun synDataDiaryBg(): Job {
        return viewModelScope.launch {
            val remote = diaryBgRepository.synDiaryBg()
            remote.collect { response ->
                try {
                    when (response) {
                        is DataState.Success<List<DiaryBg>> -> {
                            cacheDiaryBg.clear()
                            Log.e("MAIN_VIEW_MODEL", "synDataDiaryBg: ${response.data}")
                            cacheDiaryBg.addAll(response.data)
                        }

                        is DataState.Error<*> -> {
                            Log.e("MAIN_VIEW_MODEL", "error $response")
                        }

                        else -> {
                            Log.e("MAIN_VIEW_MODEL", "synDataDiaryBg: error")
                        }
                    }
                } catch (e: java.lang.Exception) {
                    Log.e("MAIN_VIEW_MODEL", "synDataDiaryBg: ${e.message}")
                }
            }
        }
    }

    /**
     * Each success replaces cacheDiaryList with the new data. Errors are only logged, so after a
     * failed sync the cache keeps its previous contents.
     */
    private fun synDataDiary(): Job {
        return viewModelScope.launch {
            try {
                val remote = diaryRepository.synDiary()
                remote.collect { response ->
                    when (response) {
                        is DataState.Success<List<Diary>> -> {
                            response.data.forEach {
                                Log.e("MAIN_VIEW_MODEL", "synDataDiary: ${it.dayFormatCreated}")
                            }
                            cacheDiaryList.clear()
                            cacheDiaryList.addAll(response.data)
                        }

                        is DataState.Error<*> -> {
                            Log.e("MAIN_VIEW_MODEL", "synDataDiary err $response")
                        }

                        else -> {
                            Log.e("MAIN_VIEW_MODEL", "synDataDiary: error")
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                Log.e(TAG, "synDataDiary: ${e.message}")
            }
        }
    }

    /**
     * join suspends until the flow stops emitting. The state therefore shows the cache as it
     * stands after the last response.
     */
    fun synData() {
        viewModelScope.launch {
            synDataDiary().join()
            _diaryState.value = cacheDiaryList
        }
    }


    /**
     * Both syncs are started before either is joined, so they run concurrently. Both states are
     * published only after both jobs finish.
     */
    fun synNetWorkData() {
        viewModelScope.launch {
            val categoriesBg = synDataCategoriesBg()
            val diaryBg = synDataDiaryBg()
            categoriesBg.join()
            diaryBg.join()
            _diaryBgState.value = cacheDiaryBg
            _categoriesState.value = cacheCategories
        }
    }

    val dataImageMediaFolder = MutableLiveData<List<MediaFolder>>()

    private val _imageMedia: MutableLiveData<List<Media>> = MutableLiveData()
    val imageMedia: LiveData<List<Media>> get() = _imageMedia
    /**
     * Each scanned folder path is added here. Nothing in this class clears the set, so it grows
     * across repeated scans.
     */
    private val folders: MutableSet<String> = mutableSetOf()
    /**
     * The LiveData setter on the first line runs on the caller's thread, which must be the main
     * thread. The query then runs on the IO dispatcher, and its results are published back on
     * Main.
     */
    fun scanAllImage(context: Context) {
        val listImage = mutableListOf<Media>()
        dataImageMediaFolder.value = listOf()
        val folderImagesMap: HashMap<Long, MediaFolder> = hashMapOf()
        viewModelScope.launch(Dispatchers.IO) {
            scanAllImageInBackground(
                context = context,
                listImage = listImage,
                folderImagesMap = folderImagesMap
            )
            // Publish the scan result on the main thread
            withContext(Dispatchers.Main) {
                _imageMedia.value = listImage
                dataImageMediaFolder.value = folderImagesMap.values.toList()
            }
        }
    }

    /**
     * Reads the device's images, newest first, into listImage and groups them by folder (bucket
     * id) into folderImagesMap.
     */
    private fun scanAllImageInBackground(
        context: Context,
        listImage: MutableList<Media>,
        folderImagesMap: HashMap<Long, MediaFolder>
    ) {
        val uriExternal = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // The cursor is read by index, so this order matters: 0 id, 1 display name, 2 file path, 3
        // size, 4 bucket id, 5 date added.
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.DATE_ADDED
        )
        // A null cursor skips the loop and leaves both collections empty. use closes the cursor
        // afterwards.
        context.contentResolver.query(
            uriExternal, projection, null, null, "${MediaStore.Images.Media.DATE_ADDED} DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // Rows without a file path are skipped entirely.
                val path = cursor.getString(2) ?: continue
                val file = File(path)
                val id = cursor.getLong(0)
                // DATE_ADDED is stored in seconds, so it is multiplied by 1000 to get
                // milliseconds. For example, 1,700,000,000 becomes 1,700,000,000,000. The content
                // URI is built by appending the row id to the external images URI.
                val media = Media(
                    id = id.toInt(),
                    name = cursor.getString(1) ?: file.name,
                    isImage = "true",
                    fileExt = file.extension,
                    uri = ContentUris.withAppendedId(uriExternal, id).toString(),
                    path = path,
                    pathFolder = file.parent ?: "",
                    size = cursor.getLong(3),
                    idFolder = cursor.getLong(4),
                    timeCreated = cursor.getLong(5) * 1000,
                    duration = 0
                )
                listImage.add(media)
                folders.add(media.pathFolder)
                // The first image seen for a bucket id creates its folder. Because rows arrive
                // newest first and each image is appended to a new list, every folder's list also
                // runs newest first.
                val folder = folderImagesMap.getOrPut(media.idFolder) {
                    MediaFolder(media.idFolder, media.pathFolder, listOf())
                }
                folder.mediaList = folder.mediaList + media
            }
        }
    }

    /**
     * A remote diary counts as already local only when both its identity and its diaryId match an
     * entry in the currently published list. If nothing has been published yet, every diary is
     * inserted using copyContentNotId.
     */
    fun updateDiaryRoomWhenSync(
        list: List<Diary>,
        onCompleted: (MutableList<Diary>) -> Unit,
    ) {
        viewModelScope.launch {
            list.forEach { diaryRemote ->
                // A local diary matches when both identity and id are equal
                val localDiary = _diaryState.value?.find {
                    it.diaryContent?.diaryIdentity == diaryRemote.diaryContent?.diaryIdentity
                            && it.diaryId == diaryRemote.diaryId
                }
                if (localDiary != null) {
                    diaryRepository.updateDiary(diaryRemote)
                } else {
                    diaryRepository.insertDiary(diaryRemote.copyContentNotId())
                }
            }
            // After all updates and inserts, the diary cache is re-synced and joined. The
            // refreshed list is then both published and passed to onCompleted.
            withContext(Dispatchers.Main) {
                synDataDiary().join()
                _diaryState.value = cacheDiaryList
                onCompleted.invoke(cacheDiaryList)
            }
        }
    }

    /**
     * Only diaries whose identity is an empty string get a random UUID; null content or a null
     * identity is left unchanged. The objects are changed in place and the LiveData value is not
     * reassigned, so observers are not notified.
     */
    fun autoCreateIdentityDiary() {
        _diaryState.value?.forEach {
            if (it.diaryContent?.diaryIdentity?.isEmpty() == true) {
                it.diaryContent?.diaryIdentity = UUID.randomUUID().toString()
            }
        }
    }

    companion object {
        /**
         * Used as the log tag in the catch blocks of synDataCategoriesBg and synDataDiary.
         */
        const val TAG = "MAIN_VIEW_MODEL"
    }
}
