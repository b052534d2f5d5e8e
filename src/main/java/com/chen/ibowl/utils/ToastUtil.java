/*
 * Shows toasts through the application context, so callers need no activity; the overloads differ
 * only in the text source and the duration.
 */
package com.chen.ibowl.utils;

import android.widget.Toast;

import com.chen.ibowl.app.App;

/**
 * Short and long toasts, for a text or a string resource.
 */
public class ToastUtil {

    public static void showToast(String msg) {
        Toast.makeText(App.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The int is read as a string resource id, not as a number to print.
     */
    public static void showToast(int resId) {
        Toast.makeText(App.getContext(), resId, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String msg) {
        Toast.makeText(App.getContext(), msg, Toast.LENGTH_LONG).show();
    }

    public static void showLongToast(int resId) {
        Toast.makeText(App.getContext(), resId, Toast.LENGTH_LONG).show();
    }
}
