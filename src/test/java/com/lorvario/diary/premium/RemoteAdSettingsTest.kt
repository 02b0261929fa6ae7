package com.lorvario.diary.premium

import com.lorvario.diary.AppLaunch
import com.lorvario.diary.adsConfig.AdsConstants
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Job 19: in a debug build, rmcf_timebase and rmcf_ads from remote config replace the ad settings. */
@RunWith(RobolectricTestRunner::class)
class RemoteAdSettingsTest {

    @After
    fun reset() = resetAdsState()

    @Test
    fun remoteValuesChangeTheAdSettings() {
        val controller = AppLaunch.startHome()
        AppLaunch.idle(1000)

        assertEquals(45000L, AdsConstants.TIME_BASE)
        val returnApp = AdsConstants.mapsRemoteConfigAds[AdsConstants.ADS_DI1_DIARY_RETURNAPP_OPENAPP]
        assertEquals(false, returnApp?.isOn)

        // The return-app placement is switched off, so coming back shows no app-open ad.
        controller.pause().stop()
        AppLaunch.idle(1000)
        controller.start().resume()
        AppLaunch.idle(1000)
        assertFalse(AdsConstants.isShowOpenAds)
        assertFalse(AppLaunch.closeAd())
    }

    companion object {
        private val source = File.createTempFile("remoteconfig", ".json")

        /** The application reads remote config as it is created, so the source is named before any test starts it. */
        @BeforeClass
        @JvmStatic
        fun nameTheSource() {
            val ads = """[{"spaceName":"DI1_Diary_ReturnApp_OpenApp","adsType":"open_app","isOn":false,""" +
                    """"isChange":false,"isCollapse":false,"id":""}]"""
            source.writeText("""{"rmcf_timebase": 45000, "rmcf_ads": "${ads.replace("\"", "\\\"")}"}""")
            System.setProperty("remoteconfig.file", source.path)
        }

        @AfterClass
        @JvmStatic
        fun dropTheSource() {
            System.clearProperty("remoteconfig.file")
            source.delete()
        }
    }
}
