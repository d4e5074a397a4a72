/*
 * Renders the comments of a FriendCircleBean as a vertical stack of TextViews, with one row per
 * top-level comment followed by one row per reply to it. showComments flattens the comments and
 * their replies into the comments list. createCommentView then builds each row from spans made by
 * createUserSpan, createContentSpan and createDeleteSpan. Each span captures its row's CommentBean
 * and reads the listener fields only when tapped, so listeners set after showComments still
 * receive clicks. Rows exist only after showComments has run, and each call replaces all earlier
 * rows.
 */
package com.nj.baijiayun.module_main.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.CommentBean;
import com.nj.baijiayun.module_main.bean.FriendCircleBean;
import com.nj.baijiayun.module_main.widget.spannable.CircleMovementMethod;
import com.nj.baijiayun.module_main.widget.spannable.SpannableClickable;
import com.nj.baijiayun.module_public.helper.UserManager;

import java.util.ArrayList;
import java.util.List;

public class CommentListView extends LinearLayout {

    /**
     * Flattened rows in display order: each top-level comment, then one copy of it per reply.
     * Every showComments call rebuilds it, and createCommentView reads it by position.
     */
    private List<CommentBean> comments;
    /**
     * Context used to create the row TextViews.
     */
    private Context context;
    private OnCommentClickListener commentClickListener;
    private OnCommentLongClickListener commentLongClickListener;

    public CommentListView(Context context) {
        this(context, null);
    }

