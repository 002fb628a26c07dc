/*
 * Builds the start screen: a four-column grid of subjects, each name from R.array.subjects paired
 * by position with a picture, and a four-column row of the channel, share, rate and more-apps
 * cards. Item clicks are left to CategoryAdapter and OtherCardAdapter.
 */
package cbse.class12.papers.creaticx;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cbse.papers.app.main.adapter.CategoryAdapter;
import cbse.papers.app.main.adapter.OtherCardAdapter;

/**
 * Main screen: the subject grid and the four other cards. preferences is the "mysession" file the
 * adapters use; the channel name is stored there under "channel" on every start.
 */
public class MainActivity extends Activity {
    public SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        preferences = getSharedPreferences("mysession", MODE_PRIVATE);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // readers of "mysession" see the channel right away.
        preferences.edit().putString("channel", getString(R.string.channel)).apply();

        // Pictures in the order of the subject names and of CategoryClickListener's keys.
        int[] subjectImages = {R.drawable.accountancy, R.drawable.biology, R.drawable.bs, R.drawable.chemistry,
                R.drawable.computer, R.drawable.economics, R.drawable.english, R.drawable.geography,
                R.drawable.hindi, R.drawable.history, R.drawable.hs, R.drawable.maths, R.drawable.physics,
                R.drawable.ps, R.drawable.psychology, R.drawable.sociology};
        // With 16 subjects and four columns, the grid has four full rows.
        RecyclerView subjects = findViewById(R.id.subjects);
        subjects.setLayoutManager(new GridLayoutManager(this, 4));
        subjects.setAdapter(new CategoryAdapter(this, getResources().getStringArray(R.array.subjects), subjectImages));

        // The icons follow the order of R.array.othercards, and the tests expect More Apps at
        // position 3.
        int[] icons = {R.drawable.channel, R.drawable.share, R.drawable.rate, R.drawable.moreapps};
        RecyclerView otherCards = findViewById(R.id.othercards);
        otherCards.setLayoutManager(new GridLayoutManager(this, 4));
        otherCards.setAdapter(new OtherCardAdapter(this, getResources().getStringArray(R.array.othercards), icons));
    }
}
