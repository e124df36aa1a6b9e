/*
 * Holds the data of one login-style result as a plain mutable object, with no logic beyond storing
 * and returning values. The outer class carries scalar flags, counts, texts and references to
 * nested holder types: a package list, package features, photo status with its photo details, a
 * force-update pair, selfie promo content, rating counters, and profile lists grouped under string
 * keys. Every type here exposes public fields plus a getter and setter per field, so values can be
 * read or written either way and no call order is needed. Unset ints read 0 and unset references
 * read null, except where a field has an explicit default.
 */
package com.melbera.model.api.entity;

import java.util.ArrayList;

import checks.NullCheckHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.collection.ArrayMap;

/**
 * Six setters, those for MISSEDCALLFLAG, MISSEDCALLTOLLFREE, PAIDSWIPES, CONTACTEMAIL,
 * CONTACTPHONE and MSG, pass their argument to NullCheckHelper.l before storing it. Direct field
 * writes skip that call, so a null can still reach those fields when a caller assigns the public
 * field itself.
 */
public final class SingleLoginParserNew {
    /**
     * Starts null, so callers must handle a missing value until setENCID or a direct write
     * supplies one.
     */
    @Nullable
    public String ENCID;
    /**
     * This wrapper and the PKG list inside it are separately nullable, so reaching a package takes
     * two null checks.
     */
    @Nullable
    public Packages PACKAGES;
    @Nullable
    public PackageFeatures PACKAGEFEATURES;
    /**
     * The field and its accessors are spelled MEMBERSTATSPHOTO, while the type is
     * MemberStatusPhoto; renaming either affects only Java references.
     */
    @Nullable
    public MemberStatusPhoto MEMBERSTATSPHOTO;
    /**
     * A null here means nothing was set, which is different from a forceUpdate whose two flags are
     * both 0.
     */
    @Nullable
    public forceUpdate FORCEUPDATE;
    @Nullable
    public SelfiePromoContent SELFIEPROMOCONTENT;
    /**
     * Holds the nested rating counters; while this is null, FORCEDPOPUPLIKELIMIT's default of 2 is
     * unreachable.
     */
    @Nullable
    public rating RATING;
    /**
     * Defaults to 0, so an error code of 0 and a never-set error code look the same to callers.
     */
    public int ERRCODE;
    @Nullable
    public String PAYMENTTERMS;
    /**
     * Starts as an empty string, so getMSG on a fresh instance returns "" rather than null.
     */
    @NotNull
    public String MSG = "";
    @Nullable
    public String PAYTERMSURL;
    /**
     * These counts are ints defaulting to 0, unlike MATCHESBANNERCNT and TODAYVIEWCNT, which are
     * held as nullable strings.
     */
    public int MATCHESCOUNT;
    public int LIKEDCOUNT;
    public int VIEWEDCOUNT;
    public int INTERESTS;
    /**
     * Stored as text, so any caller needing a number must parse it and handle both null and
     * non-numeric values.
     */
    @Nullable
    public String MATCHESBANNERCNT;
    @Nullable
    public String PROFILECOMPLETENESS;
    @Nullable
    public String TOKENID;
    /**
     * Groups ProfileId lists under string keys in an androidx ArrayMap; the map stays null until
     * set, and the lists are ArrayLists that may hold duplicates.
     */
    @Nullable
    public ArrayMap<String, ArrayList<ProfileId>> PROFILEIDS;
    /**
     * CONTACTPHONE and CONTACTEMAIL both start as "" rather than null, so a blank contact shows up
     * as an empty string.
     */
    @NotNull
    public String CONTACTPHONE = "";
    @NotNull
    public String CONTACTEMAIL = "";
    /**
     * Text kept separately from the int PAIDSWIPECOUNT; nothing in this class keeps the two in
     * step.
     */
    @NotNull
    public String PAIDSWIPES = "";
    @Nullable
    public String TODAYVIEWCNT;
    /**
     * An int flag defaulting to 0, stored and returned without any range check.
     */
    public int MATCHESTIMERFLAG;
    public int PAIDSWIPECOUNT;
    /**
     * The only String field whose default is not empty: it starts as "0". Tests against it must
     * compare strings, for example "0".equals(getMISSEDCALLFLAG()).
     */
    @NotNull
    public String MISSEDCALLFLAG = "0";
    @NotNull
    public String MISSEDCALLTOLLFREE = "";
    /**
     * PPACTIONLIMIT and PPFEATUREACTIONLIMIT are independent ints, each 0 until set; no setter
     * rejects negative values.
     */
    public int PPACTIONLIMIT;
    public int PPFEATUREACTIONLIMIT;
    @Nullable
    public String REDIRECT;
    /**
     * Separate from ERRCODE; the two codes are stored independently and neither setter touches the
     * other.
     */
    public int RESPONSECODE;
    public int PAYMENTVISITFLAG;
    /**
     * Like the other int flags here, this starts at 0 and accepts any int value.
     */
    public int FACEDETECTIONFLAG;
    public int LIVENESSFLAG;
    public int PAYMENTMODE;
    public int PPSELFIELIMIT;
    public int SELFIEMANDATORY;
    public int NONSELFIEPROFILECNT;
    public int USEABLEPROFILE;
    public int SELFIEBANNERDISPLAY;
    public int SELFIEBANNERFIRST;
    public int SELFIEBANNERSECOND;
    public int DYNAMICUPDATE;
    /**
     * The only int in the outer class with a nonzero default: a fresh instance returns 1 from
     * getREGISTRATIONFLOWFLAG before any setter runs.
     */
    public int REGISTRATIONFLOWFLAG = 1;
    /**
     * Marked nullable yet starts as "", so a reader may see null only after a null is written;
     * code using it should treat both null and "" as absent.
     */
    @Nullable
    public String CCAVENUEURL = "";

