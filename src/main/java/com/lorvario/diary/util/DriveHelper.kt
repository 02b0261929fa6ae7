/*
 * Backs up a list of diaries to one JSON file in the user's Google Drive and merges that backup
 * with the local list. authorizationDrive asks for the drive.file scope and hands its result to
 * createDrive, which builds the Drive client that every other Drive call needs; without that
 * client, searches find nothing and uploads return null. syncDataDrive then finds the backup file
 * and keeps it in currentFile. It downloads and parses the backup into a DiaryDrive, writes the
 * backup's images to device storage, and resolves a task with a state string and the list to keep.
 * Uploads go through createByteArrayContentDrive, which serializes diaries plus image bytes from
 * convertImgToByteArray, and then through updateFile for a known file or createNewFile otherwise.
 */
package com.lorvario.diary.util

import android.app.Activity
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.lorvario.diary.R
import com.lorvario.diary.model.DiaryDrive
import com.lorvario.diary.model.diary.Diary
import com.lorvario.diary.model.diary.DiaryContentType
import com.google.android.gms.auth.api.identity.AuthorizationRequest
import com.google.android.gms.auth.api.identity.AuthorizationResult
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.api.client.http.ByteArrayContent
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.google.api.services.drive.model.File
import com.google.auth.http.HttpCredentialsAdapter
import com.google.auth.oauth2.AccessToken
import com.google.auth.oauth2.GoogleCredentials
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the activity for strings, storage paths and the authorization client. One instance keeps
 * its Drive client and the last found backup across calls, so the same instance must run the sync
 * before updateFile.
 */
class DriveHelper(private val activity: Activity) {
    /**
     * Null until createDrive succeeds; once set it is never rebuilt, so a later createDrive with a
     * new token keeps the first client.
     */
    private var drive: Drive? = null

    /**
     * Set by syncDataDrive to the first file found with FILE_NAME; updateFile returns null while
     * it is unset.
     */
    private var currentFile: File? = null
    /**
     * Parsed backup from the last sync; null when the download or the parse failed.
     */
    private var currentDiaryDrive: DiaryDrive? = null

    /**
     * execute() blocks the calling thread, and the returned task is already complete. An empty
     * list means "no backup file"; any exception is logged and fails the task, so a failed search
     * is not read as a missing file.
     */
    private fun searchFileByName(): Task<List<File>> {
        val taskCompletionSource = TaskCompletionSource<List<File>>()
        val listFile = ArrayList<File>()
        try {
            // With no client, no request is made and the task succeeds with an empty list, which
            // syncDataDrive reads as STATE_FILE_NOT_EXISTS.
            drive?.let { drive ->
                val result = drive.files().list()
                    .setQ("name = '$FILE_NAME' and trashed=false")
                    .setSpaces("drive")
                    .setFields("files(id, name)")
                    .execute()
                // Only id and name are requested, so the returned File objects carry nothing else;
                // when several files match, all of them are kept here.
                listFile.addAll(result.files)
            }
            taskCompletionSource.setResult(listFile)
        } catch (ex: Exception) {
            // Both the exception class and the message are logged, since the message can be null.
            Log.e(TAG, "searchFileByName: ${ex.javaClass.simpleName}")
            Log.e(TAG, "searchFileByName: ${ex.message}")
            taskCompletionSource.setException(ex)
        }
        return taskCompletionSource.task
    }

    /**
     * Overwrites the content of the backup found by the last syncDataDrive and keeps its name as
     * FILE_NAME. The request runs with a blocking execute, so the call belongs off the main
     * thread. Any failure is logged and gives null; on success the result is the id of that file.
     */
    fun updateFile(content: ByteArrayContent): String? {
        if (currentFile == null) return null
        return try {
            val fileTemp = File()
            fileTemp.name = FILE_NAME
            val result = drive?.files()?.update(
                currentFile!!.id,
                fileTemp,
                content
            )
            result?.execute()
            currentFile!!.id
        } catch (ex: Exception) {
            Log.e(TAG, "updateFile: ${ex.javaClass.simpleName}")
            Log.e(TAG, "updateFile: ${ex.message}")
            null
        }
    }

    /**
     * Uploads a new file named FILE_NAME and returns the id Drive assigns, or null when no client
     * exists or the request fails. It blocks like updateFile. It does not set currentFile, so a
     * later updateFile on this instance still needs a sync to find this file.
     */
    fun createNewFile(content: ByteArrayContent): String? {
        return try {
            val fileMetaData = File()
            fileMetaData.name = FILE_NAME
            val result = drive?.files()?.create(fileMetaData, content)
            result?.execute()?.id
        } catch (ex: Exception) {
            Log.e(TAG, "createNewFile: ${ex.javaClass.simpleName}")
            Log.e(TAG, "createNewFile: ${ex.message}")
            null
        }
    }

