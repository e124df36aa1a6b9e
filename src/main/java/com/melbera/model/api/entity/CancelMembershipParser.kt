/*
 * Immutable holder for a response's codes, message and nullable MEMDETAILS payload.
 */
package com.melbera.model.api.entity

data class CancelMembershipParser(
    val ERRCODE: Int,
    val MEMDETAILS: MEMDETAILS?,
    val RESPONSECODE: Int,
    val MSG: String
)
