/*
 * Shows the member's chat list, fetched over a socket rather than by a direct request. When the
 * host activity is created, the fragment connects the socket if needed, registers itself as the
 * socket callback and emits "MyChatList". The "RESPMYCHAT" reply arrives in onSocketSuccess and is
 * parsed into the static AdapterContent.CHATS_LIST, which the ChatResultAdapter built in
 * onCreateView displays. "RESPDELETE" replies remove one conversation from that same list. Socket
 * replies are posted to the UI thread before they touch views, and returning from the chat window
 * registers the callback again and requests the list again.
 */
package com.melbera.view.chat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melbera.R;
import com.melbera.databinding.ChatTabFragmentBinding;
import com.melbera.model.api.AdapterContent;
import com.melbera.model.api.ConstantsNew;
import com.melbera.model.api.RetroConnect;
import com.melbera.model.preferences.SharedDataFile;
import com.melbera.model.socket.SocketEmitter;
import com.melbera.model.socket.SocketHandler;
import com.melbera.model.socket.entity.ChatListParser;
import com.melbera.model.socket.entity.DeleteMessageParser;
import com.melbera.util.Config;
import com.melbera.util.ExceptionTrack;
import com.melbera.util.MmatchApplication;
import com.melbera.viewmodel.chat.ChatTabViewModel;

import java.util.Collections;

/**
 * A fragment representing a list of Items.
 */
public class ChatTabFragment extends Fragment implements SocketHandler.SocketCallback, ChatTabViewModel.ChatTabFragmentCallback {
    /**
     * Handed to the chat adapter when the view is built and set to null in onDetach.
     */
    private OnListFragmentInteractionListener mListener;
    private ChatTabFragmentBinding mBinding;
    private ChatTabViewModel mViewModel;
    /**
     * Collects exceptions caught while handling socket replies, so a bad payload is logged instead
     * of crashing the UI thread.
     */
    private ExceptionTrack exceptiontrack = ExceptionTrack.getInstance();


    /**
     * Assigned in onActivityCreated; the list parsing and onActivityResult use it and rely on that
     * callback having run first.
     */
    private MmatchApplication mApplication;
    /**
     * Created in onCreateView; every change to CHATS_LIST below is followed by
     * notifyDataSetChanged on this adapter to keep the rows in step.
     */
    private ChatResultAdapter mChatAdapter;

