package com.quarivel.truckposition

import cn.admobiletop.adsuyi.ADSuyiSdk
import com.pelmelix.majorcstm.sdk.auth.utils.UserMajorSDK
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.Backend

/** Base of the job tests: the backend stand-in on 127.0.0.1, a fresh state for each test. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
abstract class JobTest {
    companion object {
        /**
         * Runs per test class, but startBackend starts the server only once per JVM.
         */
        @JvmStatic @BeforeClass fun backend() { AppDriver.startBackend() }
    }

    @Before fun fresh() {
        // Keeps current() from finding the last test's activities.
        AppDriver.controllers.clear()
        Backend.reset()
        ADSuyiSdk.setNextAdFills(false)
    }

    /**
     * A device runs one Application a process; Robolectric makes a new one for each test in the same JVM.
     * Ends the test's activities and lets MyApplication's set-once holder and the SDK's single instance take the next ones.
     */
    @After fun endAppProcess() {
        // Newest first, as a back stack unwinds. runCatching keeps one failing teardown from
        // leaving the rest alive.
        AppDriver.controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        // Field names tie this to MyApplication's delegated property; renaming it throws
        // NoSuchFieldException here.
        val holder = MyApplication::class.java.getDeclaredField("instanceHolder\$delegate").apply { isAccessible = true }.get(null)
        holder.javaClass.getDeclaredField("value").apply { isAccessible = true }.set(holder, null)
        // Drops the SDK's single instance so the next test builds it against its own Application.
        UserMajorSDK::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }
}
