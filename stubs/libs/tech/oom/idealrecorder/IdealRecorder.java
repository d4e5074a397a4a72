// Stand-in for IdealRecorder (tech.oom.idealrecorder), not served here. start() records with
// Android's AudioRecord on a background thread, passing each block of samples (up to 2048) to
// onRecordData and the volume (dB) to onVoiceVolume every volume interval; it ends at stop() or
// after the max record time. The 16-bit PCM is then written as a WAV file to the record file path
// (onFileSaveSuccess / onFileSaveFailed) and onStopRecording is called. stop() waits for that.
package tech.oom.idealrecorder;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class IdealRecorder {
    public static class RecordConfig {
        final int audioSource, sampleRate, channelConfig, audioFormat;

        public RecordConfig(int audioSource, int sampleRate, int channelConfig, int audioFormat) {
            this.audioSource = audioSource;
            this.sampleRate = sampleRate;
            this.channelConfig = channelConfig;
            this.audioFormat = audioFormat;
        }
    }

    private static final IdealRecorder INSTANCE = new IdealRecorder();
    private Context context;
    private long volumeInterval = 200, maxRecordTime = 6000;
    private String filePath;
    private RecordConfig config = new RecordConfig(1, 16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
    private StatusListener listener = new StatusListener() {};
    private volatile boolean running;
    private Thread thread;

    public static IdealRecorder getInstance() { return INSTANCE; }

    public void init(Context context) { this.context = context.getApplicationContext(); }
    public IdealRecorder setVolumeInterval(long ms) { volumeInterval = ms; return this; }
    public IdealRecorder setMaxRecordTime(long ms) { maxRecordTime = ms; return this; }
    public IdealRecorder setRecordFilePath(String path) { filePath = path; return this; }
    public IdealRecorder setRecordConfig(RecordConfig config) { this.config = config; return this; }
    public IdealRecorder setStatusListener(StatusListener l) { listener = l == null ? new StatusListener() {} : l; return this; }

    public boolean start() {
        if (running) return false;
        running = true;
        thread = new Thread(this::record, "IdealRecorder");
        thread.start();
        return true;
    }

    public void stop() {
        running = false;
        Thread t = thread;
        if (t != null && t != Thread.currentThread()) {
            try {
                t.join(3000);
            } catch (InterruptedException ignored) {
            }
        }
    }

    private void record() {
        StatusListener l = listener;
        String path = filePath;
        int channels = config.channelConfig == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
        int minSize = AudioRecord.getMinBufferSize(config.sampleRate, config.channelConfig, config.audioFormat);
        AudioRecord audioRecord = null;
        try {
            audioRecord = new AudioRecord(config.audioSource, config.sampleRate, config.channelConfig,
                    config.audioFormat, Math.max(minSize, 4096));
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) throw new IllegalStateException("AudioRecord not initialized");
            audioRecord.startRecording();
        } catch (RuntimeException e) {
            running = false;
            if (audioRecord != null) audioRecord.release();
            l.onRecordError(1, "record init failed: " + e.getMessage());
            return;
        }
        l.onStartRecording();
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        short[] buffer = new short[2048];
        long begin = System.currentTimeMillis(), lastVolume = begin;
        double sum = 0;
        int count = 0;
        long recorded = 0;
        while (running && System.currentTimeMillis() - begin < maxRecordTime) {
            int n = audioRecord.read(buffer, 0, buffer.length);
            if (n < 0) {
                l.onRecordError(2, "record read failed: " + n);
                break;
            }
            if (n == 0) continue;
            l.onRecordData(buffer, n);
            for (int i = 0; i < n; i++) {
                pcm.write(buffer[i] & 0xff);
                pcm.write((buffer[i] >> 8) & 0xff);
                sum += (double) buffer[i] * buffer[i];
            }
            count += n;
            recorded += n;
            long ahead = recorded * 1000L / ((long) config.sampleRate * channels) - (System.currentTimeMillis() - begin);
            if (ahead > 0) { // never faster than real time, even when the source returns at once
                try {
                    Thread.sleep(ahead);
                } catch (InterruptedException e) {
                    break;
                }
            }
            long now = System.currentTimeMillis();
            if (now - lastVolume >= volumeInterval && count > 0) {
                l.onVoiceVolume((int) (10 * Math.log10(Math.max(1, sum / count))));
                sum = 0;
                count = 0;
                lastVolume = now;
            }
        }
        running = false;
        audioRecord.stop();
        audioRecord.release();
        if (path != null) {
            try {
                writeWav(path, pcm.toByteArray(), config.sampleRate, channels);
                l.onFileSaveSuccess(path);
            } catch (IOException e) {
                l.onFileSaveFailed(e.getMessage());
            }
        }
        l.onStopRecording();
    }

    private static void writeWav(String path, byte[] pcm, int sampleRate, int channels) throws IOException {
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(path))) {
            out.writeBytes("RIFF");
            out.writeInt(Integer.reverseBytes(36 + pcm.length));
            out.writeBytes("WAVEfmt ");
            out.writeInt(Integer.reverseBytes(16));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeShort(Short.reverseBytes((short) channels));
            out.writeInt(Integer.reverseBytes(sampleRate));
            out.writeInt(Integer.reverseBytes(sampleRate * channels * 2));
            out.writeShort(Short.reverseBytes((short) (channels * 2)));
            out.writeShort(Short.reverseBytes((short) 16));
            out.writeBytes("data");
            out.writeInt(Integer.reverseBytes(pcm.length));
            out.write(pcm);
        }
    }
}
