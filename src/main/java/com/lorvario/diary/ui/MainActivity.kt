/*
 * Hosts the app's navigation graph and starts a network sync of view-model data when created. On
 * each resume it can put a lock dialog over whichever fragment is visible. The splash screen, an
 * open-app ad, or an interstitial that has just closed all stop the lock from showing. The shared
 * flags in Constant make sure only one lock dialog is up at a time.
 */
package com.lorvario.diary.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.lorvario.diary.R
import com.lorvario.diary.adsConfig.AdsConstants
import com.lorvario.diary.ui.dialogFragment.LockFmDialog
import com.lorvario.diary.util.Constant
import com.lorvario.diary.util.PrefUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {
    private val mainViewModel: MainViewModel by viewModels()
    private var navController: NavController? = null

    @Inject
    lateinit var prefUtil: PrefUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Runs on every creation, including recreation after a configuration change.
        mainViewModel.synNetWorkData()
        val fmContainer = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        // Throws if the fragmentContainer view does not hold a NavHostFragment, so the layout must
        // keep that container type.
        navController = (fmContainer as NavHostFragment).navController
    }

    override fun onResume() {
        super.onResume()
        // prevent onResume in Case Splash
        val isSplashRouter = navController?.currentDestination?.id == R.id.splashFragment
        if (!isSplashRouter) {
            // The dialog is attached to this fragment's child manager, so it is tied to that
            // fragment's lifecycle.
            val visibleFm = supportFragmentManager.fragments.find {
                it.isVisible
            }

            if (visibleFm != null && !AdsConstants.isShowOpenAds) {
                // The flag is consumed here, so exactly one resume after an interstitial closes is
                // skipped; the next resume can lock again.
                if (Constant.isDismissInter) {
                    Constant.isDismissInter = false
                    return
                }

                // isDoActionLock acts as a one-shot gate: it is cleared once the dialog is shown
                // and set again only by the dialog's callbacks, so repeated resumes while it is
                // open do not stack dialogs.
                if (Constant.isEnableLock && Constant.isDoActionLock ) {
                    val lockFmDialog = LockFmDialog.newInstance(prefUtil) {
                        Constant.isDoActionLock = true
                    }

                    lockFmDialog.setOnDismissAll {
                        lockFmDialog.dismiss()
                        Constant.isDoActionLock = true
                    }

                    lockFmDialog.show(visibleFm.childFragmentManager, "LockFmDialog")
                    // Cleared after show so that any resume before the user unlocks or dismisses
                    // finds the gate closed.
                    Constant.isDoActionLock = false
                }
            }
        }
    }
}
