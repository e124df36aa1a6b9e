/*
 * Declares an empty, final class with no fields or methods.
 */
package com.melbera.viewmodel.photo;

public final class ChooseProfilePictureViewModelNew {
}
