/*
 * Models an edit-profile result as a mutable tree of plain value objects with no parsing or
 * checking logic of its own. The outer object carries four int fields, the MSG and REDIRECT
 * strings, two nullable identifier strings and four selfie strings, plus an optional Photo and an
 * optional Profile. Profile groups nine nullable sections and one int, and Photo leads through
 * PhotoDet to a list of PhotoInfo entries. Every method is either a getter returning the stored
 * field or a setter overwriting it, so no call order is required. The Photo type fills two
 * independent slots, one on the outer object and one inside Profile.
 */
package com.melbera.model.api.entity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Final and without a declared constructor, so each instance comes from the implicit no-argument
 * constructor with every field at its initializer or its Java default; many fields are public as
 * well as having accessors, so code can assign them directly and skip the setters.
 */
public final class EditProfileParser {
    /**
     * Starts as null because it has no initializer, and getENCID hands that null straight back, so
     * readers must null-check it.
     */
    @Nullable
    public String ENCID;
    /**
     * ERRCODE and RESPONSECODE are separate public ints that both start at 0, so an untouched
     * object looks the same as one whose codes were explicitly set to 0.
     */
    public int ERRCODE;

    /**
     * Initialized to the empty string rather than null, so getMSG returns "" on a fresh object; it
     * can only become null if null is passed to setMSG or written to the public field.
     */
    @NotNull
    public String MSG = "";

    @Nullable
    public Photo PHOTO;

    /**
     * Private, unlike the public PHOTO above, so the whole profile tree is reachable only through
     * getPROFILE and setPROFILE.
     */
    @Nullable
    private Profile PROFILE;

    /**
     * Like MSG it defaults to "", so an unset redirect shows up as an empty string rather than
     * null.
     */
    @NotNull
    public String REDIRECT = "";
    /**
     * REGID and VERIFYBADGE are private ints that default to 0 and are reachable only through
     * their accessors.
     */
    private int REGID;
    public int RESPONSECODE;

    /**
     * The three SELFIECONTENT strings and SELFIEHEADER are private, start empty and are kept as
     * separate fields rather than a list, so each slot has its own getter and setter and they can
     * be filled independently.
     */
    @NotNull
    private String SELFIECONTENT1 = "";

    @NotNull
    private String SELFIECONTENT2 = "";

    @NotNull
    private String SELFIECONTENT3 = "";

    @NotNull
    private String SELFIEHEADER = "";

    /**
     * Nullable with no initializer, so it reads as null until assigned.
     */
    @Nullable
    public String TOKENID;
    private int VERIFYBADGE;

    /**
     * Returns the stored value with no check; it is 0 on an object whose code was never set.
     */
    public final int getERRCODE() {
        return this.ERRCODE;
    }

    @Nullable
    public final String getENCID() {
        return this.ENCID;
    }

    public final int getREGID() {
        return this.REGID;
    }

    @Nullable
    public final String getTOKENID() {
        return this.TOKENID;
    }

    /**
     * Non-null on a fresh object because of the "" initializer; the getter does no fallback of its
     * own if the field was later set to null.
     */
    @NotNull
    public final String getMSG() {
        return this.MSG;
    }

    @NotNull
    public final String getREDIRECT() {
        return this.REDIRECT;
    }

    public final int getVERIFYBADGE() {
        return this.VERIFYBADGE;
    }

    public final int getRESPONSECODE() {
        return this.RESPONSECODE;
    }

    @NotNull
    public final String getSELFIEHEADER() {
        return this.SELFIEHEADER;
    }

    @NotNull
    public final String getSELFIECONTENT1() {
        return this.SELFIECONTENT1;
    }

    @NotNull
    public final String getSELFIECONTENT2() {
        return this.SELFIECONTENT2;
    }

    @NotNull
    public final String getSELFIECONTENT3() {
        return this.SELFIECONTENT3;
    }

    /**
     * Stores any int, negatives included; nothing here limits the range or relates it to
     * RESPONSECODE.
     */
    public final void setERRCODE(int accessorDefaultId) {
        this.ERRCODE = accessorDefaultId;
    }

