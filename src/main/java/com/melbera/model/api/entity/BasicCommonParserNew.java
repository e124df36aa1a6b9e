/*
 * Mutable status reply used by many endpoints, holding two codes, a message and further int and
 * string values, readable through public fields and through final getters and setters. Its no-arg
 * constructor goes through the mask constructor, so every field starts at 0 or an empty string
 * instead of null.
 */
package com.melbera.model.api.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public class BasicCommonParserNew {
    public int ERRCODE;
    public int RESPONSECODE;
    public int REWARDCHAT;
    public int MUTUALLIKE;

    @NotNull
    public String MSG;
    @NotNull
    public String PARTNERIMG;
    /**
     * The only private field, so outside code reaches it only through getPAYLOGINURL and
     * setPAYLOGINURL.
     */
    @NotNull
    private String PAYLOGINURL;
    @NotNull
    public String REMAININGTIME;

    public BasicCommonParserNew() {
        // 255 is binary 11111111, which sets all eight mask bits, so every argument passed here is
        // discarded: for example, 255 & 4 is 4, so msg becomes "" rather than the null given.
        this(0,0,null,0,null,0,null,null,255,null);
    }

    /**
     * The arguments come in this order, not the field declaration order (msg is third, rewardChat
     * sixth), so callers must match it; values are stored exactly as given.
     */
    public BasicCommonParserNew(int errCode, int responseCode, @NotNull String msg, int mutualLike, @NotNull String partnerImg,
                                int rewardChat, @NotNull String payLoginUrl, @NotNull String remainingTime) {
        this.ERRCODE = errCode;
        this.RESPONSECODE = responseCode;
        this.MSG = msg;
        this.MUTUALLIKE = mutualLike;
        this.PARTNERIMG = partnerImg;
        this.REWARDCHAT = rewardChat;
        this.PAYLOGINURL = payLoginUrl;
        this.REMAININGTIME = remainingTime;
    }

    public final int getERRCODE() {
        return this.ERRCODE;
    }

    public final void setERRCODE(int errCode) {
        this.ERRCODE = errCode;
    }

    public final int getRESPONSECODE() {
        return this.RESPONSECODE;
    }

    public final void setRESPONSECODE(int responseCode) {
        this.RESPONSECODE = responseCode;
    }

    public final int getREWARDCHAT() {
        return this.REWARDCHAT;
    }

    public final void setREWARDCHAT(int rewardChat) {
        this.REWARDCHAT = rewardChat;
    }

    public final int getMUTUALLIKE() {
        return this.MUTUALLIKE;
    }

    public final void setMUTUALLIKE(int mutualLike) {
        this.MUTUALLIKE = mutualLike;
    }

    @NotNull
    public final String getMSG() {
        return this.MSG;
    }

    public final void setMSG(@NotNull String msg) {
        this.MSG = msg;
    }

    @NotNull
    public final String getPARTNERIMG() {
        return this.PARTNERIMG;
    }

    public final void setPARTNERIMG(@NotNull String partnerImg) {
        this.PARTNERIMG = partnerImg;
    }

    @NotNull
    public final String getPAYLOGINURL() {
        return this.PAYLOGINURL;
    }

    public final void setPAYLOGINURL(@NotNull String payLoginUrl) {
        this.PAYLOGINURL = payLoginUrl;
    }

    @NotNull
    public final String getREMAININGTIME() {
        return this.REMAININGTIME;
    }

    public final void setREMAININGTIME(@NotNull String remainingTime) {
        this.REMAININGTIME = remainingTime;
    }

    // Each bit set in mask replaces the matching argument with its default (0 or "").
    public BasicCommonParserNew(int errCode, int responseCode, String msg, int mutualLike, String partnerImg, int rewardChat, String payLoginUrl, String remainingTime, int mask, DefaultConstructorMarker marker) {
        // Bit values follow the parameter order, 1 for errCode up to 128 for remainingTime; for
        // example, mask 20 (4 + 16) blanks msg and partnerImg and keeps the other six arguments.
        // The marker is never read.
        this((mask & 1) != 0 ? 0 : errCode,
                (mask & 2) != 0 ? 0 : responseCode,
                (mask & 4) != 0 ? "" : msg,
                (mask & 8) != 0 ? 0 : mutualLike,
                (mask & 16) != 0 ? "" : partnerImg,
                (mask & 32) != 0 ? 0 : rewardChat,
                (mask & 64) != 0 ? "" : payLoginUrl,
                (mask & 128) != 0 ? "" : remainingTime);
    }
}
