/*
 * Bottom-sheet dialog for changing the diary text style, which reports each change through
 * callbacks supplied to newInstance, along with the DiaryStyle used to preselect the controls.
 * init lays out the dialog, fills two rows of six preset color views and builds the font adapter.
 * It then wires all click handlers and restores the saved style in onListener, and finally shows
 * the starting tab. Selection lives in the views' isSelected flags plus the oldClickColor and
 * oldClickHighlight indices, which together keep only the last tapped preset in each row selected.
 * Custom colors come back from ColorChooserDialog through listeners keyed by the same request
 * strings used to open it.
 */
package com.lorvario.diary.ui.dialogFragment

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvario.diary.R
import com.lorvario.diary.base.BaseDialogFragment
import com.lorvario.diary.databinding.DialogDiaryStyleBinding
import com.lorvario.diary.model.FontPicker
import com.lorvario.diary.model.diary.DiaryStyle
import com.lorvario.diary.ui.writeDiary.adapter.FontPickerAdapter
import com.lorvario.diary.util.Constant
import com.lorvario.diary.util.FirebaseInstance
import com.lorvario.diary.util.ListDataDefault
import com.lorvario.diary.util.ListDataDefault.colorsHighLight
import com.lorvario.diary.util.ListDataDefault.colorsText
import com.lorvario.diary.util.ListDataDefault.fontsEdtPicker
import com.lorvario.diary.util.ListDataDefault.sizeTexts
import com.lorvario.diary.util.getKeySize
import com.lorvario.diary.util.gone
import com.lorvario.diary.util.onSelectFeatureFont
import com.lorvario.diary.util.setBitmapColorIndicator
import com.lorvario.diary.util.setPreventDoubleClick
import com.lorvario.diary.util.show
import com.lorvario.diary.util.showKeyboard
import net.jaltavia.color.chooser.ColorChooserDialog

/**
 * Built through newInstance; the callbacks are plain fields rather than arguments, so they stay
 * no-ops until newInstance assigns them.
 */
