/*
 * Reads the signing certificates of this app's own package and turns each one into a short hash
 * string, collecting them in a list. getAppSignatures loops over the certificates and calls hash
 * for each; a hash that fails is skipped, and a package that cannot be found yields an empty list.
 * Each result is also logged.
 */
package com.melbera.util

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.util.Base64
import android.util.Log
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Works out the app hash that the SMS retriever looks for at the end of a verification SMS:
 * the first 11 Base64 characters of SHA-256 over the package name and the signing certificate.
 */
class AppSignatureHelper(context: Context) : ContextWrapper(context) {

    fun getAppSignatures(): ArrayList<String> {
        val appCodes = ArrayList<String>()
        try {
            val signatures = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
            // orEmpty turns a null signatures array into zero iterations, which gives an empty
            // list.
            for (signature in signatures.orEmpty()) {
                val hash = hash(packageName, signature.toCharsString())
                if (hash != null) {
                    appCodes.add(hash)
                    Log.d(TAG, "pkg: $packageName -- hash: $hash")
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e(TAG, "Unable to find package to obtain hash.", e)
        }
        return appCodes
    }

    private fun hash(packageName: String, signature: String): String? {
        return try {
            val messageDigest = MessageDigest.getInstance(HASH_TYPE)
            // The digest covers the package name, a single space and the certificate string, in
            // that order.
            messageDigest.update("$packageName $signature".toByteArray(StandardCharsets.UTF_8))
            val hashSignature = messageDigest.digest().copyOfRange(0, NUM_HASHED_BYTES)
            // 9 bytes make exactly 12 Base64 characters with no padding, and substring keeps the
            // first 11.
            Base64.encodeToString(hashSignature, Base64.NO_PADDING or Base64.NO_WRAP).substring(0, NUM_BASE64_CHAR)
        } catch (e: NoSuchAlgorithmException) {
            Log.e(TAG, "hash:NoSuchAlgorithm", e)
            null
        }
    }

    companion object {
        private const val TAG = "AppSignatureHelper"
        private const val HASH_TYPE = "SHA-256"
        private const val NUM_HASHED_BYTES = 9
        private const val NUM_BASE64_CHAR = 11
    }
}
