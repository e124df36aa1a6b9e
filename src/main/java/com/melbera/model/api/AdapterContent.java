/*
 * Defines row models for list screens and four shared static lists. MatchesResults copies a
 * SearchProfile field by field and parses its MESSAGE text into an int. ChatListItem is built
 * either from a SearchProfile, resolving the height and profession codes to display text through
 * LocalData, or from a socket ChatListParser.UserInfo, whose fields it copies as they come. The
 * lists are static final, so they can be emptied and refilled but never reassigned, and their
 * contents last as long as the process.
 */
package com.melbera.model.api;

import android.app.Activity;
import android.content.Context;

import com.melbera.model.api.entity.LocalData;
import com.melbera.model.api.entity.SearchProfile;
import com.melbera.model.db.entity.ChatMessagePojo;
import com.melbera.model.socket.entity.ChatListParser;

import java.util.ArrayList;
import java.util.List;

public class AdapterContent {



    /**
     * Fields left non-final, such as shortlisted, sendInterest and blockStatus, can be changed on
     * an existing row; the others are fixed at construction.
     */
    public static class MatchesResults {
        public final String matriId;
        public final String memberName;
        public final int memberAge;
        public final int memHeight;
        public final int memProfession;
        public final String memState;
        public final String memCity;
        public final String memCountry;
        public final String photoAvailable;
        public int photoRequestSent;
        public final String photoPath;
        public int shortlisted;
        public final String entryType;
        public int sendInterest;
        public int blockStatus;
        public final String gender;
        public int profileVerified;
        public int MESSAGE;
        public int onlineStatus;
        public final String lastLogin;
        public int profilecompleteness;

        public MatchesResults(SearchProfile item) {
            this.matriId = item.MATRIID;
            this.memberName = item.NAME;
            this.memberAge = item.AGE;
            this.memHeight = item.HEIGHT;
            this.memProfession = item.PROFESSION;
            this.memState = item.STATE;
            this.memCity = item.CITY;
            this.memCountry = item.COUNTRY;
            this.photoAvailable = item.PHOTOAVAILABLE;
            this.photoRequestSent = item.PHOTOREQUESTSENT;
            this.photoPath = item.PHOTOPATH;
            this.shortlisted = item.SHORTLISTED;
            this.entryType = item.ENTRYTYPE;
            this.sendInterest = item.SENDINTREST;
            this.blockStatus = item.BLOCKED;
            this.gender = item.GENDER;
            this.profileVerified = item.PROFILEVERIFIED;
            // parseInt throws NumberFormatException for a null, empty or non-numeric MESSAGE: "3"
            // gives 3, while "" stops construction.
            this.MESSAGE = Integer.parseInt(item.MESSAGE);
            this.onlineStatus = item.ONLINESTATUS;
            this.lastLogin = item.LASTLOGIN;
            this.profilecompleteness = item.PROFILECOMPLETENESS;
        }
    }

    private Activity activity;

    public AdapterContent(Activity activity) {
        this.activity = activity;
    }

    /**
     * Chat List Item
     */
    public static class ChatListItem {
        public String matriId;
        public String name;
        public int age;
        public String height;
        public String religion;
        public String message;
        /**
         * These are boxed Longs; the SearchProfile constructor sets both to the current time in
         * milliseconds, while the UserInfo constructor copies server values.
         */
        public Long timeStamp;
        public Long uTime;
        public String occupation;
        public String statusIcon;
        public String blocked;
        public int unreadCount;
        public int readStatus;
        public int onlineStatus;
        public String photoPath;
        public String city;
        public String state;
        public String country;
        /**
         * Neither constructor sets this, so every new item starts unselected.
         */
        public boolean isSelected;
        public int MutualStatus;



