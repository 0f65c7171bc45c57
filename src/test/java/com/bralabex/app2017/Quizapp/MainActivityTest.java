/*
 * Checks MainActivity's theme menu under Robolectric. The first test checks how many entries the
 * menu has and their texts, the topic the activity subscribes to, and the extras of the Intent
 * that a tapped entry starts. The second test checks, on an xhdpi screen, that the text sizes of
 * menu and exercise entries match their dimension resources.
 */
package com.bralabex.app2017.Quizapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void menuListsThemesAndOpensTheExerciseList() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        LinearLayout menu = main.findViewById(R.id.menuid);

        // Eleven entries are expected; index 0 and index 10 are checked by text below, and index 3
        // is the one tapped.
        assertEquals(11, menu.getChildCount());
        assertTrue(((View) menu.getParent()).getHeight() > 0); // the menu is laid out on screen
        assertEquals("*Konjunktiv 1", ((TextView) menu.getChildAt(0)).getText().toString());
        assertEquals("*Neue Übungen", ((TextView) menu.getChildAt(10)).getText().toString());
        // FirebaseMessaging adds each subscribeToTopic argument to topics, so this shows
        // MainActivity subscribed to B1Test while it was being set up.
        assertTrue(FirebaseMessaging.getInstance().topics.contains("B1Test"));

        // Entry 3 must start exercicespage with theme Passiv, exernb 2 and typ nrml; if exernb
        // were missing, getIntExtra would return its default 0 and fail the check.
        menu.getChildAt(3).performClick();
        // getNextStartedActivity hands back the Intent the click queued without running the next
        // activity.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(exercicespage.class.getName(), next.getComponent().getClassName());
        assertEquals("Passiv", next.getStringExtra("theme"));
        assertEquals(2, next.getIntExtra("exernb", 0));
        assertEquals("nrml", next.getStringExtra("typ"));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void entriesKeepTheirTextSizeOnDenseScreens() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        TextView entry = (TextView) ((LinearLayout) main.findViewById(R.id.menuid)).getChildAt(3);
        // Compares the pixel size the entry ended up with to the dimension as resolved at xhdpi;
        // the 0.5f delta absorbs float rounding, while a size scaled a second time by the density
        // of 2 would miss by far more.
        assertEquals(main.getResources().getDimension(R.dimen.themsname), entry.getTextSize(), 0.5f);

        entry.performClick();
        // follow checks that the click queued exercicespage and builds it from that Intent, so its
        // list can be measured the same way.
        exercicespage page = Screens.follow(main, exercicespage.class);
        TextView exercise = (TextView) ((LinearLayout) page.findViewById(R.id.exce)).getChildAt(0);
        assertEquals(page.getResources().getDimension(R.dimen.exertxt), exercise.getTextSize(), 0.5f);
    }
}
