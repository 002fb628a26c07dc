/*
 * Reads the subject key stored in preferences, takes that key's array from the papers JSON
 * resource and shows each entry's title and file name through FileAdapter, in the array's order.
 */
package cbse.class12.papers.creaticx;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cbse.papers.app.main.adapter.FileAdapter;
import cbse.papers.app.main.model.FileItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Scanner;

/**
 * Paper list of the subject that CategoryClickListener stored under "subject" in "mysession". The
 * papers of each subject come from res/raw/papers.json.
 */
public class SecondActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);
        // With no subject stored, the list falls back to maths.
        String subject = getSharedPreferences("mysession", MODE_PRIVATE).getString("subject", "maths");

        ArrayList<FileItem> files = new ArrayList<>();
        try (Scanner scanner = new Scanner(getResources().openRawResource(R.raw.papers), "UTF-8")) {
            // The \\A delimiter makes next() return the whole resource as one token. Malformed
            // JSON, or a subject key missing from it, throws JSONException, which the catch
            // rethrows unchecked, so onCreate fails.
            JSONArray papers = new JSONObject(scanner.useDelimiter("\\A").next()).getJSONArray(subject);
            for (int i = 0; i < papers.length(); i++) {
                FileItem item = new FileItem();
                item.title = papers.getJSONObject(i).getString("title");
                item.fileName = papers.getJSONObject(i).getString("file");
                files.add(item);
            }
        } catch (JSONException ex) {
            throw new IllegalStateException("res/raw/papers.json", ex);
        }
        RecyclerView list = findViewById(R.id.files);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new FileAdapter(this, files));
    }
}