    public final void setENCID(@Nullable String accessorDefaultId) {
        this.ENCID = accessorDefaultId;
    }

    public final void setREGID(int accessorDefaultId) {
        this.REGID = accessorDefaultId;
    }

    public final void setTOKENID(@Nullable String accessorDefaultId) {
        this.TOKENID = accessorDefaultId;
    }

    public final void setMSG(@NotNull String accessorDefaultId) {
        this.MSG = accessorDefaultId;
    }

    public final void setREDIRECT(@NotNull String accessorDefaultId) {
        this.REDIRECT = accessorDefaultId;
    }

    public final void setVERIFYBADGE(int accessorDefaultId) {
        this.VERIFYBADGE = accessorDefaultId;
    }

    public final void setRESPONSECODE(int accessorDefaultId) {
        this.RESPONSECODE = accessorDefaultId;
    }

    /**
     * Replaces the header independently of the three content strings; setting one does not clear
     * or change the others.
     */
    public final void setSELFIEHEADER(@NotNull String accessorDefaultId) {
        this.SELFIEHEADER = accessorDefaultId;
    }

    public final void setSELFIECONTENT1(@NotNull String accessorDefaultId) {
        this.SELFIECONTENT1 = accessorDefaultId;
    }

    public final void setSELFIECONTENT2(@NotNull String accessorDefaultId) {
        this.SELFIECONTENT2 = accessorDefaultId;
    }

    public final void setSELFIECONTENT3(@NotNull String accessorDefaultId) {
        this.SELFIECONTENT3 = accessorDefaultId;
    }

    /**
     * Returns the outer Photo slot, which is a separate field from Profile's own PHOTO; the two
     * may hold different objects, the same object, or null.
     */
    @Nullable
    public final Photo getPHOTO() {
        return this.PHOTO;
    }

    /**
     * Stores the reference without copying, so later changes made to that Photo object are seen
     * through this holder.
     */
    public final void setPHOTO(@Nullable Photo accessorDefaultId) {
        this.PHOTO = accessorDefaultId;
    }

    /**
     * Null until setPROFILE is called, so callers walking into profile sections need a null check
     * here and again at each section getter.
     */
    @Nullable
    public final Profile getPROFILE() {
        return this.PROFILE;
    }

    public final void setPROFILE(@Nullable Profile accessorDefaultId) {
        this.PROFILE = accessorDefaultId;
    }

    /**
     * Three private nullable strings with no initializers, so each starts as null and is reachable
     * only through its accessor.
     */
    public static final class BasicDetails {
        @Nullable
        private String COUNTRYCODE;
        @Nullable
        private String EMAIL;
        @Nullable
        private String MOBILENO;

        @Nullable
        public final String getEMAIL() {
            return this.EMAIL;
        }

        @Nullable
        public final String getMOBILENO() {
            return this.MOBILENO;
        }

        @Nullable
        public final String getCOUNTRYCODE() {
            return this.COUNTRYCODE;
        }

        public final void setEMAIL(@Nullable String accessorDefaultId) {
            this.EMAIL = accessorDefaultId;
        }

        public final void setMOBILENO(@Nullable String accessorDefaultId) {
            this.MOBILENO = accessorDefaultId;
        }

        public final void setCOUNTRYCODE(@Nullable String accessorDefaultId) {
            this.COUNTRYCODE = accessorDefaultId;
        }
    }

    /**
     * A single public nullable string with a matching getter and setter; it starts as null.
     */
    public static final class FamilyInfo {
        @Nullable
        public String ETHNICITY;

        @Nullable
        public final String getETHNICITY() {
            return this.ETHNICITY;
        }

        public final void setETHNICITY(@Nullable String accessorDefaultId) {
            this.ETHNICITY = accessorDefaultId;
        }
    }

