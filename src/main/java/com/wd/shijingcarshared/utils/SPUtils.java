/*
 * Keeps the app's persisted settings behind one lazily created shared instance, with a typed
 * put/get pair per setting that forwards to the inherited putString, putBoolean, putInt and
 * putLong methods. Each getter passes a fixed default that is returned when the key is absent. The
 * settings cover login and profile fields, package-download info, start and first-run flags,
 * recording figures, and several numbered groups of integer settings. logoutClear() is the one
 * method that combines settings: it snapshots the flags that must outlive a logout, calls clear(),
 * and writes them back.
 */
package com.wd.shijingcarshared.utils;

import android.content.Context;

import com.wd.shijingcarshared.app.App;

/**
 * Subclass of BaseSPUtil, so each accessor here only names a key and a default; the storing itself
 * is done by the inherited methods.
 */
public class SPUtils extends BaseSPUtil {
    /**
     * Volatile so that a thread passing the unsynchronized null check in getInstance() sees a
     * fully constructed object rather than a partly published reference.
     */
    private volatile static SPUtils sInstance = null;

    /**
     * Private so instances come only from getInstance(); the Context is handed straight to the
     * base constructor.
     */
    private SPUtils(Context context) {
        super(context);
    }

    /**
     * Double-checked lazy creation: the outer check skips locking once the instance exists, and
     * the inner check inside the lock stops two threads that both saw null from each building an
     * instance.
     */
    public static SPUtils getInstance() {
        if (sInstance == null) {
            synchronized (SPUtils.class) {
                if (sInstance == null) {
                    // Uses whatever App.getInstance() returns at the first call; every later call
                    // reuses this instance and never consults App again.
                    sInstance = new SPUtils(App.getInstance());
                }
            }
        }
        return sInstance;
    }

    /**
     * Resets stored data on logout while keeping the first-run, start, local-start and
     * privacy-policy flags. Example: if IS_START was stored as false, isStart is false, clear()
     * runs, and putIS_START(false) writes it back, so the flag still reads false after logout.
     */
    public void logoutClear() {
        // The four flags are read before clear(); reading them afterwards could return the
        // getters' defaults (true, true, true, false) instead of the stored values.
        boolean isFirst = getFirst();
        boolean isStart = getIS_START();
        boolean isStartLocal = getIS_START_LOCAL();
        boolean isPrivacyPolicy = getPrivacyPolicyState();

        clear();

        // The token is written as an empty string, the same value getToken() returns for a missing
        // key, so a caller testing for an empty token treats both cases alike.
        putToken("");
        // A flag that was never stored comes back from its getter as the default and is then
        // written explicitly with that default value.
        putFirst(isFirst);
        putIS_START(isStart);
        putIS_START_LOCAL(isStartLocal);
        // ISFIRST_SIGN is set to 0L, equal to getISFIRST_SIGN()'s own default, instead of keeping
        // its earlier value.
        putISFIRST_SIGN(0L);
        putPrivacyPolicySate(isPrivacyPolicy);
    }

    /**
     * Key strings under which each setting is stored; changing one makes values saved under the
     * old string unreachable through these accessors.
     */
    private final String PHONE = "PHONE";
    private final String TOKEN = "TOKEN";
    private final String REFRESH_TOKEN = "REFRESH_TOKEN";
    private final String ISFIRST_SIGN = "ISFIRST_SIGN";
    private final String NICK_NAME = "NICK_NAME";
    private final String SIGNATURE = "SIGNATURE";
    private final String AVATAR = "AVATAR";
    private final String SEX = "SEX";
    private final String APK_URL = "APK_URL";
    private final String APK_NAME = "APK_NAME";
    private final String APK_ISCHECK = "APK_ISCHECK";
    /**
     * The stored key is lowercase although the constant is not; PRIVACY_POLICY, the record keys
     * and GRADE work the same way, and the exact spelling is what existing data is read by.
     */
    private final String ISIDENTITY = "isidentity";
    private final String ISFIRST = "ISFIRST";

