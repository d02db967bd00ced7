/*
 * Covers the settings screen, the common-setting pop-up switch and the URL commands of the in-app
 * web view. openSettings logs in, switches MainActivity to the MINE tab and taps the gear. click
 * pauses before each tap so it clears the app's tap guard, then waits after it so the next screen
 * can open. The web test skips page loading and calls the WebView's client directly, reading a
 * true return as a URL the app handled itself.
 */
package com.quarivel.truckposition.jobs

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.quarivel.truckposition.AppDriver
import com.quarivel.truckposition.JobTest
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.AboutActivity
import com.quarivel.truckposition.activity.CommonSettingActivity
import com.quarivel.truckposition.activity.IntegralDetailActivity
import com.quarivel.truckposition.activity.MainActivity
import com.quarivel.truckposition.activity.SettingActivity
import com.quarivel.truckposition.activity.VnoActivity
import com.quarivel.truckposition.activity.WebViewActivity
import com.quarivel.truckposition.util.DataUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Part 13: settings, the ad pop-up switch, about, and the in-app web pages. */
class Part13SettingsTest : JobTest() {
    private val d = AppDriver

    /** MINE tab, then its gear, as a logged-in person goes. */
    private fun openSettings(): SettingActivity {
        // Logs in as the driver's default person, with no phone number given.
        d.startToMain()
        d.login()
        (d.current() as MainActivity).changeTab("MINE")
        d.run(1000)
        click(R.id.iv_setting)
        // Waits until the settings screen is in front before handing it back.
        d.runUntil { d.current() is SettingActivity }
        return d.current() as SettingActivity
    }

    /** A tap after the pause a person leaves (the app ignores taps within 500 ms of the last). */
    private fun click(id: Int) {
        // The 600 ms wait comes before the lookup as well as the tap, so d.current() is the screen
        // that has settled.
        d.run(600)
        d.current()!!.findViewById<View>(id).performClick()
        // The 1000 ms after the tap lets a started activity come to the front.
        d.run(1000)
    }

    @Test fun settingsOpenAboutAndProtocolPages() {
        openSettings()
        click(R.id.tv_about_us)
        val about = d.current() as AboutActivity
        // The About page must show its version as "V1.0.0".
        assertEquals("V1.0.0", about.findViewById<TextView>(R.id.tvVersion).text.toString())
        // About is finished and 300 ms run so settings is current again, because click finds the
        // view on d.current().
        about.finish()
        d.run(300)
        click(R.id.tv_user_protocol)
        val web = d.current() as WebViewActivity
        // Robolectric keeps the last URL loaded into the WebView, and only its ending is checked;
        // the assertion message is the URL.
        val url = shadowOf(web.findViewById<WebView>(R.id.wv)).lastLoadedUrl
        assertTrue(url, url.endsWith("user-argeement"))
    }

    @Test fun adPopUpSwitchIsStoredAndShownAgain() {
        openSettings()
        click(R.id.tvCommonSetting)
        var screen = d.current() as CommonSettingActivity
        d.run(1000)
        // Reads the stored switch before tapping, so the test holds from either starting value.
        val before = DataUtils.isPush(screen)
        screen.findViewById<View>(R.id.ivTurn).performClick()
        d.run(1500)
        // One tap must flip the stored value.
        assertEquals(!before, DataUtils.isPush(screen))
        screen.finish()
        d.run(300)
        // Sets the local flag back to before once the screen is closed. The reopened screen must
        // still end up holding !before, so its value must come from what it loads on opening, not
        // from this local flag.
        DataUtils.setPush(screen, before)
        click(R.id.tvCommonSetting)
        screen = d.current() as CommonSettingActivity
        d.run(1500)
        assertEquals("the stand-in's stored value comes back", !before, DataUtils.isPush(screen))
        // The switch icon must match that value: the on icon when it is true, the off icon
        // otherwise.
        val shown = shadowOf(screen.findViewById<ImageView>(R.id.ivTurn).drawable).createdFromResId
        assertEquals(if (!before) R.mipmap.img_turn_on else R.mipmap.img_turn_off, shown)
    }

    @Test fun webPageCommandsGoWhereTheySay() {
        d.startToMain()
        d.login()
        // Opens the web page straight through WebViewActivity.getIntent after login, so only URL
        // handling is under test.
        val page = d.start(WebViewActivity.getIntent(d.app, "https://ingress.truckapp.example/truck/activity/welfare"))
        val wv = page.findViewById<WebView>(R.id.wv)
        val client = shadowOf(wv).webViewClient
        // Calls the client's shouldOverrideUrlLoading as the WebView would for a navigation, then
        // runs 500 ms; true means the app took the URL instead of loading it.
        fun command(url: String): Boolean = client.shouldOverrideUrlLoading(wv, url).also { d.run(500) }

        assertFalse("an ordinary page loads", command("https://ingress.truckapp.example/truck/activity/rules"))
        assertTrue(command("https://ingress.truckapp.example/truck/activity/ponitsExchange"))
        // Each command that opens a screen is checked by the activity in front, which is finished
        // before the next command.
        assertTrue(d.current() is IntegralDetailActivity)
        d.current()!!.finish()
        assertTrue(command("https://hgj.vno/"))
        assertTrue(d.current() is VnoActivity)
        d.current()!!.finish()
        assertTrue(command("https://ingress.truckapp.example/truck/activity/logout"))
        // The logout URL must clear the login state, as DataUtils.checkIsLogin reads it.
        assertFalse("logged out", DataUtils.checkIsLogin(page))
        assertTrue(command("https://ingress.truckapp.example/truck/activity/goBack"))
        // goBack must finish the web page itself.
        assertTrue(page.isFinishing)
    }
}
