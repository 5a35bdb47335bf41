package com.wd.shijingcarshared.utils;

import java.security.SecureRandom;

/**
 * 签名用的摘要和随机串。
 */
public class SignatureUtil {

    private static final String NUM_LETTER = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * 32 位小写 MD5。
     */
    public static String getMd5Value(String str) {
        return StringUtil.getMD5(str);
    }

    /**
     * length 位由数字和大小写字母组成的随机串。
     */
    public static String getRandomNumLetter(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(NUM_LETTER.charAt(RANDOM.nextInt(NUM_LETTER.length())));
        }
        return sb.toString();
    }
}
