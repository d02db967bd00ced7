/*
 * Writes tagged Logcat messages, each prefixed with the calling thread, class, method and line
 * when a suitable stack frame is found. Filtering uses the shared companion logLevel, which starts
 * at ERROR, so by default only the e methods print. Every construction in a release build raises
 * it to ASSERT, which silences all of them, and getInstance and instance return a new object on
 * each call.
 */
package com.quarivel.truckposition.util

import android.util.Log
import com.quarivel.truckposition.BuildConfig

class LogUtils {
    init {
        if (BuildConfig.BUILD_TYPE == "release") {
            logLevel = Log.ASSERT
        }
    }

    /**
     * Skips native frames, Thread's own frames and LogUtils frames, then formats the first
     * remaining one, for example [ main: com.app.Foo.bar:42 ]. A call made through String.log
     * reports the log extension's own frame, since only LogUtils frames are skipped.
     */
    private val functionName: String?
        /**
         * 获取线程信息等
         */
        private get() {
            val stackTrace = Thread.currentThread().stackTrace
            if (stackTrace == null) {
                return null
            }
            for (st in stackTrace) {
                if (st.isNativeMethod) {
                    continue
                }
                if (st.className == Thread::class.java.name) {
                    continue
                }
                if (st.className == this::class.java.name) {
                    continue
                }
                return "[ " + Thread.currentThread().name + ": " + st.className + "." + st.methodName + ":" + st.lineNumber + " ]"
            }
            return null
        }

    /**
     * info
     */
    fun i(str: Any) {
        if (logLevel <= Log.INFO) {
            val name = functionName
            if (name != null) {
                Log.i(TAG, "$name - $str")
            } else {
                Log.i(TAG, str.toString())
            }
        }
    }


    /**
     * verbose
     */
    fun v(str: Any) {
        if (logLevel <= Log.VERBOSE) {
            val name = functionName
            if (name != null) {
                Log.v(TAG, "$name - $str")
            } else {
                Log.v(TAG, str.toString())
            }
        }
    }

    /**
     * warning
     */
    fun w(str: Any) {
        if (logLevel <= Log.WARN) {
            val name = functionName
            if (name != null) {
                Log.w(TAG, "$name - $str")
            } else {
                Log.w(TAG, str.toString())
            }
        }
    }

    /**
     * error
     */
    fun e(str: Any?) {
        if (logLevel <= Log.ERROR) {
            val name = functionName
            if (name != null) {
                Log.e(TAG, "$name - $str")
            } else {
                Log.e(TAG, str.toString())
            }
        }
    }

    /**
     * error
     */
    fun e(ex: Exception?) {
        // Passing the exception lets Log print its stack trace; no caller prefix is added.
        if (logLevel <= Log.ERROR) {
            Log.e(TAG, "error", ex)
        }
    }

    /**
     * debug
     */
    fun d(str: Any) {
        if (logLevel <= Log.DEBUG) {
            val name = functionName
            if (name != null) {
                Log.d(TAG, "$name - $str")
            } else {
                Log.d(TAG, str.toString())
            }
        }
    }

    companion object {
        private const val TAG = "SRK"
        var logLevel = Log.ERROR

        fun getInstance(): LogUtils {
            return LogUtils()
        }

        val instance: LogUtils
            /**
             * The JvmName keeps this getter from clashing on the JVM with getInstance().
             */
            @JvmName("instanceValue") get() = getInstance()
    }
}

/** Logs the text at error level, as LogUtils.getInstance().e does. */
fun String.log() = LogUtils.getInstance().e(this)
