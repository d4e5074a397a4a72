// Stand-in for the LAME MP3 encoder binding net.junzz.lib.mp3lame.LameNative (a native library,
// not served here). It hands on to jump3r, a Java port of LAME: init() sets up an encoder for
// 16-bit stereo samples at the given rate (the second argument is not passed on), and buffer()
// encodes the left and right samples and writes the MP3 bytes completed so far to out.
package net.junzz.lib.mp3lame;

import de.sciss.jump3r.lowlevel.LameEncoder;

import javax.sound.sampled.AudioFormat;

public class LameNative {
    private LameEncoder encoder;

    /** Returns 0 (success). */
    public int init(int sampleRate, int quality) {
        encoder = new LameEncoder(new AudioFormat(sampleRate, 16, 2, true, false));
        return 0;
    }

    /**
     * Returns the number of MP3 bytes written to out: 0 while LAME still gathers a frame, -1 when
     * out is too small, as in LAME.
     */
    public int buffer(short[] left, short[] right, int samples, byte[] out) {
        byte[] pcm = new byte[samples * 4];
        for (int i = 0; i < samples; i++) {
            pcm[4 * i] = (byte) left[i];
            pcm[4 * i + 1] = (byte) (left[i] >> 8);
            pcm[4 * i + 2] = (byte) right[i];
            pcm[4 * i + 3] = (byte) (right[i] >> 8);
        }
        try {
            return encoder.encodeBuffer(pcm, 0, pcm.length, out);
        } catch (ArrayIndexOutOfBoundsException e) {
            return -1;
        }
    }
}
