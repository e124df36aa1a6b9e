/*
 * Pairs a profile field's name with its value as a mutable data object.
 */
package com.melbera.util

data class EditProfileFieldValue(
    var fieldName : String,
    var fieldValue: String
)
