/*
 * Holds membership settings with integer codes and flags beside string dates, message and package
 * fields; RENEWALVAL is the only field that can be reassigned after construction.
 */
package com.melbera.model.api.entity

data class MembershipSettingsParser(
    val ERRCODE: Int,
    val EXPIREDATE: String,
    val PAYCANCELFLAG: Int,
    val RENEWALFLAG: Int,
    val RESPONSECODE: Int,
    val MSHIPCANCELDATE: String,
    val MSG:String,
    var RENEWALVAL:Int,
    val PACKAGEAMOUNT:String,
    val PACKAGENAME:String
)
