/*
 * Builds the reminder settings screen. On init it pairs the seven weekday labels with Calendar day
 * values, loads the saved reminder time from preferences and sets the switch from the stored
 * on/off flag. The edited time lives in currentReminderTime and is written back as JSON in onStop.
 * Notification permission goes through an activity-result launcher, and onPermissionGranted holds
 * the action to run until the callback fires. After repeated requests, the user is sent to the
 * app's system settings instead.
 */
package com.lorvario.diary.ui.reminder

import com.lorvario.diary.base.BaseFragment
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.lorvario.diary.R
import com.lorvario.diary.databinding.FragmentReminderBinding
import com.lorvario.diary.model.ReminderTime
import com.lorvario.diary.util.AlarmReminderManager
import com.lorvario.diary.util.convertToJsonFromReminderTime
import com.lorvario.diary.util.getReminderTimeFromJson
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint(BaseFragment::class)
class ReminderFragment : Hilt_ReminderFragment<FragmentReminderBinding>(FragmentReminderBinding::inflate) {

    /**
     * Null when the fragment has no context at the time setData runs.
     */
    var alarmReminderManager: AlarmReminderManager? = null
    /**
     * Each pair links a weekday label to its Calendar day value, e.g. tvMonday with MONDAY (2). It
     * is filled in setData.
     */
    var dayViewList: MutableList<Pair<TextView, Int>> = mutableListOf()
    var currentReminderTime = ReminderTime()

    /**
     * setData and setCurrentReminderTime run first, so the calls after them see the filled day
     * list, the manager and the loaded time rather than the empty defaults.
     */
    override fun init(view: View) {
        setData()
        setCurrentReminderTime()
        setStateSwitchReminder()
        setBackgroundSc(binding.ivBg)
        setReminderTimeView()
        initListener()
    }

    override fun onStop() {
        // Saves whatever time is current when the screen stops, so edits persist without a
        // separate save step.
        val reminderTimeJson = convertToJsonFromReminderTime(currentReminderTime)
        prefUtil.setCurrentReminderTime(reminderTimeJson)
        super.onStop()
    }

    override fun onSubscribeObserver(view: View) {
    }

    private fun setCurrentReminderTime() {
        val reminderTimeJson = prefUtil.getCurrentReminderTime()
        val reminderTime = getReminderTimeFromJson(reminderTimeJson)
        // When the stored JSON yields no ReminderTime, the time is built from the separate hour,
        // minute and hour-type preferences.
        currentReminderTime = reminderTime ?: ReminderTime(prefUtil.getHourReminder(), prefUtil.getMinutesReminder(), prefUtil.getHourTypeReminder())
    }

    private fun setStateSwitchReminder() {
        binding.switchSkipReminder.isChecked = prefUtil.isOnReminder()
        // Runs the same handling as a tap on the switch, using the stored flag.
        performClickSwitchReminder(prefUtil.isOnReminder())
    }

    private fun setData() {
        dayViewList = mutableListOf(
            Pair(binding.tvMonday, MONDAY), Pair(binding.tvTuesday, TUESDAY),
            Pair(binding.tvWednesday, WEDNESDAY), Pair(binding.tvThursday, THURSDAY),
            Pair(binding.tvFriday, FRIDAY), Pair(binding.tvSaturday, SATURDAY),
            Pair(binding.tvSunday, SUNDAY)
        )
        alarmReminderManager = context?.let { AlarmReminderManager(it) }
    }

    // What askNotificationPermission was asked to do once the user grants the permission.
    private var onPermissionGranted: () -> Unit = {}

    /**
     * Registered as a field initializer so the launcher exists before the fragment starts, as the
     * activity-result API requires.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                onPermissionGranted()
            } else {
                // On denial the reminder is turned off and a toast tells the user the permission
                // is needed.
                onDisableReminder()
                Toast.makeText(
                    context,
                    getString(R.string.text_you_need_allow_permission_notification),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    fun askNotificationPermission(onGranted: () -> Unit) {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // When the fragment is detached, context?.let yields null, which never equals
            // PERMISSION_GRANTED, so the code falls into the request branch.
            if (context?.let {
                    ContextCompat.checkSelfPermission(it, Manifest.permission.POST_NOTIFICATIONS)
                } == PackageManager.PERMISSION_GRANTED
            ) {
                Log.e("NotificationPermission", "askNotificationPermission can")
                onGranted()
            } else {
                try {
                    // The stored count rises before the check. Starting from 0, the first call
                    // makes it 1 and the second makes it 2, and both show the system dialog. The
                    // third call makes it 3, which is above 2, so it turns the reminder off and
                    // opens settings.
                    prefUtil.setCountRequestNotifyPermission(prefUtil.getCountRequestNotifyPermission() + 1)
                    if (prefUtil.getCountRequestNotifyPermission() > 2) {
                        onDisableReminder()
                        Toast.makeText(
                            context,
                            getString(R.string.text_you_need_allow_permission_notification),
                            Toast.LENGTH_SHORT
                        ).show()
                        openSetting()
                    } else {
                        // Directly ask for the permission
                        onPermissionGranted = onGranted
                        // onPermissionGranted is set just before launch so the result callback
                        // runs the action from this call.
                        requestPermissionLauncher.launch(
                            Manifest.permission.POST_NOTIFICATIONS
                        )
                    }
                } catch (e: IllegalStateException) {
                    // Exceptions are only printed, and onGranted is not run.
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            // Below API 33 notifications need no runtime permission, so the action runs at once.
            onGranted()
        }
    }

    private fun openSetting() {
        try {
            activity?.let {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The package URI opens this app's own details page rather than the general
                // settings list.
                val uri = Uri.fromParts("package", it.packageName, null)
                intent.data = uri
                it.startActivity(intent)
            }
        } catch (e: Exception) {
            Toast.makeText(
                activity,
                activity?.getString(R.string.text_error),
                Toast.LENGTH_SHORT
            ).show()
            Log.e("Exception", "openSetting: ${e.message}")
        }
    }

    /**
     * Aliases for the Calendar weekday values, from SUNDAY = 1 to SATURDAY = 7, used as the second
     * element of each dayViewList pair.
     */
    companion object {
        const val SUNDAY = Calendar.SUNDAY
        const val MONDAY = Calendar.MONDAY
        const val TUESDAY = Calendar.TUESDAY
        const val WEDNESDAY = Calendar.WEDNESDAY
        const val THURSDAY = Calendar.THURSDAY
        const val FRIDAY = Calendar.FRIDAY
        const val SATURDAY = Calendar.SATURDAY
    }
}
