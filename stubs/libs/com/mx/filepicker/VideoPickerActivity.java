// Stand-in for the file picker's VideoPickerActivity (com.mx.filepicker), not served here. Lists
// the video files (mp4, 3gp, mkv, webm, mov) of the app's external Movies folder and the public
// Movies and DCIM folders; a tap returns RESULT_OK with that one file as
// "ResultPickVideo" (an ArrayList of VideoFile).
package com.mx.filepicker;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.mx.filepicker.filter.entity.VideoFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class VideoPickerActivity extends BaseActivity {
    public static final String RESULT_PICK_VIDEO = "ResultPickVideo";
    private final ArrayList<String> videos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addVideos(getExternalFilesDir(Environment.DIRECTORY_MOVIES));
        addVideos(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES));
        addVideos(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, videos));
        list.setOnItemClickListener((parent, view, position, id) -> {
            ArrayList<VideoFile> picked = new ArrayList<>();
            picked.add(new VideoFile(videos.get(position)));
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(RESULT_PICK_VIDEO, picked));
            finish();
        });
        setContentView(list);
    }

    private void addVideos(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isFile() && f.getName().toLowerCase(Locale.ROOT).matches(".*\\.(mp4|3gp|mkv|webm|mov)")) {
                videos.add(f.getAbsolutePath());
            }
        }
    }
}
