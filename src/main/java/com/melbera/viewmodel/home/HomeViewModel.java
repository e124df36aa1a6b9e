/*
 * Declares an empty home view-model class with no state or behaviour.
 */
package com.melbera.viewmodel.home;

public class HomeViewModel {
}