    /**
     * Writes one image to <storage path>/<app name>/<random UUID> and returns that path. It
     * returns an empty string when the bytes are null, the write throws or the file is missing
     * afterwards. For example, if getPathSave gives /data/x, the result has the form /data/x/<app
     * name>/<uuid>, with no file extension.
     */
    private fun saveImageToDevice(byteArray: ByteArray?): String {
        if (byteArray == null) return ""
        return try {
            val path = activity.getPathSave()
            val folderPath = activity.getString(R.string.app_name)
            val file = java.io.File(path, folderPath)

            // mkdirs creates any missing parent folders; its result is not checked, so a failure
            // shows up as an exception from the stream below.
            if (!file.exists()) file.mkdirs()

            // A fresh UUID for each call keeps images from overwriting each other in the shared
            // folder.
            val fileName = UUID.randomUUID().toString()
            val imageFile = java.io.File(file, fileName)

            // use closes the stream also when the write throws.
            FileOutputStream(imageFile).use { fos ->
                fos.write(byteArray)
                fos.flush()
            }

            // The returned string joins the same parts as the File above with slashes.
            if (imageFile.exists()) {
                Log.e(TAG, "saveImageToDevice: ton tai file")
                "${path}/${folderPath}/${fileName}"
            } else {
                Log.e(TAG, "saveImageToDevice: khong tai file")
                ""
            }
        } catch (e: Exception) {
            Log.e(TAG, "saveImageToDevice: ${e.message}")
            ""
        }
    }

    /**
     * Restores the images of a downloaded backup: each image item gets the path of a new device
     * file that holds its bytes, in place of the path it had before. onCompleted runs
     * synchronously on the calling thread after all writes, also when no diary has images.
     */
    private fun saveImageFromDrive(diaryDrive: DiaryDrive, onCompleted: () -> Unit) {
        val diaryList = diaryDrive.diaryList
        // isHasImageItem only selects diaries here; the loop below still picks body items by the
        // IMAGE type.
        val listHasImage = diaryList.filter { it.diaryContent?.isHasImageItem() == true }
        if (listHasImage.isNotEmpty()) {
            // The byte arrays run over all image items of all diaries, in the order of
            // convertImgToByteArray, so one index goes on across diaries.
            var index = 0
            listHasImage.forEach { diary ->
                diary.diaryContent?.bodyItems?.filter {
                    it.diaryContentType == DiaryContentType.IMAGE
                }?.forEach {
                    it.diaryImage?.imageItems?.forEach { imageItem ->
                        val bitmapArray = diaryDrive.bitmapByteArrayList[index++]
                        val path = saveImageToDevice(bitmapArray)
                        // imageItem is changed in place, so the diaries inside diaryDrive carry
                        // the new paths when onCompleted reads diaryList.
                        imageItem.path = path
                    }
                }
            }
            onCompleted()
        } else {
            onCompleted()
        }
    }

    /**
     * Reads each image item's bitmap from its path and converts it to bytes on the IO dispatcher,
     * then passes the list to onCompleted on the main thread. The order follows the diaries, then
     * their body items, then their image items, which is the order saveImageFromDrive consumes
     * them in. An item whose bitmap or byte conversion yields null adds no entry.
     */
    fun convertImgToByteArray(
        list: List<Diary>,
        onCompleted: (MutableList<ByteArray>) -> Unit
    ) {
        val byteArrayList = ArrayList<ByteArray>()

        CoroutineScope(Dispatchers.IO).launch {
            val isHas = list.any { it.diaryContent?.isHasImageItem() == true }
            if (!isHas) return@launch

            // Every body item with a non-null diaryImage contributes, whatever its content type.
            val imageItems = list.flatMap { diary ->
                diary.diaryContent?.bodyItems ?: emptyList()
            }.map {
                it.diaryImage
            }.flatMap {
                it?.imageItems ?: emptyList()
            }

            // The inner job handles the items one after another; join suspends the outer coroutine
            // until it ends, so byteArrayList is complete before the callback.
            val insideJob = CoroutineScope(Dispatchers.IO).launch {
                imageItems.forEach {
                    val path = it.path
                    val bitmap = activity.createBitmapFromUri(path)
                    bitmap?.let { bm ->
                        val byteArray = bitmapToByteArray(bm) ?: return@let
                        byteArrayList.add(byteArray)
                    }
                }
            }
            insideJob.join()

            withContext(Dispatchers.Main) {
                onCompleted(byteArrayList)
            }
        }
    }