    @Nullable
    public final String getCCAVENUEURL() { return this.CCAVENUEURL; }

    /**
     * Accepts null without any check, unlike the six setters that call NullCheckHelper.l.
     */
    public final void setCCAVENUEURL(@Nullable String ccavenueUrl) { CCAVENUEURL = ccavenueUrl; }

    public final int getFACEDETECTIONFLAG() { return this.FACEDETECTIONFLAG; }

    public final void setFACEDETECTIONFLAG(int faceDetectionFlag) { FACEDETECTIONFLAG = faceDetectionFlag; }

    public final int getLIVENESSFLAG() { return this.LIVENESSFLAG; }

    public final void setLIVENESSFLAG(int livenessFlag) { LIVENESSFLAG = livenessFlag; }

    public final int getPAYMENTMODE() { return this.PAYMENTMODE; }

    public final void setPAYMENTMODE(int paymentMode) { PAYMENTMODE = paymentMode; }

    public final int getREGISTRATIONFLOWFLAG() { return this.REGISTRATIONFLOWFLAG; }

    public final void setREGISTRATIONFLOWFLAG(int registrationFlowFlag) { REGISTRATIONFLOWFLAG = registrationFlowFlag; }

    public final int getUSEABLEPROFILE() { return this.USEABLEPROFILE; }

    public final void setUSEABLEPROFILE(int useableProfile) { USEABLEPROFILE = useableProfile; }

    public final int getNONSELFIEPROFILECNT() { return this.NONSELFIEPROFILECNT; }

    public final void setNONSELFIEPROFILECNT(int nonSelfieProfileCnt) { NONSELFIEPROFILECNT = nonSelfieProfileCnt; }

    public final int getDYNAMICUPDATE() { return this.DYNAMICUPDATE; }

    public final void setDYNAMICUPDATE(int dynamicUpdate) { DYNAMICUPDATE = dynamicUpdate; }

    public final int getSELFIEBANNERFIRST() { return this.SELFIEBANNERFIRST; }

    public final void setSELFIEBANNERFIRST(int selfieBannerFirst) { SELFIEBANNERFIRST = selfieBannerFirst; }

    public final int getSELFIEBANNERSECOND() { return this.SELFIEBANNERSECOND; }

    public final void setSELFIEBANNERSECOND(int selfieBannerSecond) { SELFIEBANNERSECOND = selfieBannerSecond; }

