/*
 * The chat input bar is wired through a fluent chain: with() caches the activity and its
 * InputMethodManager, each bind or set call stores a view and attaches its listeners, and build()
 * sets the window's keyboard mode and hides the keyboard. The emotion and add buttons switch the
 * pager inside the emotion layout between page 0 and page 1. Opening a panel hides the keyboard,
 * and closing it can bring the keyboard back. Sent text and finished recordings become MessageInfo
 * objects posted on greenrobot's default EventBus. The listeners read emotionLayout, viewPager,
 * voiceText and editText without null checks, so all of them must be bound before the user touches
 * the bar.
 */
package com.lanrerio.chatui.widget;

import android.app.Activity;
import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lanrerio.chatui.enity.MessageInfo;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

/**
 * The chat input bar: text field and send button, the emotion (page 0) and function (page 1)
 * panels, and hold-to-talk voice. A text or a finished recording is posted on EventBus as a
 * MessageInfo, which the open chat screen sends.
 */
public class EmotionInputDetector {
    private Activity activity;
    private InputMethodManager inputManager;
    private View emotionLayout;
    private ViewPager viewPager;
    private View contentView;
    private EditText editText;
    private ImageView emotionButton;
    private ImageView addButton;
    private StateButton sendButton;
    private ImageView voiceButton;
    private TextView voiceText;

    /**
     * Non-null only while a recording runs; startRecord sets it back to null when setup fails,
     * which is how stopRecord tells that nothing was recorded.
     */
    private MediaRecorder recorder;
    private String voicePath;
    /**
     * Taken from elapsedRealtime, a monotonic clock, so a change to the wall clock during a press
     * does not distort the voice length.
     */
    private long voiceStart;

    /**
     * This entry point of the chain caches the InputMethodManager that showSoftInput and
     * hideSoftInput use.
     */
    public static EmotionInputDetector with(Activity activity) {
        EmotionInputDetector detector = new EmotionInputDetector();
        detector.activity = activity;
        detector.inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        return detector;
    }

    public EmotionInputDetector setEmotionView(View emotionView) {
        this.emotionLayout = emotionView;
        return this;
    }

