/*
 * Runs a one-to-one chat screen with a single partner whose id, name, age and image come from the
 * launching intent's extras. On creation it registers itself as the application's socket callback
 * and emits "MyMessage". Socket replies routed through onSocketSuccess then fill, patch or trim
 * the static AdapterContent.MESSAGES_LIST that the recycler adapter draws. Sending adds a local
 * message at once and emits "Send", and the later send reply updates that row by matching the
 * local timestamp. Block and report sheets get their Retrofit results through onReceiveResult and
 * onReceiveError, while package taps and rating feedback arrive through the Observer update
 * method. The static fields isOpened, receiverId and openInstance publish which conversation is on
 * screen until onDestroy clears them.
 */
package com.melbera.view.chat;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.melbera.R;
import com.melbera.databinding.ActivityChatWindowBinding;
import com.melbera.databinding.BlockDialogBinding;
import com.melbera.databinding.PromotionChoosepackageBtmsheetBinding;
import com.melbera.databinding.ReportDialogBinding;
import com.melbera.fcm.Push_notification;
import com.melbera.model.api.AdapterContent;
import com.melbera.model.api.BmApiInterface;
import com.melbera.model.api.CommonResult;
import com.melbera.model.api.ConstantsNew;
import com.melbera.model.api.NetRequestListener;
import com.melbera.model.api.RetroConnect;
import com.melbera.model.api.RetroConnectNew;
import com.melbera.model.api.UrlParserNew;
import com.melbera.model.api.entity.ApiInterface;
import com.melbera.model.api.entity.BasicCommonParserNew;
import com.melbera.model.api.entity.MatchesResultParser;
import com.melbera.model.api.entity.SingleLoginParserNew;
import com.melbera.model.db.entity.ChatMessagePojo;
import com.melbera.model.preferences.SharedDataFile;
import com.melbera.model.socket.SocketEmitter;
import com.melbera.model.socket.SocketHandler;
import com.melbera.model.socket.entity.DeleteMessageParser;
import com.melbera.model.socket.entity.MessageListParser;
import com.melbera.model.socket.entity.SendRespParser;
import com.melbera.model.socket.entity.SingleMessageParser;
import com.melbera.util.AnalyticsManager;
import com.melbera.util.BaseActivity;
import com.melbera.util.Config;
import com.melbera.util.Constants;
import com.melbera.util.ExceptionTrack;
import com.melbera.util.MmatchApplication;
import com.melbera.util.RequestTypeNew;
import com.melbera.util.ViewProfileparcelData;
import com.melbera.view.editprofile.EditProfileActivity;
import com.melbera.view.home.HomeScreenNew;
import com.melbera.view.photo.PhotoActivity;
import com.melbera.view.viewprofile.ViewProfileActivity;
import com.melbera.viewmodel.chat.ChatWindowViewModel;
import com.melbera.viewmodel.feedback.ReportBlockViewmodel;
import com.melbera.viewmodel.settings.SettingsViewModelNew;
import com.melbera.viewmodel.upgrade.PromotionChoosepackageBtmsheetViewmodel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Observable;
import java.util.Observer;

import retrofit2.Call;
import retrofit2.Response;

/**
 * One instance serves as socket callback, adapter item listener, toolbar click listener, Retrofit
 * result listener and Observer. Every one of these paths reads or changes the same binding, the
 * same shared message list and the same bottomSheetDialog field.
 */
