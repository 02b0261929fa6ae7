package com.lorvario.diary.adsConfig

import android.app.Activity
import android.content.Context
import android.util.Log

import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/**
 * The [GoogleMobileAdsConsentManager] class handles requesting and showing a consent form if
 * needed.
 */
class GoogleMobileAdsConsentManager(context: Context) {

    /**
     * Queried on every property access, so isPrivacyOptionsRequired and canRequestAds always
     * reflect the latest stored consent state.
     */
    private val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(context)

    /** Helper variable to determine if the privacy options form is required. */
    val isPrivacyOptionsRequired: Boolean
        get() =
            consentInformation.privacyOptionsRequirementStatus ==
                    ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

    /** Helper variable to determine if ads can be requested. */
    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    /**
     * Helper method to call the UMP SDK methods to request consent information and load/show a
     * consent form if necessary.
     */
    fun gatherConsent(
        activity: Activity,
        onConsentGatheringCompleteListener: OnConsentGatheringCompleteListener
    ) {
        // For testing purposes, you can force a DebugGeography of EEA or NOT_EEA.
        ConsentDebugSettings.Builder(activity)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .addTestDeviceHashedId("2A2018E8560B55D800EBCC256B1A6D18")
            .build()
        val params =
            ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build()
        Log.d("TAGVBNHJJSS",canRequestAds.toString())
        // Runs only after the consent info update succeeds. The UMP SDK shows a form only when one
        // is required, and passes a null error on success.
        val checkConsentInformationUpdate: () -> Unit = {
            Log.d("TAGVBNHJJSS",canRequestAds.toString())
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { loadAndShowError ->
                // Consent has been gathered.
                Log.d("TAGVBNHJJSS",canRequestAds.toString())
                onConsentGatheringCompleteListener.consentGatheringComplete(loadAndShowError)
            }
        }
        // Success and failure both end in exactly one consentGatheringComplete call, so the caller
        // can continue either way. On failure the form step is skipped and the error is non-null.
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            checkConsentInformationUpdate,
            {
                Log.d("TAGVBNHJJ",it.message)
                onConsentGatheringCompleteListener.consentGatheringComplete(it)
            }
        )
    }

    /** Helper method to call the UMP SDK method to show the privacy options form. */
    fun showPrivacyOptionsForm(
        activity: Activity,
        onConsentFormDismissedListener: ConsentForm.OnConsentFormDismissedListener
    ) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, onConsentFormDismissedListener)
    }

    /** Interface definition for a callback to be invoked when consent gathering is complete. */
    fun interface OnConsentGatheringCompleteListener {

        fun consentGatheringComplete(error: FormError?)
    }

    companion object {

        /**
         * Volatile pairs with the double check in getInstance, so the unlocked read sees a fully
         * built instance.
         */
        @Volatile private var instance: GoogleMobileAdsConsentManager? = null

        /** Method for retrieving an instance of this class. */
        fun getInstance(context: Context) =
            instance
                ?: synchronized(this) {
                // Checked again under the lock, since another thread may have created the instance
                // meanwhile. Only the first caller's context is used; later contexts are ignored.
                instance
                    ?: GoogleMobileAdsConsentManager(context).also { instance = it }
            }
    }
}
