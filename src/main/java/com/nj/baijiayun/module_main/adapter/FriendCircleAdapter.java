/*
 * Binds a list of posts to RecyclerView rows, each showing author, text, date, view count, a
 * video, an image grid or neither, plus praises and comments. The host screen hands over the list
 * through setData and later patches it through removeItem, updateComment, updateReply and
 * updatePraise; each edits the shared list and asks RecyclerView to rebind. Taps go through
 * ItemActionListener objects that carry a row position and a numeric action code. Codes 8, 9 and
 * 10 are handled here by opening a screen or a dialog, and the rest go to the host's
 * OnItemActionListener when one is set. Long presses open a popup for copying text or deleting a
 * comment, and one popupWindow field holds whichever popup opened last.
 */
package com.nj.baijiayun.module_main.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.nj.baijiayun.basic.utils.ToastUtils;
import com.nj.baijiayun.basic.widget.RoundImageView;
import com.nj.baijiayun.imageloader.config.SingleConfig;
import com.nj.baijiayun.imageloader.loader.ImageLoader;
import com.nj.baijiayun.module_common.base.BaseAppFragmentActivity;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.AlbumImgBean;
import com.nj.baijiayun.module_main.bean.CommentBean;
import com.nj.baijiayun.module_main.bean.FriendCircleBean;
import com.nj.baijiayun.module_main.bean.PraiseBean;
import com.nj.baijiayun.module_main.dialog.ReadCommitDialog;
import com.nj.baijiayun.module_main.helper.DateUtils;
import com.nj.baijiayun.module_main.helper.ImageCompressHelper;
import com.nj.baijiayun.module_main.helper.KeyboardHelper;
import com.nj.baijiayun.module_main.helper.PopupPositionHelper;
import com.nj.baijiayun.module_main.helper.VideoFileHelper;
import com.nj.baijiayun.module_main.helper.VideoUploadManager;
import com.nj.baijiayun.module_main.ui.PublishDynamicActivity;
import com.nj.baijiayun.module_main.ui.WebviewActivity;
import com.nj.baijiayun.module_main.widget.CommentListView;
import com.nj.baijiayun.module_main.widget.ExpandTextView;
import com.nj.baijiayun.module_main.widget.PraiseListView;
import com.nj.baijiayun.module_public.helper.UserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Every row uses one layout. The adapter keeps the host activity and that screen's comment input
 * views, and comment taps write straight into those views.
 */
