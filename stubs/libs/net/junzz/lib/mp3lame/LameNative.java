// Stand-in for the LAME MP3 encoder binding net.junzz.lib.mp3lame.LameNative (a native library,
// not served here). There is no MP3 encoder in this stand-in: init() accepts the settings and
// buffer() encodes nothing and returns 0, so the recorder's own WAV file (IdealRecorder) is the
// recording.
package net.junzz.lib.mp3lame;

public class LameNative {
    private int sampleRate;

    /** Returns 0 (success). */
    public int init(int sampleRate, int quality) {
        this.sampleRate = sampleRate;
        return 0;
    }

    /** Returns the number of MP3 bytes written to out: always 0 here. */
    public int buffer(short[] left, short[] right, int samples, byte[] out) {
        return 0;
    }
}
