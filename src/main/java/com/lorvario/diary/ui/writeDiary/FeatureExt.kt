/*
 * Extension functions on WriteDiaryFragment that connect the diary editor's horizontal feature
 * toolbar to its tools. initRvFeaturePicker builds the adapter, whose click callback dispatches on
 * each item's stateFeature string. Each handled click logs an analytics event, then opens a bottom
 * dialog, toggles the tag view or shows a toast. The dialogs write their choices into
 * writeDiaryModel.diary and refresh the editor views. Image insertion first passes a
 * storage-permission check and then opens the media chooser; binding, writeDiaryModel, glide and
 * storagePermission must be ready before any toolbar click.
 */
package com.lorvario.diary.ui.writeDiary

import android.os.Build
import android.widget.Toast

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.lorvario.diary.R
import com.lorvario.diary.model.diary.DiaryImageItem
import com.lorvario.diary.ui.dialogFragment.BackgroundFmDialog
import com.lorvario.diary.ui.dialogFragment.ListFmDialog
import com.lorvario.diary.ui.dialogFragment.MediaChooserFmDialog
import com.lorvario.diary.ui.dialogFragment.StyleFmDialog
import com.lorvario.diary.ui.writeDiary.adapter.FeatureAdapter
import com.lorvario.diary.util.BgSelectedFlow
import com.lorvario.diary.util.FirebaseInstance
import com.lorvario.diary.util.ListDataDefault
import com.lorvario.diary.util.hideKeyboard
import com.lorvario.diary.util.showDialogRequestPermission

import kotlinx.coroutines.launch

/**
 * Needs binding to be available, since both the click lambda and the layout setup read
 * binding.rvFeaturePicker; a stateFeature string that no branch matches does nothing.
 */
fun WriteDiaryFragment.initRvFeaturePicker() {
    featureAdapter = FeatureAdapter {
        when (it.stateFeature) {
            "FEATURE_FONT" -> {
                FirebaseInstance.logEvent("Write_Font_Clicked")
                onFeatureStyleClick()
                hideKeyboard(binding.rvFeaturePicker)

            }
            "FEATURE_WHITE_BOARD" -> {
                FirebaseInstance.logEvent("Write_Art_Clicked")
                // White board, sticker and template only log and show a coming-soon toast.
                Toast.makeText(context, getString(R.string.text_coming_soon),Toast.LENGTH_SHORT).show()
            }
            "FEATURE_IMAGE" -> {

                FirebaseInstance.logEvent("Write_Image_Clicked")
                onFeatureImgClick()
                hideKeyboard(binding.rvFeaturePicker)

            }
            "FEATURE_LIST" -> {
                FirebaseInstance.logEvent("Write_List_Clicked")
                hideKeyboard(binding.rvFeaturePicker)
                onFeatureListClick()
            }
            "FEATURE_BG" -> {

                FirebaseInstance.logEvent("Write_Background_Clicked")
                onFeatureBgClick()
                hideKeyboard(binding.rvFeaturePicker)

            }
            "FEATURE_TAG" ->{
                FirebaseInstance.logEvent("Write_Tag_Clicked")
                // Flipping isEnable first lets the branch below act on the new state: enabling
                // starts a new tag with newTag, disabling calls update. The current focus is
                // cleared before either branch runs.
                binding.diaryTagView.isEnable = !binding.diaryTagView.isEnable
                activity?.currentFocus?.clearFocus()
                if(binding.diaryTagView.isEnable){
                    binding.diaryTagView.newTag()
                }
                else{
                    binding.diaryTagView.update()
                }
            }
            "FEATURE_STICKER" ->{
                FirebaseInstance.logEvent("Write_Sticker_Clicked")
                Toast.makeText(context, getString(R.string.text_coming_soon),Toast.LENGTH_SHORT).show()
            }
            "FEATURE_TEMPLATE" ->{
                FirebaseInstance.logEvent("Write_Template_Clicked")
                Toast.makeText(context, getString(R.string.text_coming_soon),Toast.LENGTH_SHORT).show()
            }
        }
    }
    binding.rvFeaturePicker.apply {
        layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        adapter = featureAdapter
    }
    // The toolbar items come from ListDataDefault.imgFeaturePickerDefaultList; the adapter's click
    // handler was set before the list is submitted.
    featureAdapter?.submitList(ListDataDefault.imgFeaturePickerDefaultList)
}

private fun WriteDiaryFragment.onFeatureListClick() {
    // List style of the focused text item, or -1 when nothing is focused
    val currentEdt = binding.diaryContentLn.getCurrentEdt()
    // index stays -1 when no item is focused or when the focused item has no diaryText; for
    // example, focus on body item 2 whose oldListPosition is 1 makes the dialog open with 1
    // preselected.
    var index = -1
    if (currentEdt != -1) {
        writeDiaryModel.diary?.diaryContent?.bodyItems?.get(currentEdt)?.diaryText?.let {
            index = it.oldListPosition
        }
    }
    // The callback reads the focused item again at click time instead of reusing currentEdt, so
    // the bullet style goes to whichever item is focused when the user picks.
    val listFmDialog = ListFmDialog.newInstance(index) { listPicker, isClick ->
        val listPosition = binding.diaryContentLn.getCurrentEdt()
        binding.diaryContentLn.setListBulletEdtView(
            listPicker, isClick, listPosition
        )
    }
    listFmDialog.show(childFragmentManager, "ListFmDialog")
}

