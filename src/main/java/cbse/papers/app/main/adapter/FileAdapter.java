/*
 * Lists downloadable paper files and sets each row's state by whether the file already exists
 * under Documents/CBSEPAPER12. The constructor fills the shared config object d.b.n.a_2.f, submits
 * a background task, and sizes downloadIds to one slot per file. Binding attaches four listeners
 * that share this adapter, the row's holder and its position. DownloadClickListener writes the
 * row's id into downloadIds, the pause and cancel listeners read it back, and the read card goes
 * to OpenFileClickListener.
 */
package cbse.papers.app.main.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import cbse.class12.papers.creaticx.R;
import cbse.papers.app.main.model.FileItem;

import java.io.File;
import java.util.ArrayList;

public class FileAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<FileItem> files;
    public SharedPreferences preferences;
    /**
     * One id per file, indexed by list position and 0 until a download starts. It is sized once,
     * to the list's size when the constructor runs.
     */
    public int[] downloadIds;

    public FileAdapter(Context context, ArrayList<FileItem> files) {
        this.context = context;
        this.files = files;
        this.preferences = context.getSharedPreferences("mysession", Context.MODE_PRIVATE);
        preferences.edit();

        // downloader setup
        d.b.m.a_2 httpConfig = new d.b.m.a_2();
        d.b.n.a_2 config = d.b.n.a_2.f;
        config.a = 20000;
        config.b = 20000;
        config.c = "PRDownloader";
        config.d = httpConfig;
        config.e = new d.b.k.e();
        d.b.n.b_2.a();

        // second setup with a context-backed helper, then background cleanup
        d.b.m.a_2 httpConfig2 = new d.b.m.a_2();
        // Read again from the same static field, so this is the same object as config. These
        // assignments replace the ones above, leaving e holding the context-built d.b.k.a_2.
        d.b.n.a_2 config2 = d.b.n.a_2.f;
        config2.a = 20000;
        config2.b = 20000;
        config2.c = "PRDownloader";
        config2.d = httpConfig2;
        config2.e = new d.b.k.a_2(context);
        // The task is created with 30 and runs on executor b, the same executor
        // CancelDownloadClickListener uses for its file task.
        d.b.j.a_2.a().a.b.execute(new d.b.p.b_2(30));
        d.b.n.b_2.a();
        downloadIds = new int[files.size()];
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.file_lay, parent, false);
        return new FileViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        FileViewHolder holder = (FileViewHolder) viewHolder;
        final FileItem item = files.get(position);
        // Rows are numbered from 1, so position 0 is labeled "1".
        holder.fileNoText.setText("" + (position + 1));
        holder.fileNameText.setText(item.title);

        // Same folder DownloadClickListener saves into. A missing file shows only the download
        // card and an existing one only the read card; the progress layout is hidden in both
        // cases.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString();
        File file = new File(path + "/CBSEPAPER12/" + item.fileName);

        if (!file.exists()) {
            holder.downloadCard.setVisibility(View.VISIBLE);
            holder.progressLayout.setVisibility(View.GONE);
            holder.readCard.setVisibility(View.GONE);
        } else {
            holder.readCard.setVisibility(View.VISIBLE);
            holder.progressLayout.setVisibility(View.GONE);
            holder.downloadCard.setVisibility(View.GONE);
        }
        // Listeners are recreated on every bind and capture this holder and position, so a
        // recycled holder drops the listeners of the row it showed before.
        holder.downloadCard.setOnClickListener(new DownloadClickListener(this, holder, position, item));
        holder.pauseButton.setOnClickListener(new PauseResumeClickListener(this, position, holder));
        holder.cancelButton.setOnClickListener(new CancelDownloadClickListener(this, position, holder));
        holder.readCard.setOnClickListener(new OpenFileClickListener(this, item));
    }

    /**
     * Holds every view the listeners change. The download card, read card and progress layout are
     * swapped by visibility, while progressBar and percentageText follow the download callbacks.
     */
    public class FileViewHolder extends RecyclerView.ViewHolder {
        public TextView fileNoText, fileNameText;
        public CardView downloadCard, readCard;
        public TextView percentageText;
        public ProgressBar progressBar;
        public LinearLayout progressLayout;
        public ImageView pauseButton, cancelButton;

        public FileViewHolder(View itemView) {
            super(itemView);
            fileNoText = itemView.findViewById(R.id.fileno);
            fileNameText = itemView.findViewById(R.id.filename);
            downloadCard = itemView.findViewById(R.id.download);
            readCard = itemView.findViewById(R.id.read);
            percentageText = itemView.findViewById(R.id.percentagetxt);
            progressBar = itemView.findViewById(R.id.progressbar);
            progressLayout = itemView.findViewById(R.id.progresslayout);
            pauseButton = itemView.findViewById(R.id.dpause);
            cancelButton = itemView.findViewById(R.id.dcancel);
        }
    }
}
