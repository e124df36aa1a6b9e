/*
 * Carries a phone verification result. It adds optional error and success messages to what
 * BasicCommonParserNew holds, and each message is read and written only through its getter and
 * setter.
 */
package com.melbera.model.api.entity;

import org.jetbrains.annotations.Nullable;

public final  class RegPhoneVerifyParser extends BasicCommonParserNew {
    @Nullable
    private String ERRORMSG;

    @Nullable
    private String SUCCESSMSG;


    @Nullable
    public final String getERRORMSG() {
        return this.ERRORMSG;
    }

    @Nullable
    public final String getSUCCESSMSG() {
        return this.SUCCESSMSG;
    }

    public final void setERRORMSG(@Nullable String value) {
        this.ERRORMSG = value;
    }

    public final void setSUCCESSMSG(@Nullable String value) {
        this.SUCCESSMSG = value;
    }
}
