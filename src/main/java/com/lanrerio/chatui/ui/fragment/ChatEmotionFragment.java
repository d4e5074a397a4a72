/*
 * Builds the emotion panel as one horizontal row with a text item for each entry of
 * EmotionUtils.EMPTY_GIF_MAP. Tapping an item sends its "[name]" key through the
 * GlobalOnItemClickManagerUtils singleton into whichever input field is attached.
 */
package com.lanrerio.chatui.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanrerio.chatui.util.EmotionUtils;
import com.lanrerio.chatui.util.GlobalOnItemClickManagerUtils;

import java.util.Map;

/**
 * The emotion panel (page 0): one entry per known emotion, inserted into the input field.
 */
public class ChatEmotionFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        // The LinkedHashMap keeps insertion order for the items. An empty map gives an empty row.
        for (Map.Entry<String, Integer> entry : EmotionUtils.EMPTY_GIF_MAP.entrySet()) {
            TextView item = new TextView(getContext());
            item.setText(entry.getKey());
            item.setPadding(20, 20, 20, 20);
            // This has an effect only while an EditText is attached to the singleton.
            item.setOnClickListener(v -> GlobalOnItemClickManagerUtils.getInstance(getContext()).onEmotionClick(entry.getKey()));
            layout.addView(item);
        }
        return layout;
    }
}
