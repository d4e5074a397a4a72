/*
 * Records microphone audio in a bottom dialog and encodes it to an MP3 file while showing a live
 * waveform and a seconds counter. The record button switches between startRecording and
 * stopRecording. The recording flag only turns true in the recorder's onStartRecording callback,
 * which also starts the one-second timer. Each onRecordData call feeds the wave view and passes
 * the PCM buffer through the LAME encoder into the open stream. Confirm stops and hands the MP3
 * path and elapsed seconds to the listener. Cancel stops and resets without reporting.
 */
package com.lanrerio.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.lanrerio.widget.WaveView;

import common.kit.util.FileUtil;
import common.kit.util.TimeUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import net.junzz.lib.mp3lame.LameNative;

import tech.oom.idealrecorder.IdealRecorder;

public class RecorderDialog extends BaseDialog {
    private OnRecordFinishedListener listener;
    private WaveView waveView;
    private TextView timeText, stateText;
    private ImageView recordButton;
    private Timer timer;
    /**
     * Elapsed seconds. The timer thread increments it, and the UI thread reads it for the label
     * and for onRecordFinished.
     */
    private int nowSec = 0;
    private boolean recording;
    private IdealRecorder recorder;
    private IdealRecorder.RecordConfig recorderConfig;
    private Activity activity;
    private String audioPath;
    /**
     * MP3 output stream, opened for each take in startRecording and closed in stopRecording.
     */
    private FileOutputStream fos;
    @NonNull
    private final LameNative lameNative = new LameNative();

    public RecorderDialog(@NonNull Activity activity) {
        super(activity, R.style.CustomDialog);
        this.activity = activity;
        recorder = IdealRecorder.getInstance();
        recorder.init(activity);
        recorder.setVolumeInterval(200L);
        recorder.setMaxRecordTime(900000L);
        recorderConfig = new IdealRecorder.RecordConfig(1, 11025, 12, 2);
        int r = lameNative.init(11025, 12);
        // A non-zero init result aborts construction, so no instance exists without an initialised
        // encoder.
        if (r != 0)
            throw new ExceptionInInitializerError("Lame init error.");
        Log.d("MX-Teacher", "Lame init success.");
    }

