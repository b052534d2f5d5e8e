/*
 * Validates email text with one precompiled regular expression.
 */
package com.chen.ibowl.utils;

import java.util.regex.Pattern;

public class MatcherUtils {

    /**
     * The whole string must be a local part, @, dot-ended labels, then two or more letters.
     */
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9_.+\\-]+@([A-Za-z0-9\\-]+\\.)+[A-Za-z]{2,}$");

    /**
     * 邮箱格式是否正确
     */
    public static boolean emailIsOk(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }
}
