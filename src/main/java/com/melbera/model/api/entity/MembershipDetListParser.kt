/*
 * Holds one membership-details record as immutable values: a list of benefit strings plus eleven
 * string-typed fields for codes, dates, payment and terms data.
 */
package com.melbera.model.api.entity

data class MembershipDetListParser(
    val BENEFITS: ArrayList<String>,
    val ERRORCODE: String,
    val EXPIRYDATE: String,
    val EXPIRYNOTE: String,
    val LASTONLINEPAYMENTPRODUCTID: String,
    val LASTPAYMENT: String,
    val MATRIID: String,
    val MEMBERSHIPTYPE: String,
    val RESPONSECODE: String,
    val TERMSURL: String,
    val VALIDDAYS: String
){}
