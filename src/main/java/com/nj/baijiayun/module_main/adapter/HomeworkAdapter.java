/*
 * Shows homework attachments as rows. At most one of the image, video or audio containers is
 * visible, chosen by adjunctType "00", "01" or "02" and only when the attachment URL is non-empty.
 * Every tap goes through HomeworkClickListener. A listener built without a homework removes its
 * row, resets a video player if it holds one, and notifies the OnItemRemovedListener. A listener
 * built with a homework previews an image or plays audio. The playingAnimation and playingIcon
 * fields are shared by all rows, so starting one voice clip stops the previous clip's animation.
 */
package com.nj.baijiayun.module_main.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.lanrerio.chatui.util.MediaManager;
import com.nj.baijiayun.basic.utils.ScreenUtil;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.BabyHomework;
import com.nj.baijiayun.module_main.helper.DateUtils;
import com.nj.baijiayun.module_main.helper.VideoUploadManager;

import java.util.ArrayList;
import java.util.List;

public class HomeworkAdapter extends RecyclerView.Adapter<HomeworkAdapter.HomeworkViewHolder> {

    private Context context;

    /**
     * When true, each row's close buttons are shown and wired to remove the row; when false they
     * are hidden and left unwired.
     */
    private boolean showControls;
    private List<BabyHomework> homeworks;


    public HomeworkAdapter(Context context, boolean showControls) {
        this.context = context;
        this.showControls = showControls;
        homeworks = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return homeworks.size();
    }


    @Override
    public void onBindViewHolder(@NonNull HomeworkViewHolder holder, final int position) {
        final BabyHomework homework = homeworks.get(position);

        // An adjunctType outside "00", "01" and "02" hides all three containers. equals requires
        // adjunctType to be non-null.
        holder.imageContainer.setVisibility(
                homework.adjunctType.equals("00") && !TextUtils.isEmpty(homework.getAdjunctUrl()) ?
                        View.VISIBLE : View.GONE);
        holder.videoContainer.setVisibility(
                homework.adjunctType.equals("01") && !TextUtils.isEmpty(homework.getAdjunctUrl()) ?
                        View.VISIBLE : View.GONE);
        holder.audioContainer.setVisibility(
                homework.adjunctType.equals("02") && !TextUtils.isEmpty(homework.getAdjunctUrl()) ?
                        View.VISIBLE : View.GONE);

        // Rows with no attachment URL stop here with every container hidden. Their close buttons,
        // tap listeners, duration and media are not rebound.
        if (TextUtils.isEmpty(homework.getAdjunctUrl())) return;

        holder.imageCloseView.setVisibility(showControls ? View.VISIBLE : View.GONE);
        holder.audioCloseView.setVisibility(showControls ? View.VISIBLE : View.GONE);
        holder.videoCloseView.setVisibility(showControls ? View.VISIBLE : View.GONE);
        if (showControls) {
            // Passing a null homework makes these removal listeners. The view argument lets the
            // video one reset its player before the row goes.
            holder.imageCloseView.setOnClickListener(new HomeworkClickListener(holder.photoView, position, null));
            holder.audioCloseView.setOnClickListener(new HomeworkClickListener(holder.audioView, position, null));
            holder.videoCloseView.setOnClickListener(new HomeworkClickListener(holder.videoView, position, null));
        }

        holder.durationView.setText(DateUtils.formatDuration(homework.voiceDuration));
        // A tap on the photo previews the image. A tap on the voice container plays audio and
        // animates the audio icon, since that is the view passed in.
        holder.photoView.setOnClickListener(new HomeworkClickListener(holder.photoView, position, homework));
        holder.voiceContainer.setOnClickListener(new HomeworkClickListener(holder.audioView, position, homework));

        switch (homework.adjunctType) {
            case "00":
                // Requests a resized image whose width is the screen's shorter side and whose
                // height is 180dp converted to pixels. The final argument is 0.
                Glide.with(context)
                        .load(VideoUploadManager.addImageResize(homework.getAdjunctUrl(),
                                ScreenUtil.getMinScreenSide(), ScreenUtil.dpToPx(180.0F), 0))
                        .placeholder(R.drawable.ic_default_image)
                        .into(holder.photoView);
                // falls through: the video player is set up as well
            case "01":
                // Title empty and screen mode 0. The poster below is loaded from the snapshot URL
                // that addVideoSnapshot builds from getAdjunctUrl(true).
                holder.videoView.setUp(homework.getAdjunctUrl(), "", 0);
                // holder.videoView.setDownloadUrl(homework.getAdjunctUrl()): the download button of a
                // JiaoZi fork, not in the served 7.7.0
                Glide.with(context)
                        .load(VideoUploadManager.addVideoSnapshot(homework.getAdjunctUrl(true)))
                        .placeholder(R.drawable.ic_default_image)
                        .into(holder.videoView.posterImageView);
                // Type "02", and any other type, does nothing more at bind time; audio is loaded
                // only when tapped.
                break;
        }

    }