    /**
     * Keeps the CITY, STATE and COUNTRY strings beside separate CITYKEY, STATEKEY and COUNTRYKEY
     * strings; nothing in the class ties a key to its matching value, so setting one leaves the
     * other unchanged.
     */
    public static final class LocationInfo {
        /**
         * CITY and COUNTRY are public while the other nine fields are private, so only these two
         * can be written without a setter.
         */
        @Nullable
        public String CITY;
        @Nullable
        private String CITYKEY;
        @Nullable
        public String COUNTRY;
        @Nullable
        private String COUNTRYFROM;
        @Nullable
        private String COUNTRYKEY;
        @Nullable
        private String LIVINGSITUATION;
        @Nullable
        private String RESIDENCYSTATUS;
        @Nullable
        private String STATE;
        @Nullable
        private String STATEKEY;
        @Nullable
        private String WANTTOGETMARRIED;
        @Nullable
        private String WILLINGTOMOVEABROAD;


        @Nullable
        public final String getCOUNTRY() {
            return this.COUNTRY;
        }

        @Nullable
        public final String getSTATE() {
            return this.STATE;
        }

        @Nullable
        public final String getCITY() {
            return this.CITY;
        }

        @Nullable
        public final String getLIVINGSITUATION() {
            return this.LIVINGSITUATION;
        }

        @Nullable
        public final String getCOUNTRYKEY() {
            return this.COUNTRYKEY;
        }

        @Nullable
        public final String getSTATEKEY() {
            return this.STATEKEY;
        }

        @Nullable
        public final String getCITYKEY() {
            return this.CITYKEY;
        }

        @Nullable
        public final String getRESIDENCYSTATUS() {
            return this.RESIDENCYSTATUS;
        }

        @Nullable
        public final String getWILLINGTOMOVEABROAD() {
            return this.WILLINGTOMOVEABROAD;
        }

        @Nullable
        public final String getWANTTOGETMARRIED() {
            return this.WANTTOGETMARRIED;
        }

        @Nullable
        public final String getCOUNTRYFROM() {
            return this.COUNTRYFROM;
        }

        public final void setCOUNTRY(@Nullable String accessorDefaultId) {
            this.COUNTRY = accessorDefaultId;
        }

        public final void setSTATE(@Nullable String accessorDefaultId) {
            this.STATE = accessorDefaultId;
        }

        public final void setCITY(@Nullable String accessorDefaultId) {
            this.CITY = accessorDefaultId;
        }

        public final void setLIVINGSITUATION(@Nullable String accessorDefaultId) {
            this.LIVINGSITUATION = accessorDefaultId;
        }

        public final void setCOUNTRYKEY(@Nullable String accessorDefaultId) {
            this.COUNTRYKEY = accessorDefaultId;
        }

        public final void setSTATEKEY(@Nullable String accessorDefaultId) {
            this.STATEKEY = accessorDefaultId;
        }

        public final void setCITYKEY(@Nullable String accessorDefaultId) {
            this.CITYKEY = accessorDefaultId;
        }

        public final void setRESIDENCYSTATUS(@Nullable String accessorDefaultId) {
            this.RESIDENCYSTATUS = accessorDefaultId;
        }

        public final void setWILLINGTOMOVEABROAD(@Nullable String accessorDefaultId) {
            this.WILLINGTOMOVEABROAD = accessorDefaultId;
        }

        public final void setWANTTOGETMARRIED(@Nullable String accessorDefaultId) {
            this.WANTTOGETMARRIED = accessorDefaultId;
        }

        public final void setCOUNTRYFROM(@Nullable String accessorDefaultId) {
            this.COUNTRYFROM = accessorDefaultId;
        }
    }

