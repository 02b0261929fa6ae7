/*
 * Shows the diary list screen, with navigation callbacks injected through newInstance. Init sets
 * the premium crown, hides the content, fills the welcome text and wires the adapter and
 * listeners. Observers then feed each diary list from the shared main view model through
 * DiaryViewModel into the adapter, and load the avatar image with Glide.
 */
package com.lorvario.diary.ui.diary

import com.lorvario.diary.base.BaseFragment
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.lorvario.diary.R
import com.lorvario.diary.databinding.FragmentDiaryBinding
import com.lorvario.diary.ui.diary.adapter.DiaryAdapter
import com.lorvario.diary.ui.diary.viewmodel.DiaryViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class DiaryFragment() : Hilt_DiaryFragment<FragmentDiaryBinding>(FragmentDiaryBinding::inflate) {
    /**
     * Defaults do nothing, so the screen still works if it is built without newInstance or
     * recreated by the system without the callbacks.
     */
    var navToEditSc: (Long, String) -> Unit = { _, _ -> }
    var navToWriteSc: () -> Unit = { }
    var navToIapSc: () -> Unit = { }
    val diaryViewModel: DiaryViewModel by viewModels()
    var diaryAdapter: DiaryAdapter? = null
    var scrollListen: RecyclerView.OnScrollListener? = null
    var deleteFlag = 0

    companion object {
        fun newInstance(
            navToEditSc: (Long, String) -> Unit,
            navToWriteSc: () -> Unit,
            navToIapSc: () -> Unit,
        ): DiaryFragment {
            val diaryFragment = DiaryFragment()
            diaryFragment.navToEditSc = navToEditSc
            diaryFragment.navToWriteSc = navToWriteSc
            diaryFragment.navToIapSc = navToIapSc
            return diaryFragment
        }
    }

    override fun init(view: View) {
        binding.ivCrown.isVisible = !prefUtil.isPremium
        // Content starts hidden until the first diary emission shows whether the list is empty.
        isHideContent(true)
        setTextWelcome()
        initDiaryAdapter()
        onListener()
    }

    override fun onSubscribeObserver(view: View) {
        mainViewModel.diaryState.observe(viewLifecycleOwner) { items ->
            diaryViewModel.isSearchClick = false
            diaryViewModel.isEnableAddListener = true
            // The callback runs after the sync, so the adapter gets diaryModels only once they
            // reflect these items and the newest-first preference.
            diaryViewModel.synListDiary(items, prefUtil.isNewest) {
                isHideContent(items.isEmpty())
                onObserverViewEmpty(items.isEmpty())
                diaryAdapter?.submitList(diaryViewModel.diaryModels)
                diaryAdapter?.notifyDataSetChanged()
            }
        }

        mainViewModel.avtUrl.observe(viewLifecycleOwner) {
            glide.load(it).centerCrop().placeholder(R.drawable.img_avt_placeholder).into(binding.ivAvt)
        }
    }
}
