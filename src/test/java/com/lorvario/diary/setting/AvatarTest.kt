/*
 * Robolectric tests that put a red PNG into a fake media provider, open the setting tab, tap the
 * add-avatar view and pick the first cell of the media chooser dialog. Both tests then expect the
 * file's absolute path under the "urlAvt" preference, and the first also waits for the avatar
 * ImageView's centre pixel to turn red. The second test starts without the read-media permission:
 * it accepts the app's prompt, grants what the activity requested, hands the grant result back to
 * the activity, and only then expects the chooser. galleryWithRedPhoto has to run before the
 * settings open, because it sets the path the provider reports and registers the provider.
 */
package com.lorvario.diary.setting

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore.Images
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lorvario.diary.AppLaunch
import com.lorvario.diary.R
import com.lorvario.diary.setting.SettingSteps.click
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Job 8: the avatar picked from the gallery is stored and shown. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AvatarTest {

    @Test
    fun avatarFromTheGalleryIsStoredAndShown() {
        val photo = galleryWithRedPhoto()
        // The permission is granted before the tap, so the click is expected to add the chooser
        // straight away, with no prompt in between.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val activity = SettingSteps.openSettings()
        val setting = SettingSteps.settingFragment(activity)

        click(setting.requireView().findViewById<View>(R.id.ivAddAvt)!!)
        pickFirstPhoto(setting)

        // The stored value is the path that the provider returned in the DATA column, not a
        // content Uri.
        assertEquals(photo.absolutePath, AppLaunch.prefs().getString("urlAvt", null))
        val avatar = setting.requireView().findViewById<ImageView>(R.id.ivAvt)!!
        // Polls instead of asserting once: centre stays null or non-red until a BitmapDrawable
        // showing the photo is set on the view.
        AppLaunch.runUntil { centre(avatar) == Color.RED }
    }

    @Test
    fun withoutPermissionTheChooserOpensOnceTheUserAllowsAndGrants() {
        val photo = galleryWithRedPhoto()
        val activity = SettingSteps.openSettings()
        val setting = SettingSteps.settingFragment(activity)

        click(setting.requireView().findViewById<View>(R.id.ivAddAvt)!!)
        // Without the permission, the tap must not add the chooser; a dialog asking the user
        // appears instead.
        assertNull(setting.childFragmentManager.findFragmentByTag(CHOOSER))
        val ask = ShadowDialog.getLatestDialog()
        click(ask.findViewById<View>(R.id.tvAccept)!!)
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.READ_MEDIA_IMAGES))
        // The shadow application grants the permissions before the callback runs, so a permission
        // check made inside the callback sees them as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        // Robolectric does not deliver permission results by itself, so the callback is called by
        // hand with one PERMISSION_GRANTED for each requested permission.
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED }
        )
        AppLaunch.idle()

        pickFirstPhoto(setting)
        assertEquals(photo.absolutePath, AppLaunch.prefs().getString("urlAvt", null))
    }

    /**
     * Precondition: the setting fragment's child manager already holds the chooser under CHOOSER;
     * the cast fails otherwise.
     */
    private fun pickFirstPhoto(setting: Fragment) {
        val chooser = setting.childFragmentManager.findFragmentByTag(CHOOSER) as DialogFragment
        val grid = chooser.requireView().findViewById<RecyclerView>(R.id.rvChooseImg)!!
        // A RecyclerView has no holder for a position until it has been laid out, so the wait
        // covers both the dialog showing and the first cell being bound; the provider's single
        // photo is at position 0.
        AppLaunch.runUntil { grid.isShown && grid.findViewHolderForAdapterPosition(0) != null }
        click(grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.img)!!)
    }

    /**
     * Reads the middle pixel, for example (20, 20) of a 40x40 bitmap, and returns null while the
     * drawable is not a BitmapDrawable.
     */
    private fun centre(view: ImageView): Int? = (view.drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) }

    /** A red photo on disk, listed by the device's MediaStore. */
    private fun galleryWithRedPhoto(): File {
        val file = File.createTempFile("avatar", ".png")
        val bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        // PNG is lossless, so the quality argument of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The path is set before the provider is registered, so every query sees this file.
        GalleryProvider.path = file.absolutePath
        // Registers the provider under the "media" authority, which MediaStore's Images Uris use,
        // so the app's gallery queries reach it.
        Robolectric.setupContentProvider(GalleryProvider::class.java, "media")
        return file
    }

    /** The device's MediaStore, holding one photo. */
    class GalleryProvider : ContentProvider() {
        override fun onCreate() = true
        /**
         * Returns the same single row whatever the Uri, selection, arguments or sort order.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            val row = mapOf(
                Images.Media._ID to 1L, Images.Media.DISPLAY_NAME to "avatar.png", Images.Media.DATA to path,
                Images.Media.SIZE to File(path).length(), Images.Media.BUCKET_ID to 7L, Images.Media.DATE_ADDED to 1_700_000_000L
            )
            // Builds the row in projection order; a requested column that is missing from the map
            // is filled with null. The projection must not be null.
            return MatrixCursor(projection).apply { addRow(projection!!.map { row[it] }) }
        }
        /**
         * The write and type methods do nothing: they return null or 0 rows.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

        companion object {
            /**
             * Shared through the companion object because Robolectric creates the provider
             * instance, not the test.
             */
            var path = ""
        }
    }

    companion object {
        /**
         * The tag under which the setting fragment's child manager holds the media chooser.
         */
        const val CHOOSER = "MediaChooserBottomDialog"
    }
}
