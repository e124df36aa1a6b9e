/*
 * Declares an empty, final class with no fields or methods.
 */
package com.melbera.viewmodel.cropnew;

public final class CropImageViewModel {
}
