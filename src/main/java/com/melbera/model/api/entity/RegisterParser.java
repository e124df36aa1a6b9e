/*
 * Carries a registration response: error and response codes, a message, numeric and encoded
 * identifiers, and a token. Most fields are public and also have getters and setters, so both
 * routes reach the same value.
 */
package com.melbera.model.api.entity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RegisterParser {
    @Nullable
    public String ENCID;

    public int ERRCODE;
    public int MATRIID;


    /**
     * Starts as an empty string, so getMSG returns non-null before any value is stored.
     */
    @NotNull
    private String MSG="";


    /**
     * Private, so unlike the public ids it is reachable only through getREGID and setREGID. An
     * unset value reads as 0.
     */
    private int REGID;
    public int RESPONSECODE;

    @Nullable
    public String TOKENID;


    @Nullable
    public final String getENCID() {
        return this.ENCID;
    }

    public final int getERRCODE() {
        return this.ERRCODE;
    }

    public final int getMATRIID() {
        return this.MATRIID;
    }

    @NotNull
    public final String getMSG() {
        return this.MSG;
    }

    public final int getREGID() {
        return this.REGID;
    }

    public final int getRESPONSECODE() {
        return this.RESPONSECODE;
    }

    @Nullable
    public final String getTOKENID() {
        return this.TOKENID;
    }

    public final void setENCID(@Nullable String value) {
        this.ENCID = value;
    }

    public final void setERRCODE(int value) {
        this.ERRCODE = value;
    }

    public final void setMATRIID(int value) {
        this.MATRIID = value;
    }

    public final void setMSG(@NotNull String value) {
        this.MSG = value;
    }

    public final void setREGID(int value) {
        this.REGID = value;
    }

    public final void setRESPONSECODE(int value) {
        this.RESPONSECODE = value;
    }

    public final void setTOKENID(@Nullable String value) {
        this.TOKENID = value;
    }


}
