/*
 * Base for view-bound screens in the navigation graph. onCreateView finds the NavController, sets
 * slide animations on a shared NavOptions builder and inflates the binding. onViewCreated then
 * copies the lock setting into Constant and calls the subclass's init and onSubscribeObserver, in
 * that order. The navigation and back helpers use the stored controller and builder, so they only
 * act after onCreateView has run.
 */
package com.lorvario.diary.base

import android.content.Context.CONNECTIVITY_SERVICE
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.RequestManager
import com.lorvario.diary.R
import com.lorvario.diary.ui.MainViewModel
import com.lorvario.diary.util.Constant
import com.lorvario.diary.util.PrefUtil
import javax.inject.Inject

abstract class BaseFragment<B : ViewBinding>(val inflate: (
    inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean
) -> B) : Fragment() {
    @Inject
    lateinit var glide: RequestManager

    @Inject
    lateinit var prefUtil: PrefUtil

    private lateinit var _binding: B
    private var navController: NavController? = null

    private val navBuilder = NavOptions.Builder()

    val mainViewModel by activityViewModels<MainViewModel>()

    val binding get() = _binding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Refreshed on every view creation so init and the observers read the current preference;
        // prefUtil must already be injected, or the lateinit throws.
        Constant.isEnableLock = prefUtil.isEnableLockFeature
        init(view)
        onSubscribeObserver(view)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        navController = this.findNavController()

        // The builder is kept in a field and reused, so every navToScreen call builds options with
        // these four animations.
        navBuilder.setEnterAnim(R.anim.slide_in_right)
            .setExitAnim(R.anim.slide_out_left)
            .setPopEnterAnim(android.R.anim.slide_in_left)
            .setPopExitAnim(android.R.anim.slide_out_right)

        _binding = inflate.invoke(inflater, container, false)
        return binding.root
    }
    abstract fun init(view: View)
    abstract fun onSubscribeObserver(view: View)

    /**
     * Returns true for a mobile data connection as well as for Wi-Fi. A device without one of them
     * has no info for it, which counts as not connected.
     */
    fun isConnectedViaWifi(): Boolean {
        val connectivityManager = context?.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo: NetworkInfo? = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        val dataNetworkInfo: NetworkInfo? = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
        return networkInfo?.isConnected == true || dataNetworkInfo?.isConnected == true
    }

    fun setBackgroundSc(imgBg: ImageView) {
        // API 29 and above gets home_bg and older versions get home_bg_1x; both show the
        // placeholder colour until Glide has loaded the image.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            glide
                .load(R.drawable.home_bg)
                .placeholder(R.color.colorPlaceholderBg)
                .into(imgBg)
        } else {
            glide
                .load(R.drawable.home_bg_1x)
                .placeholder(R.color.colorPlaceholderBg)
                .into(imgBg)
        }
    }

    fun navToScreen(
        currentId: Int,
        action: Int,
        bundle: Bundle? = null
    ){
        // Navigates only while the current destination is currentId: once a first call has moved
        // to another destination, a second call with the same currentId does nothing. A null
        // controller also does nothing.
        val isNav = navController?.currentDestination?.id == currentId
        if (isNav) {
            navController?.navigate(
                action,
                bundle,
                navBuilder.build()
            )
        }
    }
    /**
     * Runs the optional action first, then pops one destination off the back stack.
     */
    fun onSubscribeEventBack(actionBeforeBack: (() -> Unit?)? = null) {
        actionBeforeBack?.invoke()
        navController?.popBackStack()
    }
    fun onSubscribeSystemBack(actionBeforeBack: (() -> Unit?)? = null) {
        // The callback is tied to this fragment's lifecycle, so it stops handling back presses
        // once the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, true) {
            onSubscribeEventBack(actionBeforeBack)
        }
    }

    fun onPressSystemBackAction(actionBeforeBack: (() -> Unit?)? = null) {
        // Unlike onSubscribeSystemBack this only runs the action and never pops, so with no action
        // a back press does nothing.
        activity?.onBackPressedDispatcher?.addCallback(this, true) {
            actionBeforeBack?.invoke()
        }
    }
}