    public EmotionInputDetector setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        return this;
    }

    public EmotionInputDetector bindToContent(View contentView) {
        this.contentView = contentView;
        return this;
    }

    public EmotionInputDetector bindToEditText(EditText editText) {
        this.editText = editText;
        // Tapping the field while a panel is open closes the panel and raises the keyboard.
        // Returning false lets the EditText still take the touch for focus and cursor placement.
        editText.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && emotionLayout.isShown()) {
                hideEmotionLayout(true);
            }
            return false;
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button takes the add button's place while there is text.
                if (sendButton != null) {
                    // Typing "a" shows send and hides add, and deleting back to empty reverses
                    // this. The null checks mean the buttons may be bound in any order, or not at
                    // all.
                    sendButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                }
                if (addButton != null) {
                    addButton.setVisibility(s.length() > 0 ? View.GONE : View.VISIBLE);
                }
            }
        });
        return this;
    }

    public EmotionInputDetector bindToEmotionButton(ImageView button) {
        this.emotionButton = button;
        button.setOnClickListener(v -> togglePanel(0));
        return this;
    }

    public EmotionInputDetector bindToAddButton(ImageView button) {
        this.addButton = button;
        button.setOnClickListener(v -> togglePanel(1));
        return this;
    }

    public EmotionInputDetector bindToSendButton(StateButton button) {
        this.sendButton = button;
        button.setOnClickListener(v -> {
            // Whitespace-only text is dropped, but non-blank text is posted as typed, without
            // trimming.
            String text = editText.getText().toString();
            if (TextUtils.isEmpty(text.trim())) {
                return;
            }
            MessageInfo info = new MessageInfo();
            info.setFileType("text");
            info.setContent(text);
            EventBus.getDefault().post(info);
            // Clearing the field fires afterTextChanged, which swaps the send button back to the
            // add button.
            editText.setText("");
        });
        return this;
    }

    public EmotionInputDetector bindToVoiceButton(ImageView button) {
        this.voiceButton = button;
        // Switches between the text field and the hold-to-talk bar.
        button.setOnClickListener(v -> {
            // The current visibility decides the direction, so each click flips the mode: text
            // field shown means the voice bar is shown next.
            boolean toVoice = voiceText.getVisibility() != View.VISIBLE;
            // Passing false keeps the keyboard down while an open panel closes.
            hideEmotionLayout(false);
            voiceText.setVisibility(toVoice ? View.VISIBLE : View.GONE);
            editText.setVisibility(toVoice ? View.GONE : View.VISIBLE);
            if (toVoice) {
                hideSoftInput();
            }
        });
        return this;
    }

    public EmotionInputDetector bindToVoiceText(TextView voiceText) {
        this.voiceText = voiceText;
        // Consuming ACTION_DOWN is what lets this view receive the matching UP or CANCEL.
        voiceText.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    voiceText.setText("松开 结束");
                    startRecord();
                    return true;
                case MotionEvent.ACTION_UP:
                // CANCEL, for example when a parent takes over the gesture, stops the recording
                // without sending it; only UP sends.
                case MotionEvent.ACTION_CANCEL:
                    voiceText.setText("按住 说话");
                    stopRecord(event.getAction() == MotionEvent.ACTION_UP);
                    return true;
            }
            return false;
        });
        return this;
    }

    public EmotionInputDetector build() {
        // ALWAYS_HIDDEN keeps the keyboard down when the screen opens. ADJUST_RESIZE shrinks the
        // window so the bar stays above the keyboard.
        activity.getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                | android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        hideSoftInput();
        if (voiceText != null) {
            voiceText.setText("按住 说话");
        }
        return this;
    }

    /** Closes an open panel instead of leaving the screen. */
    public boolean interceptBackPress() {
        if (emotionLayout != null && emotionLayout.isShown()) {
            hideEmotionLayout(false);
            return true;
        }
        return false;
    }

    public void hideEmotionLayout(boolean showSoftInput) {
        // Acting only on a visible panel means a call while the panel is closed never pops up the
        // keyboard.
        if (emotionLayout != null && emotionLayout.getVisibility() == View.VISIBLE) {
            emotionLayout.setVisibility(View.GONE);
            if (showSoftInput) {
                showSoftInput();
            }
        }
    }

    private void togglePanel(int page) {
        // Tapping the same button while its page is showing closes the panel and returns to the
        // keyboard. Tapping the other button only switches pages: with page 0 open, tapping add
        // leaves the panel open on page 1.
        if (emotionLayout.isShown() && viewPager.getCurrentItem() == page) {
            hideEmotionLayout(true);
            return;
        }
        hideSoftInput();
        viewPager.setCurrentItem(page);
        emotionLayout.setVisibility(View.VISIBLE);
        // Panels work with the text field, so voice mode is left.
        if (voiceText.getVisibility() == View.VISIBLE) {
            voiceText.setVisibility(View.GONE);
            editText.setVisibility(View.VISIBLE);
        }
    }

    private void showSoftInput() {
        // Focus comes first so the keyboard has a focused view to attach to.
        editText.requestFocus();
        inputManager.showSoftInput(editText, 0);
    }

    private void hideSoftInput() {
        if (editText != null) {
            inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    private void startRecord() {
        // The external cache can be null, for example when shared storage is unavailable; the
        // internal cache is then used.
        File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
        // The millisecond timestamp gives each press its own file.
        voicePath = new File(dir, "voice_" + System.currentTimeMillis() + ".aac").getAbsolutePath();
        voiceStart = SystemClock.elapsedRealtime();
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(voicePath);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            Log.e("MX-Teacher", "startRecord", e);
            if (recorder != null) recorder.release();
            recorder = null;
        }
    }

    /** Stops recording; a released press posts the voice with its length in ms, unless recording failed. */
    private void stopRecord(boolean send) {
        // Measured from the press even if the start failed; a press at 10000 and a release at
        // 12500 give 2500 ms.
        long duration = SystemClock.elapsedRealtime() - voiceStart;
        boolean recorded = recorder != null;
        try {
            if (recorder != null) {
                // stop() throws when no audio was captured, as after a very short press; recorded
                // then turns false and nothing is posted.
                recorder.stop();
            }
        } catch (Exception e) {
            Log.e("MX-Teacher", "stopRecord", e);
            recorded = false;
        } finally {
            // The recorder is released whether stop succeeded or threw.
            if (recorder != null) recorder.release();
        }
        // Cleared so the next press starts from a fresh recorder.
        recorder = null;
        if (send && recorded) {
            MessageInfo info = new MessageInfo();
            info.setFileType("voice");
            info.setFilepath(voicePath);
            info.setVoiceTime(duration);
            EventBus.getDefault().post(info);
        }
    }
}
