/*
 * Holds a serializable response shape made of two integer codes and an optional nested result. The
 * nested result carries many independent, nullable ordered maps from String to String, one per
 * named list. Nothing here builds, validates or links these values. Whatever fills the object sets
 * fields through setters or, for the public ones, by direct assignment. Readers must null-check
 * the result object and every map before use. All state lives in plain fields, so an instance is
 * not guarded for use from several threads.
 */
package com.melbera.model.api.entity;

import java.io.Serializable;
import java.util.LinkedHashMap;

import org.jetbrains.annotations.Nullable;

/**
 * Mutable holder with no constructor logic. A fresh instance has both codes at 0 and a null result
 * until a setter or direct assignment changes them. Being Serializable, it can be written out
 * whole, because the nested type and LinkedHashMap are also Serializable.
 */
public final class DynamicValuesParser implements Serializable {
    /**
     * Public, so callers may read or write it directly as well as through the accessors. Both
     * paths touch the same storage, so a direct write such as ERRCODE = 5 is what getERRCODE later
     * returns.
     */
    public int ERRCODE;
    @Nullable
    private DynamicValuesParser.TOTALRESULT RES;
    /**
     * Public like ERRCODE and independent of it. Setting one code never changes the other, and
     * nothing here checks that they agree.
     */
    public int RESPONSECODE;

    /**
     * Plain read with no fallback. An instance whose code was never set reports 0, which cannot be
     * told apart from an explicit 0.
     */
    public final int getERRCODE() {
        return this.ERRCODE;
    }

    /**
     * Accepts any int, including negatives, with no range check or side effect.
     */
    public final void setERRCODE(int errCode) {
        this.ERRCODE = errCode;
    }

    @Nullable
    public final DynamicValuesParser.TOTALRESULT getRES() {
        return this.RES;
    }

    /**
     * Replaces the reference outright. Passing null drops any previous result, and the object
     * passed in is shared with the caller, not copied.
     */
    public final void setRES(@Nullable DynamicValuesParser.TOTALRESULT result) {
        this.RES = result;
    }

    public final int getRESPONSECODE() {
        return this.RESPONSECODE;
    }

    /**
     * Stores the value unchecked, the same way setERRCODE does.
     */
    public final void setRESPONSECODE(int responseCode) {
        this.RESPONSECODE = responseCode;
    }

    /**
     * Groups many independent lists, each a LinkedHashMap so iteration follows insertion order. If
     * entries for an option list were put as key1, key2, key3, iterating the map yields them in
     * that same order. A plain HashMap would not promise that. Every field starts null, and a null
     * map is distinct from an empty one.
     */
    public static final class TOTALRESULT implements Serializable {
        @Nullable
        private LinkedHashMap<String, String> ABUSE;
        @Nullable
        private LinkedHashMap<String, String> ANNUALINCOME;
        @Nullable
        private LinkedHashMap<String, String> BODYTYPE;
        @Nullable
        private LinkedHashMap<String, String> BORNREVERTED;
        @Nullable
        public LinkedHashMap<String, String> COUNTRY;
        /**
         * Public like COUNTRY. A direct write has the same effect as setCURRENCY, since that
         * setter is a plain assignment.
         */
        @Nullable
        public LinkedHashMap<String, String> CURRENCY;
        @Nullable
        private LinkedHashMap<String, String> DEFAULTCITYLIST;
        @Nullable
        private LinkedHashMap<String, String> DELETEREASONS;
        @Nullable
        private LinkedHashMap<String, String> DOMAININFO;
        @Nullable
        public LinkedHashMap<String, String> DRINKINGHABITS;
        @Nullable
        public LinkedHashMap<String, String> EATINGHABITS;
        @Nullable
        public LinkedHashMap<String, String> EDUCATION;
        @Nullable
        private LinkedHashMap<String, String> EMPLOYMENTSTATUS;
        @Nullable
        public LinkedHashMap<String, String> ETHNICITY;
        @Nullable
        private LinkedHashMap<String, String> FACIALHAIR;
        @Nullable
        private LinkedHashMap<String, String> FAMILYVALUES;
        @Nullable
        private LinkedHashMap<String, String> HAVECHILD;
        @Nullable
        public LinkedHashMap<String, String> HEIGHT;
        @Nullable
        private LinkedHashMap<String, String> HIJAB;
        @Nullable
        private LinkedHashMap<String, String> HOBBIES;
        @Nullable
        private LinkedHashMap<String, String> LANGUAGELIST;
        @Nullable
        private LinkedHashMap<String, String> LIVINGSITUATION;
        @Nullable
        public LinkedHashMap<String, String> MARITALSTATUS;
        @Nullable
        public LinkedHashMap<String, String> NATIONALITY;
        @Nullable
        private LinkedHashMap<String, String> NIQAB;
        @Nullable
        private LinkedHashMap<String, String> NOOFCHILDREN;
        @Nullable
        public LinkedHashMap<String, String> OCCUPATION;
        @Nullable
        private LinkedHashMap<String, String> PHONEPINCODE;
        @Nullable
        private LinkedHashMap<String, String> PHYSICALSTATUS;
        @Nullable
        private LinkedHashMap<String, String> PINCODECOUNTRY;
        @Nullable
        private LinkedHashMap<String, String> POLYGAMY;
        @Nullable
        private LinkedHashMap<String, String> PRACTICEOFRELIGION;
        @Nullable
        private LinkedHashMap<String, String> PRAYERFREQUENCY;
        @Nullable
        public LinkedHashMap<String, String> READQURAN;
        @Nullable
        private LinkedHashMap<String, String> RELIGIONSECT;
        @Nullable
        private LinkedHashMap<String, String> RESIDENCYSTATUS;
        @Nullable
        public LinkedHashMap<String, String> RESIDENTSTATUS;
        @Nullable
        public LinkedHashMap<String, String> SECT;
        @Nullable
        public LinkedHashMap<String, String> SMOKINGHABITS;
        @Nullable
        private LinkedHashMap<String, String> SPOKENLANGUAGES;
        @Nullable
        private LinkedHashMap<String, String> WANTTOGETMARRIED;
        @Nullable
        private LinkedHashMap<String, String> WEIGHT;
        @Nullable
        private LinkedHashMap<String, String> WILLINGTOMOVEABROAD;
        @Nullable
        private LinkedHashMap<String, String> WILLINGTORELOCATE;

