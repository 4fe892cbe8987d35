package com.mimetia.freewaymanagement.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class JsonDataUtil {

    /**
     * Reads an asset file into one string and closes it. On IOException it returns whatever was
     * read before the failure, which may be an empty string.
     */
    public static String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                context.getAssets().open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                // readLine strips line breaks, so the lines are joined with no separator.
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return stringBuilder.toString();
    }
}
