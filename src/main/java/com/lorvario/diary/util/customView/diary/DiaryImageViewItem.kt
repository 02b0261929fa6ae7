/*
 * Renders one diary image as a tile sized from the screen width, with a delete icon that shows
 * while the image is selected. Every constructor inflates the tile layout; the one taking a
 * DiaryImageItem also loads the image and wires its clicks through update. Tapping the image
 * toggles its selected state and the delete icon's visibility. Tapping delete empties this view
 * and then calls onDeleteImg.
 */
package com.lorvario.diary.util.customView.diary

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.lorvario.diary.R
import com.lorvario.diary.model.diary.DiaryImageItem
import com.lorvario.diary.util.setPreventDoubleClick

@SuppressLint("ViewConstructor", "SetTextI18n")
class DiaryImageViewItem : FrameLayout {
    /**
     * Screen width in pixels, read when the layout is inflated; update sizes the tile from it, so
     * it must be set before update runs.
     */
    private var screenWidth: Int = 0

    private var imgView: ImageView? = null
    private var imgDelete: ImageView? = null

    constructor(
        context: Context,
        attributeSet: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr) {
        initImgViewItem(context)
    }

    constructor(context: Context, attributeSet: AttributeSet) : this(context, attributeSet, 0)

    constructor(
        context: Context,
        attributeSet: AttributeSet,
        diaryImg: DiaryImageItem?,
        onDeleteImg: () -> Unit
    ) : this(context, attributeSet, 0) {
        initImgViewItem(context)
        update(diaryImg, onDeleteImg = onDeleteImg)
    }


    private fun initImgViewItem(context: Context) = with(this) {
        removeAllViews()

        addView(
            LayoutInflater.from(context).inflate(R.layout.diary_item_image_item, null)
        )

        imgView = findViewById(R.id.imgImage)
        imgDelete = findViewById(R.id.imgDelete)

        screenWidth = resources.displayMetrics.widthPixels
    }

    fun update(diaryImg: DiaryImageItem?, onDeleteImg: () -> Unit) = with(this){
        diaryImg?.let {
            // Half the screen minus one _16sdp step, with a height of 1.5 times the width.
            // Example: a 1080 px screen and a 40 px dimension give 500 by 750.
            val imgWidth = (screenWidth / 2) - resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._16sdp)
            val imgHeight = (imgWidth * 1.5f).toInt()

            // Loads the path as a bitmap cropped to fill the view. imgView must already be found
            // by initImgViewItem, which every constructor runs, or the non-null assertion throws.
            Glide.with(context)
                .asBitmap()
                .load(diaryImg.path)
                .apply(
                    RequestOptions().transform(CenterCrop())
                )
                .into(imgView!!)

            imgView?.background = ContextCompat.getDrawable(context, R.drawable.bg_state_diary_img)

            imgView?.setPreventDoubleClick {
                imgView?.let { img ->
                    img.isSelected = !img.isSelected

                    imgDelete?.isVisible = img.isSelected
                }
            }

            imgDelete?.setPreventDoubleClick {
                // Clears only this tile's content before the callback; the tile itself is not
                // detached from its parent here.
                removeAllViews()
                onDeleteImg()
            }

            // Assigning the layout params back makes the view lay out again at the computed tile
            // size.
            val lp = imgView?.layoutParams
            lp?.width = imgWidth
            lp?.height = imgHeight
            imgView?.layoutParams = lp
        }
    }

}
