package com.example.u8library;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.u8library.util.SDKManager;
import com.torlavio.sdk.gg.topon.nv.NativeSdk;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

/**
 * The start: plays Unity's part under Robolectric. It launches Unity's player activity, creates
 * SDKManager as the game's scripts do, then makes the calls of a calls file (-Dcalls=FILE, by
 * default example/calls.txt), one a line:
 *   METHOD [ARGUMENT]            a public method of SDKManager, with its string argument if any
 *   NativeSdk.METHOD [ARGUMENT]  the native-ad API (initSdk gets the activity)
 *   click VIEW_ID_NAME           taps that view
 *   wait SECONDS                 lets time pass
 * After each line it runs the main looper and prints the log, toasts, dialogs and ad texts that
 * result (an image view that holds an image as [image]); UnitySendMessage prints itself.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHost {
    private Activity activity;

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        SDKManager sdk = new SDKManager();
        int toasts = 0;
        int dialogs = 0;
        String screen = "";
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls", "example/calls.txt")))) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            String[] parts = line.split(" ", 2);
            String arg = parts.length > 1 ? parts[1] : null;
            if (parts[0].equals("click")) {
                activity.findViewById(activity.getResources().getIdentifier(arg, "id", activity.getPackageName())).performClick();
            } else if (parts[0].equals("wait")) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.parseLong(arg)));
            } else if (parts[0].startsWith("NativeSdk.")) {
                call(NativeSdk.getInstance(), parts[0].substring("NativeSdk.".length()), arg);
            } else {
                call(sdk, parts[0], arg);
            }
            shadowOf(Looper.getMainLooper()).idle();
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
            }
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (; dialogs < shown.size(); dialogs++) {
                AlertDialog dialog = (AlertDialog) shown.get(dialogs);
                System.out.println("  dialog: " + shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage()
                        + " [" + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText()
                        + "] [" + dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText() + "]");
            }
            String now = texts(activity.findViewById(android.R.id.content));
            if (!now.equals(screen)) {
                screen = now;
                System.out.println("  ad on screen: " + (now.isEmpty() ? "none" : now));
            }
        }
    }

    private void call(Object target, String name, String arg) throws Exception {
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name)) {
                Class<?>[] types = method.getParameterTypes();
                Object result = types.length == 0 ? method.invoke(target)
                        : method.invoke(target, types[0] == Activity.class ? activity : arg);
                if (result != null) {
                    System.out.println("  returned " + result);
                }
                return;
            }
        }
        throw new IllegalArgumentException("no method " + name);
    }

    private String texts(View view) {
        if (!view.isShown()) {
            return "";
        }
        if (view instanceof TextView) {
            return "[" + ((TextView) view).getText() + "]";
        }
        if (view instanceof ImageView) {
            return ((ImageView) view).getDrawable() == null ? "" : "[image]";
        }
        String all = "";
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all += texts(((ViewGroup) view).getChildAt(i));
            }
        }
        return all;
    }
}
