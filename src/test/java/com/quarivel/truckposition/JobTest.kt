package com.quarivel.truckposition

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
        @JvmStatic @BeforeClass fun backend() { AppDriver.startBackend() }
    }

    @Before fun fresh() {
        AppDriver.controllers.clear()
        Backend.reset()
    }
}
