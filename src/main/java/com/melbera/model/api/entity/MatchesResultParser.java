/*
 * Holds a parsed search response: the total result count, an identifier string, and profile lists
 * grouped under string keys.
 */
package com.melbera.model.api.entity;

import java.util.ArrayList;
import java.util.HashMap;

public class MatchesResultParser extends BasicCommonParser {

    public int TOTALRESULTS;
    public String UNIQID;
    public SearchList SEARCHRES;

    public static class SearchList extends HashMap<String, ArrayList<SearchProfile>> {
        public HashMap<String, ArrayList<SearchProfile>> PROFILE;

    }
}
