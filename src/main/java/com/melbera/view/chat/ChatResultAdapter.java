/*
 * Binds chat summaries into RecyclerView rows and turns taps into navigation or, on the MyChats
 * tab, into a multi-select delete mode. onBindViewHolder formats each AdapterContent.ChatListItem:
 * shortened name and message, relative time, unread badge, online marker, selection styling and a
 * faded, blurred look for blocked members. A long click sets isLongClicked and calls
 * performChatSelection, which keeps selectedPositions, starts or retitles a contextual ActionMode
 * and flags items in the shared AdapterContent.CHATS_LIST. While isLongClicked holds, taps toggle
 * selection; the mode's delete emits one MsgDelete socket event per selected chat, and ending the
 * mode resets all selection state.
 */
package com.melbera.view.chat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.melbera.R;
import com.melbera.databinding.ChatFragmentItemBinding;
import com.melbera.model.api.AdapterContent;
import com.melbera.model.api.ConstantsNew;
import com.melbera.model.socket.SocketEmitter;
import com.melbera.util.AnalyticsManager;
import com.melbera.util.Config;
import com.melbera.util.Constants;
import com.melbera.util.ExceptionTrack;
import com.melbera.util.MmatchApplication;
import com.melbera.util.ViewProfileparcelData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class ChatResultAdapter extends RecyclerView.Adapter<ChatResultAdapter.ViewHolder> {

    /**
     * Backing list read by getItem and getItemCount; selection and deletion instead index
     * AdapterContent.CHATS_LIST with the same positions, so both lists are expected to line up.
     */
    private final List<AdapterContent.ChatListItem> mValues;
    private final ChatTabFragment.OnListFragmentInteractionListener mListener;
    public Activity activity;
    private int selectedColor, unSelectedColor;
    /**
     * True from the first long click until the ActionMode ends or the selection empties; while
     * set, taps on MyChats rows toggle selection instead of opening chats.
     */
    private boolean isLongClicked;
    /**
     * Non-null only while the contextual delete mode is open; performChatSelection uses null to
     * choose between starting the mode and updating its title.
     */
    public ActionMode mActionMode;
    private String chatTime;
    /**
     * Tab name compared against MyChats and OnlineMembers to decide long-click support and
     * analytics labels.
     */
    private String tab;
    private MmatchApplication mApplication;
    private ExceptionTrack exceptiontrack = ExceptionTrack.getInstance();
    /**
     * Adapter positions of selected rows in the order they were picked; each position appears at
     * most once.
     */
    private ArrayList<Integer> selectedPositions = new ArrayList<>();

    public ChatResultAdapter(Activity activity, List<AdapterContent.ChatListItem> items, ChatTabFragment.OnListFragmentInteractionListener listener, String tab) {
        this.activity = activity;
        mValues = items;
        mListener = listener;
        this.tab = tab;
        // The application object is kept for emitting socket events from the delete action.
        mApplication = (MmatchApplication) activity.getApplication();
        selectedColor = androidx.core.content.ContextCompat.getColor(activity, R.color.colorAccent);
        unSelectedColor = 0;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated through data binding, so views are reached as fields of
        // ChatFragmentItemBinding.
        ChatFragmentItemBinding rowBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.chat_fragment_item, parent, false, null);
        return new ViewHolder(rowBinding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        AdapterContent.ChatListItem chatList = getItem(position);

        int age = chatList.age;
        String height = chatList.height;
        String occupation = chatList.occupation;
        String city = chatList.city;
        String state = chatList.state;
        String country = chatList.country;

        Config.getInstance().isNullOrEmpty(height);
        Config.getInstance().isNullOrEmpty(occupation);
        Config.getInstance().isNullOrEmpty(city);
        Config.getInstance().isNullOrEmpty(state);
        Config.getInstance().isNullOrEmpty(country);


        // Names longer than 15 characters are cut to their first 10 plus an ellipsis, so a
        // 16-character name shows 10 characters, while names of 11 to 15 characters show in full.
        if (chatList.name.length() > 15) {
            holder.rowBinding.tvName.setText(Constants.fromAppHtml(chatList.name.subSequence(0, 10).toString() + "..."));
        } else {
            holder.rowBinding.tvName.setText(chatList.name);
        }

        // calcTime gets the current time in milliseconds and the item's timeStamp and returns the
        // label shown in the row.
        long mins = Calendar.getInstance().getTimeInMillis();
        chatTime = Config.calcTime(mins, chatList.timeStamp, holder.itemView.getContext());
        holder.rowBinding.timeCont.setText(chatTime);

        // Messages over 20 characters show their first 20 followed by two spaces and an ellipsis,
        // so a 21-character message loses only its last character.
        if (chatList.message.length() > 20) {
            holder.rowBinding.otherInfoContainer.setText(Constants.fromAppHtml(chatList.message.subSequence(0, 20).toString() + "  ..."));
        } else {

            holder.rowBinding.otherInfoContainer.setText(chatList.message);
        }
        // Unread chats get the int_sec text color and a badge; counts 1 to 99 show as numbers and
        // 100 or more show the num_ph_code string instead.
        if (chatList.unreadCount > 0) {
            holder.rowBinding.otherInfoContainer.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.int_sec));
            holder.rowBinding.tvUnreadCount.setVisibility(View.VISIBLE);
            if (chatList.unreadCount < 100) {
                holder.rowBinding.tvUnreadCount.setText(String.valueOf(chatList.unreadCount));
            } else {
                holder.rowBinding.tvUnreadCount.setText(activity.getString(R.string.num_ph_code));
            }
        } else {
            holder.rowBinding.tvUnreadCount.setVisibility(View.GONE);
            holder.rowBinding.otherInfoContainer.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.tab_unsel));

        }
        Constants.loadGlideImage(activity, holder.rowBinding.ivProfilePic, chatList.photoPath, R.drawable.male_avatar, R.drawable.male_avatar, null);

        // The delEnable image serves as the online marker and, on MyChats, as the selection marker
        // set below.
        if (chatList.onlineStatus == 1) {
            holder.rowBinding.delEnable.setVisibility(View.VISIBLE);
        } else {
            holder.rowBinding.delEnable.setVisibility(View.GONE);
        }
        // Each bind creates listeners that capture this position; the picture and the info area
        // share one listener class, which branches on the view id.
        holder.rowBinding.ivProfilePic.setOnClickListener(new ChatListOnClickListener(position));
        holder.rowBinding.rlProfileInfo.setOnClickListener(new ChatListOnClickListener(position));

        // Only MyChats rows accept long clicks and get selection styling; other tabs keep the
        // plain look.
        if (tab.equals("MyChats")) {
            holder.rowBinding.rlProfileInfo.setOnLongClickListener(new ChatListOnLongClickListener(position));
            // Selected rows switch to the selected background with white text and a check image
            // padded 13 pixels from the left; the else branch restores each of these, which a
            // recycled holder needs.
            if (chatList.isSelected) {
                holder.rowBinding.delEnable.setVisibility(View.VISIBLE);
                holder.rowBinding.delEnable.setImageResource(R.drawable.ic_chat_sel);

                holder.rowBinding.rlProfileInfo.setBackgroundResource(R.drawable.ic_bg_interest_cont_sel);
                holder.rowBinding.otherInfoContainer.setTextColor(Color.WHITE);
                holder.rowBinding.delEnable.setPadding(13, 0, 0, 0);
                holder.rowBinding.tvName.setTextColor(Color.WHITE);
                holder.rowBinding.timeCont.setTextColor(Color.WHITE);

            } else {
                holder.rowBinding.tvName.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.int_sec));
                // Time and message colors follow the unread state so an unselected row matches the
                // styling chosen above.
                if (chatList.unreadCount > 0) {
                    holder.rowBinding.timeCont.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.colorAccent));
                    holder.rowBinding.otherInfoContainer.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.int_sec));
                } else {
                    holder.rowBinding.timeCont.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.tab_unsel));
                    holder.rowBinding.otherInfoContainer.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.tab_unsel));
                }

                holder.rowBinding.delEnable.setImageResource(R.drawable.ic_chat_online);
                holder.rowBinding.delEnable.setPadding(0, 0, 0, 0);
                holder.rowBinding.rlProfileInfo.setBackgroundResource(R.drawable.ic_bg_interest_cont);
            }

        }


        // A chat counts as blocked when blocked is 1 or Y, the same test the click handler uses to
        // refuse opening the chat window.
        if (chatList.blocked.equals("1") || chatList.blocked.equals("Y")) {
            BlurMaskFilter.Blur style = BlurMaskFilter.Blur.NORMAL;
            BaseRequestOptions<RequestOptions> myOptions = new RequestOptions();
            myOptions.placeholder(R.drawable.male_avatar);
            // The whole row is faded to 20 percent opacity, and the profile picture is loaded
            // again with a transformation and options built around male_avatar, replacing the
            // image loaded above.
            holder.rowBinding.rlProfileInfo.setAlpha(0.2f);
            Glide.with(MmatchApplication.getContext()).load(chatList.photoPath).transform(new BlurTransformation(25)).apply(myOptions).into(holder.rowBinding.ivProfilePic);
            // The normal name is hidden but keeps its space, while blocktvName shows the same
            // shortened name, white when the row is selected.
            holder.rowBinding.blockTxt.setVisibility(View.VISIBLE);
            holder.rowBinding.tvName.setVisibility(View.INVISIBLE);
            holder.rowBinding.blocktvName.setVisibility(View.VISIBLE);
            holder.rowBinding.otherInfoContainer.setVisibility(View.INVISIBLE);
            holder.rowBinding.matchedTitle.setVisibility(View.GONE);
            holder.rowBinding.sayHiTxt.setVisibility(View.GONE);
            if (chatList.name.length() > 15) {
                holder.rowBinding.blocktvName.setText(Constants.fromAppHtml(chatList.name.subSequence(0, 10).toString() + "..."));
            } else {
                holder.rowBinding.blocktvName.setText(chatList.name);
            }
            if (chatList.isSelected) {
                holder.rowBinding.blocktvName.setTextColor(Color.WHITE);
            } else {
                holder.rowBinding.blocktvName.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.int_sec));
            }
            // BlurMaskFilter is not drawn by hardware-accelerated rendering, so the message view
            // is moved to a software layer first.
            holder.rowBinding.otherInfoContainer.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

            // Blur the last message of a blocked profile
            float radius = holder.rowBinding.otherInfoContainer.getTextSize() / 4;
            // The radius is a quarter of the text size, so 40-pixel text is blurred with a
            // 10-pixel radius.
            BlurMaskFilter filter = new BlurMaskFilter(radius, style);
            holder.rowBinding.otherInfoContainer.getPaint().setMaskFilter(filter);
        } else {
            // Every property the blocked branch changes is reset here because a holder may last
            // have shown a blocked chat.
            holder.rowBinding.rlProfileInfo.setAlpha(1.0f);
            holder.rowBinding.blockTxt.setVisibility(View.INVISIBLE);
            holder.rowBinding.tvName.setVisibility(View.VISIBLE);
            holder.rowBinding.otherInfoContainer.setVisibility(View.VISIBLE);
            holder.rowBinding.blocktvName.setVisibility(View.INVISIBLE);
            holder.rowBinding.otherInfoContainer.getPaint().setMaskFilter(null);

            // A MutualStatus of 1 replaces the last message and unread badge with the matched
            // title and say-hi prompt.
            if (chatList.MutualStatus == 1) {
                holder.rowBinding.otherInfoContainer.setVisibility(View.GONE);
                holder.rowBinding.tvUnreadCount.setVisibility(View.GONE);
                holder.rowBinding.matchedTitle.setVisibility(View.VISIBLE);
                holder.rowBinding.sayHiTxt.setVisibility(View.VISIBLE);
            } else {
                holder.rowBinding.matchedTitle.setVisibility(View.GONE);
                holder.rowBinding.sayHiTxt.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Clears the flag on every item of the shared CHATS_LIST, not only those in selectedPositions,
     * then rebinds all rows.
     */
    private void clearChatSelection() {
        for (int i = 0; i < AdapterContent.CHATS_LIST.size(); i++) {
            AdapterContent.CHATS_LIST.get(i).isSelected = false;
        }
        notifyDataSetChanged();
    }

    /**
     * Toggles one position: an unselected one is appended and marked selected; a selected one is
     * removed by its index, since passing the int index to List.remove removes by index rather
     * than by value.
     */
    private void performChatSelection(final int position) {
        boolean isSelected = false;
        if (!selectedPositions.contains(position)) {
            selectedPositions.add(position);
            isSelected = true;
        } else {
            int index = selectedPositions.indexOf(position);
            if (position > -1) {
                selectedPositions.remove(index);
            }
        }


        // A new callback is built on every call, but it is only used when no ActionMode is open
        // yet.
        ActionMode.Callback modeCallBack = new ActionMode.Callback() {

            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu paramMenu) {
                // Inflates the contextual menu and forces its delete item visible.
                activity.getMenuInflater().inflate(R.menu.contextual_menu, paramMenu);
                paramMenu.findItem(R.id.menuDelete).setVisible(true);
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu paramMenu) {
                // Returning false tells the framework the menu was not changed.
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.menuDelete:
                        // Without a network nothing is sent and the mode stays open; with one,
                        // each selected chat's matriId, timeStamp and message go out as a
                        // MsgDelete event before the mode is finished.
                        if (Config.getInstance().isNetworkAvailable()) {
                            for (int i = 0; i < selectedPositions.size(); i++) {
                                AdapterContent.ChatListItem itemlist = AdapterContent.CHATS_LIST.get(selectedPositions.get(i));
                                mApplication.emitSocket("MsgDelete", SocketEmitter.getDeleteMessageObject(itemlist.matriId, itemlist.timeStamp, itemlist.message, 1));
                            }
                            mode.finish();
                        }
                        break;
                }
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode arg0) {
                // Runs on every end of the mode, whether after delete, the close control or an
                // emptied selection, and returns the adapter to normal tap behaviour.
                if (selectedPositions.size() > 0) {
                    clearChatSelection();
                }
                selectedPositions.clear();
                mActionMode = null;
                isLongClicked = false;
            }
        };

        // The first selection starts the mode without a title; each later toggle updates the title
        // with the current count.
        if (mActionMode == null) {
            mActionMode = activity.startActionMode(modeCallBack);
        } else {
            mActionMode.setTitle(String.format(activity.getString(R.string.action_selected), selectedPositions.size() + ""));
        }

        // Deselecting the last chat finishes the mode, whose onDestroyActionMode resets
        // mActionMode and isLongClicked.
        if (selectedPositions.size() == 0) {
            isLongClicked = false;
            if (mActionMode != null) {
                mActionMode.finish();
            }
        }

        // The flag is written after any mode teardown, so a final deselect still leaves this row
        // unselected when it is rebound.
        AdapterContent.CHATS_LIST.get(position).isSelected = isSelected;
        notifyItemChanged(position);

    }

    public AdapterContent.ChatListItem getItem(int position) {
        return mValues.get(position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public ChatFragmentItemBinding rowBinding;

        public ViewHolder(ChatFragmentItemBinding rowBinding) {
            super(rowBinding.getRoot());
            this.rowBinding = rowBinding;
        }
    }

    public class ChatListOnClickListener implements View.OnClickListener {

        private int position;

        public ChatListOnClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            try {
                // While a long-click selection is active on MyChats, any tap on the row or picture
                // toggles selection instead of navigating.
                if (isLongClicked && tab.equals("MyChats")) {
                    performChatSelection(ChatListOnClickListener.this.position);
                } else {
                    // Navigation needs a network; offline taps do nothing.
                    if (Config.getInstance().isNetworkAvailable()) {
                        AdapterContent.ChatListItem chatList = getItem(ChatListOnClickListener.this.position);

                        switch (view.getId()) {
                            case R.id.rlProfileInfo:
                                String status;
                                if (tab.equals("OnlineMembers")) {
                                    status = "Onlinemembers_Chat";
                                } else {
                                    status = "mychats";
                                }
                                // The analytics event is sent even for blocked chats, which the
                                // check below keeps from opening.
                                AnalyticsManager.sendEvent(activity, "Chat", status, "Click");

                                if (!chatList.blocked.equals("1") && !chatList.blocked.equals("Y")) {
                                    Bundle bundle_partner = new Bundle();
                                    bundle_partner.putString(ConstantsNew.Companion.getKEY_PARTNER_ID(), chatList.matriId);
                                    bundle_partner.putString(ConstantsNew.Companion.getKEY_PARTNER_AGE(), String.valueOf(chatList.age));
                                    bundle_partner.putString(ConstantsNew.Companion.getKEY_PARTNER_NAME(), chatList.name);
                                    bundle_partner.putString(ConstantsNew.Companion.getKEY_PARTNER_IMAGE(), chatList.photoPath);
                                    bundle_partner.putString("FromPage", "chatreload");
                                    Intent intent = new Intent(activity, ChatWindowActivity.class);
                                    intent.putExtras(bundle_partner);
                                    // Starting for a result sends the chat window's outcome back
                                    // to this activity's onActivityResult under CHAT_WINDOW_REQUEST_CODE.
                                    activity.startActivityForResult(intent, ConstantsNew.CHAT_WINDOW_REQUEST_CODE);

                                }
                                break;

                            case R.id.ivProfilePic:
                                String str;
                                if (tab.equals("OnlineMembers")) {
                                    str = "chatonlinemembers/Viewprofile";
                                } else {
                                    str = "mychats/Viewprofile";
                                }

                                AnalyticsManager.sendScreenView(activity, str);
                                // Picture taps open the member's profile as a single profile from
                                // ChatBuddy, whatever the blocked state.
                                ViewProfileparcelData viewProfileParcelData = ViewProfileparcelData.ViewProfileIntentOf();
                                viewProfileParcelData.memberId = chatList.matriId;
                                viewProfileParcelData.pageType = "SingleProfile";
                                viewProfileParcelData.fromPage = "ChatBuddy";
                                Constants.CallViewprofile(activity, viewProfileParcelData, false, 1);
                                break;
                        }


                    }
                }
            } catch (Exception e) {
                // Any exception from a tap is logged instead of reaching the framework.
                exceptiontrack.TrackLog(e);
            }
        }
    }


    public class ChatListOnLongClickListener implements View.OnLongClickListener {

        private int position;

        public ChatListOnLongClickListener(int position) {
            this.position = position;
        }

        @Override
        public boolean onLongClick(View view) {
            // Entering selection mode here makes later taps on MyChats rows toggle selection.
            isLongClicked = true;
            performChatSelection(position);
            // Returning true consumes the long press so the same gesture does not also fire the
            // click listener.
            return true;
        }
    }
}
