/*
 * Carries a package list response: error and response codes, a flag, a message, payment terms with
 * their URL, package details and package features. The nested PackageInfo holds a list of
 * PackageInfoList entries, each describing one package with string fields. PackageFeatures holds
 * separate title, content and image string lists. Public fields and their getters and setters
 * reach the same storage, so a value written either way is read back the same way.
 */
package com.melbera.model.api.entity;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PackagesListParser {
    /**
     * ERRCODE and RESPONSECODE are public and also have accessors. An unset int reads as 0, so
     * callers cannot tell a stored 0 from a missing value.
     */
    public int ERRCODE;
    /**
     * Private, so it is reachable only through getPAYPALFLAG and setPAYPALFLAG. It defaults to 0.
     */
    private int PAYPALFLAG;
    public int RESPONSECODE;

    /**
     * Null until something stores it. Callers must check before reading PKG through it.
     */
    @Nullable
    private PackageInfo PACKAGEDETAILS;

    /**
     * Starts as an empty string, so getMSG returns a non-null value before any setter or parse
     * runs. The JetBrains annotations are hints for tools, and nothing here checks them at run
     * time.
     */
    @NotNull
    private String MSG="";

    @Nullable
    public String PAYMENTTERMS;

    @Nullable
    public String PAYTERMSURL;

    @Nullable
    public PackageFeatures PACKAGEFEATURES;

    public final int getERRCODE() {
        return this.ERRCODE;
    }

    @NotNull
    public final String getMSG() {
        return this.MSG;
    }

    @Nullable
    public final PackageInfo getPACKAGEDETAILS() {
        return this.PACKAGEDETAILS;
    }

    @Nullable
    public final PackageFeatures getPACKAGEFEATURES() {
        return this.PACKAGEFEATURES;
    }

    @Nullable
    public final String getPAYMENTTERMS() {
        return this.PAYMENTTERMS;
    }

    public final int getPAYPALFLAG() {
        return this.PAYPALFLAG;
    }

    @Nullable
    public final String getPAYTERMSURL() {
        return this.PAYTERMSURL;
    }

    public final int getRESPONSECODE() {
        return this.RESPONSECODE;
    }

    public final void setERRCODE(int value) {
        ERRCODE = value;
    }

    public final void setMSG(@NotNull String value) {
        MSG = value;
    }

    public final void setPACKAGEDETAILS(@Nullable PackageInfo value) {
        PACKAGEDETAILS = value;
    }

    public final void setPACKAGEFEATURES(@Nullable PackageFeatures value) {
        PACKAGEFEATURES = value;
    }

    public final void setPAYMENTTERMS(@Nullable String value) {
        PAYMENTTERMS = value;
    }

    public final void setPAYPALFLAG(int value) {
        PAYPALFLAG = value;
    }

    public final void setPAYTERMSURL(@Nullable String value) {
        PAYTERMSURL = value;
    }

    public final void setRESPONSECODE(int value) {
        RESPONSECODE = value;
    }

    /**
     * Holds three separate string lists. Nothing here ties their lengths or orders together, so a
     * caller that indexes them by one position should check each size and null.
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

        @Nullable
        public final ArrayList<String> getIMAGES() {
            return this.IMAGES;
        }

        @Nullable
        public final ArrayList<String> getTITLE() {
            return this.TITLE;
        }

        public final void setCONTENT(@Nullable ArrayList<String> value) {
            this.CONTENT = value;
        }

        public final void setIMAGES(@Nullable ArrayList<String> value) {
            this.IMAGES = value;
        }

        public final void setTITLE(@Nullable ArrayList<String> value) {
            this.TITLE = value;
        }
    }

    /**
     * Wraps the PKG list, so the package entries sit one level below PACKAGEDETAILS. PKG stays
     * null until it is set.
     */
    public static final class PackageInfo {
        @Nullable
        public ArrayList<PackageInfoList> PKG;

        @Nullable
        public final ArrayList<PackageInfoList> getPKG() {
            return this.PKG;
        }

        public final void setPKG(@Nullable ArrayList<PackageInfoList> value) {
            this.PKG = value;
        }
    }

    /**
     * One package entry. The amount, duration and id are kept as strings, so a caller that needs
     * numbers must parse them and handle null.
     */
    public static final class PackageInfoList {
        @Nullable
        public String CURRENCY;

        @Nullable
        public String CURRENCYSYMBOL;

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

        @Nullable
        public final String getCURRENCYSYMBOL() {
            return this.CURRENCYSYMBOL;
        }

        @Nullable
        public final String getPACKAGEAMOUNT() {
            return this.PACKAGEAMOUNT;
        }

        @Nullable
        public final String getPACKAGEDURATION() {
            return this.PACKAGEDURATION;
        }

        @Nullable
        public final String getPACKAGEID() {
            return this.PACKAGEID;
        }

        @Nullable
        public final String getPACKAGENAME() {
            return this.PACKAGENAME;
        }

        public final void setCURRENCY(@Nullable String value) {
            this.CURRENCY = value;
        }

        public final void setCURRENCYSYMBOL(@Nullable String value) {
            this.CURRENCYSYMBOL = value;
        }

        public final void setPACKAGEAMOUNT(@Nullable String value) {
            this.PACKAGEAMOUNT = value;
        }

        public final void setPACKAGEDURATION(@Nullable String value) {
            this.PACKAGEDURATION = value;
        }

        public final void setPACKAGEID(@Nullable String value) {
            this.PACKAGEID = value;
        }

        public final void setPACKAGENAME(@Nullable String value) {
            this.PACKAGENAME = value;
        }
    }
}
