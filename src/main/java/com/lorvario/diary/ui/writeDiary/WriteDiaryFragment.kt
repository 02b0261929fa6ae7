/*
 * Runs the screen for writing a new diary entry or editing an existing one. init reads the
 * arguments first, so the edit fields are set before the remaining setup calls run. It then starts
 * the interstitial and native ad loads and sets up moods, the diary, the feature picker, listeners
 * and the keyboard resize mode. The ad container is shown or hidden by onResume and by the native
 * ad callbacks, based on the premium and open-ad flags. onSubscribeObserver copies the edited
 * diary, categories and backgrounds from the view models into this fragment.
 */
package com.lorvario.diary.ui.writeDiary

import com.lorvario.diary.base.BaseFragment
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.lorvario.diary.R
import com.lorvario.diary.adsConfig.AdmobBannerBuilder
import com.lorvario.diary.adsConfig.AdmobInterAds
import com.lorvario.diary.adsConfig.AdsConstants
import com.lorvario.diary.databinding.FragmentWriteDiaryBinding
import com.lorvario.diary.model.CategoryBg
import com.lorvario.diary.model.DiaryBg
import com.lorvario.diary.model.Moods
import com.lorvario.diary.ui.writeDiary.adapter.FeatureAdapter
import com.lorvario.diary.ui.writeDiary.viewmodel.WriteDiaryViewModel
import com.lorvario.diary.util.AdmobNative
import com.lorvario.diary.util.FirebaseInstance
import com.lorvario.diary.util.ListDataDefault
import com.lorvario.diary.util.StoragePermission
import com.lorvario.diary.util.gone
import com.lorvario.diary.util.show
import com.colorphone.callscreen.callback.InterstitialOnLoadCallBack
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class WriteDiaryFragment : Hilt_WriteDiaryFragment<FragmentWriteDiaryBinding>(FragmentWriteDiaryBinding::inflate) {

    val writeDiaryModel: WriteDiaryViewModel by viewModels()
    var featureAdapter: FeatureAdapter? = null
    var storagePermission = StoragePermission(this)

    /**
     * Null means a new entry; set only from the fragment arguments.
     */
    var idDiaryEdited: Long? = null
    var identity: String? = null
    var daySelectedFromCalendar: Long? = null
    /**
     * isEdit and isNewDiary are always opposites, both derived from idDiaryEdited.
     */
    var isEdit = false
    var isNewDiary = false
    var categories: List<CategoryBg> = listOf()
    var moods: Moods? = null
    var dialogMood: Dialog? = null
    /**
     * Bound to the main looper in init, so anything it posts runs on the UI thread.
     */
    var saveHandler: Handler? = null
    var diaryBgs: List<DiaryBg> = listOf()

    override fun init(view: View) {
        FirebaseInstance.logEvent("Write_Show")
        getDataFromArguments()
        saveHandler = Handler(Looper.getMainLooper())

        glide.load(R.drawable.img_bg_write).into(binding.imgBg)
        val interId = getString(R.string.admob_inter_ids)
        loadInter(interId)
        loadAdsNative()
        getListMood()
        initDialogMood()
        getDiaryIfEdited()
        initDiary()
        initRvFeaturePicker()
        onListener()
        performDialogMood()
        setInputResize()

    }

    private fun getDataFromArguments() {
        val bundle = arguments
        // The containsKey check matters because Bundle.getLong returns 0 for a missing key, which
        // would turn a new entry into an edit of id 0.
        idDiaryEdited =
            if (bundle != null && bundle.containsKey("KEY_IS_EDIT_DIARY")) bundle.getLong("KEY_IS_EDIT_DIARY") else null
        identity =
            if (bundle != null && bundle.containsKey("KEY_IS_EDIT_IDENTITY")) bundle.getString("KEY_IS_EDIT_IDENTITY") else null
        daySelectedFromCalendar =
            if (bundle != null && bundle.containsKey("KEY_DAY_SELECTED_TO_WRITE")) bundle.getLong("KEY_DAY_SELECTED_TO_WRITE") else null

        // For example, an argument id of 5 gives isEdit true and isNewDiary false; no id gives the
        // reverse.
        isEdit = idDiaryEdited != null
        isNewDiary = idDiaryEdited == null
    }

    private fun setInputResize() {
        // With ADJUST_RESIZE the window shrinks when the keyboard opens instead of being covered;
        // if the fragment has no activity, nothing changes.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }

    override fun onResume() {
        super.onResume()
        // The container is visible only when no open ad is showing and the user is not premium.
        if (!AdsConstants.isShowOpenAds && !AdsConstants.isPremium) {
            binding.flAds.show()
        } else {
            binding.flAds.gone()
        }
    }

    private fun loadAdsNative() {
        if (!AdsConstants.isPremium) {
            // The layout is inflated off the main thread, and loadSuccess switches back with
            // runOnUiThread before touching views.
            CoroutineScope(Dispatchers.IO).launch {
                // Inflated with no parent, so AdmobNative.show can attach it to flAds.
                val adView = LayoutInflater.from(context)
                    .inflate(R.layout.layout_ads_native_small_50, null)
                // Without an attached activity no native ad is requested.
                activity?.let { activity ->
                    AdmobNative.load(activity, object : AdmobNative.AdCallBack {
                        override fun loadSuccess() {
                            this@WriteDiaryFragment.activity?.runOnUiThread {
                                binding.flAds.show()
                                AdmobNative.show(activity, binding.flAds, adView)
                            }
                        }

                        override fun onAdClick() {

                        }

                        override fun onAdFailToLoad() {
                            binding.flAds.gone()
                        }

                    }, getString(R.string.admob_native_write))
                }

            }
        } else {
            // Premium users never see the native ad container.
            binding.flAds.gone()
        }

    }

    private fun initAds() {
        val adsId = getString(R.string.admob_banner_write_ids)
        AdmobBannerBuilder()
            .setActivity(activity)
            .setLifecycle(lifecycle)
            .setIdDefaultBanner(adsId)
            .setBannerView(binding.flAds)
            .build()
    }

    private fun loadInter(id: String) {
        AdmobInterAds.loadInterstitialAd(id, activity, false, object : InterstitialOnLoadCallBack {})
    }

    override fun onDestroyView() {
        // imgListsPicker is shared data, so clearing isSelected here means the picker opens with
        // nothing selected next time.
        ListDataDefault.imgListsPicker
            .forEach {
                it.isSelected = false
            }
        super.onDestroyView()
    }

    override fun onSubscribeObserver(view: View) {
        // Null states are ignored, so a new entry never calls initEditView.
        writeDiaryModel.diaryEditedState.observe(viewLifecycleOwner) { state ->
            state?.let { initEditView(it) }
        }
        mainViewModel.categoriesState.observe(viewLifecycleOwner) { state ->
            categories = state
        }
        mainViewModel.diaryBgState.observe(viewLifecycleOwner) { state ->
            diaryBgs = state.map { it.copy() }.toMutableList()
        }
    }


}
