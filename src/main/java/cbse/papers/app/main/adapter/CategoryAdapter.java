/*
 * Builds the subject grid. Each row shows the image and the name at the same index of two parallel
 * arrays, and a tap goes to CategoryClickListener along with the row's position. The constructor
 * opens the mysession preferences and keeps a single editor. The listener writes the chosen
 * subject through that editor and then opens a dialog.
 */
package cbse.papers.app.main.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cbse.class12.papers.creaticx.R;

public class CategoryAdapter extends RecyclerView.Adapter {
    public Context context;
    public String[] subjectNames;
    /**
     * Needs at least as many entries as subjectNames. The row count comes from subjectNames alone,
     * and binding indexes this array at the same position, so a shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    public int[] subjectImages;
    public SharedPreferences preferences;
    /**
     * Created once in the constructor and reused by every tap. Each CategoryClickListener calls
     * apply() on it after writing its key.
     */
    public SharedPreferences.Editor preferencesEditor;

    public CategoryAdapter(Context context, String[] subjectNames, int[] subjectImages) {
        this.context = context;
        this.subjectNames = subjectNames;
        this.subjectImages = subjectImages;
        this.preferences = context.getSharedPreferences("mysession", Context.MODE_PRIVATE);
        preferencesEditor = preferences.edit();
    }

    @Override
    public int getItemCount() {
        return subjectNames.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.category_lay, parent, false);
        return new CategoryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        categoryViewHolder.subjectImage.setImageResource(subjectImages[position]);
        // Image and name come from the same index, so the two arrays must stay in the same order.
        categoryViewHolder.subjectName.setText(subjectNames[position]);

        categoryViewHolder.itemView.setOnClickListener(new CategoryClickListener(this, position));
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView subjectName;
        public ImageView subjectImage;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            subjectName = itemView.findViewById(R.id.subjectname);
            subjectImage = itemView.findViewById(R.id.subjectimage);
        }
    }
}
