/*
 * Loads online members from a network service in pages of 20 and shows them in a RecyclerView,
 * along with a loader, an empty state and a retry state. onCreateView sets up the views and an
 * endless scroll listener. onActivityCreated reads the stored member id, clears the shared
 * AdapterContent.ONLINE_MEMBERS_LIST, binds the adapter to it and requests offset 0. Results come
 * back through the NetRequestListener callbacks, which append profiles to that shared list and
 * refresh the adapter. The fields totalRecords, lastRecordPage and lastStartLimit together decide
 * whether scrolling asks for another page and which offset a retry repeats.
 */
package com.melbera.view.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melbera.R;
import com.melbera.databinding.FragmentChatOnlineTempBinding;
import com.melbera.model.api.AdapterContent;
import com.melbera.model.api.BmApiInterface;
import com.melbera.model.api.NetRequestListener;
import com.melbera.model.api.RetroConnect;
import com.melbera.model.api.UrlParserNew;
import com.melbera.model.api.entity.MatchesResultParser;
import com.melbera.model.preferences.SharedDataFile;
import com.melbera.util.Config;
import com.melbera.util.EndlessScrollListener;
import com.melbera.util.ExceptionTrack;
import com.melbera.util.RequestTypeNew;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ChatOnlineTempFragment extends Fragment implements NetRequestListener {

    private LinearLayoutManager mLayoutManager;
    private ChatResultAdapter mAdapter;
    /**
     * Built once per fragment instance, when the fragment is constructed, from the node Retrofit
     * instance.
     */
    private BmApiInterface retroApiCallNode = RetroConnect.getInstance().retrofit_forNode().create(BmApiInterface.class);
    private ExceptionTrack exceptiontrack = ExceptionTrack.getInstance();
    private String matriId;
    private FragmentChatOnlineTempBinding mBinding;
    /**
     * Offset of the last page requested by scrolling. It only grows, so scrolling never asks for
     * the same offset twice.
     */
    private int lastRecordPage = 0;
    /**
     * Total count from the latest successful response. While it is 0, totalstarts stays 0, so
     * scrolling requests no further pages.
     */
    private int totalRecords = 0;
    /**
     * Offset of the most recent request. The retry buttons reuse it, and the result handler uses
     * it to recognise the first page.
     */
    private int lastStartLimit = 0;
    private EndlessScrollListener scrollListener;
    /**
     * Passed to the adapter as it stands when onActivityCreated runs; onDetach sets it to null.
     */
    private ChatTabFragment.OnListFragmentInteractionListener mListener;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_online_temp, container, false);

        // The screen starts with only the loader visible; the list and the error layout stay
        // hidden until a response arrives.
        mBinding.pbLoader.setVisibility(View.VISIBLE);
        mBinding.rvChatList.setVisibility(View.GONE);
        mBinding.errorLayout.gmmNorecords.setVisibility(View.GONE);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mBinding.rvChatList.setLayoutManager(mLayoutManager);

        addScrollListener();

        return mBinding.getRoot();

    }

    private void addScrollListener() {
        scrollListener = new EndlessScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Triggered only when new data needs to be appended to the list

                int currStartLimit;
                // Converts the page number to a record offset. For example, page 2 gives offset
                // 40.
                currStartLimit = (page * 20);
                int totalstarts = 0;
                int reminderRecord = 0;
                // Worked example: totalRecords 45 gives totalstarts 2 and remainder 5, so pages 1
                // and 2 (offsets 20 and 40) may load and page 3 is skipped. With totalRecords 40
                // the remainder is 0, so page 2 reaches offset 40 below and makes no call.
                if (totalRecords > 0) {
                    totalstarts = (totalRecords / 20);
                    reminderRecord = (totalRecords % 20);
                }

                // Only offsets beyond the last one requested by scrolling go through.
                if (lastRecordPage != currStartLimit && lastRecordPage < currStartLimit) {

                    if (page > totalstarts) {

                    } else {

                        // Recorded before the call is made, so scrolling will not ask for this
                        // offset again even if the call below is skipped or fails; a retry uses
                        // lastStartLimit instead.
                        lastRecordPage = currStartLimit;

                        // When the total is an exact multiple of 20 and the offset equals it,
                        // there are no records left to fetch.
                        if (reminderRecord == 0 && currStartLimit == totalRecords) {

                        } else {

                            callMatchesAPI(currStartLimit);
                        }
                    }
                }
            }
        };
        // Adds the scroll listener to RecyclerView
        mBinding.rvChatList.addOnScrollListener(scrollListener);
    }

    private void callMatchesAPI(int startlimit) {


        if (Config.getInstance().isNetworkAvailable()) {

            // Recorded only when a request is actually sent, so the retry in the error callbacks
            // repeats this offset.
            lastStartLimit = startlimit;
            String[] mParam = {String.valueOf(startlimit), "0"};
            String sURL = UrlParserNew.Companion.urlGenerator(RequestTypeNew.Companion.getCHAT_ONLINE_MEMBERS(), matriId, "");
            ArrayMap<String, String> listParams = UrlParserNew.Companion.getAPIParam(RequestTypeNew.Companion.getCHAT_ONLINE_MEMBERS(), mParam);
            Call<MatchesResultParser> setCall = retroApiCallNode.matchesReslutFromNode(sURL, listParams);
            // The response comes back through onReceiveResult or onReceiveError, tagged with
            // CHAT_ONLINE_MEMBERS.
            RetroConnect.getInstance().AddToEnqueue(setCall, this, RequestTypeNew.CHAT_ONLINE_MEMBERS);

        } else {

            // Offline: shows the error layout and sends no request, leaving the list as it was.
            mBinding.pbLoader.setVisibility(View.GONE);
            mBinding.errorLayout.gmmNorecords.setVisibility(View.VISIBLE);
            mBinding.errorLayout.errorMessage.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.empty_connection_error, 0, 0);
            mBinding.errorLayout.errorMessage.setText(getResources().getString(R.string.empty_wrong));
            mBinding.errorLayout.btnRetry.setText(getResources().getString(R.string.empty_btn_wrong));
            mBinding.errorLayout.btnRetry.setVisibility(View.VISIBLE);
            mBinding.errorLayout.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This retry repeats the offset given to this particular call.
                    callMatchesAPI(startlimit);
                }
            });
        }

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Must be read before the first callMatchesAPI, because the URL is built from it; the
        // default is "" when nothing is stored.
        matriId = (String) SharedDataFile.sharedDataContext().getPref("MMMATRI", "");

        List<AdapterContent.ChatListItem> data = AdapterContent.ONLINE_MEMBERS_LIST;
        // The list lives in AdapterContent, outside this fragment, so it is cleared to make a
        // recreated fragment start empty instead of adding to earlier results.
        data.clear();

        mAdapter = new ChatResultAdapter(getActivity(), data, mListener, "OnlineMembers");
        mBinding.rvChatList.setAdapter(mAdapter);

        callMatchesAPI(0);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onReceiveError(int RequestType, String RetofitError, String errormessage) {
        // A callback may arrive after the fragment has left its activity, so the views are updated
        // only while it is still attached.
        if (getActivity() != null && isAdded()) {

            if (RequestType == RequestTypeNew.CHAT_ONLINE_MEMBERS) {
                mBinding.pbLoader.setVisibility(View.GONE);
                mBinding.errorLayout.gmmNorecords.setVisibility(View.VISIBLE);
                mBinding.errorLayout.errorMessage.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.empty_connection_error, 0, 0);
                mBinding.errorLayout.errorMessage.setText(getResources().getString(R.string.empty_wrong));
                mBinding.errorLayout.btnRetry.setText(getResources().getString(R.string.empty_btn_wrong));
                mBinding.errorLayout.btnRetry.setVisibility(View.VISIBLE);
                mBinding.errorLayout.btnRetry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Repeats the offset of the most recent request that was sent.
                        callMatchesAPI(lastStartLimit);
                    }
                });
            }

        }

    }

    @Override
    public void onReceiveResult(int RequestType, Response response, String retrofitHitUrl) {
        try {

            if (RequestType == RequestTypeNew.CHAT_ONLINE_MEMBERS) {

                // Any exception here, whether from conversion, a missing field or a view update,
                // goes to the catch block, which logs it and shows the error state.
                MatchesResultParser vModel = RetroConnect.getInstance().dataConvertor(response, MatchesResultParser.class);
                mBinding.pbLoader.setVisibility(View.GONE);

                // Success requires RESPONSECODE 1 and ERRCODE 0; any other combination shows the
                // error layout with a retry button.
                if (vModel.RESPONSECODE == 1 && vModel.ERRCODE == 0) {

                    // Updated on every successful response, and it sets the page limit used by the
                    // scroll listener.
                    totalRecords = vModel.TOTALRESULTS;


                    // A total of 0 means there is nobody to show, so the empty-state message
                    // appears without a retry button.
                    if (totalRecords == 0) {

                        mBinding.errorLayout.gmmNorecords.setVisibility(View.VISIBLE);
                        mBinding.rvChatList.setVisibility(View.GONE);
                        mBinding.errorLayout.errorMessage.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.empty_no_online, 0, 0);
                        mBinding.errorLayout.errorMessage.setText(getResources().getString(R.string.empty_chat_online));
                        mBinding.errorLayout.btnRetry.setVisibility(View.GONE);

                    } else {

                        mBinding.errorLayout.gmmNorecords.setVisibility(View.GONE);

                        mBinding.rvChatList.setVisibility(View.VISIBLE);

                        // Each profile in this page is appended to the end of the shared list. A
                        // missing PROFILE entry throws, and the catch block below handles it.
                        for (int i = 0; i < vModel.SEARCHRES.get("PROFILE").size(); i++) {

                            AdapterContent.ChatListItem chatListItem = new AdapterContent.ChatListItem(getActivity(), vModel.SEARCHRES.get("PROFILE").get(i));
                            AdapterContent.ONLINE_MEMBERS_LIST.add(chatListItem);

                        }

                        mAdapter.notifyDataSetChanged();

                        // The scroll listener is reset only after a response for offset 0, which
                        // happens on the first load or its retry.
                        if(lastStartLimit==0){

                            scrollListener.resetState();

                        }


                    }
                } else {

                    mBinding.errorLayout.gmmNorecords.setVisibility(View.VISIBLE);
                    mBinding.rvChatList.setVisibility(View.GONE);
                    mBinding.errorLayout.errorMessage.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.empty_connection_error, 0, 0);
                    mBinding.errorLayout.errorMessage.setText(getResources().getString(R.string.empty_wrong));
                    mBinding.errorLayout.btnRetry.setText(getResources().getString(R.string.empty_btn_wrong));
                    mBinding.errorLayout.btnRetry.setVisibility(View.VISIBLE);
                    mBinding.errorLayout.btnRetry.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            callMatchesAPI(lastStartLimit);
                        }
                    });

                }


            }

        } catch (Exception e) {
            exceptiontrack.TrackLog(e);
            // The error strings are passed as null because onReceiveError does not read them; it
            // only shows the retry state for this request type.
            onReceiveError(RequestType, null, null);
        }

    }


}
