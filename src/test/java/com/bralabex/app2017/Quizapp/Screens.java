/*
 * Test helpers: follow checks that the last activity a screen started is of the expected class,
 * then builds it from that same Intent, extras included, through setup; text reads the text of a
 * TextView by its id.
 */
package com.bralabex.app2017.Quizapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.robolectric.Robolectric;

/** Follows the app from one screen to the next, as Android would start it. */
class Screens {
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
