/*
 * Models an enlarged-photo response: the fields of BasicCommonParserNew plus a total photo count
 * and a PhotoDetails wrapper around a list of PhotoInfo entries. Both the wrapper and its list may
 * be null, so readers go from PHOTODET to PHOTO and check each step for null. Nothing here links
 * TOTALPHOTOS to the size of that list.
 */
package com.melbera.model.photo;

import com.melbera.model.api.entity.BasicCommonParserNew;

import java.util.ArrayList;

import checks.NullCheckHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EnlargePhotoParserNew extends BasicCommonParserNew {

    @Nullable
    public PhotoDetails PHOTODET;
    private int TOTALPHOTOS;

    @Nullable
    public final PhotoDetails getPHOTODET() {
        return this.PHOTODET;
    }

    public final int getTOTALPHOTOS() {
        return this.TOTALPHOTOS;
    }

    public final void setPHOTODET(@Nullable PhotoDetails photoDetails) {
        this.PHOTODET = photoDetails;
    }

    public final void setTOTALPHOTOS(int value) {
        this.TOTALPHOTOS = value;
    }

    public static final class PhotoDetails {

        @Nullable
        public ArrayList<PhotoInfo> PHOTO;

        @Nullable
        public final ArrayList<PhotoInfo> getPHOTO() {
            return this.PHOTO;
        }

        public final void setPHOTO(@Nullable ArrayList<PhotoInfo> arrayList) {
            this.PHOTO = arrayList;
        }
    }

    /**
     * One photo entry. All four strings start as the empty string and their setters reject null,
     * so reads yield text unless a public field is assigned null directly. MAINPHOTO and PHOTOPATH
     * are private and reachable only through accessors.
     */
    public static final class PhotoInfo {

        @NotNull
        public String PHOTOURL = "";

        /**
         * PHOTOID is a String here, unlike the long id in CustomGalleryNew, so moving an id
         * between the two needs parsing or formatting.
         */
        @NotNull
        public String PHOTOID = "";

        @NotNull
        private String MAINPHOTO = "";

        @NotNull
        private String PHOTOPATH = "";

        public int PHOTOSTATUS;

        @NotNull
        public final String getMAINPHOTO() {
            return this.MAINPHOTO;
        }

        @NotNull
        public final String getPHOTOID() {
            return this.PHOTOID;
        }

        @NotNull
        public final String getPHOTOPATH() {
            return this.PHOTOPATH;
        }

        public final int getPHOTOSTATUS() {
            return this.PHOTOSTATUS;
        }

        @NotNull
        public final String getPHOTOURL() {
            return this.PHOTOURL;
        }

        public final void setMAINPHOTO(@NotNull String str) {
            NullCheckHelper.checkParameterNotNull(str, "<set-?>");
            this.MAINPHOTO = str;
        }

        public final void setPHOTOID(@NotNull String str) {
            NullCheckHelper.checkParameterNotNull(str, "<set-?>");
            this.PHOTOID = str;
        }

        public final void setPHOTOPATH(@NotNull String str) {
            NullCheckHelper.checkParameterNotNull(str, "<set-?>");
            this.PHOTOPATH = str;
        }

        public final void setPHOTOSTATUS(int value) {
            this.PHOTOSTATUS = value;
        }

        public final void setPHOTOURL(@NotNull String str) {
            NullCheckHelper.checkParameterNotNull(str, "<set-?>");
            this.PHOTOURL = str;
        }
    }
}
