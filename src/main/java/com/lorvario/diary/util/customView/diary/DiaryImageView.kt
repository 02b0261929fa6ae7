/*
 * Shows a diary content item's images as DiaryImageViewItem tiles in a FlexboxLayout. Only the
 * constructor that takes a DiaryContentItem inflates the layout and fills it; the other two only
 * store the context and attributes. Deleting a tile removes its image from the item's imageItems
 * list, clears this view once that list is empty, and then reports the image through
 * onDeleteCallback.
 */
package com.lorvario.diary.util.customView.diary

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorvario.diary.R
import com.lorvario.diary.model.diary.DiaryContentItem
import com.lorvario.diary.model.diary.DiaryImageItem
import com.google.android.flexbox.FlexboxLayout

@SuppressLint("ViewConstructor", "SetTextI18n")
open class DiaryImageView : FrameLayout {
    private var parentContext: Context
    private var attributeSet: AttributeSet

    private var imgLayout: FlexboxLayout? = null

    /**
     * Read at the moment a tile is deleted, not when tiles are built, so assigning it after
     * construction still takes effect.
     */
    var onDeleteCallback: (DiaryImageItem) -> Unit = {}

    constructor(
        context: Context,
        attributeSet: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr) {
        this.parentContext = context
        this.attributeSet = attributeSet
    }

    constructor(context: Context, attributeSet: AttributeSet) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet, diaryBodyItem: DiaryContentItem?) : this(context, attributeSet, 0) {
        initDiaryImageView()
        updateDiaryImageView(diaryBodyItem)
    }

    private fun initDiaryImageView() = with(this) {
        removeAllViews()

        addView(
            LayoutInflater.from(parentContext).inflate(R.layout.diary_item_image, null)
        )

        imgLayout = findViewById(R.id.imageLayout)
    }

    private fun updateDiaryImageView(diaryBodyItem: DiaryContentItem?) = with(this) {
        diaryBodyItem?.let {
            // Inflates afresh, dropping any earlier tiles; a null item leaves the layout the
            // constructor inflated.
            initDiaryImageView()

            diaryBodyItem.diaryImage?.imageItems?.forEach { imageItem ->
                imgLayout?.addView(
                    DiaryImageViewItem(parentContext, attributeSet, imageItem) {
                        // Removes the image from the model's own list, so whoever holds this
                        // DiaryContentItem sees the deletion.
                        diaryBodyItem.diaryImage?.imageItems?.remove(imageItem)

                        if (diaryBodyItem.diaryImage?.imageItems?.isEmpty() == true) {
                            removeAllViews()
                        }

                        onDeleteCallback(imageItem)
                    }
                )
            }
        }
    }

}