    /**
     * Holds twenty-one nullable fields: seventeen are List<String> and four (PPSTAGE, PPENDAGE,
     * PPSTHEIGHT, PPENDHEIGHT) are single strings; every field is private and has a getter and a
     * setter.
     */
    public static final class PartnerInfo {
        /**
         * List fields start as null, so a list that was never set (null) differs from one set with
         * no entries (empty); code iterating these lists has to handle both cases.
         */
        @Nullable
        private List<String> PPCITY;
        @Nullable
        private List<String> PPCOUNTRY;
        @Nullable
        private List<String> PPDRINKINGHABITS;
        @Nullable
        private List<String> PPEATINGHABITS;
        @Nullable
        private List<String> PPEDUCATION;
        /**
         * Kept as a string rather than a number, so any numeric use of it requires the caller to
         * parse it first.
         */
        @Nullable
        private String PPENDAGE;
        @Nullable
        private String PPENDHEIGHT;
        @Nullable
        private List<String> PPETHNICITY;
        @Nullable
        private List<String> PPEYECOLOR;
        @Nullable
        private List<String> PPEYEWEAR;
        @Nullable
        private List<String> PPHAIRCOLOR;
        @Nullable
        private List<String> PPHAIRTYPE;
        @Nullable
        private List<String> PPMARITALSTATUS;
        @Nullable
        private List<String> PPNATIONALITY;
        @Nullable
        private List<String> PPOCCUPATION;
        @Nullable
        private List<String> PPRELOCATE;
        @Nullable
        private List<String> PPRESIDENCYSTATUS;
        @Nullable
        private List<String> PPSMOKINGHABITS;
        /**
         * PPSTAGE pairs with PPENDAGE and PPSTHEIGHT with PPENDHEIGHT as separate strings; the
         * class does not check that one is below the other or that either is present.
         */
        @Nullable
        private String PPSTAGE;
        @Nullable
        private List<String> PPSTATE;
        @Nullable
        private String PPSTHEIGHT;


        /**
         * Returns the same list object that was stored, so changes made through the returned list
         * also change this holder.
         */
        @Nullable
        public final List<String> getPPCOUNTRY() {
            return this.PPCOUNTRY;
        }

        @Nullable
        public final String getPPSTAGE() {
            return this.PPSTAGE;
        }

        @Nullable
        public final String getPPENDAGE() {
            return this.PPENDAGE;
        }

        @Nullable
        public final String getPPSTHEIGHT() {
            return this.PPSTHEIGHT;
        }

        @Nullable
        public final String getPPENDHEIGHT() {
            return this.PPENDHEIGHT;
        }

        @Nullable
        public final List<String> getPPCITY() {
            return this.PPCITY;
        }

        @Nullable
        public final List<String> getPPRELOCATE() {
            return this.PPRELOCATE;
        }

        @Nullable
        public final List<String> getPPMARITALSTATUS() {
            return this.PPMARITALSTATUS;
        }

        @Nullable
        public final List<String> getPPNATIONALITY() {
            return this.PPNATIONALITY;
        }

        @Nullable
        public final List<String> getPPRESIDENCYSTATUS() {
            return this.PPRESIDENCYSTATUS;
        }

        @Nullable
        public final List<String> getPPETHNICITY() {
            return this.PPETHNICITY;
        }

        @Nullable
        public final List<String> getPPEDUCATION() {
            return this.PPEDUCATION;
        }

        @Nullable
        public final List<String> getPPOCCUPATION() {
            return this.PPOCCUPATION;
        }

        @Nullable
        public final List<String> getPPSTATE() {
            return this.PPSTATE;
        }

        @Nullable
        public final List<String> getPPEATINGHABITS() {
            return this.PPEATINGHABITS;
        }

        @Nullable
        public final List<String> getPPDRINKINGHABITS() {
            return this.PPDRINKINGHABITS;
        }

        @Nullable
        public final List<String> getPPSMOKINGHABITS() {
            return this.PPSMOKINGHABITS;
        }


        @Nullable
        public final List<String> getPPEYECOLOR() {
            return this.PPEYECOLOR;
        }

        @Nullable
        public final List<String> getPPEYEWEAR() {
            return this.PPEYEWEAR;
        }

        @Nullable
        public final List<String> getPPHAIRCOLOR() {
            return this.PPHAIRCOLOR;
        }

        @Nullable
        public final List<String> getPPHAIRTYPE() {
            return this.PPHAIRTYPE;
        }

