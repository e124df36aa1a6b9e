/*
 * Holds one parsed viewed-you list response: error and response codes, a message, a total count
 * and a SEARCHRES map from String keys to lists of SearchProfile records. SearchList is that map.
 * It narrows the Object-typed HashMap queries so that a non-String key, or a non-ArrayList value,
 * is treated as absent and never reaches the table. Its PROFILE field is a second, separate map
 * that the map methods never touch. SEARCHRES and PROFILE must be set before their getters are
 * used, because those getters end in an exception rather than return null.
 */
package com.melbera.model.api.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import checks.NullCheckHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewedYouListParser {

    public int ERRCODE;

    /**
     * Starts as the empty string, so getMSG yields null only if the public field is assigned null
     * directly; setMSG rejects null.
     */
    @NotNull
    public String MSG = "";

    public int RESPONSECODE;

    /**
     * Null until setSEARCHRES or a direct assignment stores a map; read it through getSEARCHRES
     * only after that.
     */
    public SearchList SEARCHRES;

    /**
     * Separate from SEARCHRES: nothing here recomputes it from the map's size, so the two values
     * can differ.
     */
    public int TOTALRESULTS;

    public final int getERRCODE() {
        return this.ERRCODE;
    }

    @NotNull
    public final String getMSG() {
        return this.MSG;
    }

    public final int getRESPONSECODE() {
        return this.RESPONSECODE;
    }

    @NotNull
    public final SearchList getSEARCHRES() {
        SearchList searchList = this.SEARCHRES;
        if (searchList != null) {
            return searchList;
        }
        // When the field is unset, the helper is called with the property name. The throw null
        // after it makes the method end in a NullPointerException even if that call returns, so
        // callers never receive null.
        NullCheckHelper.throwUninitializedProperty("SEARCHRES");
        throw null;
    }

    public final int getTOTALRESULTS() {
        return this.TOTALRESULTS;
    }

    public final void setERRCODE(int value) {
        this.ERRCODE = value;
    }

    public final void setMSG(@NotNull String str) {
        NullCheckHelper.checkParameterNotNull(str, "<set-?>");
        this.MSG = str;
    }

    public final void setRESPONSECODE(int value) {
        this.RESPONSECODE = value;
    }

    public final void setSEARCHRES(@NotNull SearchList searchList) {
        NullCheckHelper.checkParameterNotNull(searchList, "<set-?>");
        this.SEARCHRES = searchList;
    }

    public final void setTOTALRESULTS(int value) {
        this.TOTALRESULTS = value;
    }

    /**
     * get(Object) and remove(Object) are inherited unchanged, so the String-only filtering for
     * plain lookups and removals is in getByKey and removeByKey instead.
     */
    public static final class SearchList extends HashMap<String, ArrayList<SearchProfile>> {

        /**
         * A separate map stored as a field; putting entries into or reading entries from the
         * SearchList itself never reads or writes it.
         */
        public HashMap<String, ArrayList<SearchProfile>> PROFILE;

        /**
         * This overload is chosen when the argument's static type is String; the Object override
         * below casts String keys and calls it.
         */
        public boolean containsKey(String str) {
            return super.containsKey(str);
        }

        @Override
        public final boolean containsKey(Object obj) {
            // Example: containsKey(7) returns false without hashing, while containsKey("A") falls
            // through to HashMap's own lookup.
            if (obj instanceof String) {
                return containsKey((String) obj);
            }
            return false;
        }

        public boolean containsValue(ArrayList<SearchProfile> arrayList) {
            return super.containsValue(arrayList);
        }

        @Override
        public final boolean containsValue(Object obj) {
            // The cast is unchecked, so any ArrayList reaches HashMap.containsValue, which
            // compares lists with equals element by element.
            if (obj instanceof ArrayList) {
                return containsValue((ArrayList) obj);
            }
            return false;
        }

        @NotNull
        @Override
        public final Set<Map.Entry<String, ArrayList<SearchProfile>>> entrySet() {
            // Goes through getEntries to HashMap's live entry set, so removing through the
            // returned set changes this map.
            return getEntries();
        }

        @Nullable
        public final ArrayList<SearchProfile> getByKey(Object obj) {
            // Returns null both for a non-String key and for a String key with no entry, so a null
            // result alone does not show which case occurred.
            if (obj instanceof String) {
                return get((String) obj);
            }
            return null;
        }

        @Override
        public final ArrayList<SearchProfile> getOrDefault(Object obj, ArrayList<SearchProfile> arrayList) {
            // A non-String key returns the supplied default unchanged, the same result a missing
            // String key gives.
            if (obj instanceof String) {
                return getOrDefault((String) obj, arrayList);
            }
            return arrayList;
        }

        public ArrayList<SearchProfile> getOrDefault(String str, ArrayList<SearchProfile> arrayList) {
            return super.getOrDefault(str, arrayList);
        }

        @NotNull
        public Set<Map.Entry<String, ArrayList<SearchProfile>>> getEntries() {
            return super.entrySet();
        }

        @NotNull
        public Set<String> getKeys() {
            return super.keySet();
        }

        @NotNull
        public final HashMap<String, ArrayList<SearchProfile>> getPROFILE() {
            HashMap<String, ArrayList<SearchProfile>> hashMap = this.PROFILE;
            if (hashMap != null) {
                return hashMap;
            }
            // Uses the same guard as getSEARCHRES: an unset PROFILE ends in an exception instead
            // of a null return.
            NullCheckHelper.throwUninitializedProperty("PROFILE");
            throw null;
        }

        public int getSize() {
            return super.size();
        }

        @NotNull
        public Collection<ArrayList<SearchProfile>> getValues() {
            return super.values();
        }

        @NotNull
        @Override
        public final Set<String> keySet() {
            // Returns HashMap's live key view through getKeys; size, values and entrySet delegate
            // in the same single step.
            return getKeys();
        }

        @Nullable
        public final ArrayList<SearchProfile> removeByKey(Object obj) {
            // A non-String key removes nothing and returns null; a String key returns the removed
            // list, or null if there was no entry.
            if (obj instanceof String) {
                return remove((String) obj);
            }
            return null;
        }

        @Override
        public final int size() {
            return getSize();
        }

        @NotNull
        @Override
        public final Collection<ArrayList<SearchProfile>> values() {
            return getValues();
        }

        public ArrayList<SearchProfile> get(String str) {
            return super.get(str);
        }

        public boolean remove(String str, ArrayList<SearchProfile> arrayList) {
            return super.remove(str, arrayList);
        }

        @Override
        public final boolean remove(Object obj, Object value) {
            // Returns true only when the key is a String, the value is an ArrayList and the
            // current mapping equals that value. For example, remove("A", otherList) with
            // different contents leaves the entry in place and returns false.
            if (obj instanceof String) {
                if (value instanceof ArrayList) {
                    return remove((String) obj, (ArrayList) value);
                }
                return false;
            }
            return false;
        }

        public ArrayList<SearchProfile> remove(String str) {
            return super.remove(str);
        }

        public final void setPROFILE(@NotNull HashMap<String, ArrayList<SearchProfile>> hashMap) {
            NullCheckHelper.checkParameterNotNull(hashMap, "<set-?>");
            this.PROFILE = hashMap;
        }
    }

    /**
     * One profile entry in a list. BLOCKED, LIKEDON, MESSAGE, PHOTOPATH and SKIPPEDON are private
     * and reachable only through accessors; the other fields are also public. Int fields default
     * to 0, COUNTRY, MATRIID and NAME to the empty string, and the other strings to null.
     */
    public static final class SearchProfile {

        public int AGE;
        private int BLOCKED;

        @Nullable
        public String CITY;

        @NotNull
        public String COUNTRY = "";

        public int EATINGHABITS;

        @Nullable
        public String ENTRYTYPE;

        @Nullable
        public String GENDER;

        public int HEIGHT;

        @Nullable
        private String LIKEDON;

        @NotNull
        public String MATRIID = "";

        @Nullable
        private String MESSAGE;

        @NotNull
        public String NAME = "";

        @Nullable
        public String PHOTOAVAILABLE;

        @Nullable
        private String PHOTOPATH;
        public int RESIDENTSTATUS;
        public int SECT;

        @Nullable
        private String SKIPPEDON;

        public final int getAGE() {
            return this.AGE;
        }

        public final int getBLOCKED() {
            return this.BLOCKED;
        }

        @Nullable
        public final String getCITY() {
            return this.CITY;
        }

        @NotNull
        public final String getCOUNTRY() {
            return this.COUNTRY;
        }

        public final int getEATINGHABITS() {
            return this.EATINGHABITS;
        }

        @Nullable
        public final String getENTRYTYPE() {
            return this.ENTRYTYPE;
        }

        @Nullable
        public final String getGENDER() {
            return this.GENDER;
        }

        public final int getHEIGHT() {
            return this.HEIGHT;
        }

        @Nullable
        public final String getLIKEDON() {
            return this.LIKEDON;
        }

        @NotNull
        public final String getMATRIID() {
            return this.MATRIID;
        }

        @Nullable
        public final String getMESSAGE() {
            return this.MESSAGE;
        }

        @NotNull
        public final String getNAME() {
            return this.NAME;
        }

        @Nullable
        public final String getPHOTOAVAILABLE() {
            return this.PHOTOAVAILABLE;
        }

        @Nullable
        public final String getPHOTOPATH() {
            return this.PHOTOPATH;
        }

        public final int getRESIDENTSTATUS() {
            return this.RESIDENTSTATUS;
        }

        public final int getSECT() {
            return this.SECT;
        }

        @Nullable
        public final String getSKIPPEDON() {
            return this.SKIPPEDON;
        }

        public final void setAGE(int value) {
            this.AGE = value;
        }

        public final void setBLOCKED(int value) {
            this.BLOCKED = value;
        }

        public final void setCITY(@Nullable String str) {
            this.CITY = str;
        }

        public final void setCOUNTRY(@NotNull String str) {
            // Only the COUNTRY, MATRIID and NAME setters check for null, matching their non-null
            // empty defaults; the other string setters store null as given.
            NullCheckHelper.checkParameterNotNull(str, "<set-?>");
            this.COUNTRY = str;
        }

        public final void setEATINGHABITS(int value) {
            this.EATINGHABITS = value;
        }

        public final void setENTRYTYPE(@Nullable String str) {
            this.ENTRYTYPE = str;
        }

        public final void setGENDER(@Nullable String str) {
            this.GENDER = str;
        }

        public final void setHEIGHT(int value) {
            this.HEIGHT = value;
        }

        public final void setLIKEDON(@Nullable String str) {
            this.LIKEDON = str;
        }

        public final void setMATRIID(@NotNull String str) {
            NullCheckHelper.checkParameterNotNull(str, "<set-?>");
            this.MATRIID = str;
        }

        public final void setMESSAGE(@Nullable String str) {
            this.MESSAGE = str;
        }

        public final void setNAME(@NotNull String str) {
            NullCheckHelper.checkParameterNotNull(str, "<set-?>");
            this.NAME = str;
        }

        public final void setPHOTOAVAILABLE(@Nullable String str) {
            this.PHOTOAVAILABLE = str;
        }

        public final void setPHOTOPATH(@Nullable String str) {
            this.PHOTOPATH = str;
        }

        public final void setRESIDENTSTATUS(int value) {
            this.RESIDENTSTATUS = value;
        }

        public final void setSECT(int value) {
            this.SECT = value;
        }

        public final void setSKIPPEDON(@Nullable String str) {
            this.SKIPPEDON = str;
        }
    }
}
