// Stand-in for TUIOfflinePush (vendor push service, not served): the push credentials the app fills in; no push here.
package com.tencent.qcloud.tim.tuiofflinepush;

public class PrivateConstants {
    public static String xiaomiPushAppId = "";
    public static String xiaomiPushAppKey = "";
    public static long xiaomiPushBussinessId;
    public static long huaweiPushBussinessId;
    public static long vivoPushBussinessId;
    public static String oppoPushAppKey = "";
    public static String oppoPushAppSecret = "";
    public static long oppoPushBussinessId;
    public static String meizuPushAppId = "";
    public static String meizuPushAppKey = "";
    public static long meizuPushBussinessId;
    public static long honorPushBussinessId;
}
