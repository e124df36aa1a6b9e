/*
 * Declares an empty class with no fields or methods.
 */
package com.melbera;

public class DataBindingInfo {

}