        /**
         * Stores the caller's list reference without copying; the caller and this holder then
         * share one list.
         */
        public final void setPPCOUNTRY(@Nullable List<String> accessorDefaultId) {
            this.PPCOUNTRY = accessorDefaultId;
        }

        public final void setPPSTAGE(@Nullable String accessorDefaultId) {
            this.PPSTAGE = accessorDefaultId;
        }

        public final void setPPENDAGE(@Nullable String accessorDefaultId) {
            this.PPENDAGE = accessorDefaultId;
        }

        public final void setPPSTHEIGHT(@Nullable String accessorDefaultId) {
            this.PPSTHEIGHT = accessorDefaultId;
        }

        public final void setPPENDHEIGHT(@Nullable String accessorDefaultId) {
            this.PPENDHEIGHT = accessorDefaultId;
        }

        public final void setPPCITY(@Nullable List<String> accessorDefaultId) {
            this.PPCITY = accessorDefaultId;
        }

        public final void setPPRELOCATE(@Nullable List<String> accessorDefaultId) {
            this.PPRELOCATE = accessorDefaultId;
        }

        public final void setPPMARITALSTATUS(@Nullable List<String> accessorDefaultId) {
            this.PPMARITALSTATUS = accessorDefaultId;
        }

        public final void setPPNATIONALITY(@Nullable List<String> accessorDefaultId) {
            this.PPNATIONALITY = accessorDefaultId;
        }

        public final void setPPRESIDENCYSTATUS(@Nullable List<String> accessorDefaultId) {
            this.PPRESIDENCYSTATUS = accessorDefaultId;
        }

        public final void setPPETHNICITY(@Nullable List<String> accessorDefaultId) {
            this.PPETHNICITY = accessorDefaultId;
        }

        public final void setPPEDUCATION(@Nullable List<String> accessorDefaultId) {
            this.PPEDUCATION = accessorDefaultId;
        }

        public final void setPPOCCUPATION(@Nullable List<String> accessorDefaultId) {
            this.PPOCCUPATION = accessorDefaultId;
        }

        public final void setPPSTATE(@Nullable List<String> accessorDefaultId) {
            this.PPSTATE = accessorDefaultId;
        }

        public final void setPPEATINGHABITS(@Nullable List<String> accessorDefaultId) {
            this.PPEATINGHABITS = accessorDefaultId;
        }

        public final void setPPDRINKINGHABITS(@Nullable List<String> accessorDefaultId) {
            this.PPDRINKINGHABITS = accessorDefaultId;
        }

        public final void setPPSMOKINGHABITS(@Nullable List<String> accessorDefaultId) {
            this.PPSMOKINGHABITS = accessorDefaultId;
        }

        public final void setPPEYECOLOR(@Nullable List<String> accessorDefaultId) {
            this.PPEYECOLOR = accessorDefaultId;
        }

        public final void setPPEYEWEAR(@Nullable List<String> accessorDefaultId) {
            this.PPEYEWEAR = accessorDefaultId;
        }

        public final void setPPHAIRCOLOR(@Nullable List<String> accessorDefaultId) {
            this.PPHAIRCOLOR = accessorDefaultId;
        }

        public final void setPPHAIRTYPE(@Nullable List<String> accessorDefaultId) {
            this.PPHAIRTYPE = accessorDefaultId;
        }
    }

    /**
     * PHOTOAVAILABLE and PHOTOCOUNT are strings, and nothing ties PHOTOCOUNT to the number of
     * entries under PHOTODET, so the two can disagree.
     */
    public static final class Photo {
        @Nullable
        public String PHOTOAVAILABLE;
        @Nullable
        public String PHOTOCOUNT;
        /**
         * One link in the chain Photo to PhotoDet to ArrayList<PhotoInfo>; any link may be null,
         * so each must be checked before the next is read.
         */
        @Nullable
        public PhotoDet PHOTODET;

        @Nullable
        public final String getPHOTOAVAILABLE() {
            return this.PHOTOAVAILABLE;
        }