public class ChatWindowActivity extends BaseActivity implements
        SocketHandler.SocketCallback,
        ChatWindowAdapter.OnItemClickListener, View.OnClickListener,NetRequestListener, Observer {


    public static String chatReload;
    /**
     * Draws AdapterContent.MESSAGES_LIST directly. Each handler that changes that list must call a
     * notify method on this adapter afterwards, or the screen falls out of step with the data.
     */
    private ChatWindowAdapter mMsgAdapter;
    /**
     * Holds the dialog that onSendClick passes to the rating popup when that popup's conditions
     * are met.
     */
    private Dialog dialog;
    private ChatWindowViewModel mViewModel;
    private ProgressDialog mProgressDialog;
    private ActivityChatWindowBinding mBinding;
    private MmatchApplication mApplication;
    /**
     * Static copy of partnerId, set in onCreate. onDestroy resets it to "" only when this instance
     * is still openInstance, and sendMsgReadStatus refuses to emit while it is empty.
     */
    public static String receiverId;
    /**
     * True from onCreate until the current instance is destroyed. sendMsgReadStatus needs it to be
     * true before it emits a status.
     */
    public static boolean isOpened;
    /**
     * The chat window created most recently. A newer instance's onCreate overwrites it, so when an
     * older instance is destroyed later it leaves isOpened and receiverId as they are.
     */
    private static ChatWindowActivity openInstance;
    /**
     * Filled from intent extras with "" defaults. In onCreate partnerName is cut to its first 12
     * characters when longer, so the block and report dialogs and the report API call all receive
     * the shortened name.
     */
    public String partnerId, partnerName, partnerAge, partnerImage, fromPage, loginUserId;
    /**
     * Defaults to 0. Back handling opens HomeScreenNew when the value is 11, then resets it to 0.
     */
    public int messageType;
    public static String emojiTxt;
    public SettingsViewModelNew deleteViewModel;
    /**
     * Non-null only while the contextual selection mode is running. performMessageSelection starts
     * the mode when this is null and only retitles it otherwise.
     */
    private ActionMode mActionMode;
    /**
     * Set by a long press and cleared when the selection mode ends. While it is set, single taps
     * also toggle message selection.
     */
    private boolean isLongClicked;
    /**
     * Read from preferences in onCreate. If it is null, showPayPromo leaves the three package
     * labels unset.
     */
    private SingleLoginParserNew.Packages PACKAGES;
    /**
     * Adapter positions of the selected messages. performMessageSelection toggles each position,
     * so a position is never stored twice.
     */
    private ArrayList<Integer> selectedPositions = new ArrayList<>();
    private PromotionChoosepackageBtmsheetBinding promotionChoosePackageBtmSheetBinding;
    /**
     * Created once per activity. showPayPromo adds this activity as an observer every time the
     * sheet opens.
     */
    private PromotionChoosepackageBtmsheetViewmodel promotionChoosePackageBtmSheetViewmodel = new PromotionChoosepackageBtmsheetViewmodel();
    private ReportDialogBinding reportDialogBinding;
    private BlockDialogBinding blockDialogBinding;
    /**
     * Shared by the block, report and pay-promo sheets. Result handlers change whichever sheet was
     * opened last.
     */
    private BottomSheetDialog bottomSheetDialog;
    private ReportBlockViewmodel reportBlockViewmodel;
    /**
     * Becomes true when history is non-empty or after the first send. This makes callMemLike fire
     * at most once per load of an empty conversation.
     */
    private boolean isConatacted = false;
    private Integer reportTxtid;
    /**
     * Report reason 1 to 4, taken from the checked radio button just before callReportApi.
     */
    private int reportval;
    /**
     * The latest partner message seen, from either the history load or a live arrival.
     */
    private ChatMessagePojo lastReceivedMsg = null;
    /**
     * Read from extras with 999 as the default and passed unchanged into every "Send" socket
     * payload.
     */
    public int chatInitiateFrom = 999;
    /**
     * Client for the node endpoints; only callMemLike uses it.
     */
    private BmApiInterface retroApiCallNode = RetroConnect.getInstance().retrofit_forNode().create(BmApiInterface.class);
    /**
     * Client used for the block and report calls.
     */
    private ApiInterface retrofitApicall = RetroConnectNew.Companion.getInstance().retrofit().create(ApiInterface.class);
    private ExceptionTrack exceptiontrack = ExceptionTrack.getInstance();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The content view must be bound before any mBinding field is touched, because every later
        // line in this method reads views through it.
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_chat_window);
        mViewModel = new ChatWindowViewModel(this);
        mBinding.setViewModel(mViewModel);
        mApplication = (MmatchApplication) getApplication();
        // Registered before "MyMessage" is emitted below, so the RESPMESSAGE reply is routed to
        // this activity's onSocketSuccess.
        mApplication.setSocketCallback(this);

        deleteViewModel = new SettingsViewModelNew(this);
        // Registers this activity so that update() is called with whatever this view model
        // notifies.
        deleteViewModel.addObserver( this);

        setSupportActionBar(mBinding.toolbar.toolbar);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Each read supplies a default, so a missing key gives "" or the stated number instead
            // of null.
            partnerId = extras.getString(ConstantsNew.Companion.getKEY_PARTNER_ID(), "");
            partnerName = extras.getString(ConstantsNew.Companion.getKEY_PARTNER_NAME(), "");
            partnerImage = extras.getString(ConstantsNew.Companion.getKEY_PARTNER_IMAGE(), "");
            partnerAge = extras.getString(ConstantsNew.Companion.getKEY_PARTNER_AGE(), "");
            fromPage = extras.getString("FromPage", "");
            chatInitiateFrom = extras.getInt("chatInitiateFrom", 999);
            messageType = extras.getInt("messageType", 0);

            Constants.loadGlideImage(this, mBinding.toolbar.toolbarImage, partnerImage, 0, R.drawable.male_avatar, null);
            Constants.loadGlideImage(this, mBinding.lastMsgImage, partnerImage, 0, R.drawable.male_avatar, null);
            // Asks the socket for this conversation's history. The reply arrives as RESPMESSAGE,
            // and onRespMessage hides the loader and fills the list.
            mApplication.emitSocket("MyMessage", SocketEmitter.getMessageListObject(partnerId));
        }
        mProgressDialog = ConstantsNew.Companion.setupProgressDialog(this);
        // Clears any chat notification for this partner, since their messages are now on screen.
        Push_notification.removeChatNotification(this, partnerId);
        // Publishes this conversation as the open one. sendMsgReadStatus and onDestroy rely on
        // these three static fields.
        isOpened = true;
        receiverId = partnerId;
        openInstance = this;
        // Code point 0x1F610 lies above the Basic Multilingual Plane, so getEmojiByUnicode returns
        // a surrogate pair, a two-char String.
        emojiTxt = getEmojiByUnicode(0x1F610);
        mBinding.emojiView.setText(emojiTxt);

        // An empty partner name shows the title "Chat". Otherwise the title is "name, age", built
        // before the 12-character cut below.
        mBinding.toolbar.toolbarTitle.setText(Constants.fromAppHtml(Config.getInstance().isNullOrEmpty(partnerName) ? "Chat" : partnerName + ", " + partnerAge));
        if (getSupportActionBar() != null) {
            getSupportActionBar().show();
        }
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_left);
        mBinding.toolbar.toolbarImage.setVisibility(View.VISIBLE);
        mBinding.toolbar.getRoot().setOnClickListener(this);

        // Example: a 15-character name is cut to its first 12 characters and put into the
        // write_msg_ext hint. A name of 12 characters or fewer goes whole into write_msg.
        if (partnerName.length() > 12) {
            partnerName = partnerName.substring(0, 12);
            mBinding.etMsg.setHint(Constants.fromAppHtml(
                    getResources().getString(R.string.write_msg_ext, partnerName)));
        } else {
            mBinding.etMsg.setHint(Constants.fromAppHtml(
                    getResources().getString(R.string.write_msg, partnerName)));
        }
        mBinding.etMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Looks at the untrimmed text, so input made only of spaces still colors the send
                // label accent, even though onSendClick rejects it after trimming.
                if (mBinding.etMsg.getText().length() > 0) {
                    mBinding.ibSendMessage.setTextColor(ContextCompat.getColor(MmatchApplication.getContext(), R.color.colorAccent));
                } else {
                    mBinding.ibSendMessage.setTextColor(ContextCompat.getColor(MmatchApplication.getContext(), R.color.tab_unsel));
                }
            }
        });
        // The signed-in user's id. History, arrival, send and delete handlers compare it against
        // sender fields to tell this user's messages from the partner's.
        loginUserId = (String) SharedDataFile.sharedDataContext().getPref("MMMATRI", "");
        mBinding.rvMessages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is bound to the shared static list rather than a copy, so every change below
        // must be followed by a notify call.
        mMsgAdapter = new ChatWindowAdapter(this, AdapterContent.MESSAGES_LIST);
        mMsgAdapter.setOnItemClickListener(this);
        mBinding.rvMessages.setAdapter(mMsgAdapter);
        // May be null when the preference is absent, which is why showPayPromo checks it.
        PACKAGES = (SingleLoginParserNew.Packages) ConstantsNew.Companion.getObjectPref(SingleLoginParserNew.Packages.class, "PACKAGES");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_file, menu);
        // Enables the first two items of main_file, counted by position rather than by id.
        menu.getItem(0).setEnabled(true);
        menu.getItem(1).setEnabled(true);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Used to inflate the block and report sheets below, under mBinding.chatcontainer but not
        // attached to it.
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Up from "homefrag" only finishes. Up from "chatreload" opens ViewProfileActivity
                // with a chatreload extra before finishing, while back from the same page opens
                // HomeScreenNew instead. Any other page just finishes.
                if (!fromPage.equals("homefrag")) {
                    if (fromPage.equals("chatreload")) {
                        Intent mIntent = new Intent(this, ViewProfileActivity.class);
                        mIntent.putExtra("chatreload", "chatreload");
                        startActivity(mIntent);
                    }

                }

                finish();
                break;
            case R.id.menuBlock:


                // Network is checked before the sheet is built. The sheet and its binding are
                // inflated fresh on each tap and replace the shared fields.
                if (ConstantsNew.Companion.isNetworkAvailable()) {

                    blockDialogBinding = (BlockDialogBinding) DataBindingUtil.inflate(inflater, R.layout.block_dialog, mBinding.chatcontainer, false, null);
                    bottomSheetDialog = new BottomSheetDialog(ChatWindowActivity.this, R.style.SheetDialog);
                    bottomSheetDialog.setContentView(blockDialogBinding.getRoot());
                    blockDialogBinding.tvMemname.setText(String.format(getResources().getString(R.string.block_popup_profile_name), partnerName));
                    blockDialogBinding.tvBlockExit.setText(String.format(getResources().getString(R.string.are_you_sure_want_to_black), partnerName));
                    blockDialogBinding.tvCon.setText(String.format(getResources().getString(R.string.not_able_to_send_message_in_future), partnerName));

                    // The same layout has generic buttons and chat-specific buttons. Only the chat
                    // ones are shown here, so only their listeners below take effect.
                    blockDialogBinding.btnBlockSubmit.setVisibility(View.INVISIBLE);
                    blockDialogBinding.blockCancel.setVisibility(View.INVISIBLE);
                    blockDialogBinding.chatbtnBlockSubmit.setVisibility(View.VISIBLE);
                    blockDialogBinding.chatblockCancel.setVisibility(View.VISIBLE);

                    blockDialogBinding.chatbtnBlockSubmit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Network is checked again at submit time because it may drop while
                            // the sheet is open. The progress dialog stays up until
                            // onReceiveResult or onReceiveError dismisses it.
                            if (ConstantsNew.Companion.isNetworkAvailable()) {
                                mProgressDialog.show();


                                callBlockApi(partnerId, String.valueOf(1));

                            } else {
                                ConstantsNew.Companion.showToastMessage(getString(R.string.network_error), getApplicationContext());
                            }
                        }
                    });
                    blockDialogBinding.chatblockCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bottomSheetDialog.dismiss();
                        }
                    });

                    // Shown only after a block result arrives. It leaves the chat by opening
                    // HomeScreenNew and finishing this activity.
                    blockDialogBinding.chatBtnBlockClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent mIntent = new Intent(getApplicationContext(), HomeScreenNew.class);
                            startActivity(mIntent);
                            finish();
                        }
                    });

                    bottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialogInterface) {
                            // The sheet's parent container exists only once the dialog is shown,
                            // so expanding it fully has to wait for this listener.
                            View parent = (View) blockDialogBinding.getRoot().getParent();

                            BottomSheetBehavior.from(parent).setState(BottomSheetBehavior.STATE_EXPANDED);


                        }
                    });
                    bottomSheetDialog.show();
                } else {

                    ConstantsNew.Companion.showToastMessage(getString(R.string.network_error), this);
                }
                break;
            case R.id.menuReport:

                if (ConstantsNew.Companion.isNetworkAvailable()) {

                    reportDialogBinding = (ReportDialogBinding) DataBindingUtil.inflate(inflater, R.layout.report_dialog, mBinding.chatcontainer, false, null);
                    bottomSheetDialog = new BottomSheetDialog(ChatWindowActivity.this, R.style.SheetDialog);
                    bottomSheetDialog.setContentView(reportDialogBinding.getRoot());

                    reportDialogBinding.tvMemname.setText(String.format(getResources().getString(R.string.report_popup_profile_name), partnerName));

                    reportDialogBinding.btnRepSubmit.setVisibility(View.INVISIBLE);
                    reportDialogBinding.reportCancel.setVisibility(View.INVISIBLE);
                    reportDialogBinding.btnRepClose.setVisibility(View.INVISIBLE);
                    reportDialogBinding.chatbtnRepSubmit.setVisibility(View.VISIBLE);
                    reportDialogBinding.chatReportCancel.setVisibility(View.VISIBLE);

                    bottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialogInterface) {
                            View parent = (View) reportDialogBinding.getRoot().getParent();

                            BottomSheetBehavior.from(parent).setState(BottomSheetBehavior.STATE_EXPANDED);

                        }
                    });
                    bottomSheetDialog.show();
                    // Any checked radio turns the submit button green. No check is made on which
                    // one.
                    reportDialogBinding.radioGroupReport.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            reportDialogBinding.chatbtnRepSubmit.setBackgroundResource(R.drawable.curved_rectangle_green_btn);
                            reportDialogBinding.chatbtnRepSubmit.setTextColor(ContextCompat.getColor(MmatchApplication.getContext(), R.color.white));
                        }
                    });

                    reportDialogBinding.chatbtnRepSubmit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Maps radio1 to radio4 onto reasons 1 to 4. With nothing checked the
                            // default case shows a toast and returns before any API call.
                            switch (reportDialogBinding.radioGroupReport.getCheckedRadioButtonId()) {
                                case R.id.radio1:
                                    reportval = 1;
                                    break;
                                case R.id.radio2:
                                    reportval = 2;
                                    break;
                                case R.id.radio3:
                                    reportval = 3;
                                    break;
                                case R.id.radio4:
                                    reportval = 4;
                                    break;
                                default:
                                    ConstantsNew.Companion.showToastMessage(getString(R.string.report_error), MmatchApplication.getContext());
                                    return;
                            }
                            // Radio group and submit stay unclickable until onReceiveResult or
                            // onReceiveError for REPORT_CALL makes them clickable again.
                            reportDialogBinding.radioGroupReport.setClickable(false);
                            reportDialogBinding.chatbtnRepSubmit.setClickable(false);
                            mProgressDialog.show();
                            callReportApi(partnerId, partnerName, String.valueOf(reportval));
                        }
                    });

                    reportDialogBinding.chatbtnRepClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bottomSheetDialog.dismiss();
                        }
                    });

                    reportDialogBinding.chatReportCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bottomSheetDialog.dismiss();
                        }
                    });
                } else {
                    ConstantsNew.Companion.showToastMessage(getString(R.string.network_error), this);
                }
                break;
            default:
                break;
        }
        // Returns the superclass result for every item, including the ones handled above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Clears the isSelected flag on every message and redraws the whole list. Used when the
     * selection mode ends with positions still selected.
     */
    private void clearMessageSelection() {
        for (int i = 0; i < AdapterContent.MESSAGES_LIST.size(); i++) {
            AdapterContent.MESSAGES_LIST.get(i).isSelected = false;
        }
        mMsgAdapter.notifyDataSetChanged();
    }


    @Override
    public void onClick(View v) {
        // Only the toolbar id is handled. The started ViewProfileActivity gets the partner id as
        // "viewId" and "ChatWindow" as "fromPage".
        if (v.getId() == R.id.toolbar) {
            if (Config.getInstance().isNetworkAvailable()) {
                AnalyticsManager.sendScreenView(this, "chat/Viewprofile");
                ViewProfileparcelData parcelData = ViewProfileparcelData.ViewProfileIntentOf();
                parcelData.memberId = partnerId;
                parcelData.pageType = "SingleProfile";
                Intent mIntent = new Intent(this, ViewProfileActivity.class);
                mIntent.putExtra("viewId", partnerId);
                mIntent.putExtra("fromPage", "ChatWindow");
                startActivity(mIntent);
            } else {
                Config.showSnackBar(mBinding.getRoot(),
                        getResources().getString(R.string.network_error), Snackbar.LENGTH_SHORT);
            }
        }
    }

    @Override
    public void onClick(View v, int position) {
        // A plain tap changes selection only after a long press has started selection mode.
        if (isLongClicked) {

            performMessageSelection(position);
        }
    }

    @Override
    public void onLongClick(View v, int position) {
        // Sets the flag first so that later plain taps keep adding to or removing from the same
        // selection.
        isLongClicked = true;
        performMessageSelection(position);

    }

    // Function to return the emoji in a string format
    private String getEmojiByUnicode(int unicode) {
        return new String(Character.toChars(unicode));
    }


    @Override
    public void onResume() {
        super.onResume();
        AnalyticsManager.sendScreenView(this,"chat");
        // After a selfie finishes in PhotoActivity, the flag is cleared first so the restarted
        // copy does not restart again. Restarting with the same intent re-runs onCreate, which
        // reloads the history and re-checks the take-selfie status.
        if (PhotoActivity.selfieCompleteState) {
            PhotoActivity.selfieCompleteState = false;
            this.finish();
            startActivity(getIntent());
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the keyboard before leaving. Navigation then follows fromPage and messageType,
        // the same way onKeyDown does.
        overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
        ConstantsNew.Companion.keyPadClose(this);
        if (!fromPage.equals("homefrag")) {
            if (fromPage.equals("chatreload")) {
                Intent mIntent = new Intent(this, HomeScreenNew.class);
                mIntent.putExtra("chatreload", "chatreload");
                startActivity(mIntent);
            } else if (messageType == 11) {
                messageType = 0;
                Intent mIntent = new Intent(this, HomeScreenNew.class);
                startActivity(mIntent);
            }
        }
        finish();
    }

    /**
     * To Initiate Click on Send Button, Socket SEND is triggered
     */
    public void onSendClick() {
        // Trimmed before checking, so input made only of spaces triggers the enter_msg_err
        // snackbar.
        String message = mBinding.etMsg.getText().toString().trim();
        if (message.length() > 0) {
            if (Config.getInstance().isNetworkAvailable()) {
                // Both the network and the socket must be up. Either failure shows the same
                // network_error snackbar, and the typed text is kept.
                if (SocketHandler.isConnected) {
                    // The first send in a conversation with no history also fires callMemLike with
                    // type "1". The flag stops it from firing again.
                    if (!isConatacted) {
                        callMemLike(partnerId, "1");
                        isConatacted = true;
                    }
                    // One timestamp is used for the payload, msgTime and uTime. onSendResp later
                    // finds this row by comparing uTime with RANDOMNO. For example, a send at 5000
                    // gives uTime 5000, and a reply with RANDOMNO 5000 updates this row.
                    long timeStamp = System.currentTimeMillis();
                    //Sending Socket
                    mApplication.emitSocket("Send", SocketEmitter.getNewMessageObject(partnerId, message, timeStamp, chatInitiateFrom));
                    ChatMessagePojo mmsg = new ChatMessagePojo();
                    // sId and uId both hold the signed-in id, and msgFrom and viewType 0 mark the
                    // row as outgoing. Other handlers rely on sId to spot this user's rows.
                    mmsg.sId = (String) SharedDataFile.sharedDataContext().getPref("MMMATRI", "");

                    mmsg.uId = (String) SharedDataFile.sharedDataContext().getPref("MMMATRI", "");
                    mmsg.pId = partnerId;
                    mmsg.msg = message;
                    mmsg.msgTime = timeStamp;
                    mmsg.uTime = timeStamp;
                    mmsg.msgFrom = 0;
                    mmsg.viewType = 0;
                    // Added before the server confirms it. The row has no rStatus until onSendResp
                    // sets READSTATUS.
                    AdapterContent.MESSAGES_LIST.add(mmsg);
                    notifyAdapterChanged(true);
                    mBinding.errorLayout.getRoot().setVisibility(View.GONE);
                    mBinding.etMsg.setText("");

                    // The rating popup is considered only when FIVESTARRATING is 0 and the hold
                    // state is 0. Any one of the mutual-match, female superchat, reward-chat or
                    // verified-badge conditions then shows it, and the flags are reset first.
                    if ((int) SharedDataFile.sharedDataContext().getPref("FIVESTARRATING", 0) == 0 && ConstantsNew.Companion.ratingPopUpHoldState() == 0) {
                        String mutualLikeId1 = (String) SharedDataFile.sharedDataContext().getPref("MUTUALMATCH_ID1", "");
                        String mutualLikeId2 = (String) SharedDataFile.sharedDataContext().getPref("MUTUALMATCH_ID2", "");
                        String userGender = (String) SharedDataFile.sharedDataContext().getPref("MMGENDER", "");

                        if ((ConstantsNew.Companion.showRatingPopUpBasedOnMutual() == 1 && (mutualLikeId1.equalsIgnoreCase(partnerId) || mutualLikeId2.equalsIgnoreCase(partnerId)))
                                || (ConstantsNew.Companion.continuesSuperChatState() && userGender.equalsIgnoreCase("F"))
                                || ConstantsNew.Companion.rewardChatUsedState() == 1 || ConstantsNew.Companion.verifiedBadgeChatUsedState() == 1) {
                            ConstantsNew.Companion.resetRatingFlags();
                            dialog = new Dialog(this);
                            ConstantsNew.Companion.showRatingPopUp(this, dialog, false);
                        }
                    }
                    AnalyticsManager.sendEvent(this,"Chat","mychats","Initiate Chat");

                } else {
                    Config.showSnackBar(mBinding.getRoot(),
                            getResources().getString(R.string.network_error), Snackbar.LENGTH_SHORT);
                }
            } else {
                Config.showSnackBar(mBinding.getRoot(),
                        getResources().getString(R.string.network_error), Snackbar.LENGTH_SHORT);
            }
        } else {
            Config.showSnackBar(mBinding.getRoot(),
                    getResources().getString(R.string.enter_msg_err), Snackbar.LENGTH_SHORT);
        }


    }

    /**
     * Scrolls only when there is something to scroll to, which avoids position -1 on an empty
     * list, then redraws every row.
     */
    private void notifyAdapterChanged(boolean isToScrollDown) {
        if (AdapterContent.MESSAGES_LIST.size() > 0 && isToScrollDown)
            mBinding.rvMessages.scrollToPosition(AdapterContent.MESSAGES_LIST.size() - 1);
        mMsgAdapter.notifyDataSetChanged();
    }

    /**
     * This method notifies message status
     */
    private void sendMsgReadStatus(long msgTimeStamp) {
        // isOpened and receiverId are static, so this checks the state set by the latest chat
        // window. It emits "MsgStatus" with status 3 for partnerId.
        if (isOpened && !Config.getInstance().isNullOrEmpty(receiverId)) {
            mApplication.emitSocket("MsgStatus", SocketEmitter.getMessageStatusObject(partnerId, msgTimeStamp, 3));
        }
    }

    /**
     * To Initiate Long Click (multiple) Selection on message list
     */
    private void performMessageSelection(int position) {
        boolean isSelected;
        // Toggles selection. indexOf finds where the boxed position sits, because passing the int
        // position to remove would remove by that index, not by value.
        if (!selectedPositions.contains(position)) {
            selectedPositions.add(position);
            isSelected = true;
        } else {
            int selectValue = selectedPositions.indexOf(position);
            if (selectValue > -1) {
                selectedPositions.remove(selectValue);
            }
            isSelected = false;
        }
        // A new callback is built on each call, but it is used only when no action mode is running
        // yet.
        ActionMode.Callback callback = new ActionMode.Callback() {

            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                getMenuInflater().inflate(R.menu.contextual_menu, menu);
                menu.findItem(R.id.menuDelete).setVisible(true);
                // Title shows how many messages are selected, for example "3" after three
                // long-press or tap selections.
                mode.setTitle(String.format(getString(R.string.action_selected), selectedPositions.size() + ""));
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                mode.setTitle(String.format(getString(R.string.action_selected), selectedPositions.size() + ""));
                // Returns false because the menu itself is unchanged; only the title is refreshed.
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menuDelete:
                        if (Config.getInstance().isNetworkAvailable()) {
                            // Emits one "MsgDelete" per selected message, keyed by msgTime and
                            // text with flag 2. Rows leave the list only when a matching
                            // RESPDELETE arrives.
                            for (int i = 0; i < selectedPositions.size(); i++) {
                                ChatMessagePojo chatMsg=AdapterContent.MESSAGES_LIST.get(selectedPositions.get(i));
                                mApplication.emitSocket("MsgDelete", SocketEmitter.getDeleteMessageObject(partnerId,chatMsg.msgTime, chatMsg.msg,2));

                            }
                            // Finishing the mode runs onDestroyActionMode, which clears the
                            // selection flags and the position list.
                            mode.finish();
                        } else {
                            Config.showSnackBar(mBinding.getRoot(),
                                    getResources().getString(R.string.network_error), Snackbar.LENGTH_SHORT);
                        }
                        break;
                }
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                // Redraws only when positions remain. When the last one was deselected,
                // performMessageSelection resets that row itself after finishing the mode.
                if (selectedPositions.size() > 0) {
                    clearMessageSelection();
                }
                selectedPositions.clear();
                mActionMode = null;
                isLongClicked = false;
            }
        };

        // The first selection starts the mode. Later ones only retitle it, because the title built
        // in onCreateActionMode is not rebuilt.
        if (mActionMode == null) {
            mActionMode = startActionMode(callback);
        } else {
            mActionMode.setTitle(String.format(getString(R.string.action_selected), selectedPositions.size() + ""));
        }

        // Deselecting the last position ends the mode. onDestroyActionMode then finds the list
        // empty and skips the full redraw.
        if (selectedPositions.size() == 0) {
            isLongClicked = false;

            if (mActionMode != null)
                mActionMode.finish();
        }
        // Runs after any finish above, so the toggled row gets its final flag even when the mode
        // has just ended.
        AdapterContent.MESSAGES_LIST.get(position).isSelected = isSelected;
        mMsgAdapter.notifyItemChanged(position);
    }


    @Override
    public void onSocketSuccess(final String eventResponse, Object... args) {
        // Dispatches on the event name, with args[0] holding the JSON text. Unlisted events are
        // ignored, and each handler switches to the UI thread itself because it changes views and
        // the shared list.
        switch (eventResponse) {
            case "RESPMESSAGE":
                onRespMessage(args[0].toString());
                break;
            case "RESPRECEIVER":
                onNewMessageArrive(args[0].toString());
                break;
            case "RESPSEND":
                onSendResp(args[0].toString());
                break;
            case "RESPDELETE":
                onMessageDeleteResp(args[0].toString());
                break;
        }
    }

    private void onMessageDeleteResp(final String respData) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    DeleteMessageParser mDeleteMessageParser = RetroConnect.getInstance().gsonMapper().fromJson(respData, DeleteMessageParser.class);
                    // Removes a row only for a successful reply where this user sent to this
                    // partner with flag 2, the same flag the "MsgDelete" emit sends.
                    if (mDeleteMessageParser.RESPONSECODE == 1) {
                        if (mDeleteMessageParser.ERRCODE == 0) {
                            if (mDeleteMessageParser.SENDERID != null && mDeleteMessageParser.SENDERID.equals(loginUserId)) {
                                    if (mDeleteMessageParser.RECEIVERID != null && mDeleteMessageParser.RECEIVERID.equals(partnerId)) {
                                        if (mDeleteMessageParser.FLAG==2) {
                                            deletedMessage(mDeleteMessageParser.MSGTIME);
                                        }
                                    }
                            }
                        }
                    }
                } catch (Exception e) {
                    exceptiontrack.TrackLog(e);
                    e.printStackTrace();
                }

            }
        });


    }

    private void deletedMessage(long timeStamp) {
        // Removes only the first row whose msgTime equals the timestamp. The break stops the loop
        // right after removal, so later indexes are never read after the shift, and any other row
        // with the same time stays.
        for (int index = 0; index < AdapterContent.MESSAGES_LIST.size(); index++) {
            if (AdapterContent.MESSAGES_LIST.get(index).msgTime == timeStamp) {
                AdapterContent.MESSAGES_LIST.remove(index);
                break;
            }

        }
        mMsgAdapter.notifyDataSetChanged();
    }

    /**
     * This method is triggered on successful response Received from Socket
     */
    private void onRespMessage(final String respMsg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The loader is hidden and the list and send bar are shown before parsing, so they
                // appear even if parsing fails.
                mBinding.pbLoader.setVisibility(View.GONE);
                mBinding.rlSendView.setVisibility(View.VISIBLE);
                mBinding.rvMessages.setVisibility(View.VISIBLE);
                // The shared list is emptied before parsing. A parse exception therefore leaves an
                // empty conversation, and the exception is only logged.
                AdapterContent.MESSAGES_LIST.clear();
                try {
                    MessageListParser parserObj = RetroConnect.getInstance().gsonMapper().fromJson(respMsg, MessageListParser.class);
                    if (parserObj.RESPONSECODE == 1 && parserObj.ERRCODE == 0) {
                        // TAKESELFIESTATUS defaults to "0". Values "0" and "2" lock the input and
                        // show the take-selfie layout; any other value unlocks it.
                        String takeSelfieStatus = (String) SharedDataFile.sharedDataContext().getPref("TAKESELFIESTATUS", "0");
                        String gender = (String) SharedDataFile.sharedDataContext().getPref("MMGENDER", "");
                        // A null or empty CHATLIST counts as a new conversation. isConatacted goes
                        // false, so the first send calls callMemLike.
                        if (parserObj.CHATLIST == null || parserObj.CHATLIST.size() == 0) {
                            isConatacted = false;

                            if (!takeSelfieStatus.equalsIgnoreCase("0") && !takeSelfieStatus.equalsIgnoreCase("2")) {
                                mBinding.errorLayout.getRoot().setVisibility(View.VISIBLE);
                                mBinding.errorLayout.noChatBg.setVisibility(View.VISIBLE);
                                mBinding.errorLayout.noChatTxt1.setVisibility(View.VISIBLE);

                                mBinding.takeSelfieLayout.setVisibility(View.GONE);
                                mBinding.etMsg.setClickable(true);
                                mBinding.etMsg.setEnabled(true);
                                mBinding.ibSendMessage.setClickable(true);
                                mBinding.ibSendMessage.setEnabled(true);
                            } else {
                                mBinding.errorLayout.getRoot().setVisibility(View.GONE);
                                mBinding.errorLayout.noChatBg.setVisibility(View.GONE);
                                mBinding.errorLayout.noChatTxt1.setVisibility(View.GONE);
                                mBinding.emojiTextLayout.setVisibility(View.GONE);
                                mBinding.takeSelfieLayout.setVisibility(View.VISIBLE);
                                mBinding.takeSeflieNote2.setVisibility(View.VISIBLE);
                                mBinding.border.setVisibility(View.GONE);
                                mBinding.lastMsgLayout.setVisibility(View.GONE);

                                mBinding.takeSeflieTitle.setText(String.format(getResources().getString(R.string.chatTakeSeflieTitle), partnerName));

                                if (gender.equalsIgnoreCase("F")) {
                                    mBinding.takeSelfieCartoon.setImageResource(R.drawable.takeselfiecartoonfemale);
                                } else {
                                    mBinding.takeSelfieCartoon.setImageResource(R.drawable.takeselfiecartoon);
                                }

                                // These notes are set as literal English text only when the
                                // current language is "en". Other languages keep whatever the
                                // layout holds.
                                if (Constants.getCurrentLanguage().equalsIgnoreCase("en")) {
                                    mBinding.emojiTextLayout.setVisibility(View.VISIBLE);
                                    mBinding.takeSeflieNote1.setText("Please ensure your profile photo matches your");
                                    mBinding.takeSeflieNote1Part2.setText("selfie. If not, please");
                                    mBinding.takeSeflieNote1Part3.setText(ConstantsNew.Companion.fromAppHtml("<font color=\"#673ab7\"> edit your profile</font> photo"));
                                }


                                mBinding.etMsg.setClickable(false);
                                mBinding.etMsg.setEnabled(false);
                                mBinding.ibSendMessage.setClickable(false);
                                mBinding.ibSendMessage.setEnabled(false);


                            }
                            // The no-chat text is set in both selfie branches, but the error
                            // layout is visible only in the unlocked one.
                            mBinding.errorLayout.errorMessage.setText(getString(R.string.no_chat_txt1));
                            mBinding.errorLayout.errorMessage.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                            mBinding.errorLayout.btnRetry.setVisibility(View.GONE);
                        } else {
                            isConatacted = true;
                            mBinding.errorLayout.getRoot().setVisibility(View.GONE);

                            if (!takeSelfieStatus.equalsIgnoreCase("0") && !takeSelfieStatus.equalsIgnoreCase("2")) {

                                mBinding.rvMessages.setVisibility(View.VISIBLE);
                                mBinding.takeSelfieLayout.setVisibility(View.GONE);
                                mBinding.etMsg.setClickable(true);
                                mBinding.etMsg.setEnabled(true);
                                mBinding.ibSendMessage.setClickable(true);
                                mBinding.ibSendMessage.setEnabled(true);
                            } else {
                                mBinding.rvMessages.setVisibility(View.GONE);
                                mBinding.takeSelfieLayout.setVisibility(View.VISIBLE);
                                mBinding.emojiTextLayout.setVisibility(View.GONE);
                                mBinding.takeSeflieNote2.setVisibility(View.GONE);
                                if (Constants.getCurrentLanguage().equalsIgnoreCase("en")) {
                                    mBinding.emojiTextLayout.setVisibility(View.VISIBLE);
                                    mBinding.takeSeflieNote1.setText("Please ensure your profile photo matches your");
                                    mBinding.takeSeflieNote1Part2.setText("selfie. If not, please");
                                    mBinding.takeSeflieNote1Part3.setText(ConstantsNew.Companion.fromAppHtml("<font color=\"#673ab7\"> edit your profile</font> photo"));
                                }
                                mBinding.border.setVisibility(View.VISIBLE);
                                mBinding.lastMsgLayout.setVisibility(View.VISIBLE);

                                mBinding.takeSeflieTitle.setText(String.format(getResources().getString(R.string.chatTakeSeflieTitle), partnerName));

                                if (gender.equalsIgnoreCase("F")) {
                                    mBinding.takeSelfieCartoon.setImageResource(R.drawable.takeselfiecartoonfemale);
                                } else {
                                    mBinding.takeSelfieCartoon.setImageResource(R.drawable.takeselfiecartoon);
                                }

                                mBinding.etMsg.setClickable(false);
                                mBinding.etMsg.setEnabled(false);
                                mBinding.ibSendMessage.setClickable(false);
                                mBinding.ibSendMessage.setEnabled(false);
                            }
                            // Rows whose sId equals loginUserId become outgoing (0). All other
                            // rows become incoming (1) and the last one is kept as
                            // lastReceivedMsg. For example, msgTime 1000 with chatServerTSDiff 250
                            // gives uTime 1250.
                            for (ChatMessagePojo mmsg : parserObj.CHATLIST) {

                                if (mmsg.sId.equals(loginUserId)) {

                                    mmsg.msgFrom = 0;
                                    mmsg.viewType = 0;
                                } else {
                                    mmsg.msgFrom = 1;
                                    mmsg.viewType = 1;
                                    lastReceivedMsg = mmsg;
                                }
                                mmsg.uTime = (mApplication.chatServerTSDiff == 0L ? mmsg.msgTime : mmsg.msgTime + mApplication.chatServerTSDiff);
                                AdapterContent.MESSAGES_LIST.add(mmsg);
                            }
                            notifyAdapterChanged(true);

                            String lastmsg = "";
                            long msgtime = 0;

                            // Keeps the text and time of the last incoming row. With none, lastMsg
                            // is "" and the time shown is get12HrTime(0).
                            for (int i = 0; i < AdapterContent.MESSAGES_LIST.size(); i++) {
                                if (AdapterContent.MESSAGES_LIST.get(i).msgFrom == 1) {
                                    lastmsg = AdapterContent.MESSAGES_LIST.get(i).msg;
                                    msgtime = AdapterContent.MESSAGES_LIST.get(i).msgTime;
                                }
                            }
                            mBinding.lastMsg.setText(lastmsg);
                            mBinding.lastMsgtime.setText(Config.getInstance().get12HrTime(msgtime));
                        }

                    } else {

                        // A failed response hides the selfie layout and shows the server's MSG in
                        // the error layout.
                        mBinding.takeSelfieLayout.setVisibility(View.GONE);

                        mBinding.errorLayout.getRoot().setVisibility(View.VISIBLE);
                        mBinding.errorLayout.errorMessage.setText(parserObj.MSG);
                    }
                    if (mProgressDialog.isShowing())
                        mProgressDialog.dismiss();

                } catch (Exception e) {
                    exceptiontrack.TrackLog(e);
                }
            }
        });

    }


    /**
     * This method is triggered on successful response Received from Socket
     */

    private void onNewMessageArrive(final String respMsg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    SingleMessageParser parserObj = RetroConnect.getInstance().gsonMapper().fromJson(respMsg, SingleMessageParser.class);
                    if (parserObj.RESPONSECODE == 1 && parserObj.ERRCODE == 0) {
                        // Handles only entries addressed to this user (pId) from this partner
                        // (uId). All others are skipped.
                        for (SingleMessageParser.SingleMessage msg : parserObj.MSG) {
                            if (loginUserId.equals(msg.pId) && partnerId.equals(msg.uId)) {
                                mBinding.errorLayout.getRoot().setVisibility(View.GONE);
                                // Status 1 means a new incoming row. It is added and acknowledged
                                // at once with sendMsgReadStatus for its msgTime.
                                if (msg.rStatus == 1) {
                                    ChatMessagePojo mmsg = new ChatMessagePojo();
                                    mmsg.uId = msg.uId;
                                    mmsg.sId = msg.uId;
                                    mmsg.pId = msg.pId;
                                    mmsg.msg = msg.msg;
                                    mmsg.msgTime = msg.msgTime;
                                    mmsg.rStatus = msg.rStatus;
                                    mmsg.viewType = 1;
                                    mmsg.msgFrom = 1;
                                    mmsg.uTime = (mApplication.chatServerTSDiff == 0L ? msg.msgTime : msg.msgTime + mApplication.chatServerTSDiff);
                                    AdapterContent.MESSAGES_LIST.add(mmsg);
                                    sendMsgReadStatus(mmsg.msgTime);
                                    lastReceivedMsg = mmsg;
                                } else {
                                    // Any other status updates existing rows. The row with the
                                    // same msgTime takes the new status and the loop stops. Rows
                                    // before it only move up (1→2, 1→3, 2→3), never down. For
                                    // example, statuses [1,2,1] with status 3 for the third row's
                                    // time become [3,3,3]; with no match, every row is raised.
                                    for (int index = 0; index < AdapterContent.MESSAGES_LIST.size(); index++) {
                                        if (AdapterContent.MESSAGES_LIST.get(index).msgTime == msg.msgTime) {
                                            AdapterContent.MESSAGES_LIST.get(index).rStatus = msg.rStatus;
                                            break;
                                        } else {
                                            if (AdapterContent.MESSAGES_LIST.get(index).rStatus == 1 && msg.rStatus == 2) {
                                                AdapterContent.MESSAGES_LIST.get(index).rStatus = msg.rStatus;
                                            } else if (AdapterContent.MESSAGES_LIST.get(index).rStatus == 1 && msg.rStatus == 3) {
                                                AdapterContent.MESSAGES_LIST.get(index).rStatus = msg.rStatus;
                                            } else if (AdapterContent.MESSAGES_LIST.get(index).rStatus == 2 && msg.rStatus == 3) {
                                                AdapterContent.MESSAGES_LIST.get(index).rStatus = msg.rStatus;
                                            }
                                        }
                                    }
                                }
                            } else {
                                // skip messages that are not part of this conversation
                                continue;
                            }
                        }
                        // Redraws and scrolls after the whole batch, even when no entry matched
                        // this conversation.
                        notifyAdapterChanged(true);
                    }
                } catch (Exception e) {
                    exceptiontrack.TrackLog(e);
                    e.printStackTrace();
                }
            }
        });


    }

    /**
     * This method is triggered on successful response Received from Socket
     */
    private void onSendResp(final String respMsg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    SendRespParser parserObj = RetroConnect.getInstance().gsonMapper().fromJson(respMsg, SendRespParser.class);
                    if (parserObj.RESPONSECODE == 1 && parserObj.ERRCODE == 0) {
                        // Ignores replies for other conversations, and ignores rows not sent by
                        // this user.
                        if (parserObj.SENDERID.equals(loginUserId) && parserObj.RECEIVERID.equals(partnerId)) {
                            for (int index = 0; index < AdapterContent.MESSAGES_LIST.size(); index++) {
                                if (AdapterContent.MESSAGES_LIST.get(index).sId.equals(loginUserId)) {
                                    // RANDOMNO is compared with uTime, the local timestamp stored
                                    // by onSendClick. The match gets the server's READSTATUS and
                                    // msgTime, while uTime keeps the local value.
                                    if (AdapterContent.MESSAGES_LIST.get(index).uTime == parserObj.RANDOMNO) {
                                        AdapterContent.MESSAGES_LIST.get(index).rStatus = parserObj.READSTATUS;
                                        AdapterContent.MESSAGES_LIST.get(index).msgTime = parserObj.msgTime;
                                        break;
                                    }
                                }

                            }

                            // No scroll here, so updating a status does not move the list the user
                            // is reading.
                            notifyAdapterChanged(false);
                        }
                    } else {
                        // Any reply without RESPONSECODE 1 and ERRCODE 0 opens the package sheet,
                        // which cannot be dismissed without finishing the activity.
                        showPayPromo();
                    }
                } catch (Exception e) {
                    exceptiontrack.TrackLog(e);
                }
            }
        });
    }


    @Override
    public void onSocketFailure(String type) {
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // For the back key this repeats the onBackPressed navigation: "chatreload" opens
                // HomeScreenNew with the extra, messageType 11 opens it without. The superclass
                // result is still returned after finish.
                if (!fromPage.equals("homefrag")) {
                    if (fromPage.equals("chatreload")) {
                        Intent mIntent = new Intent(this, HomeScreenNew.class);
                        mIntent.putExtra("chatreload", "chatreload");
                        startActivity(mIntent);
                    } else if (messageType == 11) {
                        messageType = 0;
                        Intent mIntent = new Intent(this, HomeScreenNew.class);
                        startActivity(mIntent);
                    }

                }

                finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static state only when no newer chat window has replaced this one. A newer
        // window keeps its flags while this one is torn down.
        if (openInstance == this) {
            openInstance = null;
            isOpened = false;
            receiverId = "";
        }
    }


    private void showPayPromo() {
        try {

            // Builds a fresh sheet each time and registers this activity with the sheet's view
            // model, so package taps reach update().
            promotionChoosePackageBtmSheetBinding = (PromotionChoosepackageBtmsheetBinding) DataBindingUtil.inflate((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.promotion_choosepackage_btmsheet, mBinding.chatcontainer, false, null);
            bottomSheetDialog = new BottomSheetDialog(ChatWindowActivity.this, R.style.SheetDialog);
            bottomSheetDialog.setContentView(promotionChoosePackageBtmSheetBinding.getRoot());
            promotionChoosePackageBtmSheetBinding.setViewmodel(promotionChoosePackageBtmSheetViewmodel);
            promotionChoosePackageBtmSheetViewmodel.addObserver(this);
            promotionChoosePackageBtmSheetBinding.promotionContentImg.setImageResource(R.drawable.ppsuperchat);
            promotionChoosePackageBtmSheetBinding.promotionTitle.setText(getString(R.string.mutualchattitle));
            promotionChoosePackageBtmSheetBinding.promotionContent.setText(getString(R.string.mutualchatcontent));
            if (PACKAGES != null) {
                // Reads PKG entries 0, 1 and 2 as "amount currency for duration". For example,
                // amount 10, currency X and duration 30 give "10 X for 30" plus the localized
                // "for" word.
                promotionChoosePackageBtmSheetBinding.pkgOne.setText(PACKAGES.getPKG().get(0).getPACKAGEAMOUNT() + " " + PACKAGES.getPKG().get(0).getCURRENCY() + " " + getString(R.string.for_txt) + " " + PACKAGES.getPKG().get(0).getPACKAGEDURATION());
                promotionChoosePackageBtmSheetBinding.pkgTwo.setText(PACKAGES.getPKG().get(1).getPACKAGEAMOUNT() + " " + PACKAGES.getPKG().get(1).getCURRENCY() + " " + getString(R.string.for_txt) + " " + PACKAGES.getPKG().get(1).getPACKAGEDURATION());
                promotionChoosePackageBtmSheetBinding.pkgThree.setText(PACKAGES.getPKG().get(2).getPACKAGEAMOUNT() + " " + PACKAGES.getPKG().get(2).getCURRENCY() + " " + getString(R.string.for_txt) + " " + PACKAGES.getPKG().get(2).getPACKAGEDURATION());
            }

            promotionChoosePackageBtmSheetBinding.close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The only way out of this non-cancelable sheet. It also finishes the chat
                    // activity.
                    bottomSheetDialog.dismiss();
                    ChatWindowActivity.this.finish();
                }
            });

            bottomSheetDialog.setCanceledOnTouchOutside(false);
            bottomSheetDialog.setCancelable(false);
            bottomSheetDialog.show();
        } catch (Exception e) {
            exceptiontrack.TrackLog(e);
        }
    }

    public void takeSelfie() {
        // The extras tell PhotoActivity the selfie flow started from chat and pass the partner's
        // name, which may be the shortened one.
        Intent mIntent = new Intent(this, PhotoActivity.class);
        mIntent.putExtra("PhotoLandFrom", "Chat");
        mIntent.putExtra("ChatOppUserName", partnerName);
        mIntent.putExtra("PhotoLand", "TakeSelfie");
        startActivity(mIntent);
    }

    public void callBlockApi(String memberid, String flag) {
        UrlParserNew.Companion mUrlParserNew = UrlParserNew.Companion;
        RequestTypeNew.Companion mRequesttype = RequestTypeNew.Companion;
        // Parameters are member id, flag and a trailing "". The BLOCK_CALL tag makes
        // onReceiveResult route the reply to the block branch.
        String[] mApiValueList = {memberid, (flag), ""};
        String mApiType = mUrlParserNew.urlGenerator(mRequesttype.getBLOCK_CALL(), memberid, "");
        Call<BasicCommonParserNew> call = retrofitApicall.blockCall(mApiType, mUrlParserNew.getAPIParam(mRequesttype.getBLOCK_CALL(), mApiValueList));
        RetroConnect.getInstance().AddToEnqueue(call, this,mRequesttype.getBLOCK_CALL());
    }


    public void callMemLike(String ReceiverID, String MessageType) {


        UrlParserNew.Companion mUrlParserNew = UrlParserNew.Companion;
        RequestTypeNew.Companion mRequesttype = RequestTypeNew.Companion;
        // Parameters are receiver id, message type and a trailing "". onSendClick passes "1" for
        // the first message of a new conversation.
        String[] mApiValues = {ReceiverID, MessageType, ""};
        String mApiType = mUrlParserNew.urlGenerator(mRequesttype.getLIKED_CALL(), ReceiverID, "");
        Call<MatchesResultParser> call=retroApiCallNode.matchesReslutFromNode(mApiType, mUrlParserNew.getAPIParam(mRequesttype.getLIKED_CALL(), mApiValues));
        RetroConnect.getInstance().AddToEnqueue(call, this, mRequesttype.getLIKED_CALL());

    }

    public void callReportApi(String memberidAd, String memberNameAd, String reportTxtIdAd) {
        UrlParserNew.Companion mUrlParserNew = UrlParserNew.Companion;
        RequestTypeNew.Companion mRequesttype = RequestTypeNew.Companion;
        String[] mApiValueList = {memberidAd, memberNameAd, reportTxtIdAd, ""};
        // The signed-in id from preferences is the first call argument. The parameters are member
        // id, name, reason and a trailing "".
        Call<BasicCommonParserNew> call = retrofitApicall.reportCall((String) SharedDataFile.sharedDataContext().getPref("MMMATRI", ""), mUrlParserNew.getAPIParam(mRequesttype.getREPORT_CALL(), mApiValueList));
        RetroConnect.getInstance().AddToEnqueue(call, this,mRequesttype.getREPORT_CALL());

    }


    @Override
    public void update(Observable observable, Object data) {
        try {
            if (data instanceof CommonResult) {
                // Only successful RATING_FEEDBACK results are handled. On success an empty MSG
                // falls back to feeback_sent, and on failure a toast appears only when MSG is
                // non-empty.
                if (((CommonResult) data).getResponseType() == 1) {
                    if (((CommonResult) data).getReqType() == RequestTypeNew.RATING_FEEDBACK) {

                        BasicCommonParserNew bcpn = RetroConnectNew.Companion.getInstance().dataConvertor(((CommonResult) data).getResponse(), BasicCommonParserNew.class);
                        if (bcpn != null) {
                            if (bcpn.getRESPONSECODE() == 1 && bcpn.getERRCODE() == 0) {
                                if (bcpn.getMSG().equals("")) {
                                    ConstantsNew.Companion.showToastMessage(getString(R.string.feeback_sent), this);
                                } else {
                                    ConstantsNew.Companion.showToastMessage(bcpn.getMSG(), this);
                                }
                            } else {
                                if (!bcpn.getMSG().equals(""))
                                    ConstantsNew.Companion.showToastMessage(bcpn.getMSG(), this);
                            }
                        }
                    }
                }
            } else if (data instanceof View) {
                // View updates come from the package sheet. pkg_one, pkg_two and pkg_three map to
                // package indexes 0, 1 and 2, matching the labels set in showPayPromo.
                switch (((View) data).getId()) {
                    case com.iraqimuslimmatch.R.id.pkg_one:
                        ConstantsNew.Companion.upgradePayment(0, this, 1);
                        break;
                    case com.iraqimuslimmatch.R.id.pkg_two:
                        ConstantsNew.Companion.upgradePayment(1, this, 1);
                        break;
                    case com.iraqimuslimmatch.R.id.pkg_three:
                        ConstantsNew.Companion.upgradePayment(2, this, 1);
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void goToEditProfile() {
        startActivity(new Intent(this, EditProfileActivity.class));
    }

    @Override
    public void onReceiveResult(int reqType, Response response, String parseType) {

        switch (reqType) {
            case RequestTypeNew.REPORT_CALL:
                try {
                    BasicCommonParserNew mReportParser = RetroConnectNew.Companion.getInstance().dataConvertor(response, BasicCommonParserNew.class);
                    // On success the form is hidden, and the server message is shown with a close
                    // button. The sheet becomes non-cancelable, so it is closed through that
                    // button.
                    if (mReportParser.getRESPONSECODE() == 1 && mReportParser.getERRCODE() == 0) {

                        if (mProgressDialog.isShowing())
                            mProgressDialog.dismiss();

                        reportDialogBinding.tvMemname.setVisibility(View.GONE);
                        reportDialogBinding.reportBorder.setVisibility(View.GONE);
                        reportDialogBinding.reportCancel.setVisibility(View.GONE);
                        reportDialogBinding.btnRepSubmit.setVisibility(View.GONE);
                        reportDialogBinding.chatbtnRepSubmit.setVisibility(View.GONE);
                        reportDialogBinding.llVerContainer.setVisibility(View.VISIBLE);
                        reportDialogBinding.chatbtnRepClose.setVisibility(View.VISIBLE);
                        reportDialogBinding.chatReportCancel.setVisibility(View.GONE);

                        reportDialogBinding.tvReportMsg.setText(mReportParser.getMSG());

                        bottomSheetDialog.setCanceledOnTouchOutside(false);
                        bottomSheetDialog.setCancelable(false);
                    } else {
                        // On failure the server message is shown, but the chat submit button stays
                        // visible so the user can pick a reason and send again.
                        if (mProgressDialog.isShowing())
                            mProgressDialog.dismiss();

                        reportDialogBinding.chatReportCancel.setVisibility(View.GONE);
                        reportDialogBinding.tvMemname.setVisibility(View.GONE);
                        reportDialogBinding.reportBorder.setVisibility(View.GONE);
                        reportDialogBinding.btnRepSubmit.setVisibility(View.GONE);
                        reportDialogBinding.llVerContainer.setVisibility(View.VISIBLE);
                        reportDialogBinding.reportCancel.setVisibility(View.GONE);
                        reportDialogBinding.tvReportMsg.setText(mReportParser.getMSG());


                        bottomSheetDialog.setCanceledOnTouchOutside(false);
                        bottomSheetDialog.setCancelable(false);

                    }

                    // Undoes the lock set on submit for both outcomes. Skipped if parsing throws,
                    // although the progress dialog is still dismissed.
                    reportDialogBinding.radioGroupReport.setClickable(true);
                    reportDialogBinding.chatbtnRepSubmit.setClickable(true);
                } catch (Exception e) {
                    if (mProgressDialog.isShowing())
                        mProgressDialog.dismiss();
                    e.printStackTrace();
                }
                break;
            case RequestTypeNew.BLOCK_CALL:
                try {
                    BasicCommonParserNew bcpn = RetroConnectNew.Companion.getInstance().dataConvertor(response, BasicCommonParserNew.class);

                    // Both outcomes replace the form with the server message and the partner
                    // image. Both show the close button that leads to HomeScreenNew and make the
                    // sheet non-cancelable.
                    if (bcpn.getRESPONSECODE() == 1 && bcpn.getERRCODE() == 0) {
                        if (mProgressDialog.isShowing())
                            mProgressDialog.dismiss();
                        blockDialogBinding.llBlockMaincontent.setVisibility(View.GONE);
                        blockDialogBinding.tvBlockcon.setText(bcpn.getMSG());


                        Constants.loadGlideImage(this, blockDialogBinding.oppsmemImg, partnerImage, 0, R.drawable.male_avatar, null);


                        blockDialogBinding.btnBlockClose.setVisibility(View.INVISIBLE);
                        blockDialogBinding.chatBtnBlockClose.setVisibility(View.VISIBLE);
                        blockDialogBinding.llBlockedContent.setVisibility(View.VISIBLE);
                        bottomSheetDialog.setCanceledOnTouchOutside(false);
                        bottomSheetDialog.setCancelable(false);

                    } else {

                        if (mProgressDialog.isShowing())
                            mProgressDialog.dismiss();
                        blockDialogBinding.btnBlockClose.setVisibility(View.INVISIBLE);
                        blockDialogBinding.chatBtnBlockClose.setVisibility(View.VISIBLE);

                        blockDialogBinding.llBlockMaincontent.setVisibility(View.GONE);

                        Constants.loadGlideImage(this, blockDialogBinding.oppsmemImg, partnerImage, 0, R.drawable.male_avatar, null);


                        blockDialogBinding.tvBlockcon.setText(bcpn.getMSG());
                        blockDialogBinding.llBlockedContent.setVisibility(View.VISIBLE);
                        bottomSheetDialog.setCanceledOnTouchOutside(false);
                        bottomSheetDialog.setCancelable(false);

                    }

                } catch (Exception e) {
                    if (mProgressDialog.isShowing())
                        mProgressDialog.dismiss();
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onReceiveError(int callType, String apiType, String apiParams) {

        // The progress dialog is dismissed for every failed call. Only the report sheet gets its
        // controls made clickable again; a failed block leaves its sheet unchanged.
        if (mProgressDialog.isShowing())
            mProgressDialog.dismiss();
        switch (callType) {
            case RequestTypeNew.REPORT_CALL:
                reportDialogBinding.radioGroupReport.setClickable(true);
                reportDialogBinding.chatbtnRepSubmit.setClickable(true);
                break;
        }
    }

}