    public final int getSELFIEBANNERDISPLAY() { return this.SELFIEBANNERDISPLAY; }

    public final void setSELFIEBANNERDISPLAY(int selfieBannerDisplay) { SELFIEBANNERDISPLAY = selfieBannerDisplay; }

    public final int getSELFIEMANDATORY() { return this.SELFIEMANDATORY; }

    public final void setSELFIEMANDATORY(int selfieMandatory) { SELFIEMANDATORY = selfieMandatory; }

    public final int getPPSELFIELIMIT() { return this.PPSELFIELIMIT; }

    public final void setPPSELFIELIMIT(int ppSelfieLimit) { PPSELFIELIMIT = ppSelfieLimit; }

    /**
     * Returns the stored map itself, so changes a caller makes to the map or to its lists also
     * change this object.
     */
    @Nullable
    public final ArrayMap<String, ArrayList<ProfileId>> getPROFILEIDS() { return this.PROFILEIDS; }

    /**
     * Stores the given reference as is; later changes to the caller's map show up through
     * getPROFILEIDS.
     */
    public final void setPROFILEIDS(@Nullable ArrayMap<String, ArrayList<ProfileId>> profileIds) { PROFILEIDS = profileIds; }

    /**
     * Reads the int count only; the string PAIDSWIPES is read by getPAIDSWIPES.
     */
    public final int getPAIDSWIPECOUNT() {
        return this.PAIDSWIPECOUNT;
    }

    public final void setPAIDSWIPECOUNT(int paidSwipeCount) {
        this.PAIDSWIPECOUNT = paidSwipeCount;
    }

    public final int getPAYMENTVISITFLAG() {
        return this.PAYMENTVISITFLAG;
    }

    public final void setPAYMENTVISITFLAG(int paymentVisitFlag) {
        this.PAYMENTVISITFLAG = paymentVisitFlag;
    }

    public final int getPPACTIONLIMIT() {
        return this.PPACTIONLIMIT;
    }

    public final void setPPACTIONLIMIT(int ppActionLimit) {
        this.PPACTIONLIMIT = ppActionLimit;
    }

    public final int getPPFEATUREACTIONLIMIT() {
        return this.PPFEATUREACTIONLIMIT;
    }

    public final void setPPFEATUREACTIONLIMIT(int ppFeatureActionLimit) {
        this.PPFEATUREACTIONLIMIT = ppFeatureActionLimit;
    }

    public final int getRESPONSECODE() {
        return this.RESPONSECODE;
    }

    public final void setRESPONSECODE(int responseCode) {
        this.RESPONSECODE = responseCode;
    }

    /**
     * May return null; REDIRECT has no default value.
     */
    @Nullable
    public final String getREDIRECT() {
        return this.REDIRECT;
    }

    public final void setREDIRECT(@Nullable String redirect) {
        this.REDIRECT = redirect;
    }

    @NotNull
    public final String getMISSEDCALLFLAG() {
        return this.MISSEDCALLFLAG;
    }

    /**
     * The argument goes to NullCheckHelper.l with the label "<set-?>" before the assignment, so
     * that call runs while the previous value is still stored.
     */
    public final void setMISSEDCALLFLAG(@NotNull String missedCallFlag) {
        NullCheckHelper.l(missedCallFlag, "<set-?>");
        this.MISSEDCALLFLAG = missedCallFlag;
    }

    @NotNull
    public final String getMISSEDCALLTOLLFREE() {
        return this.MISSEDCALLTOLLFREE;
    }

    /**
     * Follows the same call-then-assign order as setMISSEDCALLFLAG for a field that starts as "".
     */
    public final void setMISSEDCALLTOLLFREE(@NotNull String missedCallTollFree) {
        NullCheckHelper.l(missedCallTollFree, "<set-?>");
        this.MISSEDCALLTOLLFREE = missedCallTollFree;
    }

    /**
     * Like MATCHESBANNERCNT, a count kept as nullable text; parse it with care.
     */
    @Nullable
    public final String getTODAYVIEWCNT() {
        return this.TODAYVIEWCNT;
    }