    /**
     * Gson writes the byte arrays as JSON arrays of numbers, so the backup grows with every image
     * byte.
     */
    private fun getJsonFromList(diaryList: List<Diary>, listImgByteArray: List<ByteArray>): String {
        val diaryDrive = DiaryDrive(diaryList, listImgByteArray)
        val gson = Gson()
        return gson.toJson(diaryDrive)
    }

    /**
     * Downloads the raw file body and returns it as text, or an empty string on any failure or
     * when no client exists. Each line gets a trailing newline, which Gson skips as JSON
     * whitespace.
     */
    private suspend fun getJsonFromDrive(idFile: String): String {
        return try {
            val stringBuilder = StringBuilder()
            // use on the nullable stream closes the stream when there is one, and passes null
            // through when the call chain stopped at a null client.
            drive?.files()?.get(idFile)?.executeMediaAsInputStream().use { inputStream ->
                if (inputStream != null) {
                    BufferedReader(InputStreamReader(inputStream)).use { reader ->
                        var line: String?
                        while (reader.readLine().also { line = it } != null) {
                            stringBuilder.append(line).append("\n")
                        }
                    }
                }
            }
            stringBuilder.toString()
        } catch (e: Exception) {
            Log.e(TAG, "getJsonFromDrive: ${e.message}")
            ""
        }
    }

    /**
     * The input must have the shape Gson gives DiaryDrive in getJsonFromList. An empty or malformed
     * text, as a failed download gives, yields null.
     */
    private fun getDiaryDriveFromJson(json: String): DiaryDrive? {
        val gson = Gson()
        return try {
            gson.fromJson(json, object : TypeToken<DiaryDrive>() {}.type)
        } catch (e: JsonSyntaxException) {
            Log.e(TAG, "getDiaryDriveFromJson: ${e.message}")
            null
        }
    }

    /**
     * Packs diaries and optional image bytes into the upload body that updateFile and
     * createNewFile send, as UTF-8 JSON with the application/json type.
     */
    fun createByteArrayContentDrive(
        listDiary: List<Diary>,
        listImgByteArray: List<ByteArray> = emptyList()
    ): ByteArrayContent {
        val json = getJsonFromList(
            listDiary,
            listImgByteArray
        )
        return ByteArrayContent("application/json", json.toByteArray(Charsets.UTF_8))
    }