    public ChatTabFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToParent is false because the fragment returns the root and the framework attaches
        // it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.chat_tab_fragment,
                container, false, null);
        mViewModel = new ChatTabViewModel();
        // Registers this fragment so the view model can call back into onContinueClick.
        mViewModel.setChatTabFragmentCallback(this);
        mBinding.setViewModel(mViewModel);


        mBinding.rvChatList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter is given the static CHATS_LIST itself, the same list that the socket
        // handlers below clear, fill and trim in place.
        mBinding.rvChatList.setAdapter(mChatAdapter = new ChatResultAdapter(getActivity(), AdapterContent.CHATS_LIST, mListener, "MyChats"));

        return mBinding.getRoot();
    }

    /**
     * Handles a "RESPDELETE" payload. It acts only when the server reports success (RESPONSECODE 1
     * and ERRCODE 0), SENDERID equals the logged-in member's "MMMATRI" preference, and FLAG is 1.
     * It then removes the first CHATS_LIST entry whose matriId equals RECEIVERID. For example, if
     * the member is the sender, FLAG is 1 and RECEIVERID is "X", the row for "X" disappears. Any
     * other flag leaves the list unchanged.
     */
    private void onMessageDeleteResp(final String data) {
        Activity activity = getActivity();
        // A reply can arrive after the fragment has detached; with no activity there is no UI
        // thread to post to, so the reply is dropped.
        if (activity == null) {
            return;
        }
        // Socket replies come in off the main thread, and views and the adapter may only be
        // touched on it.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    String matriID = (String) SharedDataFile.sharedDataContext().getPref("MMMATRI", "");
                    DeleteMessageParser deleteMessageParser = RetroConnect.getInstance().gsonMapper().fromJson(data, DeleteMessageParser.class);
                    //RESPONSECODE 1 --> success
                    if (deleteMessageParser.RESPONSECODE == 1 && deleteMessageParser.ERRCODE == 0) {
                        if (deleteMessageParser.SENDERID != null && deleteMessageParser.SENDERID.equals(matriID)) {
                            if (deleteMessageParser.FLAG == 1) {
                                for (int i = 0; i < AdapterContent.CHATS_LIST.size(); i++) {
                                    if (AdapterContent.CHATS_LIST.get(i).matriId.equals(deleteMessageParser.RECEIVERID)) {
                                        AdapterContent.CHATS_LIST.remove(i);
                                        // Stopping after the first match removes at most one row
                                        // per reply and avoids walking indexes that the removal
                                        // has shifted.
                                        break;
                                    }
                                }
                                mChatAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                } catch (Exception e) {
                    exceptiontrack.TrackLog(e);
                }
            }
        });
    }


    /**
     * Handles a "RESPMYCHAT" payload. On success it replaces CHATS_LIST with RECORDLIST,
     * converting each server TimeStamp into uTime and ordering the rows with
     * Config.ChatListComparator. An empty RECORDLIST switches to the empty-chat layout, and an
     * error code or a thrown exception shows the try-again message.
     */
    private void onMyChatListReceived(final String data) {
        if (getActivity() == null) {
            return;
        }
        // getResources() on a fragment that is not attached throws, so both guards run before
        // anything is posted.
        if (!isAdded()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    ChatListParser chatListParser = RetroConnect.getInstance().gsonMapper().fromJson(data, ChatListParser.class);
                    if (chatListParser.ERRCODE == 0 && chatListParser.RESPONSECODE == 1) {
                        mBinding.errorLayout.getRoot().setVisibility(View.GONE);

                        // Clearing first makes each reply replace the whole list instead of
                        // appending to it.
                        AdapterContent.CHATS_LIST.clear();
                        mBinding.rvChatList.setVisibility(View.VISIBLE);
                        mBinding.llEmptyChat.setVisibility(View.GONE);
                        mBinding.pbLoader.setVisibility(View.GONE);
                        if (chatListParser.RECORDLIST.size() > 0) {
                            for (ChatListParser.UserInfo chatListRecord : chatListParser.RECORDLIST) {
                                // Shifts server time by the application's chatServerTSDiff; with
                                // TimeStamp 1000 and a diff of 30, uTime becomes 1030, and with a
                                // diff of 0 uTime equals TimeStamp.
                                chatListRecord.uTime = (mApplication.chatServerTSDiff == 0) ? chatListRecord.TimeStamp : chatListRecord.TimeStamp + mApplication.chatServerTSDiff;
                                AdapterContent.CHATS_LIST.add(new AdapterContent.ChatListItem(chatListRecord));
                                // The list is in comparator order by the time the loop ends and
                                // the adapter is notified.
                                Collections.sort(AdapterContent.CHATS_LIST, new Config.ChatListComparator());
                            }
                            mChatAdapter.notifyDataSetChanged();
                        } else {
                            // Empty result: hide the list and show the error panel, using the
                            // no-chat message and background image.
                            mBinding.errorLayout.getRoot().setVisibility(View.VISIBLE);
                            mBinding.rvChatList.setVisibility(View.GONE);
                            mBinding.pbLoader.setVisibility(View.GONE);
                            mBinding.chatEmptyBtn.setVisibility(View.GONE);
                            mBinding.chatEmptyText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            mBinding.errorLayout.errorMessage.setText(getResources().getString(R.string.no_chat_cont));
                            mBinding.errorLayout.noChatBg.setImageResource(R.drawable.no_chat_bgs);
                            mBinding.errorLayout.noChatBg.setVisibility(View.VISIBLE);
                            mBinding.chatCont.setBackgroundColor(ContextCompat.getColor(MmatchApplication.getContext(), R.color.tab_bg));
                            String memberType = (String) SharedDataFile.sharedDataContext().getPref("MMMEMTYPE", "");
                            if (memberType.equals("F")) {
                                mBinding.chatEmptyText.setText(getResources().getString(R.string.no_chat_cont));
                            } else {
                                mBinding.chatEmptyText.setText(getResources().getString(R.string.no_chat_cont));
                            }
                        }


                    } else {
                        // A server error code hides the loader and shows a retry prompt; the
                        // existing list contents are left as they were.
                        mBinding.pbLoader.setVisibility(View.GONE);
                        mBinding.errorLayout.getRoot().setVisibility(View.VISIBLE);
                        mBinding.errorLayout.errorMessage.setText(getResources().getString(R.string.try_again));
                    }
                } catch (Exception e) {
                    // The runnable runs later than it was posted, and the fragment may have
                    // detached in between, so attachment is checked again before views and
                    // resources are used.
                    if (getActivity() == null) {
                        return;
                    }
                    if (!isAdded()) {
                        return;
                    }
                    exceptiontrack.TrackLog(e);

                    mBinding.pbLoader.setVisibility(View.GONE);
                    mBinding.errorLayout.getRoot().setVisibility(View.VISIBLE);
                    mBinding.errorLayout.errorMessage.setText(getContext().getResources().getString(R.string.try_again));
                }
            }
        });
    }

    /**
     * Closes the adapter's contextual action mode if one is open; a null mActionMode means none is
     * active.
     */
    public void finishActionMode() {
        if (mChatAdapter.mActionMode != null) {
            mChatAdapter.mActionMode.finish();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Requires the app's Application class to be MmatchApplication; the cast fails otherwise.
        mApplication = (MmatchApplication) getActivity().getApplication();

        if (!SocketHandler.isConnected) {
            mApplication.connectSocket();
        }

        // Registered before emitting, so the "RESPMYCHAT" reply is delivered to this fragment.
        mApplication.setSocketCallback(this);
        if (Config.getInstance().isNetworkAvailable()) {
            mApplication.emitSocket("MyChatList", SocketEmitter.getMyChatListObject());
        } else {
            // Offline: no request is sent. The loader is hidden and the no-records panel shows a
            // bold network-error message instead.
            mBinding.pbLoader.setVisibility(View.GONE);
            mBinding.errorLayout.gmmNorecords.setVisibility(View.VISIBLE);
            mBinding.errorLayout.errorMessage.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.info_icon, 0, 0);
            mBinding.errorLayout.errorMessage.setText(getResources().getString(R.string.oops));
            mBinding.errorLayout.errorMessage.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mBinding.errorLayout.errorMessage.setPadding(0, 40, 0, 15);
            mBinding.errorLayout.errorMessage.setTextSize(28f);
            mBinding.errorLayout.errorNote1.setText(getResources().getString(R.string.network_error));
            mBinding.errorLayout.errorNote1.setVisibility(View.VISIBLE);
            mBinding.errorLayout.btnRetry.setText(getResources().getString(R.string.empty_btn_wrong));
            mBinding.errorLayout.btnRetry.setVisibility(View.GONE);
            mBinding.errorLayout.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The retry handler re-checks connectivity; while still offline the click does
                    // nothing.
                    if (Config.getInstance().isNetworkAvailable()) {
                        mBinding.pbLoader.setVisibility(View.VISIBLE);
                        mBinding.errorLayout.gmmNorecords.setVisibility(View.GONE);
                        mBinding.errorLayout.btnRetry.setVisibility(View.GONE);
                        mApplication.emitSocket("MyChatList", SocketEmitter.getMyChatListObject());
                    }
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the chat-window request code triggers this. The fragment registers again as the
        // socket callback before re-requesting, so the new "RESPMYCHAT" reply reaches it.
        if (requestCode == ConstantsNew.CHAT_WINDOW_REQUEST_CODE) {
            mApplication.setSocketCallback(this);
            mApplication.emitSocket("MyChatList", SocketEmitter.getMyChatListObject());
        }
    }



    @Override
    public void onContinueClick() {
        // Acts only when the network is up and the member type preference is not "F". It then asks
        // a parent ChatFragment to switch to tab 0; any other parent is ignored.
        String memberType = (String) SharedDataFile.sharedDataContext().getPref("MMMEMTYPE", "");
        if (Config.getInstance().isNetworkAvailable() && !memberType.equals("F")) {
            Fragment fr = getParentFragment();
            if (fr instanceof ChatFragment) {
                ((ChatFragment) fr).changeFragment(0);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends any open action mode with the view, so it does not outlive the list it acts on.
        if (mChatAdapter.mActionMode != null) {
            mChatAdapter.mActionMode.finish();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onSocketSuccess(String event, Object... args) {
        // args[0] carries the JSON payload for both handled events; any other event name is
        // ignored.
        switch (event) {
            case "RESPMYCHAT":
                onMyChatListReceived(args[0].toString());
                break;

            case "RESPDELETE":
                onMessageDeleteResp(args[0].toString());
                break;

        }
    }

    /**
     * Failures are not handled here, so the views keep whatever loader or error state they had.
     */
    @Override
    public void onSocketFailure(String error) {

    }

    public interface OnListFragmentInteractionListener {
        void onListFragmentInteraction(ChatContent.DummyItem item);
    }

}
