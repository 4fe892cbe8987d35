/*
 * Reads and writes string, int and boolean values in one private SharedPreferences file named by
 * ROOT, and can clear that file. Every method looks the file up by that name on each call, so all
 * of them share the same store.
 */
package com.mimetia.freewaymanagement.utils;

import android.content.Context;
import android.content.SharedPreferences;

import static android.content.Context.MODE_PRIVATE;

public class ShareUtils {

    /**
     * ROOT is public and not final, so changing it points every later call at a different
     * preferences file.
     */
    public static String ROOT = "freewaymanagement";

    public static String getSharePreStr(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(ROOT, MODE_PRIVATE);
        // A missing key yields a default: an empty string here, 0 for ints and false for booleans.
        // This means a stored default and an absent key cannot be told apart.
        return sharedPreferences.getString(key, "");
    }

    public static int getSharePreInt(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(ROOT, MODE_PRIVATE);
        return sharedPreferences.getInt(key, 0);
    }

    public static boolean getSharePreBoolean(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(ROOT, MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, false);
    }

    /**
     * Reads the same file with the same default as getSharePreBoolean.
     */
    public static boolean getloginSharePreBoolean(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(ROOT, MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, false);
    }

    public static void putSharePre(Context context, String key, String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(ROOT, MODE_PRIVATE);
        // commit writes synchronously and blocks the calling thread until the write ends.
        sharedPreferences.edit().putString(key, value).commit();
    }

    public static void putSharePre(Context context, String key, int value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(ROOT, MODE_PRIVATE);
        sharedPreferences.edit().putInt(key, value).commit();
    }

    /**
     * The Boolean is unboxed for putBoolean, so a null value throws NullPointerException.
     */
    public static void putSharePre(Context context, String key, Boolean value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(ROOT, MODE_PRIVATE);
        sharedPreferences.edit().putBoolean(key, value).commit();
    }

    public static void clearSharePre(Context context) {
        // Exceptions from clearing are caught and dropped, and the method returns normally either
        // way.
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(ROOT, MODE_PRIVATE);
            sharedPreferences.edit().clear().commit();
        }catch (Exception e){

        }
    }
}
