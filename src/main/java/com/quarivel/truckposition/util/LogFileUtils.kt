/*
 * Appends a line of text to a crash log kept in a LogFile folder under the app-specific Pictures
 * directory.
 */
package com.quarivel.truckposition.util

import android.os.Environment
import com.quarivel.truckposition.MyApplication
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter

object LogFileUtils {
    /**
     * 写入文件
     */
    fun writerToFile(str: String) {
        try {
            val file =
                File(MyApplication.instance().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "LogFile")
            if (!file.exists()) {
                file.mkdirs()
            }
            // The file name depends on TimeUtils.getNowString, so calls that yield the same string
            // append to one file and others start a new file. Any failure is logged instead of
            // thrown.
            val crashFile = File(file, "crash-${TimeUtils.getNowString()}.log")
            if (!crashFile.exists()) {
                crashFile.createNewFile()
            }
            val fileWriter = FileWriter(crashFile, true)
            val bufferedWriter = BufferedWriter(fileWriter)
            bufferedWriter.write(str + "\n")
            bufferedWriter.flush()
            bufferedWriter.close()
        } catch (e: Exception) {
            LogUtils.getInstance().e("writerToFile == ${e.message}")
        }
    }

}