        @Nullable
        public final String getPHOTOCOUNT() {
            return this.PHOTOCOUNT;
        }

        public final void setPHOTOAVAILABLE(@Nullable String accessorDefaultId) {
            this.PHOTOAVAILABLE = accessorDefaultId;
        }

        public final void setPHOTOCOUNT(@Nullable String accessorDefaultId) {
            this.PHOTOCOUNT = accessorDefaultId;
        }

        @Nullable
        public final PhotoDet getPHOTODET() {
            return this.PHOTODET;
        }

        public final void setPHOTODET(@Nullable PhotoDet accessorDefaultId) {
            this.PHOTODET = accessorDefaultId;
        }
    }

    /**
     * Wraps one concrete ArrayList of PhotoInfo, and the getter returns that ArrayList type itself
     * rather than a List view.
     */
    public static final class PhotoDet {
        @Nullable
        public ArrayList<PhotoInfo> PHOTO;

        @Nullable
        public final ArrayList<PhotoInfo> getPHOTO() {
            return this.PHOTO;
        }

        /**
         * Keeps the passed list as is, so additions or removals the caller makes later also appear
         * here.
         */
        public final void setPHOTO(@Nullable ArrayList<PhotoInfo> accessorDefaultId) {
            this.PHOTO = accessorDefaultId;
        }
    }

    /**
     * One photo entry with a numeric id, a main-photo int and three nullable strings; PHOTOPATH
     * and MainPhoto are private, the rest public.
     */
    public static final class PhotoInfo {
        /**
         * An int that defaults to 0; nothing in PhotoInfo or PhotoDet limits how many entries in a
         * list carry a nonzero value.
         */
        private int MainPhoto;
        /**
         * A long that starts at 0 when not set, so 0 here may just be the default value.
         */
        public long PHOTOID;
        /**
         * PHOTOPATH and PHOTOURL are independent strings; setting one does not derive or update
         * the other.
         */
        @Nullable
        private String PHOTOPATH;
        @Nullable
        public String PHOTOSTATUS;
        @Nullable
        public String PHOTOURL;

        public final long getPHOTOID() {
            return this.PHOTOID;
        }

        public final int getMainPhoto() {
            return this.MainPhoto;
        }

        @Nullable
        public final String getPHOTOPATH() {
            return this.PHOTOPATH;
        }

        @Nullable
        public final String getPHOTOSTATUS() {
            return this.PHOTOSTATUS;
        }

        @Nullable
        public final String getPHOTOURL() {
            return this.PHOTOURL;
        }

        public final void setPHOTOID(long accessorDefaultId) {
            this.PHOTOID = accessorDefaultId;
        }

        public final void setMainPhoto(int accessorDefaultId) {
            this.MainPhoto = accessorDefaultId;
        }

        public final void setPHOTOPATH(@Nullable String accessorDefaultId) {
            this.PHOTOPATH = accessorDefaultId;
        }

        public final void setPHOTOSTATUS(@Nullable String accessorDefaultId) {
            this.PHOTOSTATUS = accessorDefaultId;
        }

        public final void setPHOTOURL(@Nullable String accessorDefaultId) {
            this.PHOTOURL = accessorDefaultId;
        }
    }

    /**
     * Aggregates nine nullable section objects and one int; BASIC_DETAILS and PARTNERPREF are
     * private, while the other sections are public fields that can be replaced directly.
     */
    public static final class Profile {
        @Nullable
        public AboutInfo ABOUTME;
        @Nullable
        public BasicInfo BASIC;
        /**
         * Private like PARTNERPREF, so it is read and replaced only through getBASIC_DETAILS and
         * setBASIC_DETAILS.
         */
        @Nullable
        private BasicDetails BASIC_DETAILS;
        @Nullable
        public FamilyInfo FAMILY;
        @Nullable
        public LocationInfo LOCATION;
        /**
         * An int defaulting to 0, so a profile whose id was never set reports 0.
         */
        public int MATRIID;
        @Nullable
        private PartnerInfo PARTNERPREF;
        /**
         * A Photo slot of its own inside the profile, separate from the outer object's PHOTO
         * field.
         */
        @Nullable
        public Photo PHOTO;
        @Nullable
        public ProfessionalInfo PROFESSIONAL;
        @Nullable
        public ReligiousInfo RELIGIOUS;

