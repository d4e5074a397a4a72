/*
 * Shows a homework's attachments in a RecyclerView, with one row per item picked by its
 * adjunctType code. Image items ("00") show a resized thumbnail and open a swipeable photo preview
 * of all image items. Video items ("01") show a snapshot with a play icon and open
 * VideoPlayerActivity. Any other type shows a voice layout whose taps go to an external
 * ItemClickListener, while taps on the image view play the audio through MediaManager and animate
 * the indicator. The row count comes from visibleCount, which only setShowAll computes, so
 * setHomeworks must be followed by setShowAll before new items appear.
 */
package com.nj.baijiayun.module_main.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.bumptech.glide.Glide;
import com.lanrerio.chatui.util.MediaManager;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.BabyHomework;
import com.nj.baijiayun.module_main.helper.VideoUploadManager;
import com.nj.baijiayun.module_main.ui.VideoPlayerActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeworkMediaAdapter extends RecyclerView.Adapter<HomeworkMediaAdapter.MediaViewHolder> {
    private Context context;
    private List<BabyHomework> homeworks;
    /**
     * Number of rows shown, kept apart from homeworks.size(). It starts at 0, so nothing shows
     * until setShowAll runs.
     */
    private int visibleCount = 0;
    /**
     * playingView and playingAnimation are shared across all rows, so starting playback on one row
     * first stops the indicator of the row that was playing.
     */
    private ImageView playingView;
    private AnimationDrawable playingAnimation;
    /**
     * Optional; voice taps are dropped while it is null.
     */
    private ItemClickListener itemClickListener;

    public HomeworkMediaAdapter(Context context) {
        this.context = context;
        homeworks = new ArrayList<>();
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MediaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_childtask_finish_media_item, parent, false));
    }

    /**
     * Collects image-type URLs in list order; the preview index worked out in MediaClickListener
     * counts against this same order.
     */
    ArrayList<String> collectImageUrls() {
        ArrayList<String> list = new ArrayList<>();
        for (BabyHomework homework : homeworks) {
            if (homework.adjunctType.equals("00")) {
                list.add(homework.getAdjunctUrl());
            }
        }
        return list;
    }

    @Override
    public void onBindViewHolder(@NonNull final MediaViewHolder holder, final int position) {
        final BabyHomework homework = homeworks.get(position);
        // All three visibilities are set on every bind, so a recycled row never keeps the previous
        // item's type. Images and videos share imageView, and only videos also show the play icon.
        holder.imageView.setVisibility(homework.adjunctType.equals("00") || homework.adjunctType.equals("01") ? View.VISIBLE : View.GONE);
        holder.voiceLayout.setVisibility(homework.adjunctType.equals("02") ? View.VISIBLE : View.GONE);
        holder.playIcon.setVisibility(homework.adjunctType.equals("01") ? View.VISIBLE : View.GONE);
        if (homework.adjunctType.equals("00")) {
            // Images load a resized thumbnail URL and videos load a snapshot URL, both made by
            // VideoUploadManager; voice items load nothing here.
            Glide.with(context).load(VideoUploadManager.addThumbnailResize(homework.adjunctUrl)).placeholder(R.drawable.ic_default_image).error(R.drawable.ic_default_image).into(holder.imageView);
        } else if (homework.adjunctType.equals("01")) {
            Glide.with(context).load(VideoUploadManager.addVideoSnapshot(homework.adjunctUrl)).placeholder(R.drawable.ic_default_image).error(R.drawable.ic_default_image).into(holder.imageView);
        }
        // Voice-layout taps hand voiceView and the item to the external listener, while imageView
        // taps go through MediaClickListener.
        holder.voiceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener!=null) {
                    itemClickListener.onItemClick(holder.voiceView, homework);
                }
            }
        });
        holder.imageView.setOnClickListener(new MediaClickListener(holder.imageView, position, homework));
    }

    @Override
    public int getItemCount() {
        // Returns visibleCount rather than the list size, so only the first visibleCount items are
        // ever bound.
        return visibleCount;
    }

    /**
     * Holds the tapped view, its adapter position and the item as captured at bind time.
     */
    class MediaClickListener implements View.OnClickListener {
        View itemView;
        int position;
        BabyHomework homework;

        public MediaClickListener(View itemView, int position, BabyHomework homework) {
            this.itemView = itemView;
            this.position = position;
            this.homework = homework;
        }

        @Override
        public void onClick(View view) {
            switch (homework.adjunctType) {
                case "00": {
                    //图片
                    BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(context);
                    photoPreviewIntentBuilder.previewPhotos(collectImageUrls());
                    photoPreviewIntentBuilder.saveImgDir(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
                    // Counts image items before this position to find its index in
                    // collectImageUrls. For example, types [01, 00, 02, 00] with position 3 give
                    // imageIndex 1.
                    int imageIndex = 0;
                    for (int i = 0; i < position; i++) {
                        if (homeworks.get(i).adjunctType.equals("00")) {
                            imageIndex++;
                        }
                    }
                    photoPreviewIntentBuilder.currentPosition(imageIndex);
                    Intent photoIntent = photoPreviewIntentBuilder.build();
                    context.startActivity(photoIntent);
                    break;
                }
                case "01": {
                    Intent intent = new Intent(context, VideoPlayerActivity.class);
                    intent.putExtra("url", homework.adjunctUrl);
                    context.startActivity(intent);
                    break;
                }
                //语音
                default: {
                    // Stops the previously animating indicator and resets its image before taking
                    // over the shared playback state.
                    if (playingAnimation != null) {
                        playingAnimation.stop();
                        playingView.setImageResource(R.drawable.voice_left);
                    }
                    playingView = (ImageView) itemView;
                    // Assumes the tapped view's drawable is an AnimationDrawable, since the cast
                    // fails otherwise.
                    playingAnimation = (AnimationDrawable) playingView.getDrawable();
                    playingAnimation.start();
                    MediaManager.playSound(homework.getAdjunctUrl(), new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            // On completion the playing view gets its static image back.
                            playingView.setImageResource(R.drawable.voice_left);
                        }
                    });
                    break;
                }
            }
        }

    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public RelativeLayout voiceLayout;
        public ImageView voiceView;
        public ImageView playIcon;

        public MediaViewHolder(View itemView) {
            super(itemView);
            voiceLayout = itemView.findViewById(R.id.rl_voice);
            imageView = itemView.findViewById(R.id.iv_image);
            voiceView = itemView.findViewById(R.id.iv_voice);
            playIcon = itemView.findViewById(R.id.iv_play_icon);
        }
    }

    /**
     * A null list is ignored. This does not redraw or change visibleCount; setShowAll does both.
     */
    public void setHomeworks(List<BabyHomework> homeworks) {
        if (homeworks != null) {
            this.homeworks = homeworks;
        }
    }

    public void setShowAll(boolean isShowAll) {
            Log.d("MX-Teacher", "showMore: "+isShowAll+"---"+homeworks.size());
            // Full size when showing all, else 3, then capped at the list size. For example, 5
            // items collapsed give 3, 5 expanded give 5, and 2 items give 2 either way.
            visibleCount = isShowAll ? homeworks.size() : 3;
            visibleCount = homeworks.size()<3?homeworks.size():visibleCount;
            notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
    }

    /**
     * Receives the voice view and the tapped item, so the caller can drive voice playback itself.
     */
    public interface ItemClickListener{
        void onItemClick(View view, BabyHomework homework);
    }


}