        @Nullable
        public final LinkedHashMap<String, String> getABUSE() {
            return this.ABUSE;
        }

        /**
         * Stores the caller's map by reference. Later changes the caller makes to that map show up
         * here, and passing null clears the list. Each setter below follows this same pattern.
         */
        public final void setABUSE(@Nullable LinkedHashMap<String, String> map) {
            this.ABUSE = map;
        }

        @Nullable
        public final LinkedHashMap<String, String> getANNUALINCOME() {
            return this.ANNUALINCOME;
        }

        public final void setANNUALINCOME(@Nullable LinkedHashMap<String, String> map) {
            this.ANNUALINCOME = map;
        }

        @Nullable
        public final LinkedHashMap<String, String> getBODYTYPE() {
            return this.BODYTYPE;
        }

        public final void setBODYTYPE(@Nullable LinkedHashMap<String, String> map) {
            this.BODYTYPE = map;
        }

        @Nullable
        public final LinkedHashMap<String, String> getBORNREVERTED() {
            return this.BORNREVERTED;
        }

        public final void setBORNREVERTED(@Nullable LinkedHashMap<String, String> map) {
            this.BORNREVERTED = map;
        }

        @Nullable
        public final LinkedHashMap<String, String> getCOUNTRY() {
            return this.COUNTRY;
        }

        /**
         * Has the same effect as assigning COUNTRY directly. Neither path checks the map for
         * emptiness or null.
         */
        public final void setCOUNTRY(@Nullable LinkedHashMap<String, String> map) {
            this.COUNTRY = map;
        }

        @Nullable
        public final LinkedHashMap<String, String> getCURRENCY() {
            return this.CURRENCY;
        }

        public final void setCURRENCY(@Nullable LinkedHashMap<String, String> map) {
            this.CURRENCY = map;
        }

        @Nullable
        public final LinkedHashMap<String, String> getDEFAULTCITYLIST() {
            return this.DEFAULTCITYLIST;
        }

        public final void setDEFAULTCITYLIST(@Nullable LinkedHashMap<String, String> map) {
            this.DEFAULTCITYLIST = map;
        }

        @Nullable
        public final LinkedHashMap<String, String> getDELETEREASONS() {
            return this.DELETEREASONS;
        }

        public final void setDELETEREASONS(@Nullable LinkedHashMap<String, String> map) {
            this.DELETEREASONS = map;
        }

        @Nullable
        public final LinkedHashMap<String, String> getDOMAININFO() {
            return this.DOMAININFO;
        }

        public final void setDOMAININFO(@Nullable LinkedHashMap<String, String> map) {
            this.DOMAININFO = map;
        }

        @Nullable
        public final LinkedHashMap<String, String> getDRINKINGHABITS() {
            return this.DRINKINGHABITS;
        }

        public final void setDRINKINGHABITS(@Nullable LinkedHashMap<String, String> map) {
            this.DRINKINGHABITS = map;
        }

        @Nullable
        public final LinkedHashMap<String, String> getEATINGHABITS() {
            return this.EATINGHABITS;
        }

