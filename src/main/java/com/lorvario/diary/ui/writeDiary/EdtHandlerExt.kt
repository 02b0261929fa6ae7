/*
 * Connects the text-formatting toolbar of WriteDiaryFragment to the diary content view. It handles
 * bold, italic and underline toggles, size steps, and two popups for text color and highlight
 * color. The style toggles pass the Boolean from onTextHandlerSelected into setStyleTextInEdt,
 * which either applies the style or asks the view to return that style to normal. Both popups
 * inflate the same swatch layout and fill six swatches from a color list. A local index keeps a
 * single swatch selected, and a ColorChooserDialog listener, registered under a request key,
 * receives custom colors. Every handler reads binding, so onHandlerTextListener must run once the
 * fragment's binding exists.
 */
package com.lorvario.diary.ui.writeDiary

import android.content.Context.LAYOUT_INFLATER_SERVICE
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.lorvario.diary.R
import com.lorvario.diary.databinding.PopUpHighLightColorTextBinding
import com.lorvario.diary.util.Constant
import com.lorvario.diary.util.ListDataDefault
import com.lorvario.diary.util.onTextHandlerSelected
import com.lorvario.diary.util.setBitmapColorIndicator
import com.lorvario.diary.util.setPreventDoubleClick
import net.jaltavia.color.chooser.ColorChooserDialog

/**
 * Attaches every toolbar click handler, each wrapped in setPreventDoubleClick.
 */
fun WriteDiaryFragment.onHandlerTextListener() {
   binding.iclHandleText.rlBold.apply {
      setPreventDoubleClick {
         apply {
            onTextHandlerSelected {
               setStyleTextInEdt(it,
                  "TYPE_BOLD")
            }
         }
      }
   }

   binding.iclHandleText.rlItalic.apply {
      setPreventDoubleClick {
         apply {
            onTextHandlerSelected {
               setStyleTextInEdt(
                  it,
                  "TYPE_ITALIC"
               )
            }
         }
      }
   }

   binding.iclHandleText.rlUnderline.apply {
      setPreventDoubleClick {
         apply {
            onTextHandlerSelected {
               setStyleTextInEdt(
                  it,
                  "TYPE_UNDERLINE"
               )
            }
         }
      }
   }

   binding.iclHandleText.rlHighlightText.apply {
      setPreventDoubleClick {
         // Exceptions thrown while building or showing the popup are logged here instead of
         // escaping the click handler.
         try {
            showPopupHighLightText()
         } catch (e: Exception) {
            Log.e("ERROR_rlHighlightText", "rlHighlightText: ${e.message}")
         }
      }
   }

   binding.iclHandleText.rlColorText.apply {
      setPreventDoubleClick {
         try {
              showPopupColorText()
         } catch (e: Exception) {
            Log.e("ERROR_rlColorText", "rlColorText: ${e.message}")
         }
      }
   }

   binding.iclHandleText.imgDownSizeText.setPreventDoubleClick {
       setSizeTextInEdt(Constant.ACTION_DOWN_SIZE)
   }

   binding.iclHandleText.imgUpSizeText.setPreventDoubleClick {
      setSizeTextInEdt(Constant.ACTION_UP_SIZE)
   }
}

/**
 * changeSizeHandlerEdtView applies the up or down action and reports the resulting size through
 * the callback, which is shown in tvSizeText.
 */
fun WriteDiaryFragment.setSizeTextInEdt(action: Int) {
    binding.diaryContentLn.apply {
      changeSizeHandlerEdtView(action) { size ->
          binding.iclHandleText.tvSizeText.setText(size.toString())
      }
    }
}

/**
 * A true state applies the style; false sends "TYPE_NORMAL" together with the style being removed,
 * so unchecking italic calls setStyleHandlerEdtView("TYPE_NORMAL", "TYPE_ITALIC").
 */
fun WriteDiaryFragment.setStyleTextInEdt(state : Boolean, type : String) {
  if (state){
      binding.apply {
          diaryContentLn.setStyleHandlerEdtView(type)
      }
  }else{
     binding.apply {
         diaryContentLn.setStyleHandlerEdtView(
             "TYPE_NORMAL",
             type
         )
      }
  }
}

