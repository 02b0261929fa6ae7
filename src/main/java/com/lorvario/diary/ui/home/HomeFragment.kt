/*
 * Hosts the diary home screen and sets it up when the base class calls init: it logs a first-open
 * event once, attaches a banner ad, pushes the stored avatar URL into the shared view model, and
 * starts a data sync. It creates the diary, calendar, statistics and settings child fragments and
 * wires their callbacks to the navigation extension functions on this class. It then runs tab and
 * listener setup. On every resume, two ad flags decide whether the ad container is shown or
 * hidden.
 */
package com.lorvario.diary.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.lorvario.diary.R
import com.lorvario.diary.adsConfig.AdmobBannerBuilder
import com.lorvario.diary.adsConfig.AdsConstants
import com.lorvario.diary.base.BaseFragment
import com.lorvario.diary.databinding.FragmentHomeBinding
import com.lorvario.diary.ui.calendar.CalendarFragment
import com.lorvario.diary.ui.diary.DiaryFragment
import com.lorvario.diary.ui.setting.SettingFragment
import com.lorvario.diary.ui.statistical.StatisticalFragment
import com.lorvario.diary.util.AdmobNative
import com.lorvario.diary.util.FirebaseInstance
import com.lorvario.diary.util.gone
import com.lorvario.diary.util.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_HomeFragment on top of BaseFragment, and the view binding is built by
 * passing FragmentHomeBinding::inflate up to that base.
 */
@AndroidEntryPoint(BaseFragment::class)
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate) {

    /**
     * Each child fragment is kept for the life of this HomeFragment, and initFm only fills a slot
     * while it is still null.
     */
    var diaryFm: DiaryFragment? = null
    var calendarFm: CalendarFragment? = null
    var statisticalFm: StatisticalFragment? = null
    var settingFm: SettingFragment? = null

    /**
     * currentTab starts on the diary tab (0), while oldTab starts at -1, which matches none of the
     * tab constants 0 to 3.
     */
    var currentTab = TAB_DIARY
    var oldTab = DEFAULT_OLD_TAB

    var listViewInHomeFm: MutableMap<Int, List<View>> = mutableMapOf()

    override fun onSubscribeObserver(view: View) = Unit

    override fun onSaveInstanceState(outState: Bundle) = Unit

    override fun init(view: View) {
        // The flag is cleared straight after logging, so the event is logged only on the first
        // init that finds the flag set.
        if (prefUtil.isFirstOpen) {
            FirebaseInstance.logEvent("MainFirstOpen_Show")
            prefUtil.isFirstOpen = false
        }
        initAds()
        // The saved avatar URL is copied into the shared view model before the sync call runs.
        mainViewModel.avtUrl.value = prefUtil.urlAvt
        mainViewModel.synData()
        setBackgroundSc(binding.imgBg)
        // The child fragments are created before the tab and listener setup calls that follow.
        initFm()
        initListViewInTab()
        onSubscribeCurrentTab()
        onListener()
        countActiveDay()
    }

    override fun onResume() {
        super.onResume()
        // Either flag alone hides the container; for example, a premium user gets it hidden even
        // when the open-ads flag is false.
        if (AdsConstants.isShowOpenAds || AdsConstants.isPremium) {
            binding.flAds.gone()
        } else {
            binding.flAds.show()
        }
    }

    private fun loadAdsNative() {
        if (!AdsConstants.isPremium) {
            CoroutineScope(Dispatchers.IO).launch {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.layout_ads_native_small_50, null)
                activity?.let { ac ->
                    AdmobNative.load(
                        ac,
                        object : AdmobNative.AdCallBack {
                            override fun loadSuccess() {
                                activity?.runOnUiThread {
                                    binding.flAds.show()
                                    AdmobNative.show(ac, binding.flAds, view)
                                }
                            }

                            override fun onAdFailToLoad() {
                                binding.flAds.gone()
                            }

                            override fun onAdClick() = Unit
                        },
                        getString(R.string.admob_native_main)
                    )
                }
            }
        } else {
            binding.flAds.gone()
        }
    }

    private fun initAds() {
        // The banner unit ID comes from a string resource, and the builder gets this fragment's
        // lifecycle and flAds as the container that holds the banner.
        val idDefaultBanner = getString(R.string.admob_banner_main_ids)
        AdmobBannerBuilder()
            .setActivity(activity)
            .setLifecycle(lifecycle)
            .setIdDefaultBanner(idDefaultBanner)
            .setBannerView(binding.flAds)
            .build()
    }

    private fun initFm() {
        // The diary callbacks open an entry for editing by id and identity, start a new entry, or
        // open the in-app purchase screen.
        if (diaryFm == null) {
            diaryFm = DiaryFragment.newInstance(
                { idDiary, identity ->
                    navToEditDiaryFragment(idDiary, identity)
                },
                { navToWriteDiaryFragment() },
                { navToIapFragment() }
            )
        }
        if (calendarFm == null) {
            calendarFm = CalendarFragment.newInstance({ idDiary, identity ->
                navToEditDiaryFragment(idDiary, identity)
            },
                {
                    // The calendar's value goes to the overload that sends a selected day to the
                    // write screen.
                    navToWriteDiaryFragment(it)
                })
        }
        if (statisticalFm == null) {
            statisticalFm = StatisticalFragment.newInstance()
        }
        if (settingFm == null) {
            // The settings callbacks open the lock, in-app purchase and reminder screens, in that
            // order.
            settingFm = SettingFragment.newInstance({ navToLockFragment() },
                { navToIapFragment() },
                { navToReminderSc() })
        }
    }

    companion object {
        /**
         * Tab indices run from 0 to 3, and oldTab uses -1 when no tab applies.
         */
        const val TAB_DIARY = 0
        const val TAB_CALENDAR = 1
        const val TAB_STATISTICAL = 2
        const val TAB_SETTING = 3
        const val DEFAULT_OLD_TAB = -1
    }
}