class StyleFmDialog :
    BaseDialogFragment<DialogDiaryStyleBinding>(DialogDiaryStyleBinding::inflate) {

    private var fontAdapter: FontPickerAdapter? = null
    private var onFontClick: (font: FontPicker) -> Unit = {}
    private var onTextAlignmentClick: (gravity: Int) -> Unit = {}
    /**
     * Index of the last tapped text-color preset; it starts at 0, so the first tap on another
     * preset clears view 0, and restoring a saved style moves it to the matching preset.
     */
    private var oldClickColor = 0
    private var oldClickHighlight = 0
    private var onTypeTextClick: (isCheck: Boolean, edtTypeStyle: String) -> Unit =
        { _, _ -> }
    private var onChangeSizeClick: (sizeText: Int) -> Unit = {}
    private var diaryStyle: DiaryStyle? = null
    private var onColorClick: (colorText: Int) -> Unit = {}
    private var onHighlightClick: (colorHighlight: Int) -> Unit = {}
    /**
     * Which panel is visible, TAB_TEXT or TAB_FONT; the tab click handlers compare against it, so
     * re-tapping the open tab does nothing.
     */
    private var currentTab = TAB_TEXT
    private var imgColorViews: List<ImageView> = listOf()
    private var imgHighlightViews: List<ImageView> = listOf()

    /**
     * Order matters: initListView must fill the two view lists and initAdapter must create
     * fontAdapter before onListener attaches handlers to those lists and sets the adapter on
     * rvSelectFont; the tab state is applied last so the text panel starts visible.
     */
    override fun init() {
        handelUiDialog(Gravity.BOTTOM, ViewGroup.LayoutParams.WRAP_CONTENT)
        initListView()
        initAdapter()
        onListener()
        observerClickTab(currentTab)
    }

    /**
     * Collects each row's six preset views in display order and paints view i with the resource at
     * index i of colorsText or colorsHighLight; the click handlers use the same index mapping, so
     * both lists need at least six entries or the lookup throws IndexOutOfBoundsException.
     */
    private fun initListView() {
        imgColorViews = listOf(
            binding.imgColor1, binding.imgColor2,
            binding.imgColor3, binding.imgColor4,
            binding.imgColor5, binding.imgColor6
        )
        imgHighlightViews = listOf(
            binding.imgHighlight1, binding.imgHighlight2,
            binding.imgHighlight3, binding.imgHighlight4,
            binding.imgHighlight5, binding.imgHighlight6
        )
        imgColorViews.indices.forEach { index ->
            imgColorViews[index].setImageResource(colorsText[index])
        }
        imgHighlightViews.indices.forEach { index ->
            imgHighlightViews[index].setImageResource(colorsHighLight[index])
        }
    }

    /**
     * Forwards each font picked in the grid straight to the caller's onFontClick.
     */
    private fun initAdapter() {
        fontAdapter = FontPickerAdapter { item ->
            onFontClick(item)
        }
    }

    /**
     * Tabs, alignment, type and size controls are wired unconditionally; the color rows, chooser
     * listeners and saved-style restore are set up only when a context is available.
     */
    private fun onListener() = binding.run {
        rlIndicator.setPreventDoubleClick {
            dismiss()
        }
        tvText.setPreventDoubleClick {
            if (currentTab != TAB_TEXT) {
                currentTab = TAB_TEXT
                observerClickTab(TAB_TEXT)
            }
        }
        tvFont.setPreventDoubleClick {
            if (currentTab != TAB_FONT) {
                currentTab = TAB_FONT
                observerClickTab(TAB_FONT)
            }
        }

        // Passed to each alignment handler along with the tapped view, so onSelectFeatureFont
        // receives all three alignment views.
        val textAlignmentList = listOf(imgTextAlignStart, imgTextAlignCenter, imgTextAlignEnd)
        // Two-column grid for the font list, fed from the shared fontsEdtPicker list.
        rvSelectFont.layoutManager =
            GridLayoutManager(rvSelectFont.context, 2)
        rvSelectFont.adapter = fontAdapter
        fontAdapter?.submitList(fontsEdtPicker)

        // Closing via the indicator logs an event and, after dismissing, calls showKeyboard on
        // rlIndicator.
        rlIndicator.setPreventDoubleClick {
            FirebaseInstance.logEvent("Write_Font_Tick_Clicked")
            dismiss()
            rlIndicator.showKeyboard()
        }
        imgTextAlignEnd.setPreventDoubleClick {
            imgTextAlignEnd.onSelectFeatureFont(textAlignmentList)
            onTextAlignmentClick(Gravity.END)
        }

        imgTextAlignStart.setPreventDoubleClick {
            imgTextAlignStart.onSelectFeatureFont(textAlignmentList)
            onTextAlignmentClick(Gravity.START)
        }

        imgTextAlignCenter.setPreventDoubleClick {
            imgTextAlignCenter.onSelectFeatureFont(textAlignmentList)
            onTextAlignmentClick(Gravity.CENTER)
        }

        // Bold, italic and underline each flip their own selected state and send the new state
        // with a fixed type string, so the caller receives true to apply and false to remove.
        imgBold.setPreventDoubleClick {
            imgBold.isSelected = !imgBold.isSelected
            onTypeTextClick(imgBold.isSelected, "TYPE_BOLD")
        }

        imgItalic.setPreventDoubleClick {
            imgItalic.isSelected = !imgItalic.isSelected
            onTypeTextClick(imgItalic.isSelected, "TYPE_ITALIC")
        }

        imgUnderline.setPreventDoubleClick {
            imgUnderline.isSelected = !imgUnderline.isSelected
            onTypeTextClick(imgUnderline.isSelected, "TYPE_UNDERLINE")
        }

        // The size buttons step one key down or up; onSizeChange decides whether the step exists.
        imgDownSizeText.setPreventDoubleClick {
            onSizeChange(Constant.ACTION_DOWN_SIZE)
        }

        imgUpSizeText.setPreventDoubleClick {
            onSizeChange(Constant.ACTION_UP_SIZE)
        }
        // Color presets need a context to resolve resource ids into color ints, which is why these
        // handlers and the style restore sit inside this block.
        context?.let { context ->
            imgColorViews.forEachIndexed { index, _ ->
                imgColorViews[index].setPreventDoubleClick {
                    // Toggle first, then clear the previous preset: tapping 3 after 0 selects 3,
                    // clears 0 and records 3; tapping 3 again only unselects it, since
                    // oldClickColor already equals 3, and the else branch then sends
                    // colorsText[0].
                    imgColorViews[index].isSelected = !imgColorViews[index].isSelected

                    if (oldClickColor != index) {
                        imgColorViews[oldClickColor].isSelected = false
                        oldClickColor = index
                    }
                    if (imgColorViews[index].isSelected) {
                        // The indicator takes the resource id while the callback gets the resolved
                        // color int.
                        val color = ContextCompat.getColor(context, colorsText[index])
                        indicatorColorText.setImageResource(colorsText[index])
                        onColorClick(color)
                    } else {
                        // deselected: fall back to the first text color
                        val color = ContextCompat.getColor(context, colorsText[0])
                        indicatorColorText.setImageResource(colorsText[0])
                        onColorClick(color)
                    }
                }
            }

            imgHighlightViews.forEachIndexed { index, _ ->
                imgHighlightViews[index].setPreventDoubleClick {
                    // Same toggle-then-clear rule as the text row, tracked by oldClickHighlight.
                    imgHighlightViews[index].isSelected = !imgHighlightViews[index].isSelected

                    if (oldClickHighlight != index) {
                        imgHighlightViews[oldClickHighlight].isSelected = false
                        oldClickHighlight = index
                    }
                    if (imgHighlightViews[index].isSelected) {
                        val color = ContextCompat.getColor(context, colorsHighLight[index])
                        indicatorHighlightText.setImageResource(colorsHighLight[index])
                        onHighlightClick(color)
                    } else {
                        // deselected: fall back to white
                        val color = ContextCompat.getColor(context, R.color.white)
                        indicatorHighlightText.setImageResource(R.color.white)
                        onHighlightClick(color)
                    }
                }
            }


            // Both custom pickers open ColorChooserDialog with a request key; the registerListener
            // call below carrying the same key receives the chosen color.
            imgColor.setPreventDoubleClick {
                ColorChooserDialog.show(
                    this@StyleFmDialog,
                    "KEY_REQUEST_TEXT_COLOR_STYLE",
                    Color.WHITE,
                    true,
                    tabs = intArrayOf(0, 1)
                )
            }
            imgHighlight.setPreventDoubleClick {
                ColorChooserDialog.show(
                    this@StyleFmDialog,
                    "KEY_REQUEST_HIGH_LIGHT_COLOR_STYLE",
                    Color.WHITE,
                    true,
                    tabs = intArrayOf(0, 1)
                )
            }

            // A custom highlight clears every preset in the row, since the chosen color need not
            // match any of them, then paints the indicator from the color int rather than from a
            // resource.
            ColorChooserDialog.registerListener(
                this@StyleFmDialog,
                "KEY_REQUEST_HIGH_LIGHT_COLOR_STYLE",
                { color ->
                    imgHighlightViews.forEach { view ->
                        view.isSelected = false
                    }
                    setBitmapColorIndicator(color, binding.indicatorHighlightText)
                    onHighlightClick(color)
                }
            )

            // Same handling for a custom text color.
            ColorChooserDialog.registerListener(
                this@StyleFmDialog,
                "KEY_REQUEST_TEXT_COLOR_STYLE",
                { color ->
                    imgColorViews.forEach { view ->
                        view.isSelected = false
                    }
                    setBitmapColorIndicator(color, binding.indicatorColorText)
                    onColorClick(color)
                }
            )

            // Reset clears all text presets and applies ListDataDefault.colorTextDefault to both
            // the indicator and the callback.
            imgResetColor.setPreventDoubleClick {
                imgColorViews.forEach { view ->
                    view.isSelected = false
                }
                val colorDefault = ListDataDefault.colorTextDefault
                setBitmapColorIndicator(colorDefault, indicatorColorText)
                onColorClick(ListDataDefault.colorTextDefault)
            }

            imgResetHighlight.setPreventDoubleClick {
                imgHighlightViews.forEach { view ->
                    view.isSelected = false
                }
                val colorDefault = Color.parseColor("#FFFFFF")
                setBitmapColorIndicator(colorDefault, indicatorHighlightText)
                // The indicator shows white but the callback receives 0, a fully transparent color
                // int, rather than the white value.
                onHighlightClick(0)
            }

            // Restores the saved style into the controls; nothing is preselected when newInstance
            // was given null.
            diaryStyle?.let { style ->
                when (style.alignmentText) {
                    Gravity.END -> imgTextAlignEnd.isSelected = true
                    Gravity.CENTER -> imgTextAlignCenter.isSelected = true
                    Gravity.START -> imgTextAlignStart.isSelected = true
                }

                imgBold.isSelected = style.isBold
                imgItalic.isSelected = style.isItalic
                imgUnderline.isSelected = style.isUnderline

                // The label shows the key that getKeySize maps the stored size to, the same key
                // onSizeChange steps from.
                if (style.sizeText != null) {
                    tvSizeText.text = context.getKeySize(style.sizeText).toString()
                }

                if (style.colorText != null) {
                    setBitmapColorIndicator(style.colorText!!, indicatorColorText)
                }

                // last preset whose color equals the saved one
                val keyColorText = (colorsText.indices).findLast { index ->
                    ContextCompat.getColor(context, colorsText[index]) == style.colorText
                } ?: -1

                // -1 means the saved color matches no preset, such as one picked from the chooser;
                // then no preset is selected and oldClickColor keeps its value.
                if (keyColorText != -1) {
                    imgColorViews[keyColorText].isSelected = true
                    oldClickColor = keyColorText
                }

                if (style.highlightText != null) {
                    setBitmapColorIndicator(style.highlightText!!, indicatorHighlightText)
                }

                // Same lookup for the highlight row; a null saved highlight never equals a
                // resolved color int, so it selects no preset.
                val keyColorHighlight = (colorsHighLight.indices).findLast { index ->
                    ContextCompat.getColor(context, colorsHighLight[index]) == style.highlightText
                } ?: -1

                if (keyColorHighlight != -1) {
                    imgHighlightViews[keyColorHighlight].isSelected = true
                    oldClickHighlight = keyColorHighlight
                }

                // Marks the saved font in the shared fontsEdtPicker list and refreshes the whole
                // grid so the adapter redraws it; fontPosition must be a valid index into that
                // list.
                fontsEdtPicker[style.fontPosition].isSelected = true

                fontAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Takes the current step from the style given at creation, moves it by one and looks the new
     * step up in sizeTexts. For a current key of 5, ACTION_DOWN_SIZE looks for key 4 and, if it is
     * found, shows 4 and sends the pixel size of its dimension resource. A step with no entry, or
     * a missing context, leaves the label and callback untouched, so the size stays within the
     * keys of sizeTexts.
     */
    private fun onSizeChange(action: Int) {
        val currentSize = context?.getKeySize(diaryStyle?.sizeText)
        currentSize?.let { currentSize ->
            when (action) {
                Constant.ACTION_DOWN_SIZE -> {
                    val newSize = currentSize - 1
                    val newSizePX = sizeTexts.entries.find { entry -> entry.key == newSize }
                    newSizePX?.let {
                        binding.tvSizeText.text = newSize.toString()
                        onChangeSizeClick(resources.getDimensionPixelSize(it.value))
                    }
                }

                Constant.ACTION_UP_SIZE -> {
                    val newSize = currentSize + 1
                    val newSizePX = sizeTexts.entries.find { entry -> entry.key == newSize }
                    newSizePX?.let {
                        binding.tvSizeText.text = newSize.toString()
                        onChangeSizeClick(resources.getDimensionPixelSize(it.value))
                    }
                }
            }
        }
    }

    /**
     * Shows the panel for status and hides the other; values other than TAB_TEXT and TAB_FONT
     * change nothing.
     */
    private fun observerClickTab(status: Int) {
        when (status) {
            TAB_TEXT -> {
                onTabTextSelected()
                onTabFontNoSelected()
            }

            TAB_FONT -> {
                onTabFontSelected()
                onTabTextNoSelected()
            }
        }
    }

    /**
     * Marks the tab label selected, applies the selected text style and shows its panel; the
     * NoSelected pair below undoes each of these steps.
     */
    private fun onTabTextSelected() = binding.apply {
        tvText.isSelected = true
        tvText.setTextAppearance(R.style.text_style_font_selected)
        rlText.show()
    }

    private fun onTabFontSelected() = binding.apply {
        tvFont.isSelected = true
        tvFont.setTextAppearance(R.style.text_style_font_selected)
        rvSelectFont.show()
    }

    private fun onTabTextNoSelected() = binding.apply {
        tvText.isSelected = false
        tvText.setTextAppearance(R.style.text_style_font_no_selected)
        rlText.gone()
    }

    private fun onTabFontNoSelected() = binding.apply {
        tvFont.isSelected = false
        tvFont.setTextAppearance(R.style.text_style_font_no_selected)

        rvSelectFont.gone()
    }

    companion object {
        const val TAG = "TAG_STYLE_BOTTOM_DIALOG"

        const val TAB_TEXT = 0
        const val TAB_FONT = 1

        /**
         * The only way the callbacks and saved style reach the dialog; each parameter is assigned
         * to the field with the same role, and onHighLightClick goes to onHighlightClick.
         */
        fun newInstance(
            diaryStyle: DiaryStyle?,
            onFontClick: (font: FontPicker) -> Unit,
            onTextAlignmentClick: (gravity: Int) -> Unit,
            onTypeTextClick: (isCheck: Boolean, edtTypeStyle: String) -> Unit,
            onChangeSizeClick: (sizeText: Int) -> Unit,
            onColorClick: (colorText: Int) -> Unit,
            onHighLightClick: (colorHighlight: Int) -> Unit
        ): StyleFmDialog {

            val dialog = StyleFmDialog()
            dialog.diaryStyle = diaryStyle
            dialog.onFontClick = onFontClick
            dialog.onTextAlignmentClick = onTextAlignmentClick
            dialog.onTypeTextClick = onTypeTextClick
            dialog.onChangeSizeClick = onChangeSizeClick
            dialog.onColorClick = onColorClick
            dialog.onHighlightClick = onHighLightClick
            return dialog
        }
    }
}
