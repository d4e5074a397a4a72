/*
 * Offers image, video and file picks, each of which starts a system content picker. The activity
 * starts the picker and must forward its result to onActivityResult. The result's request code
 * picks the fileType, toLocalPath makes sure there is a readable file path, and image bounds are
 * read. The finished MessageInfo is then posted on the default EventBus for whichever screen
 * subscribes.
 */
package com.lanrerio.chatui.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanrerio.chatui.enity.MessageInfo;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The function panel (page 1): pick an image, a video or a file. The chat screen forwards the
 * picker's result to onActivityResult, which posts the chosen file as a MessageInfo on EventBus.
 */
public class ChatFunctionFragment extends Fragment {
    /**
     * onActivityResult maps these codes back to a fileType, so each must stay distinct from the
     * activity's other request codes.
     */
    public static final int REQUEST_IMAGE = 0x101;
    public static final int REQUEST_VIDEO = 0x102;
    public static final int REQUEST_FILE = 0x103;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        addItem(layout, "图片", "image/*", REQUEST_IMAGE);
        addItem(layout, "视频", "video/*", REQUEST_VIDEO);
        addItem(layout, "文件", "*/*", REQUEST_FILE);
        return layout;
    }

    private void addItem(LinearLayout layout, String text, String mimeType, int requestCode) {
        TextView item = new TextView(getContext());
        item.setText(text);
        item.setPadding(30, 30, 30, 30);
        // CATEGORY_OPENABLE limits the picker to URIs that openInputStream can read, which
        // toLocalPath depends on.
        item.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType(mimeType);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // Started by the activity, which forwards the result here.
            requireActivity().startActivityForResult(intent, requestCode);
        });
        layout.addView(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks and results without a URI are ignored.
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String fileType;
        switch (requestCode) {
            case REQUEST_IMAGE:
                fileType = "image";
                break;
            case REQUEST_VIDEO:
                fileType = "video";
                break;
            case REQUEST_FILE:
                fileType = "file";
                break;
            // The activity may forward results of other requests. Unknown codes are dropped.
            default:
                return;
        }
        String path = toLocalPath(data.getData());
        // If the copy failed, no message is posted.
        if (path == null) {
            return;
        }
        MessageInfo info = new MessageInfo();
        info.setFileType(fileType);
        info.setFilepath(path);
        if ("image".equals(fileType)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inJustDecodeBounds reads only the size, without loading pixels. A file that cannot
            // be decoded reports -1, which is clamped to 0.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            info.imgWidth = Math.max(options.outWidth, 0);
            info.imgHeight = Math.max(options.outHeight, 0);
        }
        EventBus.getDefault().post(info);
    }

    /** A file:// pick is used as is; a content:// pick is copied into the cache first. */
    private String toLocalPath(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // This time-based name is used when the provider gives no usable display name.
        String name = "pick_" + System.currentTimeMillis();
        try (Cursor cursor = requireContext().getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0 && cursor.getString(index) != null) {
                    // getName strips any directories from the display name, so "a/b.jpg" becomes
                    // "b.jpg". Empty, "." and ".." are rejected so the copy stays inside the cache
                    // folder.
                    String display = new File(cursor.getString(index)).getName();
                    if (!display.isEmpty() && !".".equals(display) && !"..".equals(display)) {
                        name = display;
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // A later pick with the same display name overwrites the earlier copy.
        File out = new File(requireContext().getCacheDir(), name);
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            int n;
            // The content is copied in 8 KB chunks until read returns -1.
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
