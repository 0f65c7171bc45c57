/*
 * Exercises the pushed-exercise path. Before each test, a JSON file with one Question node is
 * written, the system property firebase.database.file is pointed at it, and a Dbconnectionslocale
 * on ubngg1 is opened to inspect the rows the activities store. Notiact reads that node, stores it
 * as a row and offers it in a dialog. Stored rows then feed the Neue Übungen menu entry and Testa,
 * and Frage splits their fields on -- and ._. separators. The @After step clears the property
 * again.
 */
package com.bralabex.app2017.Quizapp;

import static com.bralabex.app2017.Quizapp.Screens.follow;
import static com.bralabex.app2017.Quizapp.Screens.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Dbconnectionslocale db;

    @Before
    public void pushQuestion() throws Exception {
        // One record with two questions: Frage, Losung and Fragetyp split on --, and Antworten
        // splits on ._. per question, then on --; so question 1 (type 1, answered below by radio
        // button) offers bin, bist, ist with answer 0, and question 2 (type 0, answered in a text
        // field) has the single answer sind.
        String json = "{\"Question\": {\"Frage\": \"Ich ___ müde.--Wir ___ (sein) zu Hause.\","
                + " \"Antworten\": \"bin--bist--ist._.sind\", \"Losung\": \"0--0\", \"Fragetyp\": \"1--0\","
                + " \"Ubname\": \"Sein im Präsens\", \"Zeit\": \"heute\"}}";
        Path file = folder.newFile("database.json").toPath();
        Files.writeString(file, json);
        // DatabaseReference reads this property each time a posted delivery runs, so the file has
        // to be in place before the activity under test is set up.
        System.setProperty("firebase.database.file", file.toString());
        // Opened on the application context to read back the rows the activities under test insert
        // into this database.
        db = new Dbconnectionslocale(RuntimeEnvironment.getApplication(), "ubngg1");
    }

    @After
    public void forgetDatabaseFile() {
        // System properties are global to the JVM, so clearing this keeps the file from reaching
        // tests that run later.
        System.clearProperty("firebase.database.file");
    }

    /**
     * Two rows, each with one choice question whose answer is index 0; their insertion order is
     * what makes Sein 2 the newer one for Testa and the second entry in the list.
     */
    private void storeTwoExercises() {
        db.InsertRow("Er ___ Lehrer.", "ist--sind", "0", "1", "Sein 1");
        db.InsertRow("Ihr ___ Freunde.", "seid--sind", "0", "1", "Sein 2");
    }

    @Test
    public void notiactStoresThePushedExerciseAndOpensIt() {
        Notiact notiact = Robolectric.setupActivity(Notiact.class);
        // When setupActivity returns, Notiact's posted delivery has already run, which is why
        // exactly one row is stored by now.
        List<Question> stored = db.getAllquestions();
        assertEquals(1, stored.size());
        assertEquals("bin--bist--ist._.sind", stored.get(0).Antworten);
        assertEquals("Sein im Präsens", text(notiact, R.id.themaubung));
        // The newest dialog is Notiact's offer, and its title is the Ubname of the pushed node.
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView title = dialog.findViewById(R.id.dialogtitle);
        assertEquals("Sein im Präsens", title.getText().toString());
        ((ViewGroup) title.getParent()).getChildAt(2).performClick();

        // The click above on child 2 of the title's parent starts thema; for a pushed exercise,
        // the quiz heading shows Neue Übung rather than the Ubname.
        thema quiz = follow(notiact, thema.class);
        assertEquals("Neue Übung", text(quiz, R.id.themname));
        assertEquals("Ich ___ müde.", text(quiz, R.id.questionid));
        ((RadioGroup) quiz.findViewById(R.id.anwergroupe)).getChildAt(0).performClick();
        quiz.findViewById(R.id.nextbtn).performClick();
        ((EditText) quiz.findViewById(R.id.answer1)).setText("sind");
        quiz.findViewById(R.id.nextbtn).performClick();

        // The result is 2/2 because radio index 0 matches Losung 0 for question 1 and sind matches
        // the one answer of question 2.
        userresult result = follow(quiz, userresult.class);
        assertEquals("2/2", text(result, R.id.ressult));
    }

    @Test
    public void aLoadedAdIsShownOnce() {
        Notiact notiact = Robolectric.setupActivity(Notiact.class);
        final int[] shown = {0};
        // Replaces the activity's ad with one that reports itself loaded and counts show() calls.
        notiact.mInterstitialAd = new InterstitialAd(notiact) {
            @Override
            public boolean isLoaded() {
                return true;
            }

            @Override
            public void show() {
                shown[0]++;
            }
        };
        // dialogopen, called with a null View, must show a loaded ad exactly once.
        notiact.dialogopen(null);
        assertEquals(1, shown[0]);
    }

    @Test
    public void withNothingPushedOrStoredNothingIsShownOrStored() {
        Testa testa = Robolectric.setupActivity(Testa.class);
        // Before any row is stored, Testa shows an empty exercise name.
        assertEquals("", text(testa, R.id.ubname));

        // Without the property, DatabaseReference hands Notiact a null node, and no row may be
        // stored from it.
        System.clearProperty("firebase.database.file");
        Robolectric.setupActivity(Notiact.class);
        assertEquals(0, db.getAllquestions().size());
    }

    @Test
    public void notiactClosedBeforeTheQuestionArrivesStoresNothing() {
        // DatabaseReference skips a posted delivery whose listener was removed; destroying the
        // activity and then idling the main looper checks that no row is stored.
        Robolectric.buildActivity(Notiact.class).create().destroy();
        ShadowLooper.idleMainLooper();
        assertEquals(0, db.getAllquestions().size());
    }

    @Test
    public void neueUebungenListsTheStoredExercisesAndOpensTheOneTapped() {
        // Entry 10, Neue Übungen, must list the stored rows by Ubname in insertion order, and
        // tapping one must open thema on that row's question.
        storeTwoExercises();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ((LinearLayout) main.findViewById(R.id.menuid)).getChildAt(10).performClick();

        exercicespage page = follow(main, exercicespage.class);
        LinearLayout exercises = page.findViewById(R.id.exce);
        assertEquals(2, exercises.getChildCount());
        assertEquals("Sein 1", ((TextView) exercises.getChildAt(0)).getText().toString());
        assertEquals("Sein 2", ((TextView) exercises.getChildAt(1)).getText().toString());
        exercises.getChildAt(1).performClick();

        thema quiz = follow(page, thema.class);
        assertEquals("Ihr ___ Freunde.", text(quiz, R.id.questionid));
    }

    @Test
    public void testaShowsTheNewestStoredExercise() {
        storeTwoExercises();
        Testa testa = Robolectric.setupActivity(Testa.class);
        // With two rows stored, Testa must show the Ubname of the one inserted last.
        assertEquals("Sein 2", text(testa, R.id.ubname));
    }

    @Test
    public void storedExerciseIsReadBackAndUnpacked() {
        db.InsertRow("A--B", "x--y._.z", "1--0", "1--0", "Neu");
        // Reads the row back by the id that getAllquestions reports, since it is the only row in a
        // fresh database.
        Question question = db.getquestion(db.getAllquestions().get(0).id);
        assertEquals("Neu", question.Ubname);

        // Built from a Question with a null Context and typ notif, so Frage unpacks this row's
        // fields.
        Frage fragen = new Frage("Neu", null, "notif", question);
        assertArrayEquals(new String[]{"A", "B"}, fragen.Fragen);
        assertArrayEquals(new String[][]{{"x", "y"}, {"z"}}, fragen.Antworten);
        assertArrayEquals(new int[]{1, 0}, fragen.solution);
        assertArrayEquals(new int[]{1, 0}, fragen.Questionstyp);
        // Question 0's answers are {x, y} and its solution is 1, so gettrueanswer(0) gives y.
        assertEquals("y", fragen.gettrueanswer(0));
    }
}