    private final String ISFIRSTASKPOST = "ISFIRSTASKPOST";
    private final String IS_START = "IS_START";
    private final String IS_START_LOCAL = "IS_START_LOCAL";
    private final String PRIVACY_POLICY = "privacy_policy";
    // 俱乐部说明窗口是否已显示过
    private final String CLUB_INFO_SHOW = "CLUB_INFO_SHOW";

    //抖音登录时间
    private final String DOUYIN_WEB_LOGIN_TIME = "DOUYIN_WEB_LOGIN_TIME";

    private final String RECORD_DURATION = "record_duration";
    private final String RECORD_LENGTH = "record_length";
    private final String RECORD_TIMES = "record_times";

    private final String GRADE = "grade";

    private final String CONTROLLER_TYPE = "CONTROLLER_TYPE";


    /**
     * 用户是否开启控制
     */
    public static final String IsOpenControlOff = "IsOpenControlOff";
    /**
     * 判断是否是18个柜
     */
    public static final String IsOpen18ControlOff = "IsOpen18ControlOff";

    /**
     * 本店vip状态:-1 无vip 1 vip
     *
     */
    public static final String VIP_STATE = "VIP_STATE";


    /**
     * 是否是混合模式
     */
    public static final String ISMIXED = "ISMIXED";
    /**
     * 是否实名认证
     */
    public final static String IdCardVerified = "IdCardVerified";

    /**
     * No accessors are defined here for IsOpen18ControlOff or ISMIXED; those keys are exposed only
     * as public constants.
     */
    public void putIsOpenControlOff(boolean isOpen) {
        putBoolean(IsOpenControlOff, isOpen);
    }

    /**
     * Reads false when the key is absent.
     */
    public boolean getIsOpenControlOff() {
        return getBoolean(IsOpenControlOff, false);
    }


    public void putVIP_STATE(int vip) {
        putInt(VIP_STATE, vip);
    }

    /**
     * Returns -1 when nothing has been stored, the no-vip value from the VIP_STATE description.
     */
    public int getVIP_STATE() {
        return getInt(VIP_STATE, -1);
    }



    /**
     * 保存认证状态
     */
    public void putIdCardVerified(boolean state) {
        putBoolean(IdCardVerified, state);
    }

    /**
     * 获取认证状态
     */
    public boolean getIdCardVerified() {
        return getBoolean(IdCardVerified, false);
    }


    public void putGrade(String grade) {
        putString(GRADE, grade);
    }

    /**
     * Defaults to the string "1", so this getter never yields an empty string.
     */
    public String getGrade() {
        return getString(GRADE, "1");
    }

    /**
     * Writes the given string under CONTROLLER_TYPE; getControllerType() yields "0" until this has
     * been called.
     */
    public void setControllerType(String grade) {
        putString(CONTROLLER_TYPE, grade);
    }

    public String getControllerType() {
        return getString(CONTROLLER_TYPE, "0");
    }


    /**
     * The three record values are kept as strings and each reads back as "" when absent, so a
     * caller converting them to numbers has to handle the empty string.
     */
    public void putDuration(String duration) {
        putString(RECORD_DURATION, duration);
    }

    public String getDuration() {
        return getString(RECORD_DURATION, "");
    }

    public void putLength(String length) {
        putString(RECORD_LENGTH, length);
    }

    public String getLength() {
        return getString(RECORD_LENGTH, "");
    }

    public void putTimes(String times) {
        putString(RECORD_TIMES, times);
    }

    public String getTimes() {
        return getString(RECORD_TIMES, "");
    }

    public void putISFIRST_SIGN(long first_sign) {
        putLong(ISFIRST_SIGN, first_sign);
    }

    /**
     * Reads 0 both when nothing was stored and after logoutClear().
     */
    public long getISFIRST_SIGN() {
        return getLong(ISFIRST_SIGN, 0);
    }

