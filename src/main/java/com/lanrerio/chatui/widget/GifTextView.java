/*
 * Turns bracketed emoji codes in a chat message into image spans on a text view that also makes
 * URLs, emails, phone numbers and map addresses tappable. setSpanText is the entry point: it
 * stores the handler and GIF flag and resets the span list. parseText then finds each code with a
 * regex, looks up its resource id in EmotionUtils.EMPTY_GIF_MAP, and decodes either one bitmap or
 * every GIF frame into a SpanInfo that holds the code's character range. parseMessage builds a
 * SpannableString from the stored text and attaches the current frame of each entry, then advances
 * that entry's frame index, so a repeated call shows the next frame.
 */
package com.lanrerio.chatui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.text.util.Linkify;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanrerio.chatui.util.EmotionUtils;
import com.lanrerio.chatui.util.GifOpenHelper;
import com.nj.baijiayun.basic.utils.ScreenUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 自定义TextView,加载表情
 */
public class GifTextView extends AppCompatTextView {

    private static final int DELAYED = 600;
    /**
     * Filled in match order by parseBmp or parseGif and recreated by each setSpanText call;
     * parseMessage reads it, so setSpanText must create it before parseText runs.
     */
    private ArrayList<SpanInfo> spanInfoList = null;
    private Handler handler;
    private int emojiNum;
    private String text = "";
    private boolean isGif;
    private String myText;

    /**
     * One matched emoji: its frames, the index of the frame to show next, the frame count that
     * wraps that index, and the start and end offsets it covers in myText.
     */
    private class SpanInfo {
        ArrayList<Bitmap> mapList;
        int delay;
        int currentFrameIndex;
        int frameCount;
        int end;
        int start;

        public SpanInfo() {
            mapList = new ArrayList<>();
            delay = 0;
            currentFrameIndex = 0;
            frameCount = 0;
            end = 0;
            start = 0;
        }
    }

    @SuppressLint("NewApi")
    public GifTextView(Context context) {
        this(context, null);
    }

    @SuppressLint("NewApi")
    public GifTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("NewApi")
    public GifTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // LinkMovementMethod makes the auto-linked spans respond to taps.
        setFocusableInTouchMode(false);

        // 设置URL，Email发起
        setAutoLinkMask(Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS | Linkify.MAP_ADDRESSES);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 加载BMP图片
     */
    private void parseBmp(int resourceId, int start, int end) {
        Bitmap bmp = BitmapFactory.decodeResource(getContext().getResources(), resourceId);
        ImageSpan imageSpan = new ImageSpan(getContext(), bmp);
        SpanInfo si = new SpanInfo();
        si.currentFrameIndex = 0;
        // A still image has one frame, so the modulo in parseMessage keeps currentFrameIndex at 0.
        si.frameCount = 1;
        si.start = start;
        si.end = end;
        si.delay = 100;
        si.mapList.add(bmp);
        spanInfoList.add(si);
    }

    /**
     * 加载GIF图片
     */
    private void parseGif(int resourceId, int start, int end) {
        GifOpenHelper helper = new GifOpenHelper();
        helper.read(getContext().getResources().openRawResource(resourceId));
        SpanInfo si = new SpanInfo();
        si.currentFrameIndex = 0;
        si.frameCount = helper.getFrameCount();
        si.start = start;
        si.end = end;
        // getImage supplies frame 0 and the loop adds the rest with nextBitmap; for 4 frames the
        // loop runs for i = 1, 2, 3, giving mapList 4 entries.
        si.mapList.add(helper.getImage());
        for (int i = 1; i < helper.getFrameCount(); i += 1) {
            si.mapList.add(helper.nextBitmap());
        }
        si.delay = helper.nextDelay();
        spanInfoList.add(si);
    }

    /**
     * 获取表情数量
     */
    public int getEmojiNum() {
        return emojiNum;
    }

    /**
     * 获取不带表情的文字
     */
    public String getNoEmojiStr() {
        return text;
    }

    public boolean parseMessage(GifTextView textView) {
        // Null or empty text leaves the view's text unchanged and reports no animation.
        if (textView.myText == null || textView.myText.equals("")) {
            return false;
        }
        SpannableString spannableString = new SpannableString("" + textView.myText);
        SpanInfo si = null;
        ImageSpan imgSpan = null;
        boolean containGif = false;
        for (int i = 0; i < textView.spanInfoList.size(); i++) {
            si = textView.spanInfoList.get(i);
            // Once an entry with more than one frame is seen, containGif stays true for the rest
            // of the loop and for the return value.
            if (si.mapList.size() > 1) {
                containGif = true;
            }
            Bitmap bitmap = si.mapList.get(si.currentFrameIndex);
            // Advance and wrap: with 3 frames the index goes 0, 1, 2, 0, so each call shows the
            // next frame.
            si.currentFrameIndex = (si.currentFrameIndex + 1) % si.frameCount;
            // Each frame is scaled to a square whose side is ScreenUtil.dipToPx(30.0F).
            int removeEnd = ScreenUtil.dipToPx(30.0F);
            if (containGif) {
                imgSpan = new ImageSpan(textView.getContext(), Bitmap.createScaledBitmap(bitmap, removeEnd, removeEnd, true));
            } else {
                imgSpan = new ImageSpan(textView.getContext(), Bitmap.createScaledBitmap(bitmap, removeEnd, removeEnd, true));
            }
            // A range past the end of the text stops the loop, so later entries get no span
            // either.
            if (si.end > spannableString.length()) {
                break;
            }
            spannableString.setSpan(imgSpan, si.start, si.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannableString);
        return containGif;
    }

    /**
     * 解析文字中的表情
     *
     * @param text 文字
     * @return 表情的个数
     */
    public int parseText(String text) {
        // The span offsets come from this unmodified text, and parseMessage lays the spans over
        // it.
        this.myText = text;
        // Handle our emoji:
        Pattern pattern = Pattern.compile("\\[([\u4e00-\u9fa5\\w])+\\]"); // 正则表达式匹配中文表情和\w:英文表情
        Matcher matcher = pattern.matcher(text);
        emojiNum = 0;
        this.text = text;
        while (matcher.find()) {
            final String emojiText = matcher.group();
            Integer id = EmotionUtils.EMPTY_GIF_MAP.get(emojiText);
            if (id == null) {
                continue;
            }
            if (isGif) {
                parseGif(id, matcher.start(), matcher.end());
            } else {
                parseBmp(id, matcher.start(), matcher.end());
            }
            emojiNum++;
            // replace removes every copy of this code at once, so a later match of the same code
            // changes nothing here, though emojiNum still counts it.
            this.text = this.text.replace(emojiText, "");
        }
        return emojiNum;
    }

    public void setSpanText(Handler handler, String content, boolean isGif) {
        this.handler = handler;
        this.isGif = isGif;
        spanInfoList = new ArrayList<>();
        // Without any mapped emoji the raw text is shown; otherwise parseMessage shows the first
        // frame of each one.
        if (parseText(content) != 0) {
            parseMessage(this);
        } else {
            setText(myText);
        }
    }

    public static final class TextRunnable implements Runnable {

        private final WeakReference<GifTextView> mWeakReference ;
        public TextRunnable(GifTextView view) {
            mWeakReference = new WeakReference<>(view);
        }

        @Override
        public void run() {
            GifTextView gifTextView = mWeakReference.get();
        }
    };
    public TextRunnable rTextRunnable;
    /**
     * handler is assigned only in setSpanText, so that call must come first.
     */
    public void startPost(){
        rTextRunnable = new TextRunnable(this);
        handler.post(rTextRunnable);
    }

}
