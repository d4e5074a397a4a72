/*
 * Binds second-level album cards, each showing a title, page, photo and video counts, a colored
 * status badge, a circular cover and a rounded background image. The album bound to a card is
 * captured in an AlbumClickListener on the cover. A tap opens WebGalleryActivity on a preview or
 * overview URL, chosen by the album's status code. Albums are supplied through setAlbums, which
 * BabyGalleryParentAdapter calls for each of its rows.
 */
package com.nj.baijiayun.module_main.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.basic.utils.ScreenUtil;
import com.nj.baijiayun.imageloader.loader.ImageLoader;
import com.nj.baijiayun.imageloader.config.SingleConfig;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.BabyGallerySubBean;
import com.nj.baijiayun.module_main.ui.WebGalleryActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 子相册
 */
public class BabyGalleryChildrenAdapter extends RecyclerView.Adapter<BabyGalleryChildrenAdapter.AlbumViewHolder> {

    private Context context;
    private List<BabyGallerySubBean> albums;

    public BabyGalleryChildrenAdapter(Context context) {
        this.context = context;
        albums = new ArrayList<>();
        ScreenUtil.dpToPx(ScreenUtil.getScreenWidth() / 2 - 45);
        ScreenUtil.dpToPx(110.0F);
    }

    public class AlbumViewHolder extends RecyclerView.ViewHolder {
        public ImageView backgroundImage;
        public ImageView coverImage;
        public TextView nameText;
        public TextView totalText;
        public TextView statusText;

        public AlbumViewHolder(View itemView) {
            super(itemView);
            backgroundImage = (ImageView) itemView.findViewById(R.id.iv_bgimg);
            coverImage = (ImageView) itemView.findViewById(R.id.iv_gallery);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            totalText = (TextView) itemView.findViewById(R.id.tv_total);
            statusText = (TextView) itemView.findViewById(R.id.tv_status);
        }
    }

    @NonNull
    @Override
    public AlbumViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_gallery_child_item, parent, false);
        return new AlbumViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull AlbumViewHolder holder, int position) {
        BabyGallerySubBean album = albums.get(position);

        holder.nameText.setText(album.albumTitle);
        // The three counts fill the %s slots in order and are drawn in orange through
        // Html.fromHtml. For pageNum 20, photoNum 35 and videoNum 2 the text reads 20P | 35张照片 |
        // 2个视频, with the numbers colored.
        holder.totalText.setText(Html.fromHtml(String.format("<font color='#ff6600'>%s</font>P | <font color='#ff6600'>%s</font>张照片 | <font color='#ff6600'>%s</font>个视频", album.pageNum, album.photoNum, album.videoNum)));

        // Red "未购买" (not purchased) is the default, and only codes "00" (to be confirmed, orange)
        // and "01" (printing, blue) override it. A null bookStatus makes the String switch throw.
        int bg = R.drawable.d_red_round_bg;
        String statusStr = "未购买";
        switch (album.bookStatus) {
            case "00":
                bg = R.drawable.d_orange_round_bg;
                statusStr = "待确认";
                break;
            case "01":
                bg = R.drawable.d_blue_round_bg;
                statusStr = "印刷中";
                break;
        }
        holder.statusText.setBackgroundResource(bg);
        holder.statusText.setText(statusStr);

        // Each image gets its own builder from ImageLoader.with. The cover is cropped to a circle
        // and the background rounded by 10, and each has its own placeholder and error drawable.
        SingleConfig.ConfigBuilder coverBuilder = ImageLoader.with(context);
        coverBuilder.url(album.coverImageUrl);
        coverBuilder.asCircle();
        coverBuilder.placeholder(R.drawable.ic_gallery_head);
        coverBuilder.error(R.drawable.ic_gallery_head);
        coverBuilder.into(holder.coverImage);

        SingleConfig.ConfigBuilder backgroundBuilder = ImageLoader.with(context);
        backgroundBuilder.url(album.backgroundUrl);
        backgroundBuilder.roundCorner(10);
        backgroundBuilder.placeholder(R.drawable.ic_gallery_bgrect);
        backgroundBuilder.error(R.drawable.ic_gallery_bgrect);
        backgroundBuilder.into(holder.backgroundImage);

        // A new listener on each bind ties the click to the album now in this holder, so a
        // recycled view opens the album it currently shows.
        holder.coverImage.setOnClickListener(new AlbumClickListener(album));
    }

    class AlbumClickListener implements View.OnClickListener {
        BabyGallerySubBean album;

        public AlbumClickListener(BabyGallerySubBean album) {
            this.album = album;
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(context, WebGalleryActivity.class);
            // Code "02" opens previewUrl, and every other code, including "00" and "01", opens
            // overviewUrl. bookStatus must not be null here.
            if (album.bookStatus.equals("02")) {
                intent.putExtra("url", album.previewUrl);
            } else {
                intent.putExtra("url", album.overviewUrl);
            }

            intent.putExtra("title", "成长书");
            intent.putExtra("share", false);
            context.startActivity(intent);
        }
    }

    /**
     * A null list becomes an empty one, so getItemCount always has a list to size. No notify call
     * is made, so a list already on screen isn't redrawn by this call alone.
     */
    public void setAlbums(List<BabyGallerySubBean> albums) {
        this.albums = albums == null ? new ArrayList<>() : albums;
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }
}