    public void putDouYinWebLoginTime(long douYinWebLoginTime) {
        putLong(DOUYIN_WEB_LOGIN_TIME, douYinWebLoginTime);
    }

    /**
     * Returns 0 when no time has been stored; logoutClear() does not write this key back after
     * clear().
     */
    public long getDouYinWebLoginTime() {
        return getLong(DOUYIN_WEB_LOGIN_TIME,0);
    }

    public void putClubShowState(boolean isShow) {
        putBoolean(CLUB_INFO_SHOW, isShow);
    }

    public boolean getClubShowState() {
        return getBoolean(CLUB_INFO_SHOW, false);
    }

    /**
     * Carried over by logoutClear(), which reads this flag before clear() and writes it back.
     */
    public void putPrivacyPolicySate(boolean sta) {
        putBoolean(PRIVACY_POLICY, sta);
    }

    public boolean getPrivacyPolicyState() {
        return getBoolean(PRIVACY_POLICY, false);
    }


    public void putIS_START(boolean is_start) {
        putBoolean(IS_START, is_start);
    }

    /**
     * IS_START and IS_START_LOCAL both default to true, so with no stored value both read as true
     * until false is put; logoutClear() preserves both.
     */
    public boolean getIS_START() {
        return getBoolean(IS_START, true);
    }

    public void putIS_START_LOCAL(boolean is_start) {
        putBoolean(IS_START_LOCAL, is_start);
    }

    public boolean getIS_START_LOCAL() {
        return getBoolean(IS_START_LOCAL, true);
    }

    public void putIdentity(boolean isidentity) {
        putBoolean(ISIDENTITY, isidentity);
    }

    /**
     * Defaults to true, unlike getIdCardVerified(), which defaults to false; this key is not among
     * those logoutClear() writes back.
     */
    public boolean getIdentity() {
        return getBoolean(ISIDENTITY, true);
    }

    public void putFirst(boolean is_first) {
        putBoolean(ISFIRST, is_first);
    }

    /**
     * Defaults to true when absent and is one of the flags logoutClear() preserves.
     */
    public boolean getFirst() {
        return getBoolean(ISFIRST, true);
    }

    public void putISFIRSTASKPOST(boolean is_first) {
        putBoolean(ISFIRSTASKPOST, is_first);
    }

    /**
     * Defaults to true when absent; not preserved by logoutClear().
     */
    public boolean getISFIRSTASKPOST() {
        return getBoolean(ISFIRSTASKPOST, true);
    }

    public void putAPK_ISCHECK(boolean is_Check) {
        putBoolean(APK_ISCHECK, is_Check);
    }

    public boolean getAPK_ISCHECK() {
        // Defaults to false; the APK_URL and APK_NAME strings below default to "".
        return getBoolean(APK_ISCHECK, false);
    }

    public void putSex(String sex) {
        putString(SEX, sex);
    }

    public String getSex() {
        return getString(SEX, "");
    }

    public void putApkUrl(String apkUrl) {
        putString(APK_URL, apkUrl);
    }

    public String getApkUrl() {
        return getString(APK_URL, "");
    }

    public void putApkName(String apkName) {
        putString(APK_NAME, apkName);
    }

    public String getAPKName() {
        return getString(APK_NAME, "");
    }

    public void putAvatar(String avatar) {
        putString(AVATAR, avatar);
    }

    public String getAvatar() {
        return getString(AVATAR, "");
    }

    public void putPhone(String phone) {
        putString(PHONE, phone);
    }

    public String getPhone() {
        return getString(PHONE, "");
    }

    public void putSignature(String signature) {
        putString(SIGNATURE, signature);
    }

    public String getSignature() {
        return getString(SIGNATURE, "");
    }

    public void putNickName(String nickName) {
        putString(NICK_NAME, nickName);
    }

    public String getNickName() {
        return getString(NICK_NAME, "");
    }

    public void putToken(String token) {
        putString(TOKEN, token);
    }

