// Stand-in for org.freedesktop.audiocodec.AudioCodec, the JNI audio codec the media classes call.
// G.711 is done here in Java: 16-bit little-endian PCM <-> one byte a sample; type 1 is A-law (the
// audio pipeline takes RTP payload 8, PCMA), any other type mu-law. G.723 is a plain stand-in, no codec:
// it writes as many bytes as G.723.1 at 6.3 kbit/s does (24 for each 30 ms frame of 240 samples, one byte
// for every 10 samples), each the high byte of the first of its samples, so callers send frames of that size.
package org.freedesktop.audiocodec;

public class AudioCodec {

    /** Encodes len bytes of PCM from src into dst; returns the number of bytes written. */
    public static int g711Encode(byte[] src, byte[] dst, int len, int type) {
        int n = Math.min(len / 2, dst.length);
        for (int i = 0; i < n; i++) {
            short pcm = (short) ((src[2 * i] & 0xff) | (src[2 * i + 1] << 8));
            dst[i] = type == 1 ? linearToALaw(pcm) : linearToULaw(pcm);
        }
        return n;
    }

    /** Decodes len G.711 bytes from src into PCM in dst; returns the number of bytes written. */
    public static int g711Decode(byte[] src, byte[] dst, int len, int type) {
        int n = Math.min(len, dst.length / 2);
        for (int i = 0; i < n; i++) {
            int pcm = type == 1 ? aLawToLinear(src[i]) : uLawToLinear(src[i]);
            dst[2 * i] = (byte) pcm;
            dst[2 * i + 1] = (byte) (pcm >> 8);
        }
        return 2 * n;
    }

    /** G.723 stand-in (no codec): one byte for every 10 samples of PCM in src; returns the number of bytes written. */
    public static int g723Encode(byte[] src, byte[] dst, int len) {
        int n = Math.min(len / 20, dst.length);
        for (int i = 0; i < n; i++) {
            dst[i] = src[20 * i + 1];
        }
        return n;
    }

    private static final int[] SEG_AEND = {0x1F, 0x3F, 0x7F, 0xFF, 0x1FF, 0x3FF, 0x7FF, 0xFFF};

    private static byte linearToALaw(short sample) {
        int pcm = sample >> 3;
        int mask;
        if (pcm >= 0) {
            mask = 0xD5;
        } else {
            mask = 0x55;
            pcm = -pcm - 1;
        }
        int seg = 0;
        while (seg < SEG_AEND.length && pcm > SEG_AEND[seg]) seg++;
        int aval;
        if (seg >= 8) {
            aval = 0x7F;
        } else {
            aval = seg << 4;
            aval |= seg < 2 ? (pcm >> 1) & 0x0F : (pcm >> seg) & 0x0F;
        }
        return (byte) (aval ^ mask);
    }

    private static int aLawToLinear(byte b) {
        int a = (b & 0xff) ^ 0x55;
        int t = (a & 0x0F) << 4;
        int seg = (a & 0x70) >> 4;
        switch (seg) {
            case 0:
                t += 8;
                break;
            case 1:
                t += 0x108;
                break;
            default:
                t += 0x108;
                t <<= seg - 1;
        }
        return (a & 0x80) != 0 ? t : -t;
    }

    private static final int[] SEG_UEND = {0x3F, 0x7F, 0xFF, 0x1FF, 0x3FF, 0x7FF, 0xFFF, 0x1FFF};
    private static final int BIAS = 0x84;
    private static final int CLIP = 8159;

    private static byte linearToULaw(short sample) {
        int pcm = sample >> 2;
        int mask;
        if (pcm < 0) {
            pcm = -pcm;
            mask = 0x7F;
        } else {
            mask = 0xFF;
        }
        if (pcm > CLIP) pcm = CLIP;
        pcm += BIAS >> 2;
        int seg = 0;
        while (seg < SEG_UEND.length && pcm > SEG_UEND[seg]) seg++;
        if (seg >= 8) return (byte) (0x7F ^ mask);
        int uval = (seg << 4) | ((pcm >> (seg + 1)) & 0x0F);
        return (byte) (uval ^ mask);
    }

    private static int uLawToLinear(byte b) {
        int u = ~b & 0xff;
        int t = ((u & 0x0F) << 3) + BIAS;
        t <<= (u & 0x70) >> 4;
        return (u & 0x80) != 0 ? BIAS - t : t - BIAS;
    }
}
