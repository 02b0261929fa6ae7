/*
 * A centered dialog that lets the user choose a default mood. newInstance hands in the
 * preferences, the Glide request manager and a dismiss callback. init then logs the show event,
 * lays out the dialog, marks the saved mood, loads the background and builds the list. Dismissing
 * the dialog runs the callback.
 */
package com.lorvario.diary.ui.dialogFragment.mood

import com.lorvario.diary.base.BaseDialogFragment
import android.content.DialogInterface
import android.os.Build
import android.view.Gravity
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.lorvario.diary.R
import com.lorvario.diary.databinding.FragmentMoodBinding
import com.lorvario.diary.model.Moods
import com.lorvario.diary.ui.dialogFragment.mood.adapter.MoodsAdapter
import com.lorvario.diary.util.FirebaseInstance
import com.lorvario.diary.util.ListDataDefault
import com.lorvario.diary.util.PrefUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseDialogFragment::class)
class MoodFmDialog :
    Hilt_MoodFmDialog<FragmentMoodBinding>(FragmentMoodBinding::inflate) {

    var moodsAdapter: MoodsAdapter? = null
    /**
     * Starts from the default list in ListDataDefault; setCurrentMoodsList changes isSelected on
     * these items.
     */
    var moodsList: List<Moods> = ListDataDefault.moodsList
    /**
     * Set only through newInstance; a fragment recreated by the system would keep prefUtil, glide
     * and the dismiss callback at their defaults, so it closes instead (BaseDialogFragment).
     */
    var prefUtil: PrefUtil? = null
    /**
     * While this is null, the background is never loaded and the view keeps whatever it had.
     */
    private var glide: RequestManager? = null


    /**
     * Defaults to a no-op, so dismissing without a callback is harmless.
     */
    private var onDismissEvent: (() -> Unit) = {}

    override fun init() {
        FirebaseInstance.logEvent("Mood_Show")
        handelUiDialog(Gravity.CENTER)
        // Must come before initRvMood so the adapter receives items that already carry their
        // selection.
        setCurrentMoodsList()
        setBackgroundSc(binding.imgBg)
        initRvMood()
        onListener()
    }

    private fun setBackgroundSc(imgBg: ImageView) {
        // Android Q (API 29) and newer get home_bg, older versions get home_bg_1x, and both share
        // the same placeholder color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            glide?.load(R.drawable.home_bg)?.placeholder(R.color.colorPlaceholderBg)
                ?.into(imgBg)
        } else {
            glide?.load(R.drawable.home_bg_1x)?.placeholder(R.color.colorPlaceholderBg)
                ?.into(imgBg)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal, so callers react once the dialog is already closing.
        onDismissEvent.invoke()
    }

    companion object {
        const val TAG = "MoodFragment"

        fun newInstance(
            prefUtil: PrefUtil,
            glide: RequestManager,
            onDismissEvent: () -> Unit = {},
        ):
                MoodFmDialog = MoodFmDialog().apply {
            // Assigned inside apply before the fragment is returned, so init can read them when it
            // runs.
            this.glide = glide
            this.prefUtil = prefUtil
            this.onDismissEvent = onDismissEvent
        }
    }
}
