package com.torlavio.sdk.utils;

import android.content.Context;

public class ResourceHelper {
    /**
     * Finds "R.type.name" (e.g. "R.id.button_code") in the app's package; 0 where there is none.
     */
    public static int getIdentifier(Context context, String name) {
        String[] parts = name.split("\\.");
        return context.getResources().getIdentifier(parts[2], parts[1], context.getPackageName());
    }
}
