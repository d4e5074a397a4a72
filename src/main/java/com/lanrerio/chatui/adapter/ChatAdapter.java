/*
 * Binds chat messages to rows that all share one layout. Each bind shows only the widgets that
 * match the message's kind and send state. Clicks and long presses are passed to one
 * IItemClickListener, with the row position read at the moment of the click. The message list is
 * shared with the screen that owns it, which then calls reset or addAll so the rows are redrawn.
 */
package com.lanrerio.chatui.adapter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.lanrerio.chatui.adapter.holder.BaseViewHolder;
import com.lanrerio.chatui.enity.MessageInfo;
import com.lanrerio.chatui.widget.GifTextView;
import com.nj.baijiayun.module_main.R;

import java.io.File;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;
import cn.jzvd.JzvdStd;

/**
 * The rows of a chat: own messages (type 2) on the right, others (type 1) on the left; text,
 * image, voice, video, file or link by fileType; a spinner while sending (3) and a resend mark
 * when the send failed (4).
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ChatViewHolder> {

    /** Runs the rows' deferred work (emotion spans) on the main thread. */
    public static Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Callbacks for row gestures. Most of them receive the adapter position at the time of the
     * event.
     */
    public interface IItemClickListener {
        void onImageClick(View view, int position);

        void onVoiceClick(ImageView imageView, int position);

        void onFileClick(View view, int position);

        void onLinkClick(View view, int position);

        void onHeaderClick(int position);

        void onResendClick(View view, MessageInfo info);

        void onLongClickFile(View view, int position);

        void onLongClickImage(View view, int position);

        void onLongClickText(View view, int position);

        void onLongClickLink(View view, int position);

        void onLongClickVideo(View view, int position);

        /**
         * Long press on the row outside its content. Implementing it is optional.
         */
        default void onLongClickItem(View view, int position) {
        }

        void onWhiteSpaceClick(View view);
    }

    /**
     * The same list object the screen passed in. The screen changes it directly and then notifies
     * through reset or addAll.
     */
    private final List<MessageInfo> list;
    private IItemClickListener listener;

    public ChatAdapter(List<MessageInfo> list) {
        this.list = list;
    }

    public void addItemClickListener(IItemClickListener listener) {
        this.listener = listener;
    }

    /** Rebinds the row of this message (its send state or content changed). */
    public void reset(MessageInfo info) {
        // MessageInfo does not override equals, so only this exact instance is found. A copy
        // returns -1 and nothing is redrawn.
        int index = list.indexOf(info);
        if (index >= 0) {
            notifyItemChanged(index);
        }
    }

    /** Shows the given messages; the screens pass the list this adapter already holds. */
    public void addAll(List<MessageInfo> data) {
        // Screens pass the held list itself. Adding it to itself would double every row, so in
        // that case only the redraw happens.
        if (data != list) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @NonNull
    @Override
    public ChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is one layout for every row. setData switches child views on and off instead of
        // using view types.
        return new ChatViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChatViewHolder holder, int position) {
        holder.setData(list.get(position));
    }

    public class ChatViewHolder extends BaseViewHolder<MessageInfo> {
        final TextView dateView;
        final LinearLayout rowView;
        final ImageView failView;
        final View progressView;
        final TextView nameView;
        final GifTextView textView;
        final ImageView imageView;
        final View voiceLayout;
        final ImageView voiceView;
        final TextView voiceTimeView;
        final FrameLayout videoLayout;
        final TextView fileView;
        final ImageView headerView;

        ChatViewHolder(View itemView) {
            super(itemView);
            dateView = itemView.findViewById(R.id.chat_item_date);
            rowView = itemView.findViewById(R.id.chat_item_row);
            failView = itemView.findViewById(R.id.chat_item_fail);
            progressView = itemView.findViewById(R.id.chat_item_progress);
            nameView = itemView.findViewById(R.id.chat_item_name);
            textView = itemView.findViewById(R.id.chat_item_content_text);
            imageView = itemView.findViewById(R.id.chat_item_content_image);
            voiceLayout = itemView.findViewById(R.id.chat_item_layout_voice);
            voiceView = itemView.findViewById(R.id.chat_item_voice);
            voiceTimeView = itemView.findViewById(R.id.chat_item_voice_time);
            videoLayout = itemView.findViewById(R.id.chat_item_layout_video);
            fileView = itemView.findViewById(R.id.chat_item_file);
            headerView = itemView.findViewById(R.id.chat_item_header);
        }

        @Override
        public void setData(final MessageInfo info) {
            // Type 2 is the user's own message, placed at the end of the row. Any other value is
            // placed at the start.
            final boolean own = info.getType() == 2;
            // A message without fileType is drawn as text.
            String type = info.getFileType() == null ? "text" : info.getFileType();
            // Media is read from the local file until it is uploaded, then from its remote path.
            final String source = !TextUtils.isEmpty(info.getFilepath()) ? info.getFilepath() : info.getContent();
            dateView.setText(info.getTime());
            nameView.setText(info.getName());
            rowView.setGravity(own ? Gravity.END : Gravity.START);
            // Own rows: status marks left of the bubble, no own avatar on the left side.
            headerView.setVisibility(own ? View.VISIBLE : View.GONE);
            failView.setVisibility(info.getSendState() == 4 ? View.VISIBLE : View.GONE);
            progressView.setVisibility(info.getSendState() == 3 ? View.VISIBLE : View.GONE);
            // The text view serves both text and link rows. Each other kind has its own view, and
            // only the one that matches is shown.
            textView.setVisibility("text".equals(type) || "link".equals(type) ? View.VISIBLE : View.GONE);
            imageView.setVisibility("image".equals(type) ? View.VISIBLE : View.GONE);
            voiceLayout.setVisibility("voice".equals(type) ? View.VISIBLE : View.GONE);
            videoLayout.setVisibility("video".equals(type) ? View.VISIBLE : View.GONE);
            fileView.setVisibility("file".equals(type) ? View.VISIBLE : View.GONE);
            switch (type) {
                case "image":
                    // The image view is sized from imgWidth and imgHeight before loading. For
                    // picked images these come from the decoded bounds.
                    resetImgLayoutParams(imageView.getLayoutParams(), info.imgWidth, info.imgHeight);
                    if (source != null) {
                        // Glide loads the local path or the remote address from the same string.
                        Glide.with(imageView).load(source).into(imageView);
                    }
                    break;
                case "voice":
                    voiceView.setImageResource(own ? R.mipmap.icon_voice_right3 : R.mipmap.icon_voice_left3);
                    // voiceTime is in milliseconds and is cut to whole seconds: 3500 shows 3".
                    voiceTimeView.setText((info.getVoiceTime() / 1000) + "\"");
                    break;
                case "video":
                    // Rows are recycled, so the previous player is removed before a new JzvdStd is
                    // added. Without this, players would pile up in the frame.
                    videoLayout.removeAllViews();
                    JzvdStd video = new JzvdStd(itemView.getContext());
                    video.setId(R.id.chat_item_video);
                    video.setUp(source, "");
                    videoLayout.addView(video, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    // This handler is set before the listener guard below, so it checks for null
                    // itself.
                    video.setOnLongClickListener(v -> {
                        if (listener != null) listener.onLongClickVideo(v, getAdapterPosition());
                        return true;
                    });
                    break;
                case "file":
                    // Shows the last path segment: "/cache/report.pdf" shows "report.pdf".
                    fileView.setText(source == null ? "" : new File(source).getName());
                    break;
                case "link":
                    // Shows the Link object's url when one is set. Otherwise it shows the raw
                    // content.
                    textView.setText(info.getObject() != null ? ((com.lanrerio.chatui.enity.Link) info.getObject()).getUrl() : info.getContent());
                    break;
                default:
                    // The emotion spans are built through the shared main-thread handler. Null
                    // content is shown as an empty string.
                    textView.setSpanText(handler, info.getContent() == null ? "" : info.getContent(), false);
            }
            // Without a listener the row is drawn but none of the click handlers below are set.
            if (listener == null) {
                return;
            }
            // Resend passes the message itself rather than a position, because positions can shift
            // while a send is pending.
            failView.setOnClickListener(v -> listener.onResendClick(v, info));
            // getAdapterPosition is read when the click happens, so inserts made after binding are
            // taken into account. It is -1 while the row is being removed.
            headerView.setOnClickListener(v -> listener.onHeaderClick(getAdapterPosition()));
            itemView.setOnClickListener(v -> listener.onWhiteSpaceClick(v));
            itemView.setOnLongClickListener(v -> {
                listener.onLongClickItem(v, getAdapterPosition());
                return true;
            });
            imageView.setOnClickListener(v -> listener.onImageClick(v, getAdapterPosition()));
            imageView.setOnLongClickListener(v -> {
                listener.onLongClickImage(v, getAdapterPosition());
                return true;
            });
            // The voice icon, not the whole layout, is what the listener receives.
            voiceLayout.setOnClickListener(v -> listener.onVoiceClick(voiceView, getAdapterPosition()));
            fileView.setOnClickListener(v -> listener.onFileClick(v, getAdapterPosition()));
            fileView.setOnLongClickListener(v -> {
                listener.onLongClickFile(v, getAdapterPosition());
                return true;
            });
            // Captured per bind. A tap on plain text does nothing, and a long press chooses
            // between the link and text callbacks.
            final boolean link = "link".equals(type);
            textView.setOnClickListener(v -> {
                if (link) listener.onLinkClick(v, getAdapterPosition());
            });
            textView.setOnLongClickListener(v -> {
                if (link) {
                    listener.onLongClickLink(v, getAdapterPosition());
                } else {
                    listener.onLongClickText(v, getAdapterPosition());
                }
                return true;
            });
        }
    }
}