    public final void setTODAYVIEWCNT(@Nullable String todayViewCnt) {
        this.TODAYVIEWCNT = todayViewCnt;
    }

    public final int getMATCHESTIMERFLAG() {
        return this.MATCHESTIMERFLAG;
    }

    public final void setMATCHESTIMERFLAG(int matchesTimerFlag) {
        this.MATCHESTIMERFLAG = matchesTimerFlag;
    }

    @NotNull
    public final String getPAIDSWIPES() {
        return this.PAIDSWIPES;
    }

    /**
     * Updates only the string PAIDSWIPES; PAIDSWIPECOUNT keeps its value and must be set on its
     * own.
     */
    public final void setPAIDSWIPES(@NotNull String paidSwipes) {
        NullCheckHelper.l(paidSwipes, "<set-?>");
        this.PAIDSWIPES = paidSwipes;
    }

    @NotNull
    public final String getCONTACTEMAIL() {
        return this.CONTACTEMAIL;
    }

    /**
     * Passes the argument to NullCheckHelper.l before storing it, in the same order as the other
     * five non-null setters.
     */
    public final void setCONTACTEMAIL(@NotNull String contactEmail) {
        NullCheckHelper.l(contactEmail, "<set-?>");
        this.CONTACTEMAIL = contactEmail;
    }

    @NotNull
    public final String getCONTACTPHONE() {
        return this.CONTACTPHONE;
    }

    /**
     * Same guard and ordering as setCONTACTEMAIL; the field is replaced only after the
     * NullCheckHelper.l call.
     */
    public final void setCONTACTPHONE(@NotNull String contactPhone) {
        NullCheckHelper.l(contactPhone, "<set-?>");
        this.CONTACTPHONE = contactPhone;
    }

    public final int getLIKEDCOUNT() {
        return this.LIKEDCOUNT;
    }

    public final void setLIKEDCOUNT(int likedCount) {
        this.LIKEDCOUNT = likedCount;
    }

    @Nullable
    public final String getTOKENID() {
        return this.TOKENID;
    }

    public final void setTOKENID(@Nullable String tokenId) {
        this.TOKENID = tokenId;
    }

    public final int getMATCHESCOUNT() {
        return this.MATCHESCOUNT;
    }

    public final void setMATCHESCOUNT(int matchesCount) {
        this.MATCHESCOUNT = matchesCount;
    }

    @Nullable
    public final String getMATCHESBANNERCNT() {
        return this.MATCHESBANNERCNT;
    }

    public final void setMATCHESBANNERCNT(@Nullable String matchesBannerCnt) {
        this.MATCHESBANNERCNT = matchesBannerCnt;
    }

    public final int getVIEWEDCOUNT() {
        return this.VIEWEDCOUNT;
    }

    public final void setVIEWEDCOUNT(int viewedCount) {
        this.VIEWEDCOUNT = viewedCount;
    }

    public final int getINTERESTS() {
        return this.INTERESTS;
    }

    public final void setINTERESTS(int interests) {
        this.INTERESTS = interests;
    }

    /**
     * Kept as text and nullable; a caller wanting a numeric value must parse it.
     */
    @Nullable
    public final String getPROFILECOMPLETENESS() {
        return this.PROFILECOMPLETENESS;
    }

    public final void setPROFILECOMPLETENESS(@Nullable String profileCompleteness) {
        this.PROFILECOMPLETENESS = profileCompleteness;
    }

    @Nullable
    public final String getPAYMENTTERMS() {
        return this.PAYMENTTERMS;
    }

    public final void setPAYMENTTERMS(@Nullable String paymentTerms) {
        this.PAYMENTTERMS = paymentTerms;
    }

    @Nullable
    public final String getPAYTERMSURL() {
        return this.PAYTERMSURL;
    }

    public final void setPAYTERMSURL(@Nullable String payTermsUrl) {
        this.PAYTERMSURL = payTermsUrl;
    }

    @NotNull
    public final String getMSG() {
        return this.MSG;
    }