private fun WriteDiaryFragment.showPopupColorText(){

    // When context is null, the cast throws, and the exception reaches the try/catch in
    // onHandlerTextListener.
    val layoutInflater = context?.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val bindingPopup = PopUpHighLightColorTextBinding.inflate(layoutInflater)
    bindingPopup.root.measure(View.MeasureSpec.UNSPECIFIED,
        View.MeasureSpec.UNSPECIFIED)

    // The last argument makes the popup focusable, so it takes input focus while shown.
    val popupWindow = PopupWindow(
        bindingPopup.root,LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT ,true
    )
    // index of the previously clicked color
    var oldClick = 0

    // The order here fixes the index that pairs each swatch with an entry of
    // ListDataDefault.colorsText.
    val listImgView = mutableListOf<ImageView>().apply {
        add(bindingPopup.imgColor1)
        add(bindingPopup.imgColor2)
        add(bindingPopup.imgColor3)
        add(bindingPopup.imgColor4)
        add(bindingPopup.imgColor5)
        add(bindingPopup.imgColor6)
    }

    // The fill loop indexes into six swatches, and click handlers read colorsText[index] for
    // indices 0 to 5, so colorsText must hold exactly six entries.
    context?. let { context ->
        ListDataDefault.colorsText.forEachIndexed { index, resColor ->
            listImgView[index].setImageResource(resColor)
        }
        listImgView.forEachIndexed { index, imgView ->
            imgView.setPreventDoubleClick {
                imgView.isSelected = !imgView.isSelected
                // Example: with swatch 2 selected, a tap on swatch 4 selects 4; since oldClick 2
                // differs from 4, swatch 2 is cleared and oldClick becomes 4. Tapping 4 again
                // toggles it off and takes the else branch.
                if (oldClick != index){
                    listImgView[oldClick].isSelected = false
                    oldClick = index
                }
                if (imgView.isSelected){
                    // ContextCompat turns the resource id into an ARGB int for the editor, while
                    // the indicator takes the resource id directly.
                    binding.diaryContentLn.setColorHandlerEdtView(
                        ContextCompat.getColor(context, ListDataDefault.colorsText[index]))
                    binding.iclHandleText.indicatorColorText.setImageResource(
                        ListDataDefault.colorsText[index])
                }else{
                    // Deselecting the current swatch removes the text color and shows the first
                    // list color on the indicator.
                    binding.diaryContentLn.resetColorEdtView()
                    binding.iclHandleText.indicatorColorText.setImageResource(ListDataDefault.colorsText[0])
                }
            }
        }
        // Reset clears every swatch but leaves oldClick unchanged, so the next tap on another
        // swatch clears the already-cleared old one harmlessly.
        bindingPopup.imgResetColor.setPreventDoubleClick {
            binding.diaryContentLn.resetColorEdtView()
            listImgView.forEach {
                it.isSelected = false
            }
            setBitmapColorIndicator(ListDataDefault.colorTextDefault, binding.iclHandleText.indicatorColorText)
        }
        bindingPopup.imgColor.setPreventDoubleClick {
            // The request key must match the one passed to registerListener below, or the chosen
            // color never arrives.
            ColorChooserDialog.show(this, "KEY_REQUEST_TEXT_COLOR", Color.WHITE,
                true, tabs = intArrayOf(0, 1)
            )
        }

        // A chosen custom color is not one of the swatches, so all swatches are cleared before it
        // is applied.
        ColorChooserDialog.registerListener(this, "KEY_REQUEST_TEXT_COLOR", { color ->
            listImgView.forEach { it.isSelected = false }
            binding.diaryContentLn.setColorHandlerEdtView(color)
            setBitmapColorIndicator(color, binding.iclHandleText.indicatorColorText)
        })
    }

    // Anchors the popup below the color button, shifted by the two dimension offsets.
    popupWindow.showAsDropDown(
        binding.iclHandleText.rlColorText,
        resources.getDimensionPixelSize(R.dimen.xoff_pop_up_wd),
        resources.getDimensionPixelSize(R.dimen.yoff_pop_up_wd)
    )
}

/**
 * Works like showPopupColorText, but uses colorsHighLight and sets the text background instead of
 * the text color.
 */
private fun WriteDiaryFragment.showPopupHighLightText(){

    val layoutInflater = context?.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val bindingPopup = PopUpHighLightColorTextBinding.inflate(layoutInflater)
    bindingPopup.root.measure(View.MeasureSpec.UNSPECIFIED,
        View.MeasureSpec.UNSPECIFIED)

    val popupWindow = PopupWindow(
        bindingPopup.root,LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT ,true
    )
    // index of the previously clicked color
    var oldClick = 0

    val listImgView = mutableListOf<ImageView>().apply {
        add(bindingPopup.imgColor1)
        add(bindingPopup.imgColor2)
        add(bindingPopup.imgColor3)
        add(bindingPopup.imgColor4)
        add(bindingPopup.imgColor5)
        add(bindingPopup.imgColor6)
    }

    context?. let {context ->
        ListDataDefault.colorsHighLight.forEachIndexed { index, resColor ->
            listImgView[index].setImageResource(resColor)
        }
         listImgView.forEachIndexed { index, imgView ->
            imgView.setPreventDoubleClick {
                imgView.isSelected = !imgView.isSelected
                if (oldClick != index){
                    listImgView[oldClick].isSelected = false
                    oldClick = index
                }
                if (imgView.isSelected){
                    binding.diaryContentLn.setBgHandlerEdtView(
                        ContextCompat.getColor(
                            context,
                            ListDataDefault.colorsHighLight[index]
                        ))

                    binding.iclHandleText.indicatorHighlightText.setImageResource(
                        ListDataDefault.colorsHighLight[index])
                }else{
                    // Deselecting removes the highlight and shows white on the indicator.
                    binding.diaryContentLn.resetBgEdtView()
                    binding.iclHandleText.indicatorHighlightText.setImageResource(R.color.white)
                }
            }
        }
    }
    // Unlike the text-color popup, this handler and the chooser wiring are set even when context
    // is null.
    bindingPopup.imgResetColor.setPreventDoubleClick {
        binding.diaryContentLn.resetBgEdtView()
         listImgView.forEach { it.isSelected = false }
        setBitmapColorIndicator(Color.parseColor("#FFFFFF"),
            binding.iclHandleText.indicatorHighlightText)
    }
    bindingPopup.imgColor.setPreventDoubleClick {
        ColorChooserDialog.show(this, "KEY_REQUEST_HIGH_LIGHT_COLOR", Color.WHITE,
            true, tabs = intArrayOf(0, 1)
        )
    }

    // The key differs from the text-color key so the two chooser results are delivered to the
    // right listener.
    ColorChooserDialog.registerListener(this, "KEY_REQUEST_HIGH_LIGHT_COLOR", { color ->
            binding.diaryContentLn.setBgHandlerEdtView(color)
            listImgView.forEach { it.isSelected = false }
            setBitmapColorIndicator(color, binding.iclHandleText.indicatorHighlightText)
    })

    popupWindow.showAsDropDown(
        binding.iclHandleText.rlHighlightText,
        resources.getDimensionPixelSize(R.dimen.xoff_pop_up_wd),
        resources.getDimensionPixelSize(R.dimen.yoff_pop_up_wd)
    )
}