    /**
     * Returns "" when no token is stored and after logoutClear().
     */
    public String getToken() {
        return getString(TOKEN, "");
    }

    public void putRefreshToken(String refreshToken) {
        putString(REFRESH_TOKEN, refreshToken);
    }

    /**
     * logoutClear() does not rewrite REFRESH_TOKEN, so after logout it holds whatever clear()
     * left.
     */
    public String getRefreshToken() {
        return getString(REFRESH_TOKEN, "");
    }


    /**
     * The eight channel_NN_self_type settings are separate int keys with identical accessors, each
     * getter returning 0 when absent; the static key constants they use are declared after these
     * methods, which Java allows.
     */
    public void putchannel_01_self_type(int value) {
        putInt(channel_01_self_type, value);
    }

    public int getchannel_01_self_type() {
        return getInt(channel_01_self_type, 0);
    }

    public void putchannel_02_self_type(int value) {
        putInt(channel_02_self_type, value);
    }

    public int getchannel_02_self_type() {
        return getInt(channel_02_self_type, 0);
    }

    public void putchannel_03_self_type(int value) {
        putInt(channel_03_self_type, value);
    }

    public int getchannel_03_self_type() {
        return getInt(channel_03_self_type, 0);
    }

    public void putchannel_04_self_type(int value) {
        putInt(channel_04_self_type, value);
    }

    public int getchannel_04_self_type() {
        return getInt(channel_04_self_type, 0);
    }

    public void putchannel_05_self_type(int value) {
        putInt(channel_05_self_type, value);
    }

    public int getchannel_05_self_type() {
        return getInt(channel_05_self_type, 0);
    }

    public void putchannel_06_self_type(int value) {
        putInt(channel_06_self_type, value);
    }

    public int getchannel_06_self_type() {
        return getInt(channel_06_self_type, 0);
    }

    public void putchannel_07_self_type(int value) {
        putInt(channel_07_self_type, value);
    }

    public int getchannel_07_self_type() {
        return getInt(channel_07_self_type, 0);
    }

    public void putchannel_08_self_type(int value) {
        putInt(channel_08_self_type, value);
    }

    public int getchannel_08_self_type() {
        return getInt(channel_08_self_type, 0);
    }

    /**
     * Public so other code can use the same key strings directly; the putchannel/getchannel
     * methods are the typed route to the same entries.
     */
    public static final String channel_01_self_type = "channel_01_self_type";
    public static final String channel_02_self_type = "channel_02_self_type";
    public static final String channel_03_self_type = "channel_03_self_type";
    public static final String channel_04_self_type = "channel_04_self_type";
    public static final String channel_05_self_type = "channel_05_self_type";
    public static final String channel_06_self_type = "channel_06_self_type";
    public static final String channel_07_self_type = "channel_07_self_type";
    public static final String channel_08_self_type = "channel_08_self_type";

    /**
     * Each key from value_09 to value_24 has its own put/get pair, and every one of the sixteen
     * getters returns 1500 when the key is absent.
     */
    public static final String value_09 = "value_09";

    public void putValue_09(int value) {
        putInt(value_09, value);
    }

    /**
     * Example: before any putValue_09 call this returns 1500; after putValue_09(800) it returns
     * 800.
     */
    public int getValue_09() {
        return getInt(value_09, 1500);
    }

    public static final String value_10 = "value_10";

    public void putValue_10(int value) {
        putInt(value_10, value);
    }

    public int getValue_10() {
        return getInt(value_10, 1500);
    }

    public static final String value_11 = "value_11";

    public void putValue_11(int value) {
        putInt(value_11, value);
    }

    public int getValue_11() {
        return getInt(value_11, 1500);
    }

    public static final String value_12 = "value_12";

    public void putValue_12(int value) {
        putInt(value_12, value);
    }

    public int getValue_12() {
        return getInt(value_12, 1500);
    }

    public static final String value_13 = "value_13";

    public void putValue_13(int value) {
        putInt(value_13, value);
    }

