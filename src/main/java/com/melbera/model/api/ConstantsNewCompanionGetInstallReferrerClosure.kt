/*
 * Handles the Play install-referrer setup callback. When the connection succeeds, it reads the
 * referrer string, saves it in shared preferences under the key SOURCE, and then closes the client
 * it was constructed with.
 */
package com.melbera.model.api

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.util.MmatchApplication

class ConstantsNewCompanionGetInstallReferrerClosure(private val referrerClient: InstallReferrerClient) :
    InstallReferrerStateListener {
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // Only the OK response is handled; for any other code nothing is stored and endConnection
        // is not called here.
        when (responseCode) {
            InstallReferrerClient.InstallReferrerResponse.OK -> {
                // Connection established. Get the install referrer details
                val response: ReferrerDetails = referrerClient.installReferrer
                val referrerUrl = response.installReferrer
                StoreSharedPrefData.INSTANCE.savePrefValue(
                    "SOURCE",
                    referrerUrl,
                    MmatchApplication.getContext()
                )
                // Close the connection once the referrer is stored
                referrerClient.endConnection()
            }
        }
    }

    /**
     * A dropped service connection is ignored, so no reconnect is attempted.
     */
    override fun onInstallReferrerServiceDisconnected() {
    }
}
