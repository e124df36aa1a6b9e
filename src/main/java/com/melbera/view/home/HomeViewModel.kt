/*
 * Sends match-related network requests and passes every outcome to registered observers. Each
 * request method builds a parameter map with UrlParserNew and gets a Call from one of two
 * ApiInterface clients created at construction. It then queues that Call on RetroConnectNew, with
 * this object as the listener and a RequestTypeNew tag. Replies come back through onReceiveResult
 * or onReceiveError, which wrap them in CommonResult and publish them through
 * java.util.Observable. Set viewId before calling callMatches, because it decides which request is
 * sent.
 */
package com.melbera.view.home

import android.view.View

import androidx.lifecycle.LifecycleObserver

import com.melbera.model.api.CommonResult
import com.melbera.model.api.NetRequestListenerNew
import com.melbera.model.api.RetroConnectNew
import com.melbera.model.api.UrlParserNew
import com.melbera.model.api.entity.ApiInterface
import com.melbera.model.api.entity.BasicCommonParserNew
import com.melbera.model.api.entity.MatchesListParser
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.model.preferences.SharedDataFile
import com.melbera.util.MmatchApplication
import com.melbera.util.RequestTypeNew

import java.util.Observable

import retrofit2.Call
import retrofit2.Response

class HomeViewModel : Observable(), LifecycleObserver, NetRequestListenerNew {

    /**
     * An empty value makes callMatches load the matches list; any other value is sent as the id of
     * the single profile to load.
     */
    var viewId: String = ""

    /**
     * Read once in init from shared preferences under "MMMATRI", defaulting to empty, so later
     * preference changes are not seen by this instance.
     */
    private var matriID: String = ""

    /**
     * If retrofit() or retrofitNode() returns null, the matching client stays null and every
     * method using it quietly sends nothing.
     */
    private var retroApiCall: ApiInterface? = null
    private var retroApiCallNode: ApiInterface? = null

    var fromPage: String = ""

    init {
        matriID = SharedDataFile.sharedDataContext().getPref("MMMATRI", "") as String
        retroApiCall = RetroConnectNew.getInstance().retrofit()?.create(ApiInterface::class.java)
        retroApiCallNode =
            RetroConnectNew.getInstance().retrofitNode()?.create(ApiInterface::class.java)
    }

    /**
     * Sends partnerID and from as VIEW_MATCHES parameters, along with matriID and the current time
     * in milliseconds.
     */
    fun viewMatchesApiCall(partnerID: String, from: String) {
        val urlValues = arrayOf(partnerID, from)
        val params =
            UrlParserNew.getAPIParam(RequestTypeNew.VIEW_MATCHES, *urlValues)

        val callback: Call<BasicCommonParserNew>? = retroApiCall?.viewMatchesApiCall(
            matriID.toString(),
            System.currentTimeMillis(),
            params
        )
        if (callback != null) {
            RetroConnectNew.getInstance()
                .addToEnqueue(callback, this, RequestTypeNew.VIEW_MATCHES)
        }
    }

    /**
     * The path is built from partnerID with an empty third argument. The parameters are partnerID,
     * skip and fromMatches in that order, sent through the node client.
     */
    fun callSkipedApi(partnerID: String, skip: String, fromMatches: String) {
        val urlValues = arrayOf(partnerID, skip, fromMatches)
        val url: String = UrlParserNew.urlGenerator(
            RequestTypeNew.SKIPPED_CALL, partnerID, ""
        )
        val params =
            UrlParserNew.getAPIParam(RequestTypeNew.SKIPPED_CALL, *urlValues)

        val callback: Call<BasicCommonParserNew>? = retroApiCallNode?.skippedCall(url, params)
        if (callback != null) {
            RetroConnectNew.getInstance()
                .addToEnqueue(callback, this, RequestTypeNew.SKIPPED_CALL)
        }
    }

    /**
     * Mirrors callSkipedApi with shortlist in place of skip, under the LIKED_CALL tag.
     */
    fun callLikedApi(partnerID: String, shortlist: String, fromMatches: String) {
        val urlValues = arrayOf(partnerID, shortlist, fromMatches)
        val url: String = UrlParserNew.urlGenerator(
            RequestTypeNew.LIKED_CALL, partnerID, ""
        )

        val params =
            UrlParserNew.getAPIParam(RequestTypeNew.LIKED_CALL, *urlValues)
        val callback: Call<BasicCommonParserNew>? = retroApiCallNode?.likedCall(url, params)
        if (callback != null) {
            RetroConnectNew.getInstance().addToEnqueue(callback, this, RequestTypeNew.LIKED_CALL)
        }
    }

    /**
     * Sends only partnerID as a parameter, through the main client keyed by matriID.
     */
    fun callSuperChat(partnerID: String) {
        val params =
            UrlParserNew.getAPIParam(RequestTypeNew.SUPER_CHAT, *arrayOf(partnerID))

        val callback: Call<BasicCommonParserNew>? =
            retroApiCall?.superChatCall(matriID, params)
        if (callback != null) {
            RetroConnectNew.getInstance().addToEnqueue(callback, this, RequestTypeNew.SUPER_CHAT)
        }
    }

    fun callMatches() {
        // Defaults to "0" when unset and is sent as the first parameter in both branches.
        val selfieStatus =
            StoreSharedPrefData.INSTANCE.getPref(
                "TAKESELFIESTATUS",
                "0",
                MmatchApplication.getContext()
            ) as String
        // No profile selected: load the matches list, otherwise load that single profile
        if (viewId == "") {
            val params = UrlParserNew.getAPIParam(
                RequestTypeNew.MATCHES_RESULT, selfieStatus
            )

            val callback: Call<MatchesListParser>? =
                retroApiCall?.getMatches(matriID, System.currentTimeMillis(), params)
            if (callback != null) {
                RetroConnectNew.getInstance().addToEnqueue(callback, this, RequestTypeNew.MATCHES_RESULT)
            }
        } else {
            val url: String =
                UrlParserNew.urlGenerator(RequestTypeNew.VIEWPROFILE, viewId, "")
            // For a viewId of "X", the parameters are selfieStatus, "1" and "X", in that order.
            val params = UrlParserNew.getAPIParam(
                RequestTypeNew.VIEWPROFILE, selfieStatus, "1", viewId
            )

            val callback: Call<MatchesListParser>? = retroApiCallNode?.getProfileInfo(url, params)
            if (callback != null) {
                RetroConnectNew.getInstance()
                    .addToEnqueue(callback, this, RequestTypeNew.VIEWPROFILE)
            }
        }
    }

    /**
     * Observable.notifyObservers does nothing unless setChanged is called first, so both calls are
     * needed to pass the view on.
     */
    fun dailySwipeActions(view: View) {
        setChanged()
        notifyObservers(view)
    }

    /**
     * Success is marked with status 1 and an empty message. The tag given at enqueue time comes
     * back as apiurl, so observers can tell which request answered.
     */
    override fun onReceiveResult(resultCode: Int, response: Response<*>, apiurl: String) {
        setChanged()
        notifyObservers(
            CommonResult(
                resultCode,
                response,
                apiurl,
                1,
                ""
            )
        )
    }

    /**
     * Failure is marked with status 2 and a null response, carrying the error text as the message.
     */
    override fun onReceiveError(resultCode: Int, Error: String, apiurl: String) {
        setChanged()
        notifyObservers(
            CommonResult(
                resultCode,
                null,
                apiurl,
                2,
                Error
            )
        )
    }
}