    public int getValue_13() {
        return getInt(value_13, 1500);
    }

    public static final String value_14 = "value_14";

    public void putValue_14(int value) {
        putInt(value_14, value);
    }

    public int getValue_14() {
        return getInt(value_14, 1500);
    }

    public static final String value_15 = "value_15";

    public void putValue_15(int value) {
        putInt(value_15, value);
    }

    public int getValue_15() {
        return getInt(value_15, 1500); // 1500
    }

    public static final String value_16 = "value_16";

    public void putValue_16(int value) {
        putInt(value_16, value);
    }

    public int getValue_16() {
        return getInt(value_16, 1500);
    }

    public static final String value_17 = "value_17";

    public void putValue_17(int value) {
        putInt(value_17, value);
    }

    public int getValue_17() {
        return getInt(value_17, 1500);
    }

    public static final String value_18 = "value_18";

    public void putValue_18(int value) {
        putInt(value_18, value);
    }

    public int getValue_18() {
        return getInt(value_18, 1500);
    }

    public static final String value_19 = "value_19";

    public void putValue_19(int value) {
        putInt(value_19, value);
    }

    public int getValue_19() {
        return getInt(value_19, 1500);
    }

    public static final String value_20 = "value_20";

    public void putValue_20(int value) {
        putInt(value_20, value);
    }

    public int getValue_20() {
        return getInt(value_20, 1500);
    }

    public static final String value_21 = "value_21";

    public void putValue_21(int value) {
        putInt(value_21, value);
    }

    public int getValue_21() {
        return getInt(value_21, 1500);
    }

    public static final String value_22 = "value_22";

    public void putValue_22(int value) {
        putInt(value_22, value);
    }

    public int getValue_22() {
        return getInt(value_22, 1500);
    }

    public static final String value_23 = "value_23";

    public void putValue_23(int value) {
        putInt(value_23, value);
    }

    public int getValue_23() {
        return getInt(value_23, 1500);
    }

    public static final String value_24 = "value_24";

    public void putValue_24(int value) {
        putInt(value_24, value);
    }

    public int getValue_24() {
        return getInt(value_24, 1500);
    }

    /**
     * Eight MIXEDCHANNEL keys, each with a put/get pair whose getter returns 0 when absent; none
     * of these accessors reads or checks the ISMIXED flag.
     */
    public final static String MIXEDCHANNEL1 = "MIXEDCHANNEL1";
    public final static String MIXEDCHANNEL2 = "MIXEDCHANNEL2";
    public final static String MIXEDCHANNEL3 = "MIXEDCHANNEL3";
    public final static String MIXEDCHANNEL4 = "MIXEDCHANNEL4";
    public final static String MIXEDCHANNEL5 = "MIXEDCHANNEL5";
    public final static String MIXEDCHANNEL6 = "MIXEDCHANNEL6";
    public final static String MIXEDCHANNEL7 = "MIXEDCHANNEL7";
    public final static String MIXEDCHANNEL8 = "MIXEDCHANNEL8";

    public void putMIXEDCHANNEL1(int value) {
        putInt(MIXEDCHANNEL1, value);
    }

    public int getMIXEDCHANNEL1() {
        return getInt(MIXEDCHANNEL1, 0);
    }

    public void putMIXEDCHANNEL2(int value) {
        putInt(MIXEDCHANNEL2, value);
    }

    public int getMIXEDCHANNEL2() {
        return getInt(MIXEDCHANNEL2, 0);
    }

    public void putMIXEDCHANNEL3(int value) {
        putInt(MIXEDCHANNEL3, value);
    }

    public int getMIXEDCHANNEL3() {
        return getInt(MIXEDCHANNEL3, 0);
    }

    public void putMIXEDCHANNEL4(int value) {
        putInt(MIXEDCHANNEL4, value);
    }

    public int getMIXEDCHANNEL4() {
        return getInt(MIXEDCHANNEL4, 0);
    }

    public void putMIXEDCHANNEL5(int value) {
        putInt(MIXEDCHANNEL5, value);
    }

