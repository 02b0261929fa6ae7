package com.lorvario.diary.util

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView

/** Fills the colour indicator under a text-colour or highlight button with one solid colour. */
fun setBitmapColorIndicator(color: Int, imageView: ImageView) {
    val width = if (imageView.width > 0) imageView.width else 1
    val height = if (imageView.height > 0) imageView.height else 1
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    bitmap.eraseColor(color)
    imageView.setImageBitmap(bitmap)
}

@JvmName("setBitmapColorIndicatorOf")
fun Int.setBitmapColorIndicator(imageView: ImageView) = setBitmapColorIndicator(this, imageView)

/** Toggles a bold/italic/underline button and hands on its new state. */
fun View.onTextHandlerSelected(onSelected: (Boolean) -> Unit) {
    isSelected = !isSelected
    onSelected(isSelected)
}

/** Selects this view alone among the views of its group (the alignment buttons). */
fun View.onSelectFeatureFont(group: List<View>) {
    group.forEach { it.isSelected = it == this }
}

/** Makes a grid cell square: the screen width split into span columns, less the margin. */
fun ImageView.setSizeImgViewHolder1x1(margin: Int, span: Int) {
    val size = resources.displayMetrics.widthPixels / span - margin
    val lp = layoutParams
    lp.width = size
    lp.height = size
    layoutParams = lp
}
