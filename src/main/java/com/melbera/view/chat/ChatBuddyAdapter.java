/*
 * Feeds an ExpandableListView from a list of ChatBuddyGroup, where each group's children are the
 * entries of that group's product list. Group rows inflate chat_group_items and show the trimmed
 * group name. Child rows inflate chat_tab_fragment and are returned without any data bound to
 * them. The adapter reads the caller's list on every call instead of copying it, so entries the
 * owner adds show up on the next redraw.
 */
package com.melbera.view.chat;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melbera.R;

import java.util.ArrayList;

public class ChatBuddyAdapter extends BaseExpandableListAdapter {

    private Activity context;
    /**
     * Held by reference and shared with the caller; group and child counts are read from it live.
     */
    private ArrayList<ChatBuddyGroup> deptList;
    private ChatTabFragment.OnListFragmentInteractionListener mListener;
    private RecyclerView rView;


    public ChatBuddyAdapter(Activity context, ArrayList<ChatBuddyGroup> deptList) {
        this.context = context;
        this.deptList = deptList;
    }


    @Override
    public Object getChild(int groupPosition, int childPosition) {
        ArrayList<ChatBuddyChild> productList = deptList.get(groupPosition).getProductList();
        return productList.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child id is only its position within the group, so the same id appears in every
        // group.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        final ChatBuddyChild detailInfo = (ChatBuddyChild) getChild(groupPosition,
                childPosition);
        // A new row is inflated only when no recycled view is offered; a recycled view is returned
        // unchanged.
        if (convertView == null) {
            LayoutInflater infalInflater = LayoutInflater.from(context);
            convertView = infalInflater.inflate(R.layout.chat_tab_fragment, null);
        }

        return convertView;
    }


    @Override
    public int getChildrenCount(int groupPosition) {
        // The count is taken from the group's list at the moment of the call, so children appended
        // since the last call are included.
        ArrayList<ChatBuddyChild> productList = deptList.get(groupPosition).getProductList();
        return productList.size();
    }


    @Override
    public Object getGroup(int groupPosition) {
        return deptList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return deptList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        ChatBuddyGroup headerInfo = (ChatBuddyGroup) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater inf = LayoutInflater.from(context);
            // attachToRoot is false because the list view adds the row to itself.
            convertView = inf.inflate(R.layout.chat_group_items, parent, false);
        }

        TextView heading = (TextView) convertView.findViewById(R.id.heading);
        // The group name must have been set before this runs, because trim() is called on it and
        // ChatBuddyGroup leaves the name null until setName.
        heading.setText(headerInfo.getName().trim());

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }


    @Override
    public boolean isChildSelectable(int arg0, int arg1) {
        return true;
    }
}
