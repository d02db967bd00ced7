package com.quarivel.truckposition.util

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec

/**
 * 登录、找回密码时密码的DES加密（DES/ECB/PKCS5Padding，结果Base64）
 */
object EncryptionUtils {
    /** 服务端解密用的同一把密钥（8字节） */
    const val DES_KEY = "Qv7tRk2p"

    fun encrypt(data: String, key: String): String {
        val secretKey = SecretKeyFactory.getInstance("DES").generateSecret(DESKeySpec(key.toByteArray()))
        val cipher = Cipher.getInstance("DES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        return Base64.encodeToString(cipher.doFinal(data.toByteArray()), Base64.NO_WRAP)
    }
}
