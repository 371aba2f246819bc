/*
 * Starts one screen, chosen by name, through Robolectric's activity lifecycle. It then applies the
 * optional row click, dialog button and back press in that order, settling the main looper after
 * each. Finally it prints the visible view tree, the showing alert dialogs, the latest toast, each
 * screen the activity started and whether it is finishing. PlayerTest reuses settle and find.
 */
package com.cynetro.cynetro_a.Yacine_TV_30_8;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.appinventor.components.runtime.Form;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start: runs one screen under Robolectric, as Android would start it, and prints what it shows.
 * mvn -q test -Dtest=Launch -Dscreen=player -Dstart='["https://media.example/live.m3u8","My_event"]'
 * Options: -Dback=true presses the back key; -Dclick=N clicks list row N; -Dchoose=1|2 presses a
 * button of the latest dialog. Not a test: the default test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() throws Exception {
        String screen = System.getProperty("screen", "player");
        // A simple class name in this package; an unknown name throws ClassNotFoundException, and
        // a class that is not an Activity throws ClassCastException.
        Class<? extends Activity> type = Class.forName(getClass().getPackage().getName() + "." + screen)
                .asSubclass(Activity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (System.getProperty("start") != null) {
            // The text goes in unchanged as the extra Form.getStartValue reads; without the
            // property the screen's start value is empty.
            intent.putExtra(Form.ARGUMENT_NAME, System.getProperty("start"));
        }
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        if (System.getProperty("click") != null) {
            ListView list = find(activity.getWindow().getDecorView(), ListView.class);
            // ListView makes its row views only during layout, so without this measure and layout
            // getChildAt would find no rows.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            // Rows count from 1: -Dclick=3 is adapter index 2. Subtracting the first visible
            // position turns that into a child index, since only rows on screen exist as children.
            int row = Integer.parseInt(System.getProperty("click")) - 1;
            // Clicks the view tagged Item inside the row, where the row's click listener sits.
            list.getChildAt(row - list.getFirstVisiblePosition()).findViewWithTag("Item").performClick();
            settle();
        }
        if (System.getProperty("choose") != null) {
            // Any value but 1 picks the negative button; with no dialog shown, the cast and click
            // fail.
            int button = System.getProperty("choose").equals("1") ? Dialog.BUTTON_POSITIVE : Dialog.BUTTON_NEGATIVE;
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
            settle();
        }
        if ("true".equals(System.getProperty("back"))) {
            activity.onBackPressed();
            settle();
        }
        System.out.println("screen: " + screen);
        System.out.println("title: " + activity.getTitle());
        print(activity.findViewById(android.R.id.content));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog instanceof AlertDialog) {
                System.out.println("dialog: " + shadowOf((AlertDialog) dialog).getTitle() + " | "
                        + shadowOf((AlertDialog) dialog).getMessage());
            }
        }
        if (ShadowToast.shownToastCount() > 0) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        for (Intent opened; (opened = shadowOf(activity).getNextStartedActivity()) != null; ) {
            String name = opened.getComponent().getClassName();
            // Prints the simple class name, so a started Events screen shows as opened: Events,
            // then its start value, or null without one.
            System.out.println("opened: " + name.substring(name.lastIndexOf('.') + 1) + " "
                    + opened.getStringExtra(Form.ARGUMENT_NAME));
        }
        System.out.println("finishing: " + activity.isFinishing());
    }

    /**
     * Thirty rounds of idling the main looper and sleeping 50 ms, about 1.5 s in all, give
     * background threads time to post their results. The final idle runs whatever the last sleep
     * let in.
     */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A hidden or gone view is skipped with its whole subtree. VideoView has no URI getter, so its
     * private mUri field is read; the children of a VideoView or WebView are not walked.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String text = view instanceof TextView ? " " + ((TextView) view).getText() : "";
        System.out.println("view: " + view.getClass().getName() + text);
        if (view instanceof VideoView) {
            System.out.println("video: " + ReflectionHelpers.getField(view, "mUri"));
        } else if (view instanceof WebView) {
            System.out.println("web: " + shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Depth-first, checking a view before its children; returns the first match, the starting view
     * included, or null.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
