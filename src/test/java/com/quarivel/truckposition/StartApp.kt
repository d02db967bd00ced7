package com.quarivel.truckposition

import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (README): the backend stand-in on 127.0.0.1, then the manifest's launcher under Robolectric
 * through the manifest's Application; lets the app run, then prints what the screen shows and writes a PNG.
 * Run by scripts/start.sh; not part of the test suite.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class StartApp {
    companion object {
        /**
         * The backend must run before the launcher's first requests.
         */
        @JvmStatic @BeforeClass fun backend() { AppDriver.startBackend() }
    }

    @Test fun start() {
        AppDriver.launch()
        // start.millis sets how long the app runs, default 3000 ms of app clock.
        AppDriver.run(System.getProperty("start.millis", "3000").toLong())
        // start.dir holds screen.png and screen.txt, default target/start.
        val out = File(System.getProperty("start.dir", "target/start"))
        // Taken after running, so the screen shows what loaded; NATIVE graphics mode gives the
        // bitmap real pixels.
        AppDriver.screenshot(File(out, "screen.png"))
        val report = buildString {
            appendLine("Application: ${AppDriver.app.javaClass.name}")
            appendLine("Current activity: ${AppDriver.current()?.javaClass?.name}")
            AppDriver.dialog()?.let { appendLine("Dialog: ${it.javaClass.name}") }
            appendLine("On screen:")
            AppDriver.texts().forEach { appendLine("  $it") }
            appendLine("Screenshot: ${File(out, "screen.png").absolutePath}")
        }
        File(out, "screen.txt").writeText(report)
        // Same report to stdout and to screen.txt.
        println(report)
    }
}
