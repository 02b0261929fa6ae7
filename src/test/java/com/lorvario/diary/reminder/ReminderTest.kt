package com.lorvario.diary.reminder

import android.Manifest
import android.app.AlarmManager
import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvario.diary.AppLaunch
import com.lorvario.diary.R
import com.lorvario.diary.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ReminderTest {

    @Test
    fun explore() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val activity = AppLaunch.startHome().get()
        AppLaunch.idle(1000)
        activity.findViewById<View>(R.id.tabSetting)!!.performClick()
        AppLaunch.idle(1000)
        activity.findViewById<View>(R.id.lnReminder)!!.performClick()
        AppLaunch.idle(1000)
        println("dest reminder? " + (AppLaunch.destination(activity) == R.id.reminderFragment))
        activity.findViewById<SwitchCompat>(R.id.switchSkipReminder)!!.performClick()
        AppLaunch.idle(500)
        val req = shadowOf(activity).lastRequestedPermission
        println("req " + req?.requestedPermissions?.toList() + " " + req?.requestCode)
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        activity.onRequestPermissionsResult(req!!.requestCode, req.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        AppLaunch.idle(500)
        println("switch " + activity.findViewById<SwitchCompat>(R.id.switchSkipReminder)!!.isChecked + " set shown " + activity.findViewById<View>(R.id.lnSetReminder)!!.isShown)
        activity.findViewById<View>(R.id.tvMonday)!!.performClick()
        activity.findViewById<View>(R.id.tvWednesday)!!.performClick()
        AppLaunch.idle(500)
        val am = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        shadowOf(am).scheduledAlarms.forEach { val c = Calendar.getInstance(); c.timeInMillis = it.triggerAtTime; println("alarm ${c.time} ${it.type} ${it.windowLengthMs} ${shadowOf(it.operation).savedIntent}") }
        println("now " + System.currentTimeMillis())
        activity.findViewById<View>(R.id.lnTime)!!.performClick()
        AppLaunch.idle(3000)
        val dialog = ShadowDialog.getLatestDialog()
        for (id in listOf(R.id.rvHour, R.id.rvMinute, R.id.rvHourFormat)) {
            val rv = dialog.findViewById<RecyclerView>(id)!!
            val lm = rv.layoutManager as LinearLayoutManager
            println("rv h=${rv.height} children=${rv.childCount} first=${lm.findFirstCompletelyVisibleItemPosition()} last=${lm.findLastCompletelyVisibleItemPosition()} child0h=${rv.getChildAt(0)?.height}")
        }
    }
}