    /**
     * Same call-then-assign order as the other non-null setters, so MSG changes only after
     * NullCheckHelper.l returns.
     */
    public final void setMSG(@NotNull String msg) {
        NullCheckHelper.l(msg, "<set-?>");
        this.MSG = msg;
    }

    /**
     * Returns 0 both for a result with code 0 and for an instance where the code was never set.
     */
    public final int getERRCODE() {
        return this.ERRCODE;
    }

    public final void setERRCODE(int errCode) {
        this.ERRCODE = errCode;
    }

    @Nullable
    public final String getENCID() {
        return this.ENCID;
    }

    public final void setENCID(@Nullable String encId) {
        this.ENCID = encId;
    }

    /**
     * A caller reaching the first package needs checks at each level, for example getPACKAGES(),
     * then getPKG(), then the list size before get(0).
     */
    @Nullable
    public final Packages getPACKAGES() {
        return this.PACKAGES;
    }

    public final void setPACKAGES(@Nullable Packages packages) {
        this.PACKAGES = packages;
    }

    @Nullable
    public final PackageFeatures getPACKAGEFEATURES() {
        return this.PACKAGEFEATURES;
    }

    public final void setPACKAGEFEATURES(@Nullable PackageFeatures features) {
        this.PACKAGEFEATURES = features;
    }

    @Nullable
    public final forceUpdate getFORCEUPDATE() {
        return this.FORCEUPDATE;
    }

    public final void setFORCEUPDATE(@Nullable forceUpdate update) {
        this.FORCEUPDATE = update;
    }

    @Nullable
    public final SelfiePromoContent getSELFIEPROMOCONTENT() {
        return this.SELFIEPROMOCONTENT;
    }

    public final void setSELFIEPROMOCONTENT(@Nullable SelfiePromoContent content) {
        this.SELFIEPROMOCONTENT = content;
    }

    @Nullable
    public final MemberStatusPhoto getMEMBERSTATSPHOTO() {
        return this.MEMBERSTATSPHOTO;
    }

    public final void setMEMBERSTATSPHOTO(@Nullable MemberStatusPhoto photo) {
        this.MEMBERSTATSPHOTO = photo;
    }

    @Nullable
    public final rating getRATING() {
        return this.RATING;
    }

    public final void setRATING(@Nullable rating rating) {
        this.RATING = rating;
    }

    /**
     * A single-field wrapper whose only job is to carry the PKG list as its own nullable level.
     */
    public static final class Packages {
        /**
         * The field shares its name with the PKG type; Java keeps type and field names apart, so
         * ArrayList<PKG> still refers to the nested class.
         */
        @Nullable
        public ArrayList<PKG> PKG;

        @Nullable
        public final ArrayList<PKG> getPKG() {
            return this.PKG;
        }

        public final void setPKG(@Nullable ArrayList<PKG> pkg) {
            this.PKG = pkg;
        }
    }

    /**
     * All six values, including amount and duration, are nullable strings, so price or duration
     * math must first parse and null-check them.
     */
    public static final class PKG {
        @Nullable
        public String CURRENCY;
        @Nullable
        public String CURRENCYSYMBOL;
        /**
         * Text, not a number: combining it with CURRENCYSYMBOL or computing with it is left to
         * callers.
         */
        @Nullable
        public String PACKAGEAMOUNT;
        @Nullable
        public String PACKAGEDURATION;
        @Nullable
        public String PACKAGEID;
        @Nullable
        public String PACKAGENAME;

        @Nullable
        public final String getCURRENCY() {
            return this.CURRENCY;
        }

        public final void setCURRENCY(@Nullable String currency) {
            this.CURRENCY = currency;
        }

        @Nullable
        public final String getCURRENCYSYMBOL() {
            return this.CURRENCYSYMBOL;
        }

        public final void setCURRENCYSYMBOL(@Nullable String currencySymbol) {
            this.CURRENCYSYMBOL = currencySymbol;
        }

        @Nullable
        public final String getPACKAGEAMOUNT() {
            return this.PACKAGEAMOUNT;
        }

        public final void setPACKAGEAMOUNT(@Nullable String packageAmount) {
            this.PACKAGEAMOUNT = packageAmount;
        }

