/*
 * Holds the reply to a photo upload, as returned by MultipartUtilityNew.finish: the fields of
 * BasicCommonParserNew plus a path, a photo id and a photo URL, each of which may be null, and an
 * integer selfie status that defaults to 0. The setters store values without checks.
 */
package com.melbera.model.photo;

import com.melbera.model.api.entity.BasicCommonParserNew;

import org.jetbrains.annotations.Nullable;

/**
 * Parser class for photo upload
 */
public final class PhotoUploadNew extends BasicCommonParserNew {

    @Nullable
    public String PATH;

    @Nullable
    public String PHOTOID;

    @Nullable
    public String PHOTOURL;
    public int SELFIESTATUS;

    @Nullable
    public final String getPATH() {
        return this.PATH;
    }

    @Nullable
    public final String getPHOTOID() {
        return this.PHOTOID;
    }

    @Nullable
    public final String getPHOTOURL() {
        return this.PHOTOURL;
    }

    public final int getSELFIESTATUS() {
        return this.SELFIESTATUS;
    }

    public final void setPATH(@Nullable String str) {
        this.PATH = str;
    }

    public final void setPHOTOID(@Nullable String str) {
        this.PHOTOID = str;
    }

    public final void setPHOTOURL(@Nullable String str) {
        this.PHOTOURL = str;
    }

    public final void setSELFIESTATUS(int value) {
        this.SELFIESTATUS = value;
    }
}
