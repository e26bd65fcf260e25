/*
 * Reads a text file from the app's assets into a single string.
 */
package com.example.u8library.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class FileReader {

    /**
     * Lines are joined with no separators, so line breaks are dropped. On any failure, such as a
     * missing asset, the stack trace is printed and whatever was read so far is returned, which is
     * an empty string if nothing was read.
     */
    public static String getFromAssets(Context context, String filename) {
        String message = "";

        try (InputStreamReader file = new InputStreamReader(context.getAssets().open(filename));
             BufferedReader reader = new BufferedReader(file)) {

            String line = "";

            while((line = reader.readLine()) != null ) {
                message = message + line;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return message;
    }
}
