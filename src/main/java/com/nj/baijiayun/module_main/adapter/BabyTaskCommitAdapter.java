/*
 * Shows a list of submitted homework entries. Each row has the student's avatar, name, text and
 * friendly time, a comment-status label, a three-column gallery of attachments and, when there is
 * one, the teacher's comment with a star rating. Each row position gets its own
 * HomeworkMediaAdapter, cached in mediaAdapters and reused on rebinds, so a tap on the expand row
 * can update that gallery's showAll state directly. Gallery taps go through playVoice, which
 * animates one voice icon at a time. Other row taps go to the OnItemActionListener, and setData
 * and clear drop the cached gallery adapters so they are rebuilt on the next bind.
 */
package com.nj.baijiayun.module_main.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lanrerio.chatui.util.MediaManager;
import com.nj.baijiayun.basic.utils.ScreenUtil;
import com.nj.baijiayun.basic.widget.RoundImageView;
import com.nj.baijiayun.imageloader.config.SingleConfig;
import com.nj.baijiayun.imageloader.loader.ImageLoader;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.BabyHomework;
import com.nj.baijiayun.module_main.bean.BabyTaskBean;
import com.nj.baijiayun.module_main.helper.DateUtils;
import com.nj.baijiayun.module_main.helper.VideoFileHelper;
import com.nj.baijiayun.module_main.widget.ExpandTextView;
import com.nj.baijiayun.module_main.widget.MyRatingBar;

import java.util.ArrayList;
import java.util.List;

/**
 * describe：作业列表适配器
 */