public class FriendCircleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list handed over by setData, used as is. The update methods edit the beans inside it in
     * place.
     */
    private List<FriendCircleBean> items;
    /**
     * The host's comment box. A comment tap clears it, sets its hint and opens the keyboard on it.
     */
    private EditText editText;
    private LinearLayout inputLayout;
    /**
     * Receives every action code that ItemActionListener or the comment handlers do not handle
     * themselves; null until setOnItemClickListener is called.
     */
    private OnItemActionListener listener;
    private BaseAppFragmentActivity activity;
    /**
     * Built once in the constructor and reused for every action-10 tap, which shows a post's view
     * figures by class.
     */
    private ReadCommitDialog classFlowDialog;
    /**
     * Shared by the copy and comment popups. Each show method overwrites it, and the menu click
     * handlers dismiss whatever it holds at the time of the click.
     */
    private PopupWindow popupWindow;

    /**
     * Inflates the copy menu. Tapping its single item dismisses the current popup, puts content on
     * the system clipboard as plain text and shows a short "copied" toast.
     */
    private View createCopyMenu(String content) {
        View popupView = LayoutInflater.from(activity).inflate(R.layout.home_item_content_copy, null);
        View.OnClickListener clickListener = v -> {
            if (popupWindow != null)
                popupWindow.dismiss();
            ClipboardManager myClipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData myClip = ClipData.newPlainText(null, content);
            myClipboard.setPrimaryClip(myClip);
            Toast.makeText(activity, activity.getString(R.string.copied), Toast.LENGTH_SHORT).show();
        };
        popupView.findViewById(R.id.menu_copy).setOnClickListener(clickListener);
        return popupView;
    }

    /**
     * Inflates the delete menu for a comment row. The click reports action 5 for a reply or 2 for
     * a top-level comment, passing the row, comment and reply indexes through unchanged. The
     * listener is only called while popupWindow is non-null.
     */
    private View createCommentMenu(CommentBean o, int itemMenu, int commentMenu, int replyMenu, boolean isReply) {
        View popupView = LayoutInflater.from(activity).inflate(R.layout.home_item_dynamic_delete, null);
        View.OnClickListener clickListener = v -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
                if (listener != null) {
                    listener.onItemAction(v, o, isReply ? 5 : 2, itemMenu, commentMenu, replyMenu);
                }
            }
        };

        popupView.findViewById(R.id.menu_delete).setOnClickListener(clickListener);
        return popupView;
    }

    /**
     * Opens the copy menu as a focusable, wrap-content popup under the anchor and remembers it in
     * popupWindow so the menu's click can dismiss it.
     */
    private void showCopyPopup(View anchor, String content) {

        View popupView = createCopyMenu(content);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Gives the window a background, which lets touches outside it dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        int[] position = PopupPositionHelper.calcPopupPosition(anchor, popupView, 0, 0);
        // The y offset of -60 px pulls the popup up over the anchor. The second value from the
        // position helper is passed as the gravity argument of showAsDropDown.
        popupWindow.showAsDropDown(anchor, 0, -60, position[1]);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
    }

    /**
     * Same as showCopyPopup but with the delete menu and a smaller upward offset of 40 px.
     */
    private void showCommentPopup(View anchor, CommentBean o, int itemMenu, int commentMenu, int replyMenu, boolean isReply) {

        View popupView = createCommentMenu(o, itemMenu, commentMenu, replyMenu, isReply);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        int[] position = PopupPositionHelper.calcPopupPosition(anchor, popupView, 0, 0);
        popupWindow.showAsDropDown(anchor, 0, -40, position[1]);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
    }

    /**
     * The dialog needs the activity as its context, which is why it is built here rather than when
     * it is first shown.
     */
    public FriendCircleAdapter(BaseAppFragmentActivity activity, EditText editText, LinearLayout inputLayout) {
        this.activity = activity;
        this.editText = editText;
        this.inputLayout = inputLayout;
        items = new ArrayList<>();
        classFlowDialog = new ReadCommitDialog(activity);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns 1 whenever the list has rows. onCreateViewHolder ignores this value.
     */
    @Override
    public int getItemViewType(int position) {
        return (items != null && !items.isEmpty()) ? 1 : 0;
    }

    /**
     * Keeps the caller's list reference without copying it, then rebinds every row.
     */
    public void setData(List<FriendCircleBean> data) {
        this.items = data;
        notifyDataSetChanged();
    }

    /**
     * Rows after the removed one also get rebound. Each row's listeners hold the position they
     * were bound with, so they must learn their new index. With 5 rows and position 1 removed, the
     * size becomes 4 and positions 1 to 3 are refreshed.
     */
    public void removeItem(int position) {
        notifyItemRemoved(position);
        items.remove(position);
        notifyItemRangeChanged(position, items.size() - position);
    }

    /**
     * With null data, the comment at commentPosition is removed. Otherwise data is appended to the
     * end of the post's comments and commentPosition is not used. Either way the row is rebound so
     * the comment list redraws.
     */
    public void updateComment(int itemPosition, int commentPosition, CommentBean data) {

        // Locks on the list object that is current when the call starts. setData can later replace
        // that object.
        synchronized (items) {
            FriendCircleBean bean = items.get(itemPosition);

            if (bean != null) {
                if (data == null) {
                    bean.babyActivityComments.remove(commentPosition);
                } else {
                    bean.getBabyActivityComments().add(data);
                }
                // Writes the same bean back to its slot. The visible refresh comes from
                // notifyItemChanged.
                items.set(itemPosition, bean);
                notifyItemChanged(itemPosition);
            }
        }
    }

    /**
     * A non-null reply is appended to the comment at commentPosition. A null reply removes the
     * reply at replyPosition, and the comment is then written back at the comment's own index
     * field instead of commentPosition.
     */
    public void updateReply(int itemPosition, int commentPosition, int replyPosition, CommentBean.CommentReplyBean data) {
        synchronized (items) {
            FriendCircleBean bean = items.get(itemPosition);

            if (bean != null) {
                CommentBean subBean = bean.getBabyActivityComments().get(commentPosition);

                if (subBean != null) {
                    if (data != null) {
                        subBean.getBabyReplys().add(data);
                        bean.getBabyActivityComments().set(commentPosition, subBean);
                    } else {
                        subBean.getBabyReplys().remove(replyPosition);
                        bean.getBabyActivityComments().set(subBean.index, subBean);
                    }
                    items.set(itemPosition, bean);
                    notifyItemChanged(itemPosition);
                }
            }
        }
    }

    /**
     * With null data, the praise at praisePosition is removed. Otherwise data is appended, so
     * praisePosition is only used for removal.
     */
    public void updatePraise(int itemPosition, int praisePosition, PraiseBean data) {
        synchronized (items) {
            FriendCircleBean bean = items.get(itemPosition);

            if (bean != null) {
                if (data == null) {
                    bean.getBabyActivityPraiseResps().remove(praisePosition);
                } else {
                    bean.getBabyActivityPraiseResps().add(data);
                }
                items.set(itemPosition, bean);
                notifyItemChanged(itemPosition);
            }
        }
    }

    /**
     * Rebinds every part of a recycled row from the bean at this position. Visibility is set
     * explicitly for each optional section so that no state carries over from the post the holder
     * showed before.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        CircleViewHolder itemHolder = (CircleViewHolder) holder;
        final FriendCircleBean bean = items.get(position);

        boolean hasImage = bean.babyAlbumImgs != null && !bean.babyAlbumImgs.isEmpty();
        boolean hasComment = bean.babyActivityComments != null && !bean.babyActivityComments.isEmpty();
        boolean hasPraise = bean.babyActivityPraiseResps != null && !bean.babyActivityPraiseResps.isEmpty();
        // Only the post's author sees the edit and delete views. The delete view's click still
        // sends action 0 when it is visible.
        boolean selfDelete = UserManager.getInstance().getUserIdValue() == bean.issueUserId;

        // The divider only appears when praises and comments are both shown. For a post with
        // praises but no comments, the bottom block and the praise block show while the comment
        // list and the divider stay hidden.
        itemHolder.splitView.setVisibility(hasComment && hasPraise ? View.VISIBLE : View.GONE);
        itemHolder.editView.setVisibility(selfDelete ? View.VISIBLE : View.GONE);
        // Action 9 is handled inside ItemActionListener and opens the publishing screen for this
        // post.
        itemHolder.editView.setOnClickListener(new ItemActionListener(position, 9, bean));
        itemHolder.deleteView.setVisibility(selfDelete ? View.VISIBLE : View.GONE);
        itemHolder.praiseLayout.setVisibility(hasPraise ? View.VISIBLE : View.GONE);
        itemHolder.commentList.setVisibility(hasComment ? View.VISIBLE : View.GONE);
        itemHolder.bottomLayout.setVisibility(hasPraise || hasComment ? View.VISIBLE : View.GONE);

        itemHolder.titleView.setText("#" + bean.lableName);
        itemHolder.nameView.setText(bean.issueUserName);
        itemHolder.contentView.setText(bean.activityContent);
        itemHolder.contentView.setVisibility(TextUtils.isEmpty(bean.activityContent) ? View.GONE : View.VISIBLE);
        itemHolder.dateView.setText(DateUtils.getFriendlyDateTime(bean.issueDateTime));

        // 浏览量
        String scanCount = String.format(activity.getResources().getString(R.string.public_scan), "" + bean.browseNum);
        itemHolder.scanCountView.setText(scanCount);

        // Viewers who are not unassigned, and unassigned viewers who are admins, can tap the view
        // count to open the per-class dialog through action 10.
        if (!UserManager.getInstance().isUnassigned() || (UserManager.getInstance().isUnassigned() && UserManager.getInstance().isAdmin())) {
            itemHolder.scanCountView.setOnClickListener(new ItemActionListener(position, 10, bean));
        }

        SingleConfig.ConfigBuilder headConfig = ImageLoader.with(activity);
        headConfig.url(bean.headImg);
        headConfig.asCircle();
        headConfig.placeHolder(R.drawable.ic_default_head);
        headConfig.into(itemHolder.headImage);

        // 动态权限组
        if (UserManager.getInstance().hasSchoolAccess() && UserManager.getInstance().hasClasses()) {
            // The more button reports action 1 to the host listener, and only for users who have
            // school access and classes.
            itemHolder.moreButton.setOnClickListener(new ItemActionListener(position, 1, bean));
        }
        itemHolder.deleteView.setOnClickListener(new ItemActionListener(position, 0, bean));
        itemHolder.detailView.setOnClickListener(new ItemActionListener(position, 8, bean));
        // A long press on the text opens the copy popup with the bean's toString() text.
        // ItemActionListener's onLongClick ignores the action code 7.
        itemHolder.contentView.setOnLongClickListener(new ItemActionListener(position, 7, bean));

        // url 图片 ////////////////////////////////////////////////////////////////////////
        if (hasImage) {
            // Only the first album entry decides whether the row shows a video or an image grid.
            AlbumImgBean imgBean = bean.babyAlbumImgs.get(0);

            // "01" 为视频
            if (imgBean.srcType.equals("01")) {
                itemHolder.photoLayout.setVisibility(View.GONE);
                itemHolder.videoLayout.setVisibility(View.VISIBLE);
                // Playback goes through the proxy URL. (The served player keeps no separate download
                // URL, and nothing here downloads the video.)
                itemHolder.videoPlayer.setUp(VideoFileHelper.getProxyCacheServer().getProxyUrl(imgBean.srcUrl), "", 0);
                // The poster frame is loaded with Glide from a snapshot URL derived from the same
                // source URL.
                Glide.with(activity).load(VideoUploadManager.addVideoSnapshot(imgBean.srcUrl))
                        .into(itemHolder.videoPlayer.posterImageView);
                // Video taps report action 6 with the album entry, not the whole post, as the
                // listener's source object.
                itemHolder.videoPlayer.setOnClickListener(new ItemActionListener(position, 6, imgBean));
            } else {
                itemHolder.videoLayout.setVisibility(View.GONE);
                itemHolder.photoLayout.setVisibility(bean.babyAlbumImgs != null && !bean.babyAlbumImgs.isEmpty() ? View.VISIBLE : View.GONE);
                // Clears the grid before the new URL list is set on this recycled layout.
                itemHolder.photoLayout.setData(null);
                itemHolder.photoLayout.setData(ImageCompressHelper.extractSrcUrls(bean.babyAlbumImgs));
                itemHolder.photoLayout.setDelegate(new BGANinePhotoLayout.Delegate() {
                    @Override
                    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
                        Log.d("MX-*", "BGANinePhotoLayout onClickNinePhotoItem: " + position);

                        BGAPhotoPreviewActivity.IntentBuilder intentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(activity);
                        // The cast assumes the grid hands back an ArrayList, which the preview
                        // builder needs.
                        intentBuilder.previewPhotos((ArrayList<String>) models);
                        intentBuilder.currentPosition(position);
                        intentBuilder.saveImgDir(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
                        Intent intent = intentBuilder.build();
                        activity.startActivity(intent);
                    }

                    @Override
                    public void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
                        Log.d("MX-*", "BGANinePhotoLayout onClickExpand: " + position);

                        BGAPhotoPreviewActivity.IntentBuilder intentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(activity);
                        intentBuilder.previewPhotos((ArrayList<String>) models);
                        intentBuilder.currentPosition(position);
                        intentBuilder.saveImgDir(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
                        Intent intent = intentBuilder.build();
                        activity.startActivity(intent);
                    }

                    @Override
                    public void onRelationClick(View view, int position) {
                        // The view passed for a relation tap is treated as a TextView, and its
                        // text is shown as a toast.
                        ToastUtils.showShortToast(((TextView) view).getText().toString());
                    }
                });

                // Keys are image indexes and values are relation labels, with null where an image
                // has no students attached. For three images where only the second has students,
                // the result is {0: null, 1: label, 2: null}. Keys are appended in rising order.
                SparseArray<String> relationsSparseArray = new SparseArray<>();

                for (int i = 0; i < bean.babyAlbumImgs.size(); i++) {
                    AlbumImgBean subBean = bean.babyAlbumImgs.get(i);
                    if (subBean.studentResps == null || subBean.studentResps.isEmpty()) {
                        relationsSparseArray.append(i, null);
                    } else {
                        relationsSparseArray.append(i, subBean.getRelationText());
                    }
                }
                itemHolder.photoLayout.setRelations(relationsSparseArray);
            }
        } else {
            itemHolder.photoLayout.setVisibility(View.GONE);
            itemHolder.videoLayout.setVisibility(View.GONE);
        }

        if (hasPraise) {
            // The praise list is only refilled when there are praises. When there are none, its
            // parent layout is already hidden above.
            itemHolder.praiseList.setDatas(bean.getBabyActivityPraiseResps());
        }

        if (hasComment) {
            // The comment list gets the whole post so it can build top-level and reply rows from
            // it. Click handlers are only attached for users with school access and classes.
            itemHolder.commentList.showComments(bean);

            // 动态权限组
            if (UserManager.getInstance().hasSchoolAccess() && UserManager.getInstance().hasClasses()) {
                itemHolder.commentList.setOnCommentClickListener((view, o) -> {

                    Log.d("MX-Teacher", "setOnCommentClickListener: " + o.commentUserId + "--" + UserManager.getInstance().getUserIdValue());

                    // 是自己 才可以进行操作
                    if (o.isDynamicSelf) {
                        editText.setText("");
                        inputLayout.setVisibility(View.VISIBLE);
                        editText.setHint(o.isDynamicSelf ? "回复:" + o.commentUserName : "说点什么？");
                        inputLayout.requestFocus();
                        KeyboardHelper.showKeyboard(editText.getContext(), editText);
                        if (listener != null) {
                            listener.onItemAction(null, o, (o.isDynamicSelf ? 4 : 3), position, o.index, -1);
                        }
                    }
                });
                itemHolder.commentList.setOnCommentLongClickListener((view, o) -> {

                    int userId = UserManager.getInstance().getUserIdValue();
                    String userFlag = UserManager.getInstance().getUserInfo().getUserFlag();

                    Log.d("MX-Teacher", "setOnCommentLongClickListener111: " + o.commentUserId + "--" + userId + "--" + userFlag);

                    // The menu opens on the rows that CommentListView gives 删除: the user's own
                    // post, the user's own top-level comment (id and user flag) or own reply (id).
                    if (o.isDynamicSelf
                            || (o.replyBean == null && o.commentUserId == userId && o.commentUserFlag.equals(userFlag))
                            || (o.replyBean != null && o.replyBean.replyUserId == userId)) {
                        // -1 marks a top-level comment. A reply passes its own index, so isReply
                        // becomes true and the delete menu reports action 5 instead of 2.
                        int replyIndex = -1;
                        if (o.replyBean != null) {
                            replyIndex = o.replyBean.index;
                        }
                        showCommentPopup(view, o, position, o.index, replyIndex, replyIndex != -1);
                    }
                });
            }

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored because every row inflates the same layout.
        return new CircleViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.main_home_item1, parent, false));
    }

    /**
     * Replaces any earlier listener. Rows bound before the call pick up the new one at click time
     * because handlers read the field.
     */
    public void setOnItemClickListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * Receives actions the adapter does not handle itself. view is null for comment taps. src is a
     * post, an album entry or a comment, depending on the action. itemMenu is the row position,
     * and commentMenu and replyMenu are indexes, or 0 and -1 when they do not apply.
     */
    public interface OnItemActionListener {

        void onItemAction(View view, Object src, int action, int itemMenu, int commentMenu, int replyMenu);
    }

    /**
     * Captures the row position, action code and source object at bind time. It serves both as a
     * click handler that sends by action code and as a long-click handler that opens the copy
     * popup.
     */
    class ItemActionListener implements View.OnClickListener, View.OnLongClickListener {
        int position;
        Object data;
        int actionType;

        public ItemActionListener(int position, int actionType, Object data) {
            this.position = position;
            this.data = data;
            this.actionType = actionType;
        }

        @Override
        public void onClick(View v) {
            // 8: 详情, 9: 编辑, 10: 浏览情况, 其余交给 listener
            if (actionType == 8) {
                FriendCircleBean bean = (FriendCircleBean) data;
                // Posts without any album entry do nothing here, because the detail page needs an
                // image or a video snapshot.
                if (bean.babyAlbumImgs == null || bean.babyAlbumImgs.isEmpty()) {
                    return;
                }
                AlbumImgBean img = bean.babyAlbumImgs.get(0);
                // The shared text falls back to the school name when the post has no text. For a
                // first entry of type "00", the URL is passed as is. Any other type is passed
                // through the snapshot helper.
                String text = TextUtils.isEmpty(bean.activityContent) ? UserManager.getInstance().getSchoolName() : bean.activityContent;
                boolean bigImage = img.srcType.equals("00");
                String discribe = bigImage ? img.srcUrl : VideoUploadManager.addVideoSnapshot(img.srcUrl);
                // 动态详情界面
                WebviewActivity.start(activity, "动态详情", UserManager.getInstance().getSchoolName() + "宝贝动态", bean.babyActivityUrl,
                        text, discribe, true);
            } else if (actionType == 9) {
                FriendCircleBean bean = (FriendCircleBean) data;
                // Like the detail action, editing is skipped for posts without media. The
                // publishing screen gets the post id and the first entry's type.
                if (bean.babyAlbumImgs == null || bean.babyAlbumImgs.isEmpty()) {
                    return;
                }
                Intent intent = new Intent(activity, PublishDynamicActivity.class);
                intent.putExtra("activityId", bean.activityId);
                intent.putExtra("srcType", bean.babyAlbumImgs.get(0).srcType);
                activity.startActivity(intent);
            } else if (actionType == 10) {
                FriendCircleBean bean = (FriendCircleBean) data;

                // Keeps only the user's classes that match the post's class ids. When none match,
                // no dialog opens.
                List classes = UserManager.filterClassesByIds(bean.classIds);
                if (classes.isEmpty()) {
                    return;
                }
                classFlowDialog.showReadCommit(bean.activityId, bean.issueUserName + "动态流量情况", classes);
            } else {
                if (listener != null) {
                    // Comment and reply indexes are not known at this level, so both are sent as
                    // 0.
                    listener.onItemAction(v, data, actionType, position, 0, 0);
                }
            }

        }

        @Override
        public boolean onLongClick(View v) {
            // The copy popup gets the source object's toString() text, whatever the action code
            // was. Returning false leaves the event unconsumed.
            showCopyPopup(v, data.toString());
            return false;
        }
    }

    /**
     * Looks up each child view once when the holder is created, so binding only sets data and
     * listeners.
     */
    public class CircleViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public RoundImageView headImage;
        public TextView nameView;
        public ExpandTextView contentView;
        public TextView dateView;
        public TextView detailView;
        public TextView deleteView;
        public TextView editView;
        public ImageView moreButton;
        public BGANinePhotoLayout photoLayout;
        public LinearLayout webLinkLayout;
        public RelativeLayout praiseLayout;
        public TextView scanCountView;
        public PraiseListView praiseList;
        public CommentListView commentList;
        public LinearLayout bottomLayout;
        public View splitView;
        public LinearLayout videoLayout;
        /**
         * The video player whose poster image view the bind step fills with Glide.
         */
        public JzvdStd videoPlayer;

        public CircleViewHolder(View view) {
            super(view);
            headImage = view.findViewById(R.id.riv_head);
            moreButton = view.findViewById(R.id.iv_more);
            titleView = view.findViewById(R.id.tv_title);
            nameView = view.findViewById(R.id.tv_uname);
            editView = view.findViewById(R.id.tv_edit);
            detailView = view.findViewById(R.id.tv_detail);
            deleteView = view.findViewById(R.id.tv_delete);
            dateView = view.findViewById(R.id.tv_datetime);
            contentView = view.findViewById(R.id.tv_content);
            praiseList = view.findViewById(R.id.plv_praises);
            scanCountView = view.findViewById(R.id.tv_scannum);
            photoLayout = view.findViewById(R.id.ngv_gallery);
            bottomLayout = view.findViewById(R.id.ll_bottom);
            praiseLayout = view.findViewById(R.id.rl_praises);
            commentList = view.findViewById(R.id.lv_comments);
            webLinkLayout = view.findViewById(R.id.ll_weblink);
            videoLayout = view.findViewById(R.id.ll_video);
            videoPlayer = view.findViewById(R.id.vp_video);
            splitView = view.findViewById(R.id.v_spilt);
        }
    }
}
