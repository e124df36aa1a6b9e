/*
 * Holds a residence details response: an optional error message and a list of residence entries,
 * on top of what BasicCommonParser carries. Each entry gives a city, state and country name and a
 * document id as nullable strings. All fields here are private and are reached only through their
 * getters and setters.
 */
package com.melbera.model.api.entity;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public final class ResidenceDetParser extends BasicCommonParser {

    @Nullable
    private String ERRORMSG;

    /**
     * Stays null until a list is stored, and no empty-list default is set, so callers must check
     * it before iterating.
     */
    @Nullable
    private ArrayList<residencedetlist> RESIDENCE;

    @Nullable
    public final String getERRORMSG() {
        return this.ERRORMSG;
    }

    @Nullable
    public final ArrayList<residencedetlist> getRESIDENCE() {
        return this.RESIDENCE;
    }

    public final void setERRORMSG(@Nullable String value) {
        this.ERRORMSG = value;
    }

    public final void setRESIDENCE(@Nullable ArrayList<residencedetlist> value) {
        this.RESIDENCE = value;
    }

    /**
     * A static nested class, so entries can be created without a parent instance. Every field
     * starts as null.
     */
    public static final class residencedetlist {
        @Nullable
        private String CITYNAME;

        @Nullable
        private String COUNTRYNAME;

        @Nullable
        private String DOCID;

        @Nullable
        private String STATENAME;

        @Nullable
        public final String getCITYNAME() {
            return this.CITYNAME;
        }

        @Nullable
        public final String getCOUNTRYNAME() {
            return this.COUNTRYNAME;
        }

        @Nullable
        public final String getDOCID() {
            return this.DOCID;
        }

        @Nullable
        public final String getSTATENAME() {
            return this.STATENAME;
        }

        public final void setCITYNAME(@Nullable String value) {
            this.CITYNAME = value;
        }

        public final void setCOUNTRYNAME(@Nullable String value) {
            this.COUNTRYNAME = value;
        }

        public final void setDOCID(@Nullable String value) {
            this.DOCID = value;
        }

        public final void setSTATENAME(@Nullable String value) {
            this.STATENAME = value;
        }
    }
}