    /**
     * Compares the local list with the Drive backup and resolves the task with a state and the
     * list the caller should keep. The search and the download run on IO. The Task listeners are
     * registered without an executor, so they run on the main thread, where the merge happens. The
     * input is first copied into a new ArrayList, so adding to it below leaves the caller's list
     * untouched.
     */
    fun syncDataDrive(list: List<Diary>): Task<Pair<String, List<Diary>>> {
        val listDiaryLocal = ArrayList<Diary>()
        listDiaryLocal.addAll(list)

        val taskCompletionSource = TaskCompletionSource<Pair<String, List<Diary>>>()

        // This catch covers only starting the coroutine; exceptions thrown inside the coroutine
        // body are not routed here.
        try {
            CoroutineScope(Dispatchers.IO).launch {
                searchFileByName()
                    .addOnSuccessListener { files ->
                        if (files.isEmpty()) {
                            // State: chưa có file trên drive
                            taskCompletionSource.setResult(
                                Pair(STATE_FILE_NOT_EXISTS, listDiaryLocal)
                            )
                        } else { // có file backup trên drive
                            // With several matches the first one is used and kept for updateFile.
                            currentFile = files.firstOrNull()
                            currentFile?.let {
                                // The download blocks, so it gets its own IO coroutine, because
                                // this success listener runs on the main thread.
                                CoroutineScope(Dispatchers.IO).launch {
                                    val json = getJsonFromDrive(currentFile!!.id)
                                    // Stored in the field, so the parsed backup outlives this
                                    // call.
                                    currentDiaryDrive = getDiaryDriveFromJson(json)

                                    withContext(Dispatchers.Main) {
                                        // An unreadable backup ends the sync with STATE_ERROR.
                                        if (currentDiaryDrive == null) {
                                            taskCompletionSource.setResult(
                                                Pair(STATE_ERROR, listDiaryLocal)
                                            )
                                        }
                                        currentDiaryDrive?.let { diaryDrive ->
                                            saveImageFromDrive(diaryDrive) {
                                                val listDiaryFromDrive = diaryDrive.diaryList

                                                // Local empty with a non-empty backup gives
                                                // STATE_ROOM_EMPTY, and an empty backup with a
                                                // non-empty local list gives STATE_DRIVE_EMPTY.
                                                // Every other case falls to the merge, including
                                                // both lists being empty.
                                                when {
                                                    // Room -x- || Drive -v-
                                                    listDiaryLocal.isEmpty() && listDiaryFromDrive.isNotEmpty() -> {
                                                        listDiaryLocal.addAll(listDiaryFromDrive)

                                                        // Each diary goes through copyContentNotId before it
                                                        // is returned.
                                                        val newList = listDiaryLocal.map { d ->
                                                            d.copyContentNotId()
                                                        }

                                                        taskCompletionSource.setResult(
                                                            Pair(
                                                                STATE_ROOM_EMPTY,
                                                                newList
                                                            )
                                                        )
                                                    }
                                                    // Room -v- || Drive -x-
                                                    listDiaryFromDrive.isEmpty() && listDiaryLocal.isNotEmpty() -> {
                                                        taskCompletionSource.setResult(
                                                            Pair(STATE_DRIVE_EMPTY, listDiaryLocal)
                                                        )
                                                    }
                                                    // Room -v- || Drive -v-
                                                    else -> {
                                                        // Neu chưa có diary nào giống thì lưu hết về room
                                                        val listDiaryDriveId =
                                                            listDiaryFromDrive.map { it.diaryId }
                                                        // Local diaries whose diaryId also appears in the
                                                        // backup; an empty result means the two lists share
                                                        // no ids.
                                                        val checkDiary = listDiaryLocal.filter {
                                                            listDiaryDriveId.contains(it.diaryId)
                                                        }
                                                        if (checkDiary.isEmpty()) {
                                                            val listDiarySync = ArrayList<Diary>()
                                                            listDiarySync.addAll(listDiaryLocal)
                                                            listDiarySync.addAll(listDiaryFromDrive)
                                                            taskCompletionSource.setResult(
                                                                Pair(
                                                                    STATE_ROOM_AND_DRIVE_NOT_EMPTY,
                                                                    listDiaryFromDrive
                                                                )
                                                            )
                                                        } else {
                                                            val listDiarySync: ArrayList<Diary> =
                                                                arrayListOf()

                                                            // The set merges both lists, and duplicates collapse
                                                            // only by Diary's own equality. So a diary present
                                                            // on both sides can still be visited twice, once for
                                                            // each object.
                                                            val sets: MutableSet<Diary> =
                                                                mutableSetOf()
                                                            sets.addAll(listDiaryLocal)
                                                            sets.addAll(listDiaryFromDrive)

                                                            // Maps by diaryId; when a list holds duplicate ids,
                                                            // its last diary with that id wins.
                                                            val diaryDriveMap =
                                                                listDiaryFromDrive.associateBy { d ->
                                                                    d.diaryId
                                                                }.toMutableMap()
                                                            val diaryRoomMap =
                                                                listDiaryLocal.associateBy { d ->
                                                                    d.diaryId
                                                                }.toMutableMap()

                                                            // Only ids present on both sides produce output; an
                                                            // id found on one side alone adds nothing in this
                                                            // loop.
                                                            sets.forEach { diaryTemp ->
                                                                val diaryId = diaryTemp.diaryId
                                                                val diaryFromDrive =
                                                                    diaryDriveMap[diaryId]
                                                                val diaryFromRoom =
                                                                    diaryRoomMap[diaryId]

                                                                if (diaryFromRoom != null && diaryFromDrive != null) {
                                                                    val driveIdentity =
                                                                        diaryFromDrive.diaryContent?.diaryIdentity
                                                                    val roomIdentity =
                                                                        diaryFromRoom.diaryContent?.diaryIdentity
                                                                    // diaryIdentity values are compared with ==, so two
                                                                    // null identities count as equal.
                                                                    val isEquals =
                                                                        driveIdentity == roomIdentity
                                                                    if (!isEquals) {
                                                                        // Nội dung khác nhau
                                                                        listDiarySync.add(diaryTemp)
                                                                    } else {
                                                                        // Xét time
                                                                        val driveTime =
                                                                            diaryFromDrive.diaryContent?.timeSave
                                                                        val roomTime =
                                                                            diaryFromRoom.diaryContent?.timeSave
                                                                        if (driveTime != null && roomTime != null) {
                                                                            // Ties go to the local copy. For example, local
                                                                            // timeSave 200 against backup 150 keeps the local
                                                                            // diary, and local 100 against backup 150 keeps the
                                                                            // backup's. If either time is null, the id adds
                                                                            // nothing.
                                                                            if (roomTime >= driveTime) {
                                                                                val diaryCopy =
                                                                                    diaryFromRoom.copyContent()
                                                                                listDiarySync.add(
                                                                                    diaryCopy
                                                                                )
                                                                            } else {
                                                                                val diaryCopy =
                                                                                    diaryFromDrive.copyContent()
                                                                                listDiarySync.add(
                                                                                    diaryCopy
                                                                                )
                                                                            }
                                                                        }
                                                                        // The id leaves the Drive map, so the visit from
                                                                        // the other side adds no second copy.
                                                                        diaryDriveMap.remove(diaryId)
                                                                    }
                                                                }
                                                            }

                                                            taskCompletionSource.setResult(
                                                                Pair(
                                                                    STATE_ROOM_AND_DRIVE_NOT_EMPTY,
                                                                    listDiarySync
                                                                )
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    .addOnFailureListener { e ->
                        Log.e(TAG, "error: ${e.message}")
                        // Every completion in this method is a result, never an exception, so
                        // callers check the state string rather than task failure.
                        taskCompletionSource.setResult(
                            Pair(STATE_ERROR, listDiaryLocal)
                        )
                    }
            }
        } catch (e: Exception) {
            Log.e(TAG, "syncDataDrive failed ${e.message}")
            taskCompletionSource.setResult(
                Pair(STATE_ERROR, listDiaryLocal)
            )
        }

        return taskCompletionSource.task
    }

    /**
     * Builds the Drive client from the access token of an authorization result, once per instance.
     * The token is given no expiry time, and the root URL comes from a string resource. Any
     * failure is logged and leaves drive null.
     */
    fun createDrive(rs: AuthorizationResult) {
        try {
            if (drive == null) {
                val credential: GoogleCredentials =
                    GoogleCredentials.create(AccessToken(rs.accessToken, null))
                val requestInitializer =
                    HttpCredentialsAdapter(credential)
                drive = Drive.Builder(
                    NetHttpTransport(),
                    GsonFactory.getDefaultInstance(),
                    requestInitializer
                )
                    .setApplicationName(activity.getString(R.string.app_name))
                    .setRootUrl(activity.getString(R.string.drive_root_url))
                    .build()
            }
        } catch (e: Exception) {
            Log.e(TAG, "Failed to createDrive ${e.message}")
        }
    }

    /**
     * Requests the drive.file scope, which limits access to files this app created or opened. If
     * consent is still needed, it starts the consent screen through launcher and does not call
     * action. If access is already granted, action gets the result, which createDrive can take.
     */
    fun authorizationDrive(
        launcher: ActivityResultLauncher<IntentSenderRequest>,
        action: (authorizationResult: AuthorizationResult) -> Unit
    ) {
        try {
            val requestedScopes = listOf(
                Scope("https://www.googleapis.com/auth/drive.file")
            )
            val authorizationRequest =
                AuthorizationRequest.builder().setRequestedScopes(requestedScopes).build()
            Identity.getAuthorizationClient(activity)
                .authorize(authorizationRequest)
                .addOnSuccessListener { rs ->
                    if (rs.hasResolution()) {
                        // Access needs to be granted by the user
                        val pendingIntent = rs.pendingIntent
                        // With no pending intent nothing happens, and action is not called.
                        if (pendingIntent != null) {
                            val intentSenderRequest = IntentSenderRequest.Builder(
                                pendingIntent.intentSender
                            ).build()
                            launcher.launch(intentSenderRequest)
                        }
                    } else {
                        // Access already granted, continue with user action
                        action(rs)
                    }
                }
                .addOnFailureListener { e ->
                    Log.e(TAG, "Failed to authorize ${e.message}")
                }
        } catch (ex: Exception) {
            Log.e(TAG, "${ex.message}")
        }
    }

    /**
     * The state strings are the first element of the pair returned by syncDataDrive.
     */
    companion object {
        /**
         * Used both in the search query and as the name of created or updated files, so the backup
         * is found by its name alone.
         */
        const val FILE_NAME = "DiaryBackUpHelper"
        const val TAG = "DriveHelper_logger"

        const val STATE_FILE_NOT_EXISTS = "STATE_FILE_NOT_EXISTS"
        const val STATE_ROOM_EMPTY = "STATE_ROOM_EMPTY"
        const val STATE_DRIVE_EMPTY = "STATE_DRIVE_EMPTY"
        const val STATE_ROOM_AND_DRIVE_NOT_EMPTY = "STATE_ROOM_AND_DRIVE_NOT_EMPTY"
        const val STATE_ERROR = "STATE_ERROR"
    }
}
