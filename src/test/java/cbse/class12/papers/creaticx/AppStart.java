/*
 * Builds MainActivity through the usual lifecycle and prints its title, then the text of every
 * shown TextView under the content view.
 */
package cbse.class12.papers.creaticx;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start, no test: the host's part alone. Robolectric creates MainActivity as Android would and
 * this prints the texts of the main screen's visible views, row by row. Run it with the README's
 * start command; its name keeps plain "mvn test" from running it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("== " + activity.getTitle());
        print(activity.findViewById(android.R.id.content));
    }

    /**
     * Walks the tree depth first, so texts print in layout order. A ViewGroup is only descended
     * into, never printed, and hidden TextViews are skipped.
     */
    private static void print(View view) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        } else if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        }
    }
}