        @Nullable
        public final String getPACKAGEDURATION() {
            return this.PACKAGEDURATION;
        }

        public final void setPACKAGEDURATION(@Nullable String packageDuration) {
            this.PACKAGEDURATION = packageDuration;
        }

        @Nullable
        public final String getPACKAGEID() {
            return this.PACKAGEID;
        }

        public final void setPACKAGEID(@Nullable String packageId) {
            this.PACKAGEID = packageId;
        }

        @Nullable
        public final String getPACKAGENAME() {
            return this.PACKAGENAME;
        }

        public final void setPACKAGENAME(@Nullable String packageName) {
            this.PACKAGENAME = packageName;
        }
    }

    /**
     * Three independent nullable lists; nothing here makes their lengths match, so code that walks
     * them by a shared index must bound each list itself.
     */
    public static final class PackageFeatures {
        @Nullable
        public ArrayList<String> CONTENT;
        @Nullable
        public ArrayList<String> IMAGES;
        @Nullable
        public ArrayList<String> TITLE;

        @Nullable
        public final ArrayList<String> getCONTENT() {
            return this.CONTENT;
        }

        public final void setCONTENT(@Nullable ArrayList<String> content) {
            this.CONTENT = content;
        }

        @Nullable
        public final ArrayList<String> getIMAGES() {
            return this.IMAGES;
        }

        public final void setIMAGES(@Nullable ArrayList<String> images) {
            this.IMAGES = images;
        }

        @Nullable
        public final ArrayList<String> getTITLE() {
            return this.TITLE;
        }

        public final void setTITLE(@Nullable ArrayList<String> title) {
            this.TITLE = title;
        }
    }

    /**
     * Two int flags that both read 0 until set; they are stored independently and neither setter
     * constrains the other.
     */
    public static final class forceUpdate {
        public int POPUPFLAG;
        public int CLOSEFLAG;

        public final int getPOPUPFLAG() {
            return this.POPUPFLAG;
        }

        public final void setPOPUPFLAG(int popupFlag) {
            this.POPUPFLAG = popupFlag;
        }

        public final int getCLOSEFLAG() {
            return this.CLOSEFLAG;
        }

        public final void setCLOSEFLAG(int closeFlag) {
            this.CLOSEFLAG = closeFlag;
        }
    }

    /**
     * Has the same three-list shape as PackageFeatures but is a distinct type, so instances cannot
     * be passed where the other is expected.
     */
    public static final class SelfiePromoContent {
        @Nullable
        public ArrayList<String> CONTENT;
        @Nullable
        public ArrayList<String> IMAGES;
        @Nullable
        public ArrayList<String> TITLE;

        @Nullable
        public final ArrayList<String> getCONTENT() {
            return this.CONTENT;
        }

        public final void setCONTENT(@Nullable ArrayList<String> content) {
            this.CONTENT = content;
        }

        @Nullable
        public final ArrayList<String> getIMAGES() {
            return this.IMAGES;
        }

        public final void setIMAGES(@Nullable ArrayList<String> images) {
            this.IMAGES = images;
        }

        @Nullable
        public final ArrayList<String> getTITLE() {
            return this.TITLE;
        }

        public final void setTITLE(@Nullable ArrayList<String> title) {
            this.TITLE = title;
        }
    }

    /**
     * Carries photo status text plus an optional Photodet; both levels are nullable.
     */
    public static final class MemberStatusPhoto {
        @Nullable
        public Photodet PHOTO;
        /**
         * A separate value from Photodet.PHOTOAVAILABLE; setting one never updates the other, so
         * the two can disagree.
         */
        @Nullable
        public String PHOTOAVAILABLE;
        @Nullable
        public String PHOTOPROTECTED;
        /**
         * This count is a nullable string, while Photodet.PHOTOCOUNT is an int defaulting to 0.
         */
        @Nullable
        public String PHOTOUPCOUNT;

        @Nullable
        public final Photodet getPHOTO() {
            return this.PHOTO;
        }

        public final void setPHOTO(@Nullable Photodet photo) {
            this.PHOTO = photo;
        }