        @Nullable
        public final BasicInfo getBASIC() {
            return this.BASIC;
        }

        @Nullable
        public final BasicDetails getBASIC_DETAILS() {
            return this.BASIC_DETAILS;
        }

        @Nullable
        public final Photo getPHOTO() {
            return this.PHOTO;
        }

        @Nullable
        public final LocationInfo getLOCATION() {
            return this.LOCATION;
        }

        @Nullable
        public final ProfessionalInfo getPROFESSIONAL() {
            return this.PROFESSIONAL;
        }

        @Nullable
        public final ReligiousInfo getRELIGIOUS() {
            return this.RELIGIOUS;
        }


        @Nullable
        public final FamilyInfo getFAMILY() {
            return this.FAMILY;
        }

        /**
         * Returns 0 when MATRIID was never assigned.
         */
        public final int getMATRIID() {
            return this.MATRIID;
        }

        @Nullable
        public final PartnerInfo getPARTNERPREF() {
            return this.PARTNERPREF;
        }

        @Nullable
        public final AboutInfo getABOUTME() {
            return this.ABOUTME;
        }

        public final void setBASIC(@Nullable BasicInfo accessorDefaultId) {
            this.BASIC = accessorDefaultId;
        }

        public final void setBASIC_DETAILS(@Nullable BasicDetails accessorDefaultId) {
            this.BASIC_DETAILS = accessorDefaultId;
        }

        public final void setPHOTO(@Nullable Photo accessorDefaultId) {
            this.PHOTO = accessorDefaultId;
        }

        public final void setLOCATION(@Nullable LocationInfo accessorDefaultId) {
            this.LOCATION = accessorDefaultId;
        }

        public final void setPROFESSIONAL(@Nullable ProfessionalInfo accessorDefaultId) {
            this.PROFESSIONAL = accessorDefaultId;
        }

        public final void setRELIGIOUS(@Nullable ReligiousInfo accessorDefaultId) {
            this.RELIGIOUS = accessorDefaultId;
        }

        public final void setFAMILY(@Nullable FamilyInfo accessorDefaultId) {
            this.FAMILY = accessorDefaultId;
        }

        public final void setMATRIID(int accessorDefaultId) {
            this.MATRIID = accessorDefaultId;
        }

        public final void setPARTNERPREF(@Nullable PartnerInfo accessorDefaultId) {
            this.PARTNERPREF = accessorDefaultId;
        }

        public final void setABOUTME(@Nullable AboutInfo accessorDefaultId) {
            this.ABOUTME = accessorDefaultId;
        }
    }

    /**
     * Wraps a single public nullable description string that starts as null.
     */
    public static final class AboutInfo {
        @Nullable
        public String PROFILEDESCRIPTION;

        @Nullable
        public final String getPROFILEDESCRIPTION() {
            return this.PROFILEDESCRIPTION;
        }

        public final void setPROFILEDESCRIPTION(@Nullable String accessorDefaultId) {
            this.PROFILEDESCRIPTION = accessorDefaultId;
        }
    }

    /**
     * Seven public nullable strings; AGE and HEIGHT are held as text, so numeric use means parsing
     * by the caller.
     */
    public static final class BasicInfo {

        @Nullable
        public String AGE;
        @Nullable
        public String DRINKINGHABITS;
        @Nullable
        public String EATINGHABITS;
        @Nullable
        public String HEIGHT;
        @Nullable
        public String MARITALSTATUS;
        @Nullable
        public String NAME;
        @Nullable
        public String SMOKINGHABITS;


        @Nullable
        public final String getNAME() {
            return this.NAME;
        }

        @Nullable
        public final String getAGE() {
            return this.AGE;
        }

