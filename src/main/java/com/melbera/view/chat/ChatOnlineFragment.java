/*
 * Shows an expandable list of three fixed buddy groups and adds to them as the user interacts:
 * each tap on a group header appends one child named "ListView" to that group before the list
 * handles the click. Groups are kept in two structures that share the same objects. deptList is
 * the ordered list the adapter reads, and subjects is a name-keyed map that stops createGroup from
 * adding the same name twice. The support action bar, when there is one, is hidden while this view
 * is created.
 */
package com.melbera.view.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.melbera.R;
import com.melbera.databinding.ChatBuddyListBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class ChatOnlineFragment extends Fragment {
    private ChatBuddyListBinding vbinding;
    /**
     * Passed to the adapter by reference, so groups and children added here appear in the list.
     */
    private ArrayList<ChatBuddyGroup> deptList = new ArrayList<ChatBuddyGroup>();
    /**
     * Lookup by group name, used only to detect a name that already exists.
     */
    private LinkedHashMap<String, ChatBuddyGroup> subjects = new LinkedHashMap<String, ChatBuddyGroup>();
    private ChatBuddyAdapter listAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ActionBar actionbar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionbar != null)
            actionbar.hide();
        vbinding = DataBindingUtil.inflate(inflater, R.layout.chat_buddy_list, container, false);
        // The groups must exist before the adapter is built, because the adapter reads deptList
        // for its group count.
        loadData();
        listAdapter = new ChatBuddyAdapter(getActivity(), deptList);
        vbinding.simpleExpandableListView.setAdapter(listAdapter);

        vbinding.simpleExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {
                ChatBuddyChild child = deptList.get(groupPosition).getProductList().get(childPosition);
                // Returning false lets the list view carry out its default child-click handling.
                return false;
            }
        });

        vbinding.simpleExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                ChatBuddyGroup headerInfo = deptList.get(groupPosition);
                // The child is appended before the list handles the click. Returning false then
                // lets the list expand or collapse the group as usual, so an opening group already
                // includes the new child.
                addProduct(headerInfo, "ListView");
                return false;
            }
        });

        return vbinding.getRoot();
    }

    private void addProduct(ChatBuddyGroup group, String productName) {
        ArrayList<ChatBuddyChild> productList = group.getProductList();
        int listSize = productList.size();
        // Sequence numbers are 1-based. For example, a group holding 2 children gives its new
        // child "3".
        listSize++;

        ChatBuddyChild chatBuddyChild = new ChatBuddyChild();
        chatBuddyChild.setSequence(String.valueOf(listSize));
        chatBuddyChild.setName(productName);
        productList.add(chatBuddyChild);
        // The list passed in is the same one getProductList returned, so the append above has
        // already taken effect.
        group.setProductList(productList);
    }

    private void createGroup(String deptName) {
        ChatBuddyGroup group = subjects.get(deptName);
        // A name that already exists is ignored: the existing group is left as it is and nothing
        // is added to deptList.
        if (group == null) {
            group = new ChatBuddyGroup();
            group.setName(deptName);
            subjects.put(deptName, group);
            deptList.add(group);
        }
    }

    private void loadData() {

        createGroup("SHORTLISTED MEMBERS");
        createGroup("ALREADY CONTACTED MEMEBRS");
        createGroup("PREFERRED MATCHES");
    }


    public static ChatOnlineFragment newInstance() {
        ChatOnlineFragment fragment = new ChatOnlineFragment();
        return fragment;
    }



}
