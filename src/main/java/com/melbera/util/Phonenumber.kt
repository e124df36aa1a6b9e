/*
 * Groups a country, its code, a length range and a prefix for phone numbers, each nullable.
 */
package com.melbera.util

data class Phonenumber(
    var country : String?,
    var countrycode:String?,
    var minlength:Int?,
    var maxlength:Int?,
    var prefix:String?
)