private fun WriteDiaryFragment.onFeatureStyleClick() {
        // The six callbacks follow this order: font, alignment, italic/bold/underline toggle,
        // size, color and highlight. Only the font and alignment callbacks redraw the content and
        // title; the other four only change the diaryStyle fields.
        StyleFmDialog.newInstance(
            writeDiaryModel.diary?.diaryStyle,
            { it ->
                writeDiaryModel.diary?.diaryStyle?.apply {
                    // indexOf gives -1 when the chosen font is not in fontsEdtPicker, and that -1
                    // is stored as fontPosition.
                    this.fontPosition = ListDataDefault.fontsEdtPicker.indexOf(it)
                    binding.diaryContentLn.updateDiaryEdt(writeDiaryModel.diary)
                    binding.diaryEdtTitle.updateTitle(writeDiaryModel.diary)
                }
            },{ it ->
                writeDiaryModel.diary?.diaryStyle?.apply {
                    this.alignmentText = it
                    binding.diaryContentLn.updateDiaryEdt(writeDiaryModel.diary)
                    binding.diaryEdtTitle.updateTitle(writeDiaryModel.diary)
                }

            }, { it, type ->
                when (type) {
                    "TYPE_ITALIC" -> {
                        writeDiaryModel.diary?.diaryStyle?.isItalic = it
                    }

                    "TYPE_BOLD" -> {
                        writeDiaryModel.diary?.diaryStyle?.isBold = it
                    }

                    "TYPE_UNDERLINE" -> {
                        writeDiaryModel.diary?.diaryStyle?.isUnderline = it
                    }
                }
            }, { it ->
                writeDiaryModel.diary?.diaryStyle?.sizeText = it
            }, { it ->
                writeDiaryModel.diary?.diaryStyle?.colorText = it
            }, { it ->
                writeDiaryModel.diary?.diaryStyle?.highlightText = it
            }
        ).show(childFragmentManager,"TAG_STYLE_BOTTOM_DIALOG")
    FirebaseInstance.logEvent("Write_Font_Show")
}

fun WriteDiaryFragment.checkPermissionStorage() {
    // The media chooser is registered on storagePermission before any check, so it is already in
    // place if the request path below is taken.
    storagePermission.setAction {
        goToMediaChooserSc()
    }
    // On API 33 and above the Tiramisu permission list is checked; older versions check
    // requiredPermissionStorage. all() is true for an empty list, so an empty list opens the
    // chooser directly.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        var permission = false
        storagePermission.requiredPermissionStorageTiramisu.apply {
            permission = all {
                storagePermission.isPermissionGranted(activity,it)
            }
        }
        // When permissions are missing and context is null, the function returns without showing
        // the request dialog.
        if(permission){
            goToMediaChooserSc()
        }
        else{
            (context ?: return).showDialogRequestPermission {
                storagePermission.requiredPermissionStorageAboveTiramisu(
                    prefUtil,
                    activity
                )
            }
        }
    }
    else{
        var permission = false
        storagePermission.requiredPermissionStorage.apply {
            permission = all {
                storagePermission.isPermissionGranted(activity,it)
            }
        }
        if(permission){
            goToMediaChooserSc()
        }
        else{
            (context ?: return).showDialogRequestPermission {
                storagePermission.requiredPermissionStorageBelowTiramisu(
                    prefUtil,
                    activity
                )
            }
        }
    }
}

fun WriteDiaryFragment.goToMediaChooserSc() {
    // Each selected media path becomes one DiaryImageItem, in the order the dialog returns them,
    // and the whole batch is added to the content view at once.
    val mediaChooserFmDialog = MediaChooserFmDialog.newInstance(
            glide = glide,
            onDoneClick = {
                val list = mutableListOf<DiaryImageItem>()
                it.forEach{ media ->
                    list.add(DiaryImageItem(media.path))
                }
                binding.diaryContentLn.addListImageDiaryView(list)
            }
        )
    mediaChooserFmDialog.show(childFragmentManager, "MediaChooserBottomDialog")
}

/**
 * The image button reaches the media chooser only through the permission check.
 */
fun WriteDiaryFragment.onFeatureImgClick() {
    checkPermissionStorage()
}

fun WriteDiaryFragment.onFeatureBgClick() {
    BackgroundFmDialog.newInstance(
            categories,
            diaryBgs,
        ) {
            FirebaseInstance.logEvent("Write_Background_Choose_Clicked")
            // An empty url loads the default img_bg_write drawable, but the empty url is still
            // stored as backgroundUrl.
            if (it.url.isNotEmpty()) glide.load(it.url).into(binding.imgBg)
            else glide.load(R.drawable.img_bg_write).into(binding.imgBg)
            writeDiaryModel.diary?.diaryStyle?.backgroundUrl = it.url
            // Only in edit mode is the change saved at once, through updateDiary with an empty
            // completion callback.
            if(isEdit){
                writeDiaryModel.updateDiary {  }
            }
            // The selected background is published on BgSelectedFlow inside the fragment's
            // lifecycleScope, so the publish is cancelled if that scope ends first.
            lifecycleScope.launch {
                BgSelectedFlow.publishEvent(it)
            }
        }.show(childFragmentManager, "BACKGROUND_BOTTOM_DIALOG")
    FirebaseInstance.logEvent("Write_Background_Show")
}
