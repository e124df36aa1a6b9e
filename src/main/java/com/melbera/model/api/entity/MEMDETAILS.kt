/*
 * Immutable holder of two string lists, CONTENT and IMAGES, nested in CancelMembershipParser.
 */
package com.melbera.model.api.entity

data class MEMDETAILS(
    val CONTENT: List<String>,
    val IMAGES: List<String>
)
