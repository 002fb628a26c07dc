/*
 * Shows a list of action cards. Each row pairs the title and the icon at the same index and sends
 * taps, with the row's position, to OtherCardClickListener.
 */
package cbse.papers.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cbse.class12.papers.creaticx.R;

public class OtherCardAdapter extends RecyclerView.Adapter {
    public Context context;
    public String[] titles;
    /**
     * The row count comes from icons, so titles needs at least as many entries. A shorter titles
     * array throws ArrayIndexOutOfBoundsException when a row past its end is bound.
     */
    public int[] icons;

    public OtherCardAdapter(Context context, String[] titles, int[] icons) {
        this.context = context;
        this.titles = titles;
        this.icons = icons;
    }

    @Override
    public int getItemCount() {
        return icons.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.othercard_lay, parent, false);
        return new OtherCardViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final OtherCardViewHolder otherCardViewHolder = (OtherCardViewHolder) holder;
        otherCardViewHolder.titleText.setText(titles[position]);
        // Each icons entry must be a drawable resource id, since setImageResource loads by id.
        otherCardViewHolder.iconImage.setImageResource(icons[position]);

        otherCardViewHolder.itemView.setOnClickListener(new OtherCardClickListener(this, position));
    }

    /**
     * Looks up the title text and icon once per inflated row.
     */
    public class OtherCardViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public ImageView iconImage;

        public OtherCardViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.octitle);
            iconImage = itemView.findViewById(R.id.ocimage);
        }
    }
}