        @Nullable
        public final String getPHOTOAVAILABLE() {
            return this.PHOTOAVAILABLE;
        }

        public final void setPHOTOAVAILABLE(@Nullable String photoAvailable) {
            this.PHOTOAVAILABLE = photoAvailable;
        }

        @Nullable
        public final String getPHOTOPROTECTED() {
            return this.PHOTOPROTECTED;
        }

        public final void setPHOTOPROTECTED(@Nullable String photoProtected) {
            this.PHOTOPROTECTED = photoProtected;
        }

        @Nullable
        public final String getPHOTOUPCOUNT() {
            return this.PHOTOUPCOUNT;
        }

        public final void setPHOTOUPCOUNT(@Nullable String photoUpCount) {
            this.PHOTOUPCOUNT = photoUpCount;
        }
    }

    /**
     * Stores counts and image references for a photo; only PHOTOCOUNT is a primitive and never
     * null.
     */
    public static final class Photodet {
        @Nullable
        public String PHOTOAVAILABLE;
        public int PHOTOCOUNT;
        @Nullable
        public String PHOTOURL;
        /**
         * THUMIMG and THUMIMGS are two unrelated nullable strings with no link enforced between
         * them.
         */
        @Nullable
        public String THUMIMG;
        @Nullable
        public String THUMIMGS;

        @Nullable
        public final String getPHOTOAVAILABLE() {
            return this.PHOTOAVAILABLE;
        }

        public final void setPHOTOAVAILABLE(@Nullable String photoAvailable) {
            this.PHOTOAVAILABLE = photoAvailable;
        }

        public final int getPHOTOCOUNT() {
            return this.PHOTOCOUNT;
        }

        public final void setPHOTOCOUNT(int photoCount) {
            this.PHOTOCOUNT = photoCount;
        }

        @Nullable
        public final String getPHOTOURL() {
            return this.PHOTOURL;
        }

        public final void setPHOTOURL(@Nullable String photoUrl) {
            this.PHOTOURL = photoUrl;
        }

        @Nullable
        public final String getTHUMIMG() {
            return this.THUMIMG;
        }

        public final void setTHUMIMG(@Nullable String thumImg) {
            this.THUMIMG = thumImg;
        }

        @Nullable
        public final String getTHUMIMGS() {
            return this.THUMIMGS;
        }

        public final void setTHUMIMGS(@Nullable String thumImgs) {
            this.THUMIMGS = thumImgs;
        }
    }

    /**
     * A set of int counters and limits; every field here starts at 0 except FORCEDPOPUPLIKELIMIT.
     */
    public static final class rating {
        public int LIKE;
        public int MUTUALLIKE;
        public int SUPERCHAT;
        public int PNPROFILESWIPE;
        public int POSITIVEACTION;
        public int REWARDCOUNT;
        public int FORCEDPOPUP;
        /**
         * Starts at 2, so a fresh rating returns 2 from getFORCEDPOPUPLIKELIMIT while every other
         * getter in this class returns 0.
         */
        public int FORCEDPOPUPLIKELIMIT = 2;
        /**
         * An int defaulting to 0 with no range check, so negative values are stored as given.
         */
        public int DAYSBETWEEN;

        public final int getLIKE() {
            return this.LIKE;
        }

        public final void setLIKE(int like) {
            this.LIKE = like;
        }

        public final int getMUTUALLIKE() {
            return this.MUTUALLIKE;
        }

        public final void setMUTUALLIKE(int mutualLike) {
            this.MUTUALLIKE = mutualLike;
        }

        public final int getSUPERCHAT() {
            return this.SUPERCHAT;
        }

        public final void setSUPERCHAT(int superChat) {
            this.SUPERCHAT = superChat;
        }

        public final int getPNPROFILESWIPE() {
            return this.PNPROFILESWIPE;
        }

        public final void setPNPROFILESWIPE(int pnProfileSwipe) {
            this.PNPROFILESWIPE = pnProfileSwipe;
        }

        public final int getPOSITIVEACTION() {
            return this.POSITIVEACTION;
        }

