/*
 * Builds a fixed in-memory sample list of 25 items once, when the class is first loaded, and keeps
 * the items both in order (ITEMS) and keyed by id (ITEM_MAP). Each item's id is its 1-based
 * position, its name is one of five sample names picked at random, and its details text grows by
 * one line per position.
 */
package com.melbera.view.chat;

import com.melbera.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatContent {

    public static final List<DummyItem> ITEMS = new ArrayList<DummyItem>();

    public static final Map<String, DummyItem> ITEM_MAP = new HashMap<String, DummyItem>();

    /**
     * Number of sample items created by the static block; their ids run from "1" to "25".
     */
    private static final int COUNT = 25;

    static {
        // Add some sample items.
        for (int i = 1; i <= COUNT; i++) {
            addItem(createDummyItem(i));
        }
    }

    private static void addItem(DummyItem item) {
        ITEMS.add(item);
        ITEM_MAP.put(item.id, item);
    }

    private static DummyItem createDummyItem(int position) {
        String item[] = {"Alina", "Bella", "Carmen", "Delia", "Elena"};
        int pics[]= {R.drawable.male_avatar,R.drawable.male_avatar,R.drawable.male_avatar,R.drawable.male_avatar,R.drawable.male_avatar};
        String strTitle = "Test";
        int tempResId=R.drawable.male_avatar;
        // Each pass overwrites the name and picture, so only the last of the five draws is kept.
        for(int i = 0; i<5; i++){
            // Math.random() lies in [0, 1), so multiplying by 5 and truncating gives an index from
            // 0 to 4.
            int rndNumber = (int) (Math.random()* 5);
            strTitle = item[rndNumber];
            tempResId= pics[rndNumber];
        }
        return new DummyItem(String.valueOf(position), strTitle, makeDetails(position),tempResId);
    }

    private static String makeDetails(int position) {
        StringBuilder builder = new StringBuilder();
        builder.append("Details about Item: ").append(position);
        // One extra line is added per position. For example, position 3 gives the header line
        // followed by three "More details" lines.
        for (int i = 0; i < position; i++) {
            builder.append("\nMore details information here.");
        }
        return builder.toString();
    }

    public static class DummyItem {
        public final String id;
        public final String content;
        public final String details;
        public final int memberImage;

        public DummyItem(String id, String content, String details, int memberImage) {
            this.id = id;
            this.content = content;
            this.details = details;
            this.memberImage= memberImage;
        }

        @Override
        public String toString() {
            // Returns the name, so a list that prints items with toString shows the name.
            return content;
        }
    }
}
