// Stand-in for the colour chooser library's ColorChooserDialog: a dialog of colour swatches whose pick comes back through the fragment result API.
package net.jaltavia.color.chooser

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.widget.GridLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

object ColorChooserDialog {
    private const val KEY_REQUEST = "KEY_REQUEST"
    private const val KEY_INITIAL_COLOR = "KEY_INITIAL_COLOR"
    private const val KEY_COLOR = "KEY_COLOR"

    /** withAlpha and tabs choose pages of the full chooser; the stand-in has only its palette. */
    fun show(
        fragment: Fragment,
        requestKey: String,
        initialColor: Int = Color.WHITE,
        withAlpha: Boolean = false,
        tabs: IntArray = intArrayOf(0)
    ) {
        ChooserDialogFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_REQUEST, requestKey)
                putInt(KEY_INITIAL_COLOR, initialColor)
            }
        }.show(fragment.childFragmentManager, requestKey)
    }

    fun registerListener(fragment: Fragment, requestKey: String, onColorSelected: (Int) -> Unit) {
        fragment.childFragmentManager.setFragmentResultListener(requestKey, fragment) { _, result ->
            onColorSelected(result.getInt(KEY_COLOR))
        }
    }

    class ChooserDialogFragment : DialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val args = requireArguments()
            val requestKey = args.getString(KEY_REQUEST).orEmpty()
            val initialColor = args.getInt(KEY_INITIAL_COLOR)
            val size = (48 * resources.displayMetrics.density).toInt()
            val grid = GridLayout(requireContext()).apply { columnCount = 4 }
            (listOf(initialColor) + PALETTE.filter { it != initialColor }).forEach { color ->
                grid.addView(android.view.View(requireContext()).apply {
                    setBackgroundColor(color)
                    contentDescription = String.format("#%08X", color)
                    setOnClickListener {
                        parentFragmentManager.setFragmentResult(requestKey, Bundle().apply { putInt(KEY_COLOR, color) })
                        dismiss()
                    }
                }, GridLayout.LayoutParams().apply {
                    width = size
                    height = size
                    setMargins(size / 8, size / 8, size / 8, size / 8)
                })
            }
            return AlertDialog.Builder(requireContext())
                .setTitle("Choose a colour")
                .setView(grid)
                .setNegativeButton(android.R.string.cancel, null)
                .create()
        }
    }

    private val PALETTE = listOf(
        Color.BLACK, Color.WHITE, 0xFFF44336.toInt(), 0xFFE91E63.toInt(),
        0xFF9C27B0.toInt(), 0xFF3F51B5.toInt(), 0xFF2196F3.toInt(), 0xFF009688.toInt(),
        0xFF4CAF50.toInt(), 0xFFFFEB3B.toInt(), 0xFFFF9800.toInt(), 0xFF795548.toInt()
    )
}
