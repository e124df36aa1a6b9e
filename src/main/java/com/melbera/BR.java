/*
 * Integer ids for named binding variables, numbered from 0 in the order listed. Code that sets a
 * bound variable by id passes one of these constants.
 */
package com.melbera;

 public class BR {
    /**
     * Id 0 is named _all, while each of the other names has an id of its own.
     */
    public static final int _all = 0;
  
    public static final int bucketName = 1;
  
    public static final int data = 2;
  
    public static final int dataUri = 3;
  
    public static final int editPreferencesViewModel = 4;
  
    public static final int foo = 5;
  
    public static final int likedResult = 6;
  
    public static final int likedYouResult = 7;
  
    public static final int mutualLikeResult = 8;
  
    public static final int skippedYouResult = 9;
  
    public static final int totalCount = 10;
  
    public static final int viewModel = 11;
  
    public static final int viewdYouResult = 12;
  
    public static final int viewmodel = 13;
  
 }
