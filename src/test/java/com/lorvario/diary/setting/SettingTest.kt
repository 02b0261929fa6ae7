/*
 * Robolectric tests of the setting tab, each starting from SettingSteps.openSettings. They check
 * that the skip-mood switch writes its preference and keeps the mood picker off the write screen.
 * They check that the chosen mood pack is stored, marked in its dialog and used for the picker's
 * icons. They check that three rows navigate to their screens and come back, and that the policy
 * row starts an external ACTION_VIEW activity instead of navigating.
 */
package com.lorvario.diary.setting

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.lorvario.diary.AppLaunch
import com.lorvario.diary.R
import com.lorvario.diary.setting.SettingSteps.click
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 8: the setting tab's switch, mood pack and rows. */
@RunWith(RobolectricTestRunner::class)
class SettingTest {

    @Test
    fun skipMoodSwitchStopsTheWriteScreenAskingForAMood() {
        val activity = SettingSteps.openSettings()

        click(activity.findViewById<View>(R.id.switchSkipMood)!!)
        // The default of 0 makes a read of 3 proof that the switch wrote the count.
        assertEquals(3, AppLaunch.prefs().getInt("countShowToSkipDialogMood", 0))

        SettingSteps.openWriteScreen(activity)
        // shownMoodPicker looks only at dialogs that are showing, so null means the write screen
        // put up no mood picker.
        assertNull(SettingSteps.shownMoodPicker())
    }

    @Test
    fun chosenMoodPackIsStoredAndUsedByTheWriteScreensMoodPicker() {
        val activity = SettingSteps.openSettings()
        val setting = SettingSteps.settingFragment(activity)

        click(activity.findViewById<View>(R.id.lnMood)!!)
        val dialog = setting.childFragmentManager.findFragmentByTag("MoodFragment") as DialogFragment
        val packs = dialog.requireView().findViewById<RecyclerView>(R.id.rvMoods)!!
        // Position 1 in the pack list is the pack stored as "MOODS CAT".
        click(packs.findViewHolderForAdapterPosition(1)!!.itemView)
        assertEquals("MOODS CAT", AppLaunch.prefs().getString("nameMoodsDefault", null))
        fun checked(position: Int) =
            packs.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<RadioButton>(R.id.rbSelected)!!.isChecked
        // Only the tapped row's radio button is checked after the choice.
        assertTrue(checked(1))
        assertFalse(checked(0))
        click(dialog.requireView().findViewById<View>(R.id.imgBack)!!)

        SettingSteps.openWriteScreen(activity)
        val picker = SettingSteps.shownMoodPicker()!!
        val firstMood = picker.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(R.id.imgMood)!!
        // createdFromResId tells which drawable resource the first mood icon was loaded from,
        // tying the picker to the stored pack.
        assertEquals(R.drawable.ic_cat_love, shadowOf(firstMood.drawable).createdFromResId)
    }

    @Test
    fun rowsOpenTheirScreensAndThePrivacyLink() {
        val activity = SettingSteps.openSettings()
        val rows = mapOf(
            R.id.lnIap to R.id.iapFragment,
            R.id.lnLock to R.id.lockDiaryFragment,
            R.id.lnReminder to R.id.reminderFragment,
        )
        // For each row: tap it, wait for its destination, pop back, and wait for home before the
        // next row is looked up in the same activity.
        rows.forEach { (row, screen) ->
            click(activity.findViewById<View>(row)!!)
            AppLaunch.runUntil { AppLaunch.destination(activity) == screen }
            AppLaunch.navController(activity).popBackStack()
            AppLaunch.runUntil { AppLaunch.destination(activity) == R.id.homeFragment }
            // Without this idle, the next click could land while the return transition is still
            // running.
            AppLaunch.idle(500)
        }

        click(activity.findViewById<View>(R.id.lnPolicy)!!)
        // Reads the intent the activity started, since the policy row opens an external view
        // rather than a navigation destination.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://privacy.example/policy", intent.dataString)
    }
}
