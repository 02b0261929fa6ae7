/*
 * Opens the premium screen from the crown on the home screen as a free user. It then checks the
 * three plans, their prices and text size, and what a subscribe tap does with and without a
 * purchase held by BillingClient. Without one, nothing becomes premium and the screen stays open.
 * With one, the purchase is acknowledged and isPremium is set in the prefs and in AdsConstants.
 * The activity then finishes and starts MainActivity again, and a fresh launch shows no banner,
 * crown or premium row. @After resetAdsState clears the held purchase and the flags.
 */
package com.lorvario.diary.premium

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.lorvario.diary.AppLaunch
import com.lorvario.diary.R
import com.lorvario.diary.adsConfig.AdsConstants
import com.lorvario.diary.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 15: the premium screen, an unpaid purchase attempt and a paid one. */
@RunWith(RobolectricTestRunner::class)
class PremiumPurchaseTest {

    /**
     * Runs after each test so that a purchase held here does not make the next test premium.
     */
    @After
    fun reset() = resetAdsState()

    @Test
    fun premiumScreenShowsThePlansAndAnUnpaidAttemptKeepsAds() {
        val activity = openPremiumScreen()

        val rv = activity.findViewById<RecyclerView>(R.id.rvIapItem)!!
        assertEquals(3, rv.adapter!!.itemCount)
        // Each row is scrolled to and idled before its holder is read, because RecyclerView binds
        // only rows that are laid out. texts joins all the text in a row, so each price is matched
        // with contains.
        val prices = (0 until 3).map { position ->
            rv.scrollToPosition(position)
            AppLaunch.idle(100)
            texts(rv.findViewHolderForAdapterPosition(position)!!.itemView)
        }
        assertTrue(prices[0].contains("$2.99"))
        assertTrue(prices[1].contains("$19.99"))
        assertTrue(prices[2].contains("$39.99"))
        // Short prices fit, so each keeps its layout's full size.
        val fullSizes = listOf(R.dimen.default_size_tv_price, R.dimen.default_size_tv_price_choose)
            .map { activity.resources.getDimensionPixelSize(it).toFloat() }
        (0 until 3).forEach { position ->
            rv.scrollToPosition(position)
            AppLaunch.idle(100)
            val price = rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.tvPricePurchase)!!
            // textSize and the dimensions are both in pixels; the row passes if it has either of
            // the two full sizes.
            assertTrue(price.textSize in fullSizes)
        }

        // No purchase is held, so this tap must leave premium off and the activity open.
        activity.findViewById<View>(R.id.rlSubscribe)!!.performClick()
        AppLaunch.idle(1000)

        assertFalse(AppLaunch.prefs().getBoolean("isPremium", false))
        assertFalse(AdsConstants.isPremium)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aPaidPurchaseTurnsPremiumOnAndAdsOff() {
        val activity = openPremiumScreen()
        // The store sheet is paid for in this test: the billing stand-in now holds the purchase.
        val purchase = Purchase(listOf("mydiary_premium_lifetime"), "token-lifetime")
        BillingClient.heldPurchases.add(purchase)

        activity.findViewById<View>(R.id.rlSubscribe)!!.performClick()
        // The held purchase lets the tap complete, and the test waits for the activity to finish.
        AppLaunch.runUntil { activity.isFinishing }

        assertTrue(purchase.isAcknowledged)
        assertTrue(AppLaunch.prefs().getBoolean("isPremium", false))
        assertTrue(AdsConstants.isPremium)
        // Robolectric records the intent that the finishing activity started, and it must target
        // MainActivity.
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component?.className)

        // The restarted app: no banner, no crown, no premium row.
        val home = AppLaunch.start().get()
        AppLaunch.idle(1000)
        assertFalse(showsAd(home.findViewById(R.id.flAds)))
        assertFalse(home.findViewById<View>(R.id.ivCrown)!!.isShown)
        home.findViewById<View>(R.id.tabSetting)!!.performClick()
        AppLaunch.idle(1000)
        assertFalse(home.findViewById<View>(R.id.lnIap)!!.isShown)
    }

    /** Starts the app as a free user and taps the crown on the diary tab. */
    private fun openPremiumScreen(): MainActivity {
        val activity = AppLaunch.startHome().get()
        AppLaunch.idle(1000)
        assertTrue(showsAd(activity.findViewById(R.id.flAds)))
        activity.findViewById<View>(R.id.ivCrown)!!.performClick()
        AppLaunch.runUntil { AppLaunch.destination(activity) == R.id.iapFragment }
        AppLaunch.idle(1000)
        return activity
    }

    /**
     * Recursively joins the text of every TextView under the view with spaces. Non-text views add
     * an empty string, so the extra spaces only matter to exact matches, not to contains.
     */
    private fun texts(view: View): String = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).joinToString(" ") { texts(view.getChildAt(it)) }
        else -> ""
    }
}
