/*
 * Base recycler holder that leaves binding to subclasses through setData and offers helpers that
 * size message bubbles before layout. One helper caps image sizes by screen size or falls back to
 * a fixed size. Two others estimate a text bubble from the measured emoji-free text plus 30 dp per
 * emoji, writing into and returning the given LayoutParams.
 */
package com.lanrerio.chatui.adapter.holder;

import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrerio.chatui.widget.GifTextView;
import com.nj.baijiayun.basic.utils.ScreenUtil;

public class BaseViewHolder<M> extends RecyclerView.ViewHolder {
    //图片无宽高时的默认大小
    private int imgLayoutW, imgLayoutH;

    public BaseViewHolder(View itemView) {
        super(itemView);
        // Fallback image size, 150 × 120 dp in pixels, used when no width is known.
        imgLayoutW = ScreenUtil.dpToPx(150);
        imgLayoutH = ScreenUtil.dpToPx(120);
    }

    public void setData(M m) {
    }

    /**
     * Wider images keep width within a quarter of screen height and height within a third of the
     * shorter side; other images swap the limits. Each side is clamped on its own, so aspect ratio
     * can change.
     */
    public ViewGroup.LayoutParams resetImgLayoutParams(ViewGroup.LayoutParams lp, int w, int h) {
        // Only a zero width picks the fallback; a nonzero width with zero height keeps lp.height
        // unchanged below.
        if (0 == w) {
            w = imgLayoutW;
            h = imgLayoutH;
        } else {
            //有宽高，限制图片在 min/3 内
            if (w > h) {
                if (w > ScreenUtil.getScreenHeight() / 4) {
                    w = ScreenUtil.getScreenHeight() / 4;
                }
                if (h > ScreenUtil.getMinScreenSide() / 3) {
                    h = ScreenUtil.getMinScreenSide() / 3;
                }
            } else {
                if (w > ScreenUtil.getMinScreenSide() / 3) {
                    w = ScreenUtil.getMinScreenSide() / 3;
                }
                if (h > ScreenUtil.getScreenHeight() / 4) {
                    h = ScreenUtil.getScreenHeight() / 4;
                }
            }
        }
        lp.width = (0 == w ? lp.width : w);
        lp.height = (0 == h ? lp.height : h);
        return lp;
    }

    /**
     * 根据文字宽度和表情数量，调整lp的宽高
     */
    public ViewGroup.LayoutParams resetLayoutParams(ViewGroup.LayoutParams lp, GifTextView textView) {
        int emNum = textView.getEmojiNum();
        String noEmojiStr = textView.getNoEmojiStr();
        //全文字的长度
        int leftW = (int) textView.getPaint().measureText(noEmojiStr);
        // The limit is three quarters of screen width: on a 1080 px screen maxW is 540, minW 135,
        // then maxW 675.
        int maxW = ScreenUtil.getScreenWidth() / 2;
        int minW = maxW / 4;
        maxW = maxW + minW;
        int emLH = ScreenUtil.dipToPx(30);// 一个表情的宽高
        Log.d("MX-*", "resetLayoutParams: " + (noEmojiStr.length() > 50 ? noEmojiStr.substring(0, 50) : noEmojiStr) + "---" + emNum + "---" + leftW + "---" + emLH + "---" + maxW);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
        // If text plus emoji fits, the width adds one emoji slot of padding and the height is 1.5
        // slots; otherwise the width is fixed at maxW and the height wraps.
        int allW = leftW + emNum * emLH;
        if (allW <= maxW) {
            lp.width = allW + emLH;
            lp.height = emLH + emLH / 2;
        } else {
            lp.width = maxW;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        return lp;
    }

    /**
     * 根据宽度，提前计算出高度
     *
     * @param textView  正文
     * @param sourceStr 原生文字
     */
    public ViewGroup.LayoutParams resetLayoutParams(ViewGroup.LayoutParams lp, GifTextView textView, String sourceStr) {
        Paint.FontMetrics fm = textView.getPaint().getFontMetrics();
        float perH = fm.descent - fm.ascent;//一行的高度
        float lineS_s = fm.bottom;
        float lineS_f = fm.top;
        float lineS_l = fm.leading;
        float lineNum;//行数
        int emNum = textView.getEmojiNum();
        // Bracketed tokens are removed non-greedily, so each [...] pair goes separately; the emoji
        // count still comes from the view.
        String noEmojiStr = sourceStr.replaceAll("\\[.*?\\]", "");
        //全文字的长度
        int leftW = (int) textView.getPaint().measureText(noEmojiStr);
        // Unlike the other overload, the limit uses the shorter screen side, so it is the same in
        // both orientations.
        int maxW = ScreenUtil.getMinScreenSide() / 2;
        int minW = maxW / 4;
        maxW = maxW + minW;
        int emLH = ScreenUtil.dipToPx(30);// 一个表情的宽高
        int emW = emNum * emLH;
        int allW = leftW + emW;
        float maxLetterW = 1f * allW;//全部内容的宽度
        if (allW < maxW) {
            // Emoji-only content gets a third of a slot of padding instead of a full one.
            lp.width = (0 == leftW ? (emW + emLH / 3) : allW + emLH);
            lp.height = emLH + emLH / 2;
        } else {
            // Line count is content width over maxW: 1350 px at maxW 675 gives 2, the table adds
            // 1.5, and the height becomes perH × 5.5.
            lineNum = maxLetterW / (maxW * 1f);
            Log.d("MX-*", "resetLayoutParams: " + perH + "---" + lineNum);

            // 控制矫正值
            if (lineNum <= 5) {
                lineNum += 1.5f;
            } else if (lineNum > 5 && lineNum <= 10) {
                lineNum += 2f;
            } else if (lineNum > 10 && lineNum <= 20) {
                lineNum += 4f;
            } else if (lineNum > 20 && lineNum <= 30) {
                lineNum += 6f;
            } else if (lineNum > 30 && lineNum <= 40) {
                lineNum += 8f;
            } else if (lineNum > 40 && lineNum <= 50) {
                lineNum += 10f;
            } else if (lineNum > 50 && lineNum <= 60) {
                lineNum += 12f;
            } else if (lineNum > 60 && lineNum <= 70) {
                lineNum += 14f;
            } else if (lineNum > 70 && lineNum <= 80) {
                lineNum += 16f;
            } else if (lineNum > 80 && lineNum <= 90) {
                lineNum += 18f;
            } else if (lineNum > 90 && lineNum <= 100) {
                lineNum += 20f;
            } else {
                lineNum += 25f;
            }
            Log.d("MX-*", "resetLayoutParams111: " + (noEmojiStr.length() > 20 ? noEmojiStr.substring(0, 20) : noEmojiStr) + "---" + perH + "---" + lineNum);

            lp.width = maxW;
            lp.height = (int) (perH * (lineNum + 2f));
        }

        return lp;
    }
}
