/*
 * Reads a text asset into a single string.
 */
package com.quarivel.truckposition.util

import android.content.Context
import java.io.BufferedReader
import java.io.InputStreamReader

object JsonUtils {
    /**
     * 从Assets中读取JSON文件
     */
    fun getJsonFromAsset(context: Context, fileName: String): String {
        val result = StringBuilder()
        try {
            val am = context.assets
            val bf = BufferedReader(
                InputStreamReader(
                    am.open(fileName)
                )
            )
            // Lines are appended without their line breaks, so the whole file becomes one line. On
            // any failure, the text read so far is returned, which is empty if the file could not
            // be opened.
            while (true) {
                val line = bf.readLine() ?: break
                result.append(line)
            }
            bf.close()
        } catch (e: Exception) {
            LogUtils.getInstance().e("Failed to read JSON file: $fileName")
        }
        return result.toString()
    }
}