    public int getMIXEDCHANNEL5() {
        return getInt(MIXEDCHANNEL5, 0);
    }

    public void putMIXEDCHANNEL6(int value) {
        putInt(MIXEDCHANNEL6, value);
    }

    public int getMIXEDCHANNEL6() {
        return getInt(MIXEDCHANNEL6, 0);
    }

    public void putMIXEDCHANNEL7(int value) {
        putInt(MIXEDCHANNEL7, value);
    }

    public int getMIXEDCHANNEL7() {
        return getInt(MIXEDCHANNEL7, 0);
    }

    public void putMIXEDCHANNEL8(int value) {
        putInt(MIXEDCHANNEL8, value);
    }

    public int getMIXEDCHANNEL8() {
        return getInt(MIXEDCHANNEL8, 0);
    }






    /**
     * A second group of eight keys formed by appending "Num" to each MIXEDCHANNEL name, so
     * MIXEDCHANNEL1 and MIXEDCHANNEL1Num are separate entries; these getters also default to 0.
     */
    public final static String MIXEDCHANNEL1Num = "MIXEDCHANNEL1Num";
    public final static String MIXEDCHANNEL2Num = "MIXEDCHANNEL2Num";
    public final static String MIXEDCHANNEL3Num = "MIXEDCHANNEL3Num";
    public final static String MIXEDCHANNEL4Num = "MIXEDCHANNEL4Num";
    public final static String MIXEDCHANNEL5Num = "MIXEDCHANNEL5Num";
    public final static String MIXEDCHANNEL6Num = "MIXEDCHANNEL6Num";
    public final static String MIXEDCHANNEL7Num = "MIXEDCHANNEL7Num";
    public final static String MIXEDCHANNEL8Num = "MIXEDCHANNEL8Num";

    public void putMIXEDCHANNEL1Num(int value) {
        putInt(MIXEDCHANNEL1Num, value);
    }

    public int getMIXEDCHANNEL1Num() {
        return getInt(MIXEDCHANNEL1Num, 0);
    }

    public void putMIXEDCHANNEL2Num(int value) {
        putInt(MIXEDCHANNEL2Num, value);
    }

    public int getMIXEDCHANNEL2Num() {
        return getInt(MIXEDCHANNEL2Num, 0);
    }

    public void putMIXEDCHANNEL3Num(int value) {
        putInt(MIXEDCHANNEL3Num, value);
    }

    public int getMIXEDCHANNEL3Num() {
        return getInt(MIXEDCHANNEL3Num, 0);
    }

    public void putMIXEDCHANNEL4Num(int value) {
        putInt(MIXEDCHANNEL4Num, value);
    }

    public int getMIXEDCHANNEL4Num() {
        return getInt(MIXEDCHANNEL4Num, 0);
    }

    public void putMIXEDCHANNEL5Num(int value) {
        putInt(MIXEDCHANNEL5Num, value);
    }

    public int getMIXEDCHANNEL5Num() {
        return getInt(MIXEDCHANNEL5Num, 0);
    }

    public void putMIXEDCHANNEL6Num(int value) {
        putInt(MIXEDCHANNEL6Num, value);
    }

    public int getMIXEDCHANNEL6Num() {
        return getInt(MIXEDCHANNEL6Num, 0);
    }

    public void putMIXEDCHANNEL7Num(int value) {
        putInt(MIXEDCHANNEL7Num, value);
    }

    public int getMIXEDCHANNEL7Num() {
        return getInt(MIXEDCHANNEL7Num, 0);
    }

    /**
     * Last of the MIXEDCHANNEL...Num pairs; like every numbered group here it is not written back
     * by logoutClear().
     */
    public void putMIXEDCHANNEL8Num(int value) {
        putInt(MIXEDCHANNEL8Num, value);
    }

    public int getMIXEDCHANNEL8Num() {
        return getInt(MIXEDCHANNEL8Num, 0);
    }

}
