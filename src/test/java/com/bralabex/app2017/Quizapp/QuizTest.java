/*
 * Runs a quiz under Robolectric from the menu through exercicespage, thema and userresult to
 * SeeResult, then presses back on each screen. It also checks that every built-in exercise loads
 * usable questions, and pins Frage's scoring and userresult's rating bands. Screens.follow moves
 * from screen to screen on the Intent each click queued.
 */
package com.bralabex.app2017.Quizapp;

import static com.bralabex.app2017.Quizapp.Screens.follow;
import static com.bralabex.app2017.Quizapp.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * Asks the adapter for a new view of the row at position, with nothing to recycle, so rows can
     * be read whether or not they are laid out.
     */
    private static String row(ListView list, int position, int id) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void wholeRunFromMenuToAnswerReview() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ((LinearLayout) main.findViewById(R.id.menuid)).getChildAt(0).performClick();
        exercicespage page = follow(main, exercicespage.class);
        LinearLayout exercises = page.findViewById(R.id.exce);
        assertEquals(2, exercises.getChildCount());
        assertTrue(((View) exercises.getParent()).getHeight() > 0); // laid out on screen
        assertEquals("Übung1", ((TextView) exercises.getChildAt(0)).getText().toString());
        exercises.getChildAt(0).performClick();

        thema quiz = follow(page, thema.class);
        assertEquals("Konjunktiv 1", text(quiz, R.id.themname));
        assertEquals("Der Minister sagt, er ___ keine Zeit.", text(quiz, R.id.questionid));
        RadioGroup choices = quiz.findViewById(R.id.anwergroupe);
        // Question 1 is a choice question shown as four radio buttons.
        assertEquals(4, choices.getChildCount());
        View next = quiz.findViewById(R.id.nextbtn);
        next.performClick(); // question 1 left unanswered
        choices.getChildAt(1).performClick(); // question 2: "fährt", wrong
        next.performClick();
        EditText field1 = quiz.findViewById(R.id.answer1), field2 = quiz.findViewById(R.id.answer2);
        // Question 3 uses text fields: the radio group is emptied and the second field becomes
        // visible for its second blank.
        assertEquals(0, choices.getChildCount());
        assertEquals(View.VISIBLE, field2.getVisibility());
        field1.setText("sei"); // right
        field2.setText("kann"); // wrong
        next.performClick();
        field1.setText("wisse"); // right
        next.performClick();

        userresult result = follow(quiz, userresult.class);
        // There are five points, one per choice question (2) and one per blank (2 + 1); only sei
        // and wisse earn a point, so the score is 2/5, 40 percent, which falls in the lowest band.
        assertEquals("2/5", text(result, R.id.ressult));
        assertEquals("Nicht ausreichend", text(result, R.id.resmsg));
        assertEquals(2.0f, ((RatingBar) result.findViewById(R.id.ratingBar)).getRating(), 0.01f);
        View seeResults = result.findViewById(R.id.seeresbtn);
        seeResults.performClick();
        // The first click on seeresbtn must start nothing; only the second click opens SeeResult.
        assertNull(shadowOf(result).getNextStartedActivity());
        seeResults.performClick();

        SeeResult review = follow(result, SeeResult.class);
        ListView list = review.findViewById(R.id.list);
        // The list has four rows, one per question, even though the score counts five points.
        assertEquals(4, list.getAdapter().getCount());
        assertTrue(list.getHeight() > 0);
        assertEquals("1.Frage Der Minister sagt, er ___ keine Zeit.", row(list, 0, R.id.Question));
        // An unanswered question shows nothing after the label; a text question joins its entries
        // with spaces, and its right answers are listed with the letters a and b.
        assertEquals("Ihre Antwort : ", row(list, 0, R.id.useranswer));
        assertEquals("Richtige Antwort :habe", row(list, 0, R.id.trueanswerr));
        assertEquals("Ihre Antwort :fährt", row(list, 1, R.id.useranswer));
        assertEquals("Ihre Antwort : sei kann", row(list, 2, R.id.useranswer));
        assertEquals("Richtige Antwort : a : sei b : könne", row(list, 2, R.id.trueanswerr));

        ((ViewGroup) list.getParent()).getChildAt(1).performClick(); // the menu button, startmenu
        follow(review, MainActivity.class);
        // Back on any screen in the chain must start MainActivity and finish that screen.
        for (Activity screen : new Activity[]{page, quiz, result, review}) {
            screen.onBackPressed();
            Intent back = shadowOf(screen).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void everyExerciseOfTheMenuOpensWithItsQuestions() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Covers every entry of themen but the last; for each, k runs from 1 to its exernb count,
        // and the extra is built as theme, u and k, the same form as Konjunktiv_1u1 in
        // scoringRules.
        for (int t = 0; t < main.themen.length - 1; t++) {
            for (int k = 1; k <= main.exernumber[t]; k++) {
                Intent intent = new Intent(main, thema.class)
                        .putExtra("thema", main.themen[t] + "u" + k).putExtra("typ", "normale");
                thema quiz = Robolectric.buildActivity(thema.class, intent).setup().get();
                // Every exercise needs at least three questions, and the first must be the one on
                // screen; the message names the theme and the exercise number.
                assertTrue(main.themen[t] + k, quiz.fragen.getnumberofquestion() >= 3);
                assertEquals(quiz.fragen.getfrage(0), text(quiz, R.id.questionid));
                for (int q = 0; q < quiz.fragen.getnumberofquestion(); q++) {
                    // A text-field question may have at most three answers, and a choice
                    // question's solution index must lie below its answer count.
                    assertTrue(quiz.fragen.isQuestionwithTextfeld(q)
                            ? quiz.fragen.getnumberofanswerfromQuestion(q) <= 3
                            : quiz.fragen.solution[q] < quiz.fragen.getnumberofanswerfromQuestion(q));
                }
            }
        }
    }

    @Test
    public void scoringRules() {
        // Konjunktiv_1u1: two choice questions (right answer 0), then text fields {sei, könne}, {wisse}.
        Frage fragen = new Frage("Konjunktiv_1u1", RuntimeEnvironment.getApplication(), "nrml", null);
        // checkanswer gets one entry per question: 0 matches question 1, -1 leaves question 2
        // unanswered and 1111 fills the text-field places, so it returns 1 point and counts one
        // unanswered question.
        assertEquals(1, fragen.checkanswer(new int[]{0, -1, 1111, 1111}));
        assertEquals(1, fragen.notanswered);
        // For question index 2, sei earns a point but Könne does not match könne, so matching is
        // case-sensitive and the result is 1.
        assertEquals(1, fragen.checktexfeldanswer(new String[]{"sei", "Könne"}, 2));
        // 2 choice questions + 2 blanks + 1 blank gives 5.
        assertEquals(5, fragen.getTotalePoint());
    }

    @Test
    public void ratingBands() {
        userresult result = new userresult();
        // Pairs sit on each side of a boundary: 91 is Sehr gut but 90 percent (9/10) is only Gut,
        // Gut starts at 75, Befriedigen at 58 and Ausreichend at 50; 9/10 also shows that the
        // ratio is used, not the raw Note.
        int[][] notes = {{100, 100}, {91, 100}, {9, 10}, {75, 100}, {74, 100}, {58, 100}, {57, 100}, {50, 100}, {49, 100}};
        String[] bands = {"Sehr gut ", "Sehr gut ", "Gut", "Gut", "Befriedigen", "Befriedigen", "Ausreichend", "Ausreichend", "Nicht ausreichend"};
        for (int i = 0; i < notes.length; i++) {
            // The fields are set directly on an activity that was never created, since raitingmsg
            // reads only these two fields here.
            result.Note = notes[i][0];
            result.numberofquestion = notes[i][1];
            // The failure message shows the fraction; the trailing space in Sehr gut is part of
            // the expected text.
            assertEquals(notes[i][0] + "/" + notes[i][1], bands[i], result.raitingmsg());
        }
    }
}
