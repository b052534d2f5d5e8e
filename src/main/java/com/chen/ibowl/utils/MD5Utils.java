/*
 * Hashes a string with MD5 and returns the digest as 32 lowercase hex characters, or null if
 * anything in hashing throws.
 */
package com.chen.ibowl.utils;

import java.security.MessageDigest;

public class MD5Utils {

    public static String encryptionMd5(String content) {
        try {
            byte[] data = content.getBytes();//将字符串转换为byte数组

            MessageDigest digest = MessageDigest.getInstance("MD5");

            digest.update(data);//将需要加密的内容，更新到digest里面

            byte[] digestData = digest.digest();//加密
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < digestData.length; i++) {
                // Masking with 0xff turns a negative byte into 0 to 255; values under 16 get a
                // leading zero, so 0x0a becomes "0a" and every byte takes two characters.
                int v = digestData[i] & 0xff;
                if (v < 16) {//不足两位时补0
                    sb.append('0');
                }
                sb.append(Integer.toHexString(v));
            }
            return sb.toString();//返回加密后的值
        } catch (Exception e) {
            return null;
        }
    }
}