        public final void setEATINGHABITS(@Nullable LinkedHashMap<String, String> map) {
            this.EATINGHABITS = map;
        }

        @Nullable
        public final LinkedHashMap<String, String> getEDUCATION() {
            return this.EDUCATION;
        }

        public final void setEDUCATION(@Nullable LinkedHashMap<String, String> map) {
            this.EDUCATION = map;
        }

        @Nullable
        public final LinkedHashMap<String, String> getEMPLOYMENTSTATUS() {
            return this.EMPLOYMENTSTATUS;
        }

        public final void setEMPLOYMENTSTATUS(@Nullable LinkedHashMap<String, String> map) {
            this.EMPLOYMENTSTATUS = map;
        }

        @Nullable
        public final LinkedHashMap<String, String> getETHNICITY() {
            return this.ETHNICITY;
        }

        public final void setETHNICITY(@Nullable LinkedHashMap<String, String> map) {
            this.ETHNICITY = map;
        }

        @Nullable
        public final LinkedHashMap<String, String> getFACIALHAIR() {
            return this.FACIALHAIR;
        }

        public final void setFACIALHAIR(@Nullable LinkedHashMap<String, String> map) {
            this.FACIALHAIR = map;
        }

        @Nullable
        public final LinkedHashMap<String, String> getFAMILYVALUES() {
            return this.FAMILYVALUES;
        }

        public final void setFAMILYVALUES(@Nullable LinkedHashMap<String, String> map) {
            this.FAMILYVALUES = map;
        }

        @Nullable
        public final LinkedHashMap<String, String> getHAVECHILD() {
            return this.HAVECHILD;
        }

        public final void setHAVECHILD(@Nullable LinkedHashMap<String, String> map) {
            this.HAVECHILD = map;
        }

        @Nullable
        public final LinkedHashMap<String, String> getHEIGHT() {
            return this.HEIGHT;
        }

        public final void setHEIGHT(@Nullable LinkedHashMap<String, String> map) {
            this.HEIGHT = map;
        }

        @Nullable
        public final LinkedHashMap<String, String> getHIJAB() {
            return this.HIJAB;
        }

        public final void setHIJAB(@Nullable LinkedHashMap<String, String> map) {
            this.HIJAB = map;
        }

        @Nullable
        public final LinkedHashMap<String, String> getHOBBIES() {
            return this.HOBBIES;
        }

        public final void setHOBBIES(@Nullable LinkedHashMap<String, String> map) {
            this.HOBBIES = map;
        }

        @Nullable
        public final LinkedHashMap<String, String> getLANGUAGELIST() {
            return this.LANGUAGELIST;
        }

        public final void setLANGUAGELIST(@Nullable LinkedHashMap<String, String> map) {
            this.LANGUAGELIST = map;
        }

        @Nullable
        public final LinkedHashMap<String, String> getLIVINGSITUATION() {
            return this.LIVINGSITUATION;
        }

        public final void setLIVINGSITUATION(@Nullable LinkedHashMap<String, String> map) {
            this.LIVINGSITUATION = map;
        }

        @Nullable
        public final LinkedHashMap<String, String> getMARITALSTATUS() {
            return this.MARITALSTATUS;
        }

        public final void setMARITALSTATUS(@Nullable LinkedHashMap<String, String> map) {
            this.MARITALSTATUS = map;
        }

        @Nullable
        public final LinkedHashMap<String, String> getNATIONALITY() {
            return this.NATIONALITY;
        }

        public final void setNATIONALITY(@Nullable LinkedHashMap<String, String> map) {
            this.NATIONALITY = map;
        }

        @Nullable
        public final LinkedHashMap<String, String> getNIQAB() {
            return this.NIQAB;
        }

        public final void setNIQAB(@Nullable LinkedHashMap<String, String> map) {
            this.NIQAB = map;
        }

        @Nullable
        public final LinkedHashMap<String, String> getNOOFCHILDREN() {
            return this.NOOFCHILDREN;
        }

        public final void setNOOFCHILDREN(@Nullable LinkedHashMap<String, String> map) {
            this.NOOFCHILDREN = map;
        }

        @Nullable
        public final LinkedHashMap<String, String> getOCCUPATION() {
            return this.OCCUPATION;
        }

        public final void setOCCUPATION(@Nullable LinkedHashMap<String, String> map) {
            this.OCCUPATION = map;
        }

        @Nullable
        public final LinkedHashMap<String, String> getPHONEPINCODE() {
            return this.PHONEPINCODE;
        }

        public final void setPHONEPINCODE(@Nullable LinkedHashMap<String, String> map) {
            this.PHONEPINCODE = map;
        }

