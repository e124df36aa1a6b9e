package com.melbera;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.example.regionalapp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "regionalapp";
  public static final int VERSION_CODE = 42;
  public static final String VERSION_NAME = "4.4";
  public static final String ApiPassword = "APIPASSWORD";
  public static final String ApiURL = "api.service.example";
  public static final String ApiUserName = "APIUSERNAME";
  public static final String ImageURL = "image.service.example";
  public static final String NodePassword = "NODEPASSWORD";
  public static final String NodeURL = "ng.service.example";
  public static final String NodeUserName = "NODEUSERNAME";
  public static final String PaymentURl = "PAYMENTURL";
  public static final String SocketURL = "https://mc.service.example/chat";
  public static final int appType = 117;
}