    public CommentListView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        // The one-argument constructor also reaches this line through this(context, null), so it
        // and XML inflation both start with an empty list.
        comments = new ArrayList<>();
    }

    public CommentListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Vertical, so rows stack in the order showComments adds them.
        setOrientation(LinearLayout.VERTICAL);
        this.context = context;
    }


    /**
     * Builds one row for comments.get(position): the reply layout when replyBean is set, otherwise
     * "name : text". A delete link is appended when the current user may delete the row.
     */
    private View createCommentView(int position) {
        final CommentBean comment = comments.get(position);
        TextView commentView = new TextView(context);
        commentView.setTextSize(15);
        commentView.setTextColor(0xFF686868);
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        // Reply rows read "replier回复commenter : reply text", where "回复" means "reply". The
        // replier's name is plain text, while the commenter's name and the reply text are
        // clickable spans that report this row's CommentBean.
        if (comment.replyBean != null) {
            spannableString.append("" + comment.replyBean.replyUserName);
            spannableString.append("回复");
            spannableString.append(createUserSpan(comment.commentUserName, comment));
            spannableString.append(" : ");
            spannableString.append(createContentSpan(comment.replyBean.commentReplyText, comment));
        } else {
            spannableString.append(createUserSpan(comment.commentUserName, comment));
            spannableString.append(" : ");
            spannableString.append(createContentSpan(comment.commentText, comment));
        }

        // The delete link is shown to the post owner on every top-level row (a reply row's copy
        // has no isDynamicSelf), to the comment's author, where both flag and id must match, and
        // on reply rows to the reply's author, where only the id is compared. FriendCircleAdapter's
        // long-click listener acts on the same rows.
        int userId = UserManager.getInstance().getUserIdValue();
        String userFlag = UserManager.getInstance().getUserFlag();
        if (comment.isDynamicSelf ||
                (comment.commentUserFlag.equals(userFlag) &&
                        (comment.commentUserId == userId) &&
                        comment.replyBean == null)) {
            // The four leading spaces are inside the delete span, so they separate the link from
            // the text and are clickable too; "删除" means "delete".
            spannableString.append(createDeleteSpan("    删除", comment));
        }else if(comment.replyBean != null && comment.replyBean.replyUserId == userId){
            spannableString.append(createDeleteSpan("    删除", comment));
        }


        commentView.setText(spannableString);
        // A transparent highlight stops the TextView from painting a coloured block behind a span
        // while it is pressed.
        commentView.setHighlightColor(getResources().getColor(android.R.color.transparent));
        // The spans receive taps only when the TextView has a movement method.
        commentView.setMovementMethod(new CircleMovementMethod(0xFFCCCCCC, 0xFFCCCCCC));
        return commentView;
    }

    /**
     * add comment data refresh ui
     *
     */
    public void showComments(FriendCircleBean model) {
        // Views and the list are cleared before the early return, so an empty model or a missing
        // logged-in user leaves the view empty instead of showing stale rows.
        removeAllViews();
        comments.clear();
        if (model.getBabyActivityComments().isEmpty() || UserManager.getInstance().getUserInfo() == null) {
            return;
        }
        int userId = UserManager.getInstance().getUserIdValue();
        String userFlag = UserManager.getInstance().getUserFlag();
        int index = 0;
        for (int i = 0; i < model.getBabyActivityComments().size(); i++) {
            CommentBean comment = model.getBabyActivityComments().get(i);
            // index counts top-level comments only, while replies are numbered from 0 within their
            // parent. For comment A with two replies and comment B with none, the rows are A(0),
            // A-reply(0), A-reply(1), B(1).
            comment.index = index++;
            // Every comment of the post gets the same value: true when the current user's id and
            // flag both match those of the post's issuer.
            comment.isDynamicSelf = userId == model.issueUserId &&
                    model.userFlag.equals(userFlag);
            comments.add(comment);
            if (comment.babyReplys != null && !comment.babyReplys.isEmpty()) {
                for (int j = 0; j < comment.babyReplys.size(); j++) {
                    CommentBean.CommentReplyBean replyBean = comment.babyReplys.get(j);
                    replyBean.index = j;
                    // Each reply becomes its own row through a copy that carries the reply. The
                    // copy sits right after its parent and before the next top-level comment.
                    comments.add(comment.copy(replyBean));
                }
            }
        }

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Margins are in pixels: 10 px above and below each row.
        layoutParams.setMargins(0, 10, 0, 10);
        for (int i = 0; i < comments.size(); i++) {
            View commentView = createCommentView(i);
            if (commentView == null) {
                throw new NullPointerException("listview item layout is null, please check getView()...");
            } else {
                // Adding at index i keeps the child order equal to the comments list order.
                addView(commentView, i, layoutParams);
            }
        }
    }

    /**
     * created user span
     */
    public SpannableString createUserSpan(String user, final CommentBean comment) {
        // Wraps the whole name in one clickable span. A tap notifies commentClickListener and a
        // long click notifies commentLongClickListener, both with the captured comment.
        SpannableString spannableString = new SpannableString(user);
        // The span covers 0 to length with SPAN_EXCLUSIVE_EXCLUSIVE, so text that
        // createCommentView appends after it, such as " : ", does not join its clickable range.
        spannableString.setSpan(new SpannableClickable(getContext()) {
            @Override
            public void onClick(View widget) {
                if (commentClickListener != null) {
                    commentClickListener.onCommentClick(widget, comment);
                }
            }

            @Override
            public boolean onLongClick(View v) {
                if (commentLongClickListener != null) {
                    commentLongClickListener.onCommentLongClick(v, comment);
                }
                return false;
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Replaces the colour and underline set by the superclass, so names draw in
                // praise_blue without an underline.
                ds.setColor(getResources().getColor(R.color.praise_blue));
                ds.setUnderlineText(false);
            }
        }, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * created comment content span
     */
    public SpannableString createContentSpan(String content, final CommentBean comment) {
        // Routes clicks the same way as createUserSpan, but draws in the row's grey 0xFF686868 so
        // the content looks like plain text while staying tappable.
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new SpannableClickable(getContext()) {
            @Override
            public void onClick(View widget) {
                if (commentClickListener != null) {
                    commentClickListener.onCommentClick(widget, comment);
                }
            }

            @Override
            public boolean onLongClick(View v) {
                if (commentLongClickListener != null) {
                    commentLongClickListener.onCommentLongClick(v, comment);
                }
                return false;
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(0xFF686868);
                ds.setUnderlineText(false);
            }
        }, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public SpannableString createDeleteSpan(String content, final CommentBean comment){
        // A tap on the delete link goes to commentLongClickListener with this row's comment, the
        // same callback a long click on a name or content fires. A long click on the link itself
        // notifies nobody.
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new SpannableClickable(getContext()) {

            @Override
            public void onClick(View widget) {
                if (commentLongClickListener != null) {
                    commentLongClickListener.onCommentLongClick(widget, comment);
                }
            }

            @Override
            public boolean onLongClick(View v) {
                return false;
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Drawn in praise_blue like the user name, without an underline.
                ds.setColor(getResources().getColor(R.color.praise_blue));
                ds.setUnderlineText(false);
            }
        }, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * May be null; each span checks the field at click time and does nothing if it is unset.
     */
    public void setOnCommentClickListener(OnCommentClickListener commentClickListener) {
        this.commentClickListener = commentClickListener;
    }

    public void setOnCommentLongClickListener(OnCommentLongClickListener commentLongClickListener) {
        this.commentLongClickListener = commentLongClickListener;
    }

    public interface OnCommentClickListener {
        void onCommentClick(View view, CommentBean bean);
    }

    public interface OnCommentLongClickListener {
        void onCommentLongClick(View view, CommentBean bean);
    }
}
