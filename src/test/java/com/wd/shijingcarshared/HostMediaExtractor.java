package com.wd.shijingcarshared;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Arrays;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

/**
 * The host's media extractor (robolectric.properties): a phone's reads the PCM track of a WAV file it is given, as
 * the horn sounds the app downloads are; Robolectric's knows only the tracks a test adds.
 */
@Implements(MediaExtractor.class)
public class HostMediaExtractor extends ShadowMediaExtractor {

    @Implementation
    @Override
    protected void setDataSource(String path) {
        super.setDataSource(path);
        File file = new File(path);
        if (getTrackCount() > 0 || !file.isFile()) {
            return;
        }
        ByteBuffer wav;
        try {
            wav = ByteBuffer.wrap(Files.readAllBytes(file.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        } catch (IOException e) {
            return;
        }
        if (wav.limit() < 12 || wav.getInt(0) != 0x46464952 || wav.getInt(8) != 0x45564157) { // "RIFF" ... "WAVE"
            return;
        }
        int channels = 1, rate = 8000;
        for (int at = 12; at + 8 <= wav.limit(); ) {
            int id = wav.getInt(at), size = wav.getInt(at + 4);
            if (id == 0x20746d66) { // "fmt "
                channels = wav.getShort(at + 10);
                rate = wav.getInt(at + 12);
            } else if (id == 0x61746164) { // "data"
                byte[] pcm = Arrays.copyOfRange(wav.array(), at + 8, Math.min(wav.limit(), at + 8 + size));
                addTrack(DataSource.toDataSource(path), MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_RAW, rate, channels), pcm);
                super.setDataSource(path);
                return;
            }
            at += 8 + size + (size & 1);
        }
    }
}