    private void startTimer() {
        // A cancelled java.util.Timer cannot schedule again, so every stop sets this to null and a
        // fresh one is created here.
        if (timer == null) {
            timer = new Timer();
        }
        // With zero delay the first tick runs at once, so nowSec goes from 0 to 1 right at the
        // start; after 65 ticks, formatTime receives 65000.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                nowSec++;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        timeText.setText(TimeUtil.formatTime(nowSec * 1000));
                    }
                });
            }
        }, 0, 1000);
    }

    /**
     * When mode is true the UI is fully reset: the time goes back to 00:00:00 and the wave is
     * hidden. When false, the last time stays and the wave remains visible after a normal stop.
     * Both set the button image and state text back to idle.
     */
    private void updateRecordingUi(boolean mode) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                recordButton.setImageResource(R.drawable.ic_record_nor);
                timeText.setText(mode ? "00:00:00" : timeText.getText());
                waveView.setVisibility(mode ? View.GONE : View.VISIBLE);
                stateText.setText("点击录音");
            }
        });
    }

    private tech.oom.idealrecorder.StatusListener recorderCallback = new tech.oom.idealrecorder.StatusListener() {
        @Override
        public void onStartRecording() {
            nowSec = 0;
            recording = true;
            startTimer();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    recordButton.setImageResource(R.drawable.ic_record_ing);
                    stateText.setText("录音中");
                    waveView.setVisibility(View.VISIBLE);
                }
            });
        }

        @Override
        public void onRecordData(short[] buffer, int readSize) {
            // Feed every 60th sample to the wave view
            for (int i = 0; i < readSize; i = i + 60)
                waveView.addSample(buffer[i]);
            // With readSize 600 the loop above sends ten points, at indexes 0 to 540. The encoder
            // writes into buf, which is sized at readSize bytes, and returns the count it filled.
            // Only those ret bytes are appended to the MP3 stream.
            byte[] buf = new byte[readSize];
            int ret = lameNative.buffer(buffer, buffer, readSize, buf);
            if (ret > 0) {
                try {
                    // startRecording opens fos before recorder.start, so it is open when data
                    // arrives. A write error is only logged, and recording carries on.
                    fos.write(buf, 0, ret);
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.d("MX-Teacher", "save err: " + e.getMessage());
                }
            }
        }

        @Override
        public void onStopRecording() {
            recording = false;
            // Also reached when the recorder stops by itself at the max record time.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            Log.d("MX-Teacher", "onStopRecording");
            updateRecordingUi(false);
        }

        @Override
        public void onFileSaveSuccess(String audioPath) {
        }

        @Override
        public void onRecordError(int errCode, String errStr) {
            Toast.makeText(getContext(), "录音失败！", Toast.LENGTH_SHORT).show();
            updateRecordingUi(true);
        }

        @Override
        public void onVoiceVolume(int duration) {
        }

        @Override
        public void onFileSaveFailed(String pcmPath) {
            Toast.makeText(getContext(), "文件保存失败", Toast.LENGTH_SHORT).show();
        }
    };

    private void startRecording() throws FileNotFoundException {
        audioPath = FileUtil.createFilePath(getContext(), Environment.DIRECTORY_MUSIC, ".mp3");
        // Opening the stream creates the MP3 file, and the confirm button's exists check relies on
        // that file.
        fos = new FileOutputStream(new File(audioPath));
        // The recorder gets its own record.wav path in the record directory, which the record
        // button clears before each take. The MP3 comes only from the onRecordData stream.
        recorder.setRecordFilePath(new File(FileUtil.getRecordDir(), "record.wav").getAbsolutePath());
        recorder.setRecordConfig(recorderConfig);
        recorder.setStatusListener(recorderCallback);
        recorder.start();
    }

    private void stopRecording() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // The flag is also cleared here, so the next tap starts a new take even before
        // onStopRecording arrives.
        recording = false;
        recorder.stop();
        try {
            // fos is still null if no take was started, for example when cancelling straight away.
            // The broad catch absorbs that as well as close errors.
            fos.close();
        } catch (Exception ignored) {
        }
    }

    public void showWithListener(OnRecordFinishedListener listener) {
        this.listener = listener;
        showDeployed(Gravity.BOTTOM, R.style.AnimBottom, 1F, 0F);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_recorder);
        timeText = findViewById(R.id.tv_time);
        stateText = findViewById(R.id.tv_state);
        waveView = findViewById(R.id.waveView);
        recordButton = findViewById(R.id.btn_record);
        recordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!recording) {
                    // Each new take deletes the record directory and clears the previous MP3 path,
                    // so only the latest take can be confirmed.
                    FileUtil.delete(FileUtil.getRecordDir());
                    audioPath = null;
                    try {
                        startRecording();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                } else
                    stopRecording();
            }
        });
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stopRecording();
                updateRecordingUi(true);
                dismiss();
            }
        });
        // Back or a tap outside cancels the dialog: it stops as the cancel button does.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                stopRecording();
                updateRecordingUi(true);
            }
        });
        findViewById(R.id.btn_okay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // audioPath is null until a take has opened its MP3 file, so confirming before
                // recording only shows the prompt.
                if (audioPath == null || !new File(audioPath).exists()) {
                    Toast.makeText(activity, "请先录音！", Toast.LENGTH_LONG).show();
                    return;
                }
                stopRecording();
                updateRecordingUi(true);
                dismiss();
                // nowSec is the timer count at the moment of stopping, not a duration read from
                // the file.
                if (listener != null) listener.onRecordFinished(audioPath, nowSec);
            }
        });
    }

    public interface OnRecordFinishedListener {
        void onRecordFinished(String recordPath, int recordSeconds);
    }
}