        @Nullable
        public final String getHEIGHT() {
            return this.HEIGHT;
        }

        @Nullable
        public final String getMARITALSTATUS() {
            return this.MARITALSTATUS;
        }


        @Nullable
        public final String getEATINGHABITS() {
            return this.EATINGHABITS;
        }

        @Nullable
        public final String getDRINKINGHABITS() {
            return this.DRINKINGHABITS;
        }

        @Nullable
        public final String getSMOKINGHABITS() {
            return this.SMOKINGHABITS;
        }

        public final void setNAME(@Nullable String accessorDefaultId) {
            this.NAME = accessorDefaultId;
        }

        public final void setAGE(@Nullable String accessorDefaultId) {
            this.AGE = accessorDefaultId;
        }

        public final void setHEIGHT(@Nullable String accessorDefaultId) {
            this.HEIGHT = accessorDefaultId;
        }

        public final void setMARITALSTATUS(@Nullable String accessorDefaultId) {
            this.MARITALSTATUS = accessorDefaultId;
        }

        public final void setEATINGHABITS(@Nullable String accessorDefaultId) {
            this.EATINGHABITS = accessorDefaultId;
        }

        public final void setDRINKINGHABITS(@Nullable String accessorDefaultId) {
            this.DRINKINGHABITS = accessorDefaultId;
        }

        public final void setSMOKINGHABITS(@Nullable String accessorDefaultId) {
            this.SMOKINGHABITS = accessorDefaultId;
        }
    }

    /**
     * Four nullable strings where only SECT is public; RELIGION, PRAYERFREQUENCY and
     * PRACTICEOFRELIGION go through their accessors.
     */
    public static final class ReligiousInfo {

        @Nullable
        private String PRACTICEOFRELIGION;
        @Nullable
        private String PRAYERFREQUENCY;
        @Nullable
        private String RELIGION;
        @Nullable
        public String SECT;


        @Nullable
        public final String getRELIGION() {
            return this.RELIGION;
        }

        @Nullable
        public final String getSECT() {
            return this.SECT;
        }

        @Nullable
        public final String getPRAYERFREQUENCY() {
            return this.PRAYERFREQUENCY;
        }

        @Nullable
        public final String getPRACTICEOFRELIGION() {
            return this.PRACTICEOFRELIGION;
        }

        public final void setRELIGION(@Nullable String accessorDefaultId) {
            this.RELIGION = accessorDefaultId;
        }

        public final void setSECT(@Nullable String accessorDefaultId) {
            this.SECT = accessorDefaultId;
        }

        public final void setPRAYERFREQUENCY(@Nullable String accessorDefaultId) {
            this.PRAYERFREQUENCY = accessorDefaultId;
        }

        public final void setPRACTICEOFRELIGION(@Nullable String accessorDefaultId) {
            this.PRACTICEOFRELIGION = accessorDefaultId;
        }
    }

    /**
     * Three public nullable strings; OCCUPATION and OCCUPATIONINDETAIL are set independently and
     * are not kept consistent with each other.
     */
    public static final class ProfessionalInfo {
        @Nullable
        public String EDUCATION;
        @Nullable
        public String OCCUPATION;
        @Nullable
        public String OCCUPATIONINDETAIL;


        @Nullable
        public final String getEDUCATION() {
            return this.EDUCATION;
        }

        @Nullable
        public final String getOCCUPATION() {
            return this.OCCUPATION;
        }

        @Nullable
        public final String getOCCUPATIONINDETAIL() {
            return this.OCCUPATIONINDETAIL;
        }

        public final void setEDUCATION(@Nullable String accessorDefaultId) {
            this.EDUCATION = accessorDefaultId;
        }

        public final void setOCCUPATION(@Nullable String accessorDefaultId) {
            this.OCCUPATION = accessorDefaultId;
        }

        public final void setOCCUPATIONINDETAIL(@Nullable String accessorDefaultId) {
            this.OCCUPATIONINDETAIL = accessorDefaultId;
        }
    }
}