        @Nullable
        public final LinkedHashMap<String, String> getPHYSICALSTATUS() {
            return this.PHYSICALSTATUS;
        }

        public final void setPHYSICALSTATUS(@Nullable LinkedHashMap<String, String> map) {
            this.PHYSICALSTATUS = map;
        }

        @Nullable
        public final LinkedHashMap<String, String> getPINCODECOUNTRY() {
            return this.PINCODECOUNTRY;
        }

        public final void setPINCODECOUNTRY(@Nullable LinkedHashMap<String, String> map) {
            this.PINCODECOUNTRY = map;
        }

        @Nullable
        public final LinkedHashMap<String, String> getPOLYGAMY() {
            return this.POLYGAMY;
        }

        public final void setPOLYGAMY(@Nullable LinkedHashMap<String, String> map) {
            this.POLYGAMY = map;
        }

        @Nullable
        public final LinkedHashMap<String, String> getPRACTICEOFRELIGION() {
            return this.PRACTICEOFRELIGION;
        }

        public final void setPRACTICEOFRELIGION(@Nullable LinkedHashMap<String, String> map) {
            this.PRACTICEOFRELIGION = map;
        }

        @Nullable
        public final LinkedHashMap<String, String> getPRAYERFREQUENCY() {
            return this.PRAYERFREQUENCY;
        }

        public final void setPRAYERFREQUENCY(@Nullable LinkedHashMap<String, String> map) {
            this.PRAYERFREQUENCY = map;
        }

        @Nullable
        public final LinkedHashMap<String, String> getREADQURAN() {
            return this.READQURAN;
        }

        public final void setREADQURAN(@Nullable LinkedHashMap<String, String> map) {
            this.READQURAN = map;
        }

        @Nullable
        public final LinkedHashMap<String, String> getRELIGIONSECT() {
            return this.RELIGIONSECT;
        }

        public final void setRELIGIONSECT(@Nullable LinkedHashMap<String, String> map) {
            this.RELIGIONSECT = map;
        }

        @Nullable
        public final LinkedHashMap<String, String> getRESIDENCYSTATUS() {
            return this.RESIDENCYSTATUS;
        }

        public final void setRESIDENCYSTATUS(@Nullable LinkedHashMap<String, String> map) {
            this.RESIDENCYSTATUS = map;
        }

        @Nullable
        public final LinkedHashMap<String, String> getRESIDENTSTATUS() {
            return this.RESIDENTSTATUS;
        }

        public final void setRESIDENTSTATUS(@Nullable LinkedHashMap<String, String> map) {
            this.RESIDENTSTATUS = map;
        }

        @Nullable
        public final LinkedHashMap<String, String> getSECT() {
            return this.SECT;
        }

        public final void setSECT(@Nullable LinkedHashMap<String, String> map) {
            this.SECT = map;
        }

        @Nullable
        public final LinkedHashMap<String, String> getSMOKINGHABITS() {
            return this.SMOKINGHABITS;
        }

        public final void setSMOKINGHABITS(@Nullable LinkedHashMap<String, String> map) {
            this.SMOKINGHABITS = map;
        }

        @Nullable
        public final LinkedHashMap<String, String> getSPOKENLANGUAGES() {
            return this.SPOKENLANGUAGES;
        }

        public final void setSPOKENLANGUAGES(@Nullable LinkedHashMap<String, String> map) {
            this.SPOKENLANGUAGES = map;
        }

        @Nullable
        public final LinkedHashMap<String, String> getWANTTOGETMARRIED() {
            return this.WANTTOGETMARRIED;
        }

        public final void setWANTTOGETMARRIED(@Nullable LinkedHashMap<String, String> map) {
            this.WANTTOGETMARRIED = map;
        }

        @Nullable
        public final LinkedHashMap<String, String> getWEIGHT() {
            return this.WEIGHT;
        }

        public final void setWEIGHT(@Nullable LinkedHashMap<String, String> map) {
            this.WEIGHT = map;
        }

        @Nullable
        public final LinkedHashMap<String, String> getWILLINGTOMOVEABROAD() {
            return this.WILLINGTOMOVEABROAD;
        }

        public final void setWILLINGTOMOVEABROAD(@Nullable LinkedHashMap<String, String> map) {
            this.WILLINGTOMOVEABROAD = map;
        }

        @Nullable
        public final LinkedHashMap<String, String> getWILLINGTORELOCATE() {
            return this.WILLINGTORELOCATE;
        }

        /**
         * Ends the setter pattern. It does no null check, copy or ordering change, so the map's
         * existing iteration order is kept as given.
         */
        public final void setWILLINGTORELOCATE(@Nullable LinkedHashMap<String, String> map) {
            this.WILLINGTORELOCATE = map;
        }
    }
}