        public final void setPOSITIVEACTION(int positiveAction) {
            this.POSITIVEACTION = positiveAction;
        }

        public final int getREWARDCOUNT() {
            return this.REWARDCOUNT;
        }

        public final void setREWARDCOUNT(int rewardCount) {
            this.REWARDCOUNT = rewardCount;
        }

        public final int getFORCEDPOPUP() {
            return this.FORCEDPOPUP;
        }

        public final void setFORCEDPOPUP(int forcedPopup) {
            this.FORCEDPOPUP = forcedPopup;
        }

        public final int getFORCEDPOPUPLIKELIMIT() {
            return this.FORCEDPOPUPLIKELIMIT;
        }

        public final void setFORCEDPOPUPLIKELIMIT(int forcedPopupLikeLimit) {
            this.FORCEDPOPUPLIKELIMIT = forcedPopupLikeLimit;
        }

        public final int getDAYSBETWEEN() {
            return this.DAYSBETWEEN;
        }

        public final void setDAYSBETWEEN(int daysBetween) {
            this.DAYSBETWEEN = daysBetween;
        }
    }

    /**
     * One profile entry as stored in the PROFILEIDS lists; all fields except AGE are nullable
     * strings.
     */
    public static final class ProfileId {
        @Nullable
        public String TIMECREATED;
        @Nullable
        public String MATRIID;
        /**
         * Defaults to 0, so an unset age and an age of 0 cannot be told apart.
         */
        public int AGE;
        @Nullable
        public String NAME;
        @Nullable
        public String GENDER;
        @Nullable
        public String MEMTYPE;
        @Nullable
        public String CITY;
        @Nullable
        public String EDUCATION;
        /**
         * Kept as text, so any comparison or sorting by height must parse it first.
         */
        @Nullable
        public String HEIGHT;
        @Nullable
        public String MARITALSTATUS;
        @Nullable
        public String OCCUPATION;

        /**
         * Timestamp-like value stored only as text; nothing here parses or checks its format.
         */
        @Nullable
        public final String getTIMECREATED() {
            return this.TIMECREATED;
        }

        public final void setTIMECREATED(@Nullable String timeCreated) {
            this.TIMECREATED = timeCreated;
        }

        @Nullable
        public final String getMATRIID() {
            return this.MATRIID;
        }

        public final void setMATRIID(@Nullable String matriId) {
            this.MATRIID = matriId;
        }

        public final int getAGE() {
            return this.AGE;
        }

        public final void setAGE(int age) {
            this.AGE = age;
        }

        @Nullable
        public final String getNAME() {
            return this.NAME;
        }

        public final void setNAME(@Nullable String name) {
            this.NAME = name;
        }

        @Nullable
        public final String getGENDER() {
            return this.GENDER;
        }

        public final void setGENDER(@Nullable String gender) {
            this.GENDER = gender;
        }

        @Nullable
        public final String getMEMTYPE() {
            return this.MEMTYPE;
        }

        public final void setMEMTYPE(@Nullable String memType) {
            this.MEMTYPE = memType;
        }

        @Nullable
        public final String getCITY() {
            return this.CITY;
        }

        public final void setCITY(@Nullable String city) {
            this.CITY = city;
        }

        @Nullable
        public final String getEDUCATION() {
            return this.EDUCATION;
        }

        public final void setEDUCATION(@Nullable String education) {
            this.EDUCATION = education;
        }

        @Nullable
        public final String getHEIGHT() {
            return this.HEIGHT;
        }

        public final void setHEIGHT(@Nullable String height) {
            this.HEIGHT = height;
        }

        @Nullable
        public final String getMARITALSTATUS() {
            return this.MARITALSTATUS;
        }

        public final void setMARITALSTATUS(@Nullable String maritalStatus) {
            this.MARITALSTATUS = maritalStatus;
        }

        @Nullable
        public final String getOCCUPATION() {
            return this.OCCUPATION;
        }

        /**
         * Stores any string, null included, as with every other setter in ProfileId.
         */
        public final void setOCCUPATION(@Nullable String occupation) {
            this.OCCUPATION = occupation;
        }


    }
}