        /**
         * On the search-result path, height and profession codes are turned to text with
         * String.valueOf and looked up in the "HEIGHT_array" and "OCCUPATION_array" sets via
         * LocalData.getValue. Religion, statusIcon, city, state, unreadCount and MutualStatus keep
         * their defaults, and readStatus is set to 0.
         */
        public ChatListItem(Context context, SearchProfile chatListParser){
            this.matriId = chatListParser.MATRIID;
            this.name = chatListParser.NAME;
            this.age = chatListParser.AGE;
            this.height = LocalData.getValue(context, 1, "HEIGHT_array", String.valueOf(chatListParser.HEIGHT));
            this.message = chatListParser.MESSAGE;
            this.timeStamp =System.currentTimeMillis();
            this.uTime = System.currentTimeMillis();
            this.occupation = LocalData.getValue(context, 1, "OCCUPATION_array", String.valueOf(chatListParser.PROFESSION));
            // BLOCKED is an int here; it is stored in text form (1 becomes "1") to match the
            // string Blocked copied by the socket constructor.
            this.blocked = String.valueOf(chatListParser.BLOCKED);
            this.readStatus = 0;
            this.onlineStatus = chatListParser.ONLINESTATUS;
            this.photoPath = chatListParser.PHOTOPATH;
            this.country = chatListParser.COUNTRY;
        }

        /**
         * On the socket path, fields are copied with renames: OnlineNow to onlineStatus, GmCity,
         * GmState and GmCountry to city, state and country, and Photourl to photoPath. Height and
         * occupation arrive as text, so no LocalData lookup is done.
         */
        public ChatListItem(ChatListParser.UserInfo chatListParser) {
            this.matriId = chatListParser.MatriId;
            this.name = chatListParser.Name;
            this.age = chatListParser.Age;
            this.height = chatListParser.Height;
            this.religion = chatListParser.Religion;
            this.message = chatListParser.Message;
            this.timeStamp = chatListParser.TimeStamp;
            this.uTime = chatListParser.uTime;
            this.occupation = chatListParser.Occupation;
            this.statusIcon = chatListParser.statusIcon;
            this.blocked = chatListParser.Blocked;
            this.unreadCount = chatListParser.UnreadCount;
            this.readStatus = chatListParser.ReadStatus;
            this.onlineStatus = chatListParser.OnlineNow;
            this.city = chatListParser.GmCity;
            this.state = chatListParser.GmState;
            this.country = chatListParser.GmCountry;
            this.photoPath = chatListParser.Photourl;
            this.MutualStatus = chatListParser.MutualStatus;
        }

        @Override
        public String toString() {
            // Prints all twenty fields, isSelected included, on one line for logging; a null field
            // shows as null.
            return "ChatListItem{" +
                    "matriId='" + matriId + '\'' +
                    ", name='" + name + '\'' +
                    ", age=" + age +
                    ", height='" + height + '\'' +
                    ", religion='" + religion + '\'' +
                    ", message='" + message + '\'' +
                    ", timeStamp=" + timeStamp +
                    ", uTime=" + uTime +
                    ", occupation='" + occupation + '\'' +
                    ", statusIcon='" + statusIcon + '\'' +
                    ", blocked='" + blocked + '\'' +
                    ", unreadCount=" + unreadCount +
                    ", readStatus=" + readStatus +
                    ", onlineStatus=" + onlineStatus +
                    ", photoPath='" + photoPath + '\'' +
                    ", city='" + city + '\'' +
                    ", state='" + state + '\'' +
                    ", country='" + country + '\'' +
                    ", isSelected=" + isSelected +
                    ", MutualStatus=" + MutualStatus +
                    '}';
        }
    }

    /**
     * Global chat related
     */
    public static final List<MatchesResults> MATCHES_RESULTS = new ArrayList<MatchesResults>();
    /**
     * CHATS_LIST and ONLINE_MEMBERS_LIST hold the same ChatListItem type, so a row built once can
     * be placed in both.
     */
    public static final List<ChatListItem> CHATS_LIST = new ArrayList<ChatListItem>();
    public static final List<ChatListItem> ONLINE_MEMBERS_LIST = new ArrayList<ChatListItem>();
    /**
     * Holds ChatMessagePojo rows from the database layer rather than API models.
     */
    public static final List<ChatMessagePojo> MESSAGES_LIST = new ArrayList<ChatMessagePojo>();
}
