/*
 * Mutable model of a match-list response that holds match entries, status codes, a message and an
 * optional WidenFilter. Top-level numbers default to 0 and strings to empty, while MATCHES and
 * WIDENFILTER start null. Each MatchesValues entry bundles nullable section objects, so callers
 * null-check the section before reading its fields.
 */
package com.melbera.model.api.entity

import java.util.ArrayList

class MatchesListParser {
    /**
     * Null until assigned, which differs from an empty list; TOTALRESULTS is a separate field and
     * is not derived from this list's size.
     */
    var MATCHES: ArrayList<MatchesValues>? = null
    var TOTALRESULTS: Int = 0
    var MSG: String = ""
    var RESPONSECODE: Int = 0
    var ERRCODE: Int = 0
    var WIDENFILTER: WidenFilter? = null
    var VIEWCOUNT: Int = 0
    var REWARDCHAT: Int = 0
    var REMAININGTIME: String = ""

    /**
     * Every section defaults to null, so an entry may carry any subset of them.
     */
    class MatchesValues {
        var BASIC: BasicInfo? = null
        var PHOTO: PhotoInfo? = null
        var ABOUTME: AboutInfo? = null
        var RELIGIOUS: ReligiousInfo? = null
        var PROFESSIONAL: ProfessionalInfo? = null
        var LOCATION: LocationInfo? = null
        var FAMILY: FamilyInfo? = null
        var OTHERINFO: OtherInfo? = null
    }

    class PhotoInfo() {
        var PHOTOAVAILABLE: String? = null
        /**
         * Defaults to 0 and is stored apart from PHOTOURL, so nothing here keeps the count and the
         * list consistent.
         */
        var PHOTOCOUNT: Int = 0
        var THUMIMG: String? = null
        var PHOTOURL: ArrayList<String>? = null
    }

    class BasicInfo() {
        var ID: String? = null
        var NAME: String? = null
        var AGE: String? = null
        var HEIGHT: Int? = null
        var MARITALSTATUS: Int? = null
        var GENDER: String? = null
        var EATINGHABITS: Int? = null
        var SMOKINGHABITS: Int? = null
        var DRINKINGHABITS: Int? = null
    }

    class AboutInfo() {
        var PROFILEDESCRIPTION: String? = null
    }

    class ReligiousInfo() {
        var SECT: Int? = null
        var READQURAN: Int? = null
        var PRACTICERELIGION: Int? = null
    }

    class ProfessionalInfo() {
        var EDUCATION: Int? = null
        var OCCUPATION: Int? = null
        var OCCUPATIONINDETAIL: String? = null
    }

    class LocationInfo() {
        var COUNTRY: String? = null
        var CITY: String? = null
        var NATIONALITY: Int? = null
        var RESIDENTSTATUS: Int? = null
        var RELOCATE: Int? = null
    }


    class FamilyInfo {
        var ETHNICITY: Int? = null
    }

    class OtherInfo {
        var ENTRYTYPE: String? = null
        /**
         * Unlike BasicInfo's Int fields, these are non-null and default to 0; this REWARDCHAT
         * belongs to one entry and is separate from the top-level REWARDCHAT.
         */
        var BLOCKED: Int = 0
        var REWARDCHAT: Int = 0
        var ONLINESTATUS: Int = 0
        var SHORTLISTED: Int = 0
        var SEEKMRG: String? = null
    }

    /**
     * A data class without defaults, so every property must be passed on construction, though each
     * may be null.
     */
    data class WidenFilter(
        var CONTENT: String?,
        var CTABUTTON: String?,
        var FILTERFLAG: Int?,
        var HEADER: String?,
        var IMAGE: String?
    )
}
