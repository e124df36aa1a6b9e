/*
 * Callback through which an implementer updates its bottom navigation.
 */
package com.melbera.util;

public interface EventListener
{
    void changeBottomNavigation();
}
