/*
 * Checks the start screen through its views: the contents of the subject and card grids, and that
 * tapping a subject stores its key and asks before opening the list. It also checks that each of
 * the four cards starts its own intent, and that the rate card copes with a device that has no
 * store.
 */
package cbse.class12.papers.creaticx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs 1 to 3: the main screen, choosing a subject and the four other cards. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Test
    public void startShowsTheSixteenSubjectsAndTheFourCards() {
        MainActivity main = Screens.main();
        List<String> subjects = new ArrayList<>();
        // getChildCount counts only attached rows, so this also needs all sixteen rows to be laid
        // out.
        for (int i = 0; i < ((RecyclerView) main.findViewById(R.id.subjects)).getChildCount(); i++) {
            subjects.add(((TextView) Screens.row(main, R.id.subjects, i).findViewById(R.id.subjectname)).getText().toString());
        }
        assertEquals(Arrays.asList("Accountancy", "Biology", "Business Studies", "Chemistry", "Computer Science",
                "Economics", "English", "Geography", "Hindi", "History", "Home Science", "Mathematics", "Physics",
                "Political Science", "Psychology", "Sociology"), subjects);
        // Position 15 is the last subject; its picture checks that the image array lines up with
        // the names all the way to the end.
        ImageView picture = Screens.row(main, R.id.subjects, 15).findViewById(R.id.subjectimage);
        assertEquals(R.drawable.sociology, shadowOf(picture.getDrawable()).getCreatedFromResId());

        assertEquals(4, ((RecyclerView) main.findViewById(R.id.othercards)).getChildCount());
        assertEquals("More Apps", ((TextView) Screens.row(main, R.id.othercards, 3).findViewById(R.id.octitle)).getText());
    }

    @Test
    public void aSubjectIsStoredAndOkOpensItsListWhileCancelStartsNothing() {
        MainActivity main = Screens.main();
        Screens.row(main, R.id.subjects, 0).performClick();
        // The key is stored as soon as the subject is tapped, before the dialog is answered.
        assertEquals("accountancy", main.getSharedPreferences("mysession", 0).getString("subject", null));
        assertEquals(main.getString(R.string.mainpref), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        Screens.answer(DialogInterface.BUTTON_POSITIVE);
        // getNextStartedActivity also removes the intent it returns, so the assertNull after
        // Cancel sees only what came later.
        assertEquals(SecondActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        Screens.row(main, R.id.subjects, 14).performClick();
        assertEquals("psychology", main.getSharedPreferences("mysession", 0).getString("subject", null));
        Screens.answer(DialogInterface.BUTTON_NEGATIVE);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void eachOtherCardSendsItsOwnIntentAndRateWithoutAStoreDoesNotCrash() {
        MainActivity main = Screens.main();
        // Index 1 is null because share goes through a chooser, which is checked separately.
        String[] expected = {"https://t.me/" + main.getString(R.string.channel), null,
                "market://details?id=" + main.getPackageName(),
                "https://play.google.com/store/apps/developer?id=Example+Studio"};
        for (int i = 0; i < 4; i++) {
            Screens.row(main, R.id.othercards, i).performClick();
            Intent sent = shadowOf(main).getNextStartedActivity();
            if (i == 1) {
                assertEquals(Intent.ACTION_CHOOSER, sent.getAction());
                // The chooser wraps the real send intent in EXTRA_INTENT, and its text must carry
                // the app's store link.
                String text = ((Intent) sent.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
                assertTrue(text, text.contains("details?id=" + main.getPackageName()));
            } else {
                assertEquals(Intent.ACTION_VIEW, sent.getAction());
                assertEquals(expected[i], sent.getDataString());
            }
        }
        // no app store on the device: the rate card must not crash the app
        shadowOf(main.getApplication()).checkActivities(true);
        // checkActivities(true) makes startActivity throw ActivityNotFoundException for an intent
        // nothing resolves, so this click passes only if the card catches that; assertNull then
        // shows no intent was recorded.
        Screens.row(main, R.id.othercards, 2).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
