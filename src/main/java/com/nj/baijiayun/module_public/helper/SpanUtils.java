/*
 * Builds styled text for TextViews. Span factories produce the style objects, and the pattern
 * helpers apply them to every regex match, optionally after lower-casing the text used for
 * matching. Every pattern helper ends in applySpans, which attaches the given span objects to the
 * first match and wrapped copies to later matches. A separate literal, case-insensitive
 * highlighter and an inline-image prefixer cover search results and badged titles.
 */
package com.nj.baijiayun.module_public.helper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.nj.baijiayun.basic.provider.InitContextProvider;
import com.nj.baijiayun.basic.utils.ScreenUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpanUtils {


    public static StyleSpan boldStyleSpan() {
        return new StyleSpan(Typeface.BOLD);
    }

    /**
     * Finds each match in text and sets every span over the same character range of spannable, so
     * text must line up index for index with the spannable's content; no match leaves spannable
     * unchanged.
     */
    private static SpannableString applySpans(SpannableString spannable, String text, String regex, Object[] spans) {
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(text);
        boolean first = true;
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            for (Object span : spans) {
                // One span object can mark only one range of a Spannable, so after the first match
                // CharacterStyle spans are wrapped into new instances; any other span type is
                // re-set on each later match and ends up covering only the last one.
                Object s = first || !(span instanceof CharacterStyle) ? span : CharacterStyle.wrap((CharacterStyle) span);
                spannable.setSpan(s, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            first = false;
        }
        return spannable;
    }

    public static ForegroundColorSpan foregroundColorSpan(int color) {
        return new ForegroundColorSpan(color);
    }

    public static AbsoluteSizeSpan absoluteSizeSpan(int size) {
        // The false flag means size is taken in pixels rather than dip.
        return new AbsoluteSizeSpan(size, false);
    }

    /**
     * 给textview添加标记
     *
     * @param tv
     * @param resId         标记图片
     * @param logoWidthDp   标记宽
     * @param logoHeightDp  标记高
     * @param positionStart 开始占位 即标题和标记的距离
     */
    public static void setTextWithLogo(TextView tv, int resId, float logoWidthDp, float logoHeightDp, String positionStart) {
        // The image comes from the view's own resources and is then sized through its bounds, with
        // the dp width and height converted to pixels.
        Bitmap logoImage = BitmapFactory.decodeResource(tv.getContext().getResources(), resId);
        Drawable drawable = new BitmapDrawable(InitContextProvider.getContext().getResources(), logoImage);
        drawable.setBounds(0, 0, ScreenUtil.dpToPx(logoWidthDp), ScreenUtil.dpToPx(logoHeightDp));
        LogoImageSpan logoImageSpan = new LogoImageSpan(drawable, LogoImageSpan.ALIGNMENT);
        // The four placeholder characters exist only to carry the image span, which covers all of
        // them so they render as the single image.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("logo");
        spannableStringBuilder.setSpan(logoImageSpan, 0, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // positionStart is inserted between the image and the view's current text, acting as the
        // gap between badge and title.
        spannableStringBuilder.append(positionStart);
        spannableStringBuilder.append(tv.getText());
        tv.setText(spannableStringBuilder);
    }

    /**
     * 标记宽高相等的logo
     */
    public static void setTextWithLogoSquare(TextView tv, int resId, int logoSizeDp, String text) {
        setTextWithLogo(tv, resId, logoSizeDp, logoSizeDp, text);
    }

    /**
     * @param color
     * @param text      被搜索的文本
     * @param searchTxt 要搜索文本
     * @return
     */
    public static SpannableString highlightText(int color, String text, String searchTxt) {
        // searchTxt is matched literally; a null text or
        // searchTxt throws.
        String regex = searchTxt.toLowerCase();
        // Matching runs on lower-cased copies while spans go onto the original-case text, so
        // offsets from the copy are reused directly; for example highlightText(red, "Java java",
        // "JAVA") colours both words.
        String lowerCase = text.toLowerCase();
        Pattern p = Pattern.compile(Pattern.quote(regex));
        Matcher m = p.matcher(lowerCase);
        SpannableString ss = new SpannableString(text);
        while (m.find()) {
            int start = m.start();
            int end = m.end();
            // A new span is created per match because one span object can mark only one range.
            ss.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    /**
     * 忽略大小写
     * @param spannable
     * @param text
     * @param regex
     * @param spans
     * @return
     */
    public static SpannableString applySpansIgnoreCase(SpannableString spannable, String text, String regex, Object... spans) {
        // Only the strings used for matching are lower-cased; spannable keeps its original
        // content, so matched ranges style the original characters. Unlike highlightText, regex
        // here is a pattern, not literal text.
        text = text.toLowerCase();
        regex = regex.toLowerCase();
        return applySpans(spannable, text, regex, spans);
    }

    /**
     * 忽略大小写
     * @param text
     * @param regex
     * @param spans
     * @return
     */
    public static SpannableString createSpannableIgnoreCase(String text, String regex, Object... spans) {
        // Wraps text in a new SpannableString and styles every match on it, ignoring case.
        SpannableString spannable = new SpannableString(text);
        return applySpansIgnoreCase(spannable, text, regex, spans);
    }

    /**
     * 不忽略大小写
     * @param spannable
     * @param text
     * @param regex
     * @param spans
     * @return
     */
    public static SpannableString applySpansExact(SpannableString spannable, String text, String regex, Object... spans) {
        // Matching is case-sensitive; text and regex pass through unchanged.
        return applySpans(spannable, text, regex, spans);
    }

    /**
     * 不忽略大小写
     * @param text
     * @param regex
     * @param spans
     * @return
     */
    public static SpannableString createSpannable(String text, String regex, Object... spans) {
        // Example: createSpannable("a1b2", "\\d", foregroundColorSpan(c)) colours "1" and "2".
        SpannableString spannable = new SpannableString(text);
        return applySpansExact(spannable, text, regex, spans);
    }



}
