/*
 * Reads and writes typed values in one private SharedPreferences file named by PREFERENCE_NAME,
 * looking the file up again from the given Context on every call. Getters return their default
 * when a key is missing, and setters, some held as lambdas in vals, commit synchronously, while
 * removeKeyData applies in the background. Because each call reads the current PREFERENCE_NAME,
 * changing it sends all later reads and writes to another file.
 */
package com.quarivel.truckposition.util

import android.content.Context
import android.content.SharedPreferences

object SpUtils {
    // 保存在手机里面的文件名
    internal var PREFERENCE_NAME = "TS_ZDD"

    fun getString(context: Context, key: String, defaultValue: String = ""): String {
        val sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        // Android declares getString nullable, so the elvis falls back to the default; writing
        // null through putString removes the key, which then also reads back as the default.
        return sharedPreferences.getString(key, defaultValue) ?: defaultValue
    }

    /**
     * Called like a function, putString(ctx, key, value); commit writes to disk before returning,
     * and its Boolean result is the lambda's value.
     */
    val putString = { context: Context, key: String, value: String? ->
        val sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString(key, value)
        editor.commit()
    }

    fun putInt(context: Context, key: String, value: Int) {
        val sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putInt(key, value)
        editor.commit()
    }

    /**
     * As with the other typed getters, a key stored under a different type makes SharedPreferences
     * throw ClassCastException rather than return the default.
     */
    fun getInt(context: Context, key: String, defaultValue: Int = 0): Int {
        val sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        return sharedPreferences.getInt(key, defaultValue)
    }

    val putLong = { context: Context, key: String, value: Long ->
        val sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putLong(key, value)
        editor.commit()
    }
    fun getLong(context: Context, key: String, defaultValue: Long = 0L): Long {
        val sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        return sharedPreferences.getLong(key, defaultValue)
    }

    val putFloat = { context: Context, key: String, value: Float ->
        val sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putFloat(key, value)
        editor.commit()
    }

    fun getFloat(context: Context, key: String, defaultValue: Float = 0F): Float {
        val sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        return sharedPreferences.getFloat(key, defaultValue)
    }

    val putBoolean = { context: Context, key: String, value: Boolean ->
        val sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putBoolean(key, value)
        editor.commit()
    }

    fun getBoolean(context: Context, key: String, defaultValue: Boolean = false): Boolean {
        val sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean(key, defaultValue)
    }

    fun removeKeyData(context: Context, vararg keys: String) {
        val sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        keys.forEach {
            editor.remove(it)
        }
        // apply updates the in-memory values at once and writes to disk later, unlike the
        // committing setters; passing no keys leaves the file unchanged.
        editor.apply()
    }

    /**
     * Removes every key in the file, not only those written through this object, and commits
     * synchronously.
     */
    val clearData = { context: Context ->
        val preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.clear().commit()
    }
}