public class BabyTaskCommitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for image loading and to build each row's gallery adapter.
     */
    private Context context;
    /**
     * Starts as an empty list and is replaced by reference in setData.
     */
    private List<BabyTaskBean> data;

    private OnItemActionListener onItemClickListener;

    public interface OnItemActionListener {
        void onItemAction(int position, BabyTaskBean bean);
    }

    public BabyTaskCommitAdapter(Context context) {
        this.context = context;
        this.data = new ArrayList<>();
        mediaAdapters = new SparseArray<>();
    }

    /**
     * Keyed by row position, not by item, so an adapter stays with a position across rebinds until
     * clear or setData empties the map.
     */
    private SparseArray<HomeworkMediaAdapter> mediaAdapters;

    /**
     * Drops only the cached gallery adapters and leaves data alone; each row builds a fresh
     * adapter the next time it is bound.
     */
    public void clear() {
        mediaAdapters.clear();
    }

    /**
     * The icon that is animating now and its drawable, kept so a tap on another item can stop the
     * first animation and put back the recorder image.
     */
    private ImageView currentVoiceView;
    private AnimationDrawable voiceAnimation;

    /**
     * Swaps the tapped view's image for the d_voice_anim animation, starts it and passes
     * adjunctUrl to MediaManager.playSound. A bean whose adjunctUrl is empty returns before
     * anything changes, and voiceView must be an ImageView because it is cast.
     */
    public void playVoice(View voiceView, BabyHomework homeworkBean) {
        if (homeworkBean != null && TextUtils.isEmpty(homeworkBean.adjunctUrl)) {
            return;
        }
        if (voiceAnimation != null && currentVoiceView != null) {//在上一个语音动画没停的情况下点击另外一个，需要把上一个停掉，并且把动画切成原始图片
            voiceAnimation.stop();
            currentVoiceView.setImageResource(R.drawable.ic_recorder);
        }
        currentVoiceView = (ImageView) voiceView;
        currentVoiceView.setImageResource(R.drawable.d_voice_anim);
        // The cast needs d_voice_anim to inflate to an AnimationDrawable, which getDrawable
        // returns after setImageResource.
        voiceAnimation = (AnimationDrawable) currentVoiceView.getDrawable();
        voiceAnimation.start();
        MediaManager.playSound(homeworkBean.adjunctUrl, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Reads the currentVoiceView field when playback ends, not the view that was
                // passed in.
                currentVoiceView.setImageResource(R.drawable.ic_recorder);
            }
        });
    }

    /**
     * Captures the position and bean of one bind, so a new instance is set on every bind.
     */
    class ActionClickListener implements View.OnClickListener {
        int position;
        BabyTaskBean bean;

        //0：展开/收起，其他：交给外部监听处理
        int actionType;

        public ActionClickListener(int position, int actionType, BabyTaskBean bean) {
            this.position = position;
            this.bean = bean;
            this.actionType = actionType;
        }

        @Override
        public void onClick(View v) {
            // Until setOnItemClickListener has been called, nothing happens here, not even expand
            // or collapse.
            if (null != onItemClickListener) {
                if (actionType == 0) {
                    // Flips the bean's flag in place; onBindViewHolder reads it to pick the label,
                    // the icon and the gallery's showAll state.
                    bean.expand = !bean.expand;
                    // The gallery adapter for this position may be gone after clear(); the rebind
                    // below then creates it with the new expand state.
                    HomeworkMediaAdapter mediaAdapter = mediaAdapters.get(position);
                    if (mediaAdapter != null) {
                        mediaAdapter.setShowAll(bean.expand);
                    }
                    // The rebind refreshes the expand label and icon for this row.
                    notifyItemChanged(position);
                } else {
                    // The comment-status text, bound with actionType 1, lands here with its
                    // position and bean.
                    onItemClickListener.onItemAction(position, bean);
                }

            }
        }
    }

    /**
     * A null list is ignored. Otherwise the list is kept by reference and the position-keyed
     * gallery cache is emptied, because positions now point at different beans.
     */
    public void setData(List<BabyTaskBean> beans) {
        if (beans != null) {
            this.data = beans;
            mediaAdapters.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        CommitViewHolder viewHolder = (CommitViewHolder) holder;
        BabyTaskBean bean = data.get(position);
        viewHolder.nameText.setText(bean.commitStudentName);
        viewHolder.contentText.setText(bean.commitContent);
        viewHolder.timeText.setText(DateUtils.getFriendlyDateTime(bean.createTime));
        // commentStatus must not be null; the value "00" shows 未点评 and any other value shows 已点评.
        viewHolder.doCommentText.setText(bean.commentStatus.equals("00") ? "未点评" : "已点评");

        viewHolder.doCommentText.setOnClickListener(new ActionClickListener(position, 1, bean));

        SingleConfig.ConfigBuilder builder = ImageLoader.with(context);
        builder.url(bean.headImg);
        builder.asCircle();
        // The same bean.getHeader() image is shown while headImg loads and if it fails.
        builder.placeHolder(bean.getHeader());
        builder.error(bean.getHeader());
        builder.into(viewHolder.headImage);

        // The gallery is hidden when there are no attachments, but its adapter is still set and
        // updated below.
        viewHolder.galleryView.setVisibility(bean.getAdjunctList().isEmpty() ? View.GONE : View.VISIBLE);
        // Reuses the adapter stored on an earlier bind of this position. For example, after an
        // expand tap on row 2, the rebind of row 2 finds the adapter made on its first bind and
        // builds no new one.
        HomeworkMediaAdapter mediaAdapter = mediaAdapters.get(position);
        if (mediaAdapter == null) {
            mediaAdapter = new HomeworkMediaAdapter(context);
            mediaAdapters.put(position, mediaAdapter);
        }

        viewHolder.galleryView.setAdapter(mediaAdapter);

        mediaAdapter.setHomeworks(bean.getAdjunctList());
        mediaAdapter.setShowAll(bean.expand);
        mediaAdapter.setItemClickListener(null);
        // Every gallery tap, whatever the item, goes to playVoice with that item's view and
        // BabyHomework.
        mediaAdapter.setItemClickListener(new HomeworkMediaAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, BabyHomework homeworkBean) {
                playVoice(view, homeworkBean);
            }
        });

        VideoFileHelper.bindVideoDetachListener(viewHolder.galleryView, position);

        viewHolder.expandText.setText(bean.expand ? "收起" : "展开");
        viewHolder.expandIcon.setImageResource(bean.expand ? R.drawable.ic_expand : R.drawable.ic_takeoff);
        // actionType 0 marks expand and collapse; the comment-status text uses 1.
        viewHolder.expandLayout.setOnClickListener(new ActionClickListener(position, 0, bean));


        // The teacher's name, comment text and star count are shown only when comment is set.
        viewHolder.bottomLayout.setVisibility(bean.comment != null ? View.VISIBLE : View.GONE);
        if (bean.comment != null) {
            viewHolder.teacherText.setText(bean.comment.userName + "：");
            viewHolder.commentText.setText(bean.comment.commentContext);
            viewHolder.ratingBar.setSelectedNumber(bean.comment.commentStar);
        }


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommitViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_childtask_finish_item, parent, false));
    }

    public class CommitViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout expandLayout, bottomLayout;
        public MyRatingBar ratingBar;
        public RoundImageView headImage;
        public TextView nameText;
        public ExpandTextView contentText;
        public TextView doCommentText, timeText;
        public TextView teacherText, commentText, expandText;
        public ImageView expandIcon;
        public RecyclerView galleryView;

        public CommitViewHolder(View itemView) {
            super(itemView);
            ratingBar = itemView.findViewById(R.id.rb_star);
            headImage = itemView.findViewById(R.id.riv_head);
            nameText = itemView.findViewById(R.id.tv_uname);
            teacherText = itemView.findViewById(R.id.tv_teacher);
            expandText = itemView.findViewById(R.id.tv_expand);
            expandIcon = itemView.findViewById(R.id.iv_expand);
            timeText = itemView.findViewById(R.id.tv_datetime);
            contentText = itemView.findViewById(R.id.tv_content);
            commentText = itemView.findViewById(R.id.tv_comment);
            doCommentText = itemView.findViewById(R.id.tv_docomment);
            bottomLayout = itemView.findViewById(R.id.ll_bottom);
            expandLayout = itemView.findViewById(R.id.ll_expand);

            galleryView = itemView.findViewById(R.id.rv_gallery);
            // Adds 5dp above and to the right of every gallery cell. It is added once in the
            // constructor, so rebinding a recycled holder does not stack the offsets.
            galleryView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, int itemPosition, @NonNull RecyclerView parent) {
                    super.getItemOffsets(outRect, itemPosition, parent);
                    outRect.top = ScreenUtil.dpToPx(5.0F);
                    outRect.right = ScreenUtil.dpToPx(5.0F);
                }
            });
            // Three vertical columns, with vertical scrolling turned off so the gallery itself
            // never scrolls inside the outer list.
            StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            galleryView.setLayoutManager(manager);
        }
    }

    public void setOnItemClickListener(OnItemActionListener listener) {
        this.onItemClickListener = listener;
    }
}
