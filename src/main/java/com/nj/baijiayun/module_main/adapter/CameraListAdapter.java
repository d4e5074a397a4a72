/*
 * Shows a CameraListActivity's cameras as rows, each with a place-and-monitor name and a rounded
 * cover image loaded through ImageLoader. setCameras swaps in a new list and redraws all rows;
 * null is treated as an empty list. Tapping a row opens WebviewActivity on that camera's
 * monitorH5Url.
 */
package com.nj.baijiayun.module_main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.imageloader.config.SingleConfig;
import com.nj.baijiayun.imageloader.loader.ImageLoader;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.CameraBean;
import com.nj.baijiayun.module_main.ui.CameraListActivity;
import com.nj.baijiayun.module_main.ui.WebviewActivity;

import java.util.ArrayList;
import java.util.List;

public class CameraListAdapter extends RecyclerView.Adapter<CameraListAdapter.CameraViewHolder> {
    private final CameraListActivity activity;
    /**
     * Created once in the constructor from the activity and reused for every row inflated in
     * onCreateViewHolder.
     */
    private final LayoutInflater inflater;
    private List<CameraBean> cameras;

    public CameraListAdapter(CameraListActivity activity) {
        this.activity = activity;
        cameras = new ArrayList<>();
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public void onBindViewHolder(CameraViewHolder holder, int position) {
        final CameraBean camera = cameras.get(position);

        // The two names are joined with a dash; for example, placeName "Hall" and monitorName
        // "Gate 1" give "Hall-Gate 1".
        holder.nameView.setText(camera.placeName + "-" + camera.monitorName);

        // The builder is configured step by step: the cover URL, a corner radius of 15, the
        // default camera drawable as placeholder, and finally into, which targets this row's
        // preview view.
        SingleConfig.ConfigBuilder build = ImageLoader.with(activity);
        build.url(camera.coverUrl);
        build.roundCorner(15);
        build.placeHolder(R.drawable.ic_default_camera);
        build.into(holder.previewView);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes the fixed title and the camera's H5 URL. The remaining string arguments
                // are empty and the flag is false.
                WebviewActivity.start(CameraListAdapter.this.activity, "监控播放", "", camera.monitorH5Url, "", "", false);

            }
        });
    }

    @Override
    public CameraViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CameraViewHolder(inflater.inflate(R.layout.activity_cameralist_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return cameras.size();

    }

    public void setCameras(List<CameraBean> newCameras) {
        // Substituting an empty list keeps getItemCount and onBindViewHolder from ever
        // dereferencing null.
        this.cameras = newCameras != null ? newCameras : new ArrayList<CameraBean>();
        this.notifyDataSetChanged();
    }

    class CameraViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView statusView;

        ImageView previewView;

        CameraViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.tv_name);
            statusView = itemView.findViewById(R.id.tv_status);
            previewView = itemView.findViewById(R.id.iv_preview);
        }
    }
}
