/*
 * Renders one chat conversation in a RecyclerView with two row kinds: items whose viewType is 1
 * use the received-message layout, and every other item uses the sent-message layout. Each row
 * shows the text and a 12-hour time and takes a highlight background when the item's isSelected
 * flag is set. Sent rows also show a delivery-status icon. Clicks and long clicks on any row are
 * forwarded, with the adapter position, to the listener passed to setOnItemClickListener, so that
 * listener must be set before rows are clicked. The message list is the caller's own instance; the
 * caller changes it and notifies the adapter.
 */
package com.melbera.view.chat;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melbera.R;
import com.melbera.databinding.VhTextMsgReceivedBinding;
import com.melbera.databinding.VhTextMsgSentBinding;
import com.melbera.model.db.entity.ChatMessagePojo;
import com.melbera.util.Config;

import java.util.List;

public class ChatWindowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stored as given, so changes made by the caller appear after the caller notifies the adapter.
     */
    private List<ChatMessagePojo> msgList;
    private ChatWindowActivity activity;
    private OnItemClickListener mListener;
    /**
     * unSelectedColor 0 is a fully transparent ARGB value, which lets the layout's own background
     * show through.
     */
    private int selectedColor, unSelectedColor;

    public ChatWindowAdapter(ChatWindowActivity activity, List<ChatMessagePojo> msgList) {
        this.activity = activity;
        this.msgList = msgList;

        selectedColor = ContextCompat.getColor(activity, R.color.msg_selected);
        unSelectedColor = 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: viewType 1 gives 1 (received); 0, 2 or any other value gives 0 (sent).
        int type = getItem(position).viewType;
        if (type == 1) {
            return 1;
        }

        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                      int viewType) {

        switch (viewType) {
            case 1:

                // attachToParent is false because the RecyclerView attaches the row itself.
                VhTextMsgReceivedBinding receivedBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.vh_text_msg_received, parent, false, null);
                return new VHTextMsgReceived(receivedBinding);

            case 0:
            default:

                VhTextMsgSentBinding sentBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.vh_text_msg_sent, parent, false, null);
                return new VHTextMsgSent(sentBinding);
        }
    }

    @Override
    public int getItemCount() {
        return msgList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 int position) {
        // The type is re-derived from the item, so each cast matches the holder class that
        // onCreateViewHolder made for that type.
        int viewType = getItemViewType(position);

        switch (viewType) {
            case 0:
                bindTextMessageSent((VHTextMsgSent) holder, position);
                break;
            case 1:
                bindTextMessageReceived((VHTextMsgReceived) holder, position);
                break;
        }

    }

    private void bindTextMessageReceived(VHTextMsgReceived holder, int position) {

        ChatMessagePojo temp = getItem(position);
        holder.mBinding.tvMsg.setText(temp.msg);
        holder.mBinding.tvTime.setText(Config.getInstance().get12HrTime(temp.uTime));
        // Text selection is turned on only from API 28 (P) up; older devices keep the layout's
        // default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            holder.mBinding.tvMsg.setTextIsSelectable(true);
        }

        boolean isSelected = temp.isSelected;
        // The background is set on every bind, so a recycled row never keeps the highlight of the
        // item it showed before.
        holder.mBinding.getRoot().setBackgroundColor(isSelected ? selectedColor : unSelectedColor);
    }

    private void setDateText(TextView tvDate, Long time) {
        String dateText = "";
        // Both null and 0 give an empty label; null is checked first so unboxing for the
        // comparison with 0 cannot throw.
        if (time != null && time != 0) {
            dateText = Config.getInstance().getChatDateText(time);
        }

        tvDate.setText(dateText);
    }

    private void bindTextMessageSent(VHTextMsgSent holder, int position) {
        ChatMessagePojo temp = getItem(position);
        holder.mBinding.tvMsg.setText(temp.msg);
        holder.mBinding.tvTime.setText(Config.getInstance().get12HrTime(temp.uTime));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            holder.mBinding.tvMsg.setTextIsSelectable(true);
        }

        // Delivery status icon: 0 not sent, 1 sent, 2 delivered, 3 read
        int resId = 0;
        switch (temp.rStatus) {
            case 0:
                resId = R.drawable.icn_chat_not_send;
                break;
            case 1:
                resId = R.drawable.icn_sent;
                break;
            case 2:
                resId = R.drawable.icn_delivered;
                break;
            case 3:
                resId = R.drawable.icn_read;
                break;
        }

        // Placed on the relative start side, so it sits left in left-to-right layouts and right in
        // right-to-left ones. A resId of 0, from an rStatus outside 0–3, removes any icon a
        // recycled row still had.
        holder.mBinding.tvTime.setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0);


        boolean isSelected = temp.isSelected;
        holder.mBinding.getRoot().setBackgroundColor(isSelected ? selectedColor : unSelectedColor);

    }

    public ChatMessagePojo getItem(int position) {
        return msgList.get(position);
    }

    public class VHTextMsgSent extends RecyclerView.ViewHolder {

        public VhTextMsgSentBinding mBinding;

        public VHTextMsgSent(VhTextMsgSentBinding view) {
            super(view.getRoot());
            mBinding = view;
            // The position is read at click time, so it reflects the current data. The long-click
            // lambda returns true to consume the event, so a long press does not also fire
            // onClick.
            view.getRoot().setOnClickListener(v -> mListener.onClick(v, getAdapterPosition()));
            view.getRoot().setOnLongClickListener(v -> { mListener.onLongClick(v, getAdapterPosition()); return true; });
        }
    }

    public class VHTextMsgReceived extends RecyclerView.ViewHolder {

        public VhTextMsgReceivedBinding mBinding;

        public VHTextMsgReceived(VhTextMsgReceivedBinding view) {
            super(view.getRoot());
            mBinding = view;
            // Same forwarding as sent rows, so the listener cannot tell the two row kinds apart
            // except by the item at that position.
            view.getRoot().setOnClickListener(v -> mListener.onClick(v, getAdapterPosition()));
            view.getRoot().setOnLongClickListener(v -> { mListener.onLongClick(v, getAdapterPosition()); return true; });
        }
    }

    public interface OnItemClickListener {
        void onClick(View v, int position);

        void onLongClick(View v, int position);
    }

    /**
     * Replaces any earlier listener; both holder types read this field on each click, not when
     * they are created.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }
}