    @NonNull
    @Override
    public HomeworkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_childtask_theme_item, parent, false);
        return new HomeworkViewHolder(view);
    }

    /**
     * Told the removed position after a close button deletes a row. It may be null, in which case
     * removal happens silently.
     */
    private OnItemRemovedListener itemRemovedListener;

    public void setOnItemRemovedListener(OnItemRemovedListener itemRemovedListener) {
        this.itemRemovedListener = itemRemovedListener;
    }

    /**
     * A null argument is ignored and the previous list stays. The caller's list is held by
     * reference, and close buttons remove entries from it directly.
     */
    public void setHomeworks(List<BabyHomework> homeworks) {
        if (homeworks != null) {
            this.homeworks = homeworks;
            this.notifyDataSetChanged();
        }
    }


    static class HomeworkViewHolder extends RecyclerView.ViewHolder {
        private FrameLayout imageContainer;
        private FrameLayout audioContainer;
        private FrameLayout videoContainer;
        private LinearLayout voiceContainer;

        private ImageView imageCloseView;
        private ImageView videoCloseView;
        private ImageView audioCloseView;
        private ImageView photoView;
        private ImageView audioView;

        private TextView durationView;
        private JzvdStd videoView;

        HomeworkViewHolder(View itemView) {
            super(itemView);
            imageContainer = itemView.findViewById(R.id.fl_image);
            audioContainer = itemView.findViewById(R.id.fl_audio);
            videoContainer = itemView.findViewById(R.id.fl_video);
            voiceContainer = itemView.findViewById(R.id.ll_voice);

            imageCloseView = itemView.findViewById(R.id.iv_iclose);
            videoCloseView = itemView.findViewById(R.id.iv_vclose);
            audioCloseView = itemView.findViewById(R.id.iv_aclose);
            photoView = itemView.findViewById(R.id.iv_photo);
            audioView = itemView.findViewById(R.id.iv_audio);

            durationView = itemView.findViewById(R.id.tv_duration);
            videoView = itemView.findViewById(R.id.video);
        }
    }

    /**
     * Handles one row tap. A null homework means remove the row at position; otherwise the
     * homework's attachment is previewed or played.
     */
    class HomeworkClickListener implements View.OnClickListener {

        View view;
        /**
         * Captured at bind time. It stays correct after earlier removals because those rebind
         * every row below them.
         */
        int position;
        BabyHomework homework;

        public HomeworkClickListener(View view, int position, BabyHomework homework) {
            this.view = view;
            this.position = position;
            this.homework = homework;
        }

        @Override
        public void onClick(View v) {
            if (homework == null) {
                // The entry is removed only when position is still inside the list.
                if (position < homeworks.size()) homeworks.remove(position);
                // Only the video close listener carries the JzvdStd, so only a video row's player
                // is reset before removal.
                if (view instanceof JzvdStd) {
                    ((JzvdStd) view).reset();
                }
                // For example, removing position 1 of 4 leaves 3 items; the range change then
                // rebinds 3 - 1 = 2 rows starting at position 1.
                notifyItemRemoved(position);
                // The rows below are bound again, so their listeners get their new positions.
                notifyItemRangeChanged(position, homeworks.size() - position);
                // The listener receives the position the row had before removal.
                if (itemRemovedListener != null)
                    itemRemovedListener.onItemRemoved(position);
            } else {

                // "00" opens the image preview. Every other type takes the default branch and
                // plays the URL as a sound.
                switch (homework.adjunctType) {
                    case "00":
                        // The preview is given one photo, so the current position is 0. Saved
                        // images go to the public Pictures directory.
                        ArrayList<String> photoPathList = new ArrayList<>();
                        photoPathList.add(homework.getAdjunctUrl());
                        BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(context);
                        photoPreviewIntentBuilder.previewPhotos(photoPathList);
                        photoPreviewIntentBuilder.saveImgDir(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
                        photoPreviewIntentBuilder.currentPosition(0);
                        Intent intent = photoPreviewIntentBuilder.build();
                        context.startActivity(intent);
                        break;
                    default: {
                        // Stops the clip that is currently animating and restores its static icon,
                        // so only one row animates at a time.
                        if (playingAnimation != null && playingIcon != null) {
                            playingAnimation.stop();
                            playingIcon.setImageResource(R.drawable.voice_left);
                        }
                        // Here view is the holder's audioView. Its drawable must be an
                        // AnimationDrawable, or the cast on the next line throws.
                        playingIcon = (ImageView) view;
                        playingAnimation = (AnimationDrawable) playingIcon.getDrawable();

                        playingAnimation.start();
                        // On completion, the icon held in playingIcon at that moment is set back
                        // to the static voice drawable.
                        MediaManager.playSound(homework.getAdjunctUrl(),
                                new MediaPlayer.OnCompletionListener() {

                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        playingIcon.setImageResource(R.drawable.voice_left);

                                    }
                                });
                    }
                }
            }
        }
    }

    /**
     * Shared by every row and listener: the animation and icon of the clip playing last. Both are
     * null until the first play.
     */
    private AnimationDrawable playingAnimation;

    private ImageView playingIcon;

    /**
     * Receives the adapter position of a row removed by its close button.
     */
    public interface OnItemRemovedListener {
        void onItemRemoved(int pos);
    }
}
