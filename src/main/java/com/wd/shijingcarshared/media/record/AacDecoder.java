/*
 * Decodes the first audio track of a media file to raw PCM with MediaExtractor and MediaCodec,
 * writes it to an output file, and resamples it to 8000 Hz when the source rate differs. A public
 * decode call first reads the track's properties into audioMediaInfo, then opens the extractor,
 * the output stream and the codec in that order, and each failed step releases what the earlier
 * steps opened. It then calls the private decode step again and again until the end-of-stream flag
 * sets mDecodeEnd, closes everything, and passes the written file to Resample. The instance fields
 * carry the extractor, codec, stream and buffers between these steps, so one instance runs one
 * decode at a time. The static helpers convert channel count and sample bytes, and they read and
 * write 16-bit samples in the byte order given by isBigEnding.
 */
package com.wd.shijingcarshared.media.record;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Build;
import android.util.Log;

import com.wd.shijingcarshared.utils.FileUtil;
import com.wd.shijingcarshared.utils.Logger;
import com.wd.shijingcarshared.utils.SSRC;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public class AacDecoder {
    // 采样率
    public static final int RecordSampleRate = 8000;
    // 数据位宽
    public static final int RecordByteNumber = 2;
    // 多少字节为一秒
    public static final int RecordDataNumberInOneSecond = RecordSampleRate * RecordByteNumber;
    // 录音通道数
    public static final int RecordChannelNumber = 1;
    /**
     * Defaults to false, so the channel conversion and the byte helpers use little-endian samples
     * unless a caller sets it.
     */
    public static boolean isBigEnding;
    public String TAG = "AAC_DECODER";
    private MediaExtractor mExtractor;
    private MediaCodec mDecoder;
    private FileOutputStream mFos;
    private ByteBuffer[] mInputBuffers;
    private ByteBuffer[] mOutputBuffers;
    /**
     * Only the private decode step sets this, when an output buffer carries the end-of-stream
     * flag; the public decode methods reset it before their loop.
     */
    private boolean mDecodeEnd = false;
    /**
     * Filled at the start of each public decode; the private decode step reads its channelCount
     * for every output buffer.
     */
    AudioMediaInfo audioMediaInfo;

    /**
     * A zero timeout makes dequeueInputBuffer return at once, with a negative index when no buffer
     * is free, so the decode loop polls instead of blocking.
     */
    private final static int TIMEOUT_USEC = 0;
    /**
     * Set by openInput to the selected audio track's format and passed to openCodec, so the codec
     * is configured from what the extractor reports.
     */
    private MediaFormat mFormat;

    /**
     * Result codes returned by the public decode methods and Resample; OK is zero and each failure
     * kind has its own value.
     */
    public static final int OK = 0;
    public static final int ERROR_INPUT_INVALID = 100;
    public static final int ERROR_OUTPUT_FAILED = 200;
    public static final int ERROR_OPEN_CODEC = 300;

    /**
     * Opens a throwaway extractor and returns the index of the first track whose MIME type starts
     * with keyWord, or -1 when none matches; the extractor is released before returning.
     */
    public static int getTrackIndex(String keyWord, String filePath) {
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(filePath);
        } catch (IOException e) {
            e.printStackTrace();
        }

        int trackIndex = -1;
        //取音频文件信息相关
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            MediaFormat format = extractor.getTrackFormat(i);
            String mime = format.getString(MediaFormat.KEY_MIME);
            if (mime.startsWith(keyWord)) {
                trackIndex = i;
                break;
            }
        }

        extractor.release();
        return trackIndex;
    }

    /**
     * Returns null when the file has no audio track or the extractor throws. Each optional key is
     * read in its own try, so a missing key leaves only that field at its default while the others
     * are still filled.
     */
    public static AudioMediaInfo getAudioMeidaInfo(String filePath) {
        int index = getTrackIndex("audio", filePath);
        if (index < 0) {
            return null;
        }

        try {
            MediaExtractor extractor = new MediaExtractor();
            extractor.setDataSource(filePath);
            MediaFormat format = extractor.getTrackFormat(index);
            // The extractor is released right after the format is taken; the values are then read
            // from the MediaFormat object alone.
            extractor.release();

            AudioMediaInfo decodeMediaInfo = new AudioMediaInfo();
            decodeMediaInfo.trackIndex = index;
            try {
                decodeMediaInfo.bitRate = format.getInteger(MediaFormat.KEY_BIT_RATE);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                decodeMediaInfo.sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                decodeMediaInfo.channelCount = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // 以下信息可能为Null
            try {
                decodeMediaInfo.isAdts = format.getInteger(MediaFormat.KEY_IS_ADTS);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                decodeMediaInfo.keyChannelMask = format.getInteger(MediaFormat.KEY_CHANNEL_MASK);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                decodeMediaInfo.aacProfile = format.getInteger(MediaFormat.KEY_AAC_PROFILE);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return decodeMediaInfo;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns OK or the first error code. When the source rate is not 8000, for example 44100 Hz,
     * the decoded PCM in outputFile is handed to Resample(44100, outputFile), which writes
     * music/outAudio8000.pcm and deletes outputFile, so the caller must look for the result there
     * and not in outputFile.
     */
    public int decode(String inputFile, String outputFile) {
        int ret = 0;

        // Track info is read through its own extractor before openInput; if it is null, decoding
        // still runs but the resample step is skipped.
        audioMediaInfo = getAudioMeidaInfo(inputFile);
        if (audioMediaInfo != null) {
            Log.e(TAG, "decode " + audioMediaInfo.toString());
        }
        ret = openInput(inputFile);
        if (ret != OK) {
            return ret;
        }

        // On failure only the extractor exists yet, so it is the only thing released.
        ret = openOutput(outputFile);
        if (ret != OK) {
            mExtractor.release();
            return ret;
        }

        // The codec is opened last, so a failure here releases the extractor and closes the stream
        // that were already opened.
        ret = openCodec(mFormat);
        if (ret != OK) {
            mExtractor.release();
            try {
                mFos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return ret;
        }

        // Reset so an instance that finished an earlier decode can loop again.
        mDecodeEnd = false;
        // 必须要调用MediaExtractor.selectTrack选中我们想要的音频的音轨，
        // 才能获取到想要的音频的buffer
        while (!mDecodeEnd) {
            // Each pass feeds at most one input sample and drains at most one output buffer; any
            // code other than OK stops the loop but still falls through to close().
            ret = decode(mDecoder, mExtractor);
            if (ret != OK) {
                Log.d(TAG, "decode failed, ret=" + ret);
                break;
            }
        }

        //close resource
        close();

        // Resampling runs only after close() has flushed and closed the output, so it reads the
        // complete PCM; when the track info could not be read, the file keeps its original rate.
        if (ret == OK && audioMediaInfo != null && audioMediaInfo.sampleRate != RecordSampleRate) {
            // 对解码文件进行重采样
            ret = Resample(audioMediaInfo.sampleRate, outputFile);
            if (ret != OK) {
                return ret;
            }
        }

        Log.d(TAG, "decode end" + ret);

        return ret;
    }

    /**
     * 解码为pcm，并重采样保存到voice目录
     *
     * @param inputFile  待解码的文件
     * @param outputFile 解码结果输出路径
     * @param type       重采样后文件名（不含扩展名）
     * @return 结果码
     */
    public int decode(String inputFile, String outputFile, String type) {
        int ret = 0;

        audioMediaInfo = getAudioMeidaInfo(inputFile);
        if (audioMediaInfo != null) {
            Log.e(TAG, "decode " + audioMediaInfo.toString());
        }
        ret = openInput(inputFile);
        if (ret != OK) {
            return ret;
        }

        ret = openOutput(outputFile);
        if (ret != OK) {
            mExtractor.release();
            return ret;
        }

        ret = openCodec(mFormat);
        if (ret != OK) {
            mExtractor.release();
            try {
                mFos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return ret;
        }

        mDecodeEnd = false;
        // 必须要调用MediaExtractor.selectTrack选中我们想要的音频的音轨，
        // 才能获取到想要的音频的buffer
        while (!mDecodeEnd) {
            ret = decode(mDecoder, mExtractor);
            if (ret != OK) {
                Log.d(TAG, "decode failed, ret=" + ret);
                break;
            }
        }

        //close resource
        close();

        // Differs from the two-argument decode only here: the resampled file is written to
        // voice/<type>.pcm instead of the shared music path.
        if (ret == OK && audioMediaInfo != null && audioMediaInfo.sampleRate != RecordSampleRate) {
            // 对解码文件进行重采样
            ret = Resample(audioMediaInfo.sampleRate, outputFile, type);
            if (ret != OK) {
                return ret;
            }
        }

        Log.d(TAG, "decode end" + ret);

        return ret;
    }


    /**
     * Performs one step of the codec loop. On the input side it reads one sample into a free input
     * buffer, queues it with the sample's time and advances the extractor; a negative read means
     * no more samples, so an empty end-of-stream buffer is queued instead. On the output side any
     * negative index returns OK so the caller just tries again; a real buffer is copied, reduced
     * to mono when needed, written to mFos and released.
     */
    private int decode(MediaCodec decoder, MediaExtractor extractor) {
        Log.d(TAG, "decode");
        // Input Buffer
        int inIndex = decoder.dequeueInputBuffer(TIMEOUT_USEC);
        if (inIndex >= 0) {
            ByteBuffer buffer;
            // API 21 and later fetch the buffer by index; older versions use the arrays cached in
            // openCodec.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                buffer = decoder.getInputBuffer(inIndex);
            } else {
                buffer = mInputBuffers[inIndex];
            }
            // Clearing resets position and limit so readSampleData writes the sample from the
            // start of the buffer.
            buffer.clear();
            int n = extractor.readSampleData(buffer, 0);
            if (n < 0) {
                decoder.queueInputBuffer(inIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            } else {
                decoder.queueInputBuffer(inIndex, 0, n, extractor.getSampleTime(), 0);
                extractor.advance();
            }
        }

        // Output Buffer
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        // The zero timeout returns at once; with nothing ready the loop simply calls again.
        int outIndex = decoder.dequeueOutputBuffer(info, 0);
        if (outIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
            Log.d(TAG, "INFO_TRY_AGAIN_LATER");
            return OK;
        } else if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
            Log.d(TAG, "output format changed");
            return OK;
        } else if (outIndex < 0) {// 有可能是 MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED
            Log.d(TAG, "outputIndex=" + outIndex);
            return OK;
        }

        ByteBuffer buffer;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            buffer = decoder.getOutputBuffer(outIndex);
        } else {
            buffer = mOutputBuffers[outIndex];
        }

        // Copies the info.size bytes the codec reports as valid into a fresh array.
        final int bufferSize = info.size;
        byte[] byteBuffer = new byte[bufferSize];
        buffer.get(byteBuffer);

        byte[] convertedBuffer = null;
        // For 16-bit stereo, channelCount is 2, so ConvertChannelNumber(2, 1, 2, ...) averages
        // each left/right pair and a 4096-byte buffer becomes 2048 bytes of mono.
        if (audioMediaInfo.channelCount != RecordChannelNumber) {
            convertedBuffer = ConvertChannelNumber(audioMediaInfo.channelCount,//源通道
                    RecordChannelNumber,//目标通道
                    RecordByteNumber,//字节位宽
                    byteBuffer);
        }

        //write to file
        try {
            // 存储pcm到文件
            Log.d(TAG, "output write, size=" + info.size);
            // A null or empty conversion result falls back to writing the bytes as decoded.
            if (convertedBuffer != null && convertedBuffer.length > 0) {
                mFos.write(convertedBuffer);
            } else {
                mFos.write(byteBuffer);
            }

            // Flushing after each buffer keeps the file complete up to the last written buffer if
            // a later step fails.
            mFos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return ERROR_OUTPUT_FAILED;
        }

        // Gives the buffer back to the codec; false means it is not rendered to a surface.
        decoder.releaseOutputBuffer(outIndex, false /* render */);

        // The bytes of the end-of-stream buffer are already written above before the loop is told
        // to stop.
        if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) { // 流结束
            mDecodeEnd = true;
        }

        return OK;
    }

    /**
     * Returns ERROR_INPUT_INVALID for a null or empty path, a path that is not a regular file, or
     * a missing file; otherwise OK.
     */
    private int checkPath(String path) {
        if (path == null || path.isEmpty()) {
            Log.d(TAG, "invalid path, path is empty");
            return ERROR_INPUT_INVALID;
        }

        File file = new File(path);
        if (!file.isFile()) {
            Log.d(TAG, "path is not a file, path:" + path);
            return ERROR_INPUT_INVALID;
        }
        if (!file.exists()) {
            Log.d(TAG, "file not exists, path:" + path);
            return ERROR_INPUT_INVALID;
        }

        Log.d(TAG, "path is a file, path:" + path);
        return OK;
    }

    /**
     * Creates mExtractor, picks the first track whose MIME type starts with "audio/", stores its
     * format in mFormat and selects it; returns ERROR_INPUT_INVALID when there is no audio track
     * or setDataSource throws.
     */
    private int openInput(String audioPath) {
        Log.d(TAG, "openInput audioPath:" + audioPath);

        int ret = checkPath(audioPath);
        if (ret != OK) {
            return ret;
        }

        mExtractor = new MediaExtractor();
        try {
            mExtractor.setDataSource(audioPath);

            boolean hasAudio = false;
            int trackIndex = -1;
            for (int index = 0; index < mExtractor.getTrackCount(); index++) {
                MediaFormat format = mExtractor.getTrackFormat(index);
                String mime = format.getString(MediaFormat.KEY_MIME);
                Log.d(TAG, "mime=" + mime);
                if (mime.startsWith("audio/")) { // 是音频轨道
                    hasAudio = true;
                    mFormat = format;
                    trackIndex = index;// 音轨索引
                    break;
                }
            }

            if (!hasAudio) {
                Log.d(TAG, "input contain no audio");
                return ERROR_INPUT_INVALID;
            }

            // 选中视频或声音的轨道，例如有的mp4是声音和视频在两个轨道上
            mExtractor.selectTrack(trackIndex);
        } catch (IOException e) {
            return ERROR_INPUT_INVALID;
        }

        return OK;
    }

    /**
     * FileOutputStream creates the file or truncates an existing one, so a previous result at this
     * path is overwritten.
     */
    private int openOutput(String outputPath) {
        Log.d(TAG, "openOutput outputPath:" + outputPath);

        try {
            mFos = new FileOutputStream(outputPath);
        } catch (IOException e) {
            Logger.e("openOutput IOException");
            return ERROR_OUTPUT_FAILED;
        }

        return OK;
    }

    /**
     * Creates a decoder for the track's MIME type, configures it with the extractor's format with
     * no surface or crypto, and starts it; only creation errors are mapped to ERROR_OPEN_CODEC.
     */
    private int openCodec(MediaFormat format) {
        Log.d(TAG, "openCodec, format mime:" + format.getString(MediaFormat.KEY_MIME));

        try {
            mDecoder = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
        } catch (IOException e) {
            e.printStackTrace();
            return ERROR_OPEN_CODEC;
        }

        // 关键设置：配置的format一定要来源于extractor提供的format
        mDecoder.configure(format, null /* surface */, null/* crypto */, 0/* flags */);
        mDecoder.start();
        // Before API 21 buffers are reached through these arrays, which the private decode step
        // indexes by the dequeued index.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            mInputBuffers = mDecoder.getInputBuffers();
            mOutputBuffers = mDecoder.getOutputBuffers();
        }

        return OK;
    }

    /**
     * Releases the extractor, stops and releases the codec, then closes the stream; it expects all
     * three to have been opened, which the public decode methods ensure before their loop.
     */
    private void close() {
        mExtractor.release();
        mDecoder.stop();
        mDecoder.release();
        try {
            mFos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 转换位宽，把字节数组转换为另一种位宽的字节数组
     *
     * @param sourceByteNumber 源格式位宽
     * @param outputByteNumber 目标格式位宽
     * @param sourceByteArray  源数据
     * @return 输出的生成目标格式的字节数组
     */
    private static byte[] ConvertByteNumber(int sourceByteNumber, int outputByteNumber, byte[] sourceByteArray) {
        // 两个位宽相同，不做转换
        int sourceArrayLen = sourceByteArray.length;
        byte[] outputByteArray = sourceByteArray;
        if (sourceByteNumber == outputByteNumber) return outputByteArray;

        switch (sourceByteNumber) {
            case 1: {
                switch (outputByteNumber) {
                    // 1 转 2字节
                    case 2 : {
                        // 转换为2字节一个单位
                        outputByteArray = new byte[sourceArrayLen * 2];
                        for (int index = 0; index < sourceArrayLen; index++) {
                            byte[] tmpByte = GetBytes((short)(sourceByteArray[index] * 256), isBigEnding);
                            outputByteArray[2 * index] = tmpByte[0];
                            outputByteArray[2 * index + 1] = tmpByte[1];
                        }
                    }
                }
            }
            break;
            case 2: {
                switch (outputByteNumber) {
                    // 2 转 1字节
                    case 1 : {
                        // 转换为1字节存放一个单位，减半
                        outputByteArray = new byte[sourceArrayLen / 2];
                        for (int index = 0; index < outputByteArray.length; index++) {
                            short tmpShort = GetShort(sourceByteArray[2 * index], sourceByteArray[2 * index + 1], isBigEnding);
                            outputByteArray[index] = (byte)(tmpShort/256);
                        }
                    }
                }
            }
            break;
        }
        return outputByteArray;
    }

    /**
     * 转换通道数
     *
     * @param sourceChannelCount 源通道位
     * @param outputChannelCount 目标通道位
     * @param byteNumber         字节位宽
     * @param sourceByteArray    源数据
     * @return 输出的生成目标通道位的字节数组
     */
    private static byte[] ConvertChannelNumber(int sourceChannelCount, int outputChannelCount, int byteNumber, byte[] sourceByteArray) {
        // 两个通道数相同，不做转换
        int sourceArrayLen = sourceByteArray.length;
        // When the counts match, the width is not 1 or 2, or the pair of counts is not 1→2 or 2→1,
        // the source array itself is returned unchanged.
        byte[] outputByteArray = sourceByteArray;
        if (sourceChannelCount == outputChannelCount) return outputByteArray;
        if ((byteNumber != 1) && (byteNumber != 2)) return sourceByteArray; // 只能转换1字节和2字节

        switch (sourceChannelCount) {
            case 1: {
                switch (outputChannelCount) {
                    case 2: {
                        switch (byteNumber) {
                            case 1: {
                                // 源通道1转目标通道2，1字节单位，加倍(转换到目标按照立体声状态)
                                outputByteArray = new byte[sourceArrayLen * 2];
                                // 转换到目标按照立体声状态
                                for (int index = 0; index < sourceArrayLen; index++) {
                                    byte tmpByte = sourceByteArray[index];
                                    outputByteArray[2 * index] = tmpByte;
                                    outputByteArray[2 * index + 1] = tmpByte;
                                }
                            }
                            break;
                            case 2: {
                                // 源通道1转目标通道2，2字节单位，加倍(转换到目标按照立体声状态)
                                outputByteArray = new byte[sourceArrayLen * 2];
                                // 转换到目标按照立体声状态
                                for (int index = 0; index < sourceArrayLen; index += 2) {
                                    // Each 2-byte mono sample is written twice: source bytes [a,
                                    // b] at index 0 become output [a, b, a, b] at 0..3, and index
                                    // 2 fills 4..7, so the output is twice as long.
                                    byte tmpFirstByte = sourceByteArray[index];
                                    byte tmpSecondByte = sourceByteArray[index + 1];
                                    outputByteArray[2 * index] = tmpFirstByte;
                                    outputByteArray[2 * index + 1] = tmpSecondByte;
                                    outputByteArray[2 * index + 2] = tmpFirstByte;
                                    outputByteArray[2 * index + 3] = tmpSecondByte;
                                }
                            }
                            break;
                        }
                    }
                }
            }
            break;
            case 2: {
                switch (outputChannelCount) {
                    case 1: {
                        switch (byteNumber) {
                            case 1: {
                                // 源通道2转目标通道1，1字节单位，减半(转换到目标按照单声道状态)
                                outputByteArray = new byte[sourceArrayLen / 2];
                                // 转换到目标按照单声道状态
                                for (int index = 0; index < outputByteArray.length; index += 2) {
                                    byte tmpFirstByte = sourceByteArray[2 * index];
                                    byte tmpSecondByte = sourceByteArray[2 * index + 1];
                                    short tmpShort = (short) (((short)tmpFirstByte + (short)tmpSecondByte) >> 1);// 求平均，避免溢出
                                    outputByteArray[index] = (byte) tmpShort;
                                }
                            }
                            break;
                            case 2: {
                                // 源通道2转目标通道1，2字节单位，减半(转换到目标按照单声道状态)
                                outputByteArray = new byte[sourceArrayLen / 2];
                                // 转换到目标按照单声道状态
                                for (int outputIndex = 0; outputIndex < (sourceArrayLen / 2); outputIndex += 2) {
                                    // The output index advances by 2 and the source index is twice
                                    // that: output 0..1 comes from source 0..3 (left and right
                                    // samples), output 2..3 from source 4..7, halving the length.
                                    int sourceIndex = 2 * outputIndex;
                                    byte[] tmpByte = AverageShortByteArray(
                                            sourceByteArray[sourceIndex],
                                            sourceByteArray[sourceIndex + 1],
                                            sourceByteArray[sourceIndex + 2],
                                            sourceByteArray[sourceIndex + 3],
                                            isBigEnding);
                                    outputByteArray[outputIndex] = tmpByte[0];
                                    outputByteArray[outputIndex + 1] = tmpByte[1];
                                }
                            }
                            break;
                        }
                    }
                }
            }
            break;
        }

        return outputByteArray;
    }

    /**
     * Resamples 16-bit mono PCM from currentSampleRate to 8000 Hz with SSRC into
     * music/outAudio8000.pcm, then deletes the decoded input file. Each call overwrites that same
     * output file. IOException or IllegalArgumentException yields ERROR_OUTPUT_FAILED and leaves
     * the input file in place.
     */
    public static int Resample(int currentSampleRate,String decodeFileUrl){
        int result = OK;

        String resampfileurl= FileUtil.getEFileUrl("music","outAudio8000.pcm");
        File decodeFile = new File(decodeFileUrl);
        try {
            FileInputStream fileInputStream=new FileInputStream(decodeFile);
            FileOutputStream outputStream = new FileOutputStream(new File(resampfileurl));
            //save file
            new SSRC(fileInputStream,
                    outputStream,
                    currentSampleRate,
                    RecordSampleRate,
                    RecordByteNumber,
                    RecordByteNumber,
                    RecordChannelNumber,
                    Integer.MAX_VALUE,
                    0,
                    0,
                    true);
            fileInputStream.close();
            outputStream.close();
            if (decodeFile.exists()) {
                decodeFile.delete();
            }
            Logger.e("完成转换");
        } catch (IOException e) {
            result = ERROR_OUTPUT_FAILED;
            Logger.e("关闭bufferedOutputStream异常"+e);
        }catch (IllegalArgumentException e) {
            result = ERROR_OUTPUT_FAILED;
            Logger.e("关闭bufferedOutputStream异常"+e);
        }

        return result;
    }
    /**
     * Works like the two-argument Resample but writes to voice/<type>.pcm, so each type keeps its
     * own file.
     */
    public static int Resample(int currentSampleRate,String decodeFileUrl,String type){
        int result = OK;

        File musicFile = new File(FileUtil.getEFileUrl("voice", type + ".pcm"));
        try {
            FileInputStream fileInputStream=new FileInputStream(new File(decodeFileUrl));
            FileOutputStream outputStream = new FileOutputStream(musicFile);
            //save file
            new SSRC(fileInputStream,
                    outputStream,
                    currentSampleRate,
                    RecordSampleRate,
                    RecordByteNumber,
                    RecordByteNumber,
                    RecordChannelNumber,
                    Integer.MAX_VALUE,
                    0,
                    0,
                    true);
            fileInputStream.close();
            outputStream.close();

            //如果存在 则删除转码文件
            File decodeFile = new File(decodeFileUrl);
            if(decodeFile.exists()){
                decodeFile.delete();
            }
            Logger.e("完成转换");
        } catch (IOException e) {
            result = ERROR_OUTPUT_FAILED;
            Logger.e("关闭bufferedOutputStream异常"+e);
        }catch (IllegalArgumentException e) {
            result = ERROR_OUTPUT_FAILED;
            Logger.e("关闭bufferedOutputStream异常"+e);
        }

        return result;
    }

    // region 相关操作方法

    /**
     * 求2个8位代表的16位数的平均码的字节数组
     *
     * @param firstShortHighByte  第一个16位数码的高8位
     * @param firstShortLowByte   第一个16位数码的低8位
     * @param secondShortHighByte 第二个16位数码的高8位
     * @param secondShortLowByte  第二个16位数码的低8位
     * @param isBigEnding         是否为大端
     * @return 2个8位代表的16位数的平均码的字节数组
     */
    public static byte[] AverageShortByteArray(byte firstShortHighByte, byte firstShortLowByte, byte secondShortHighByte, byte secondShortLowByte, boolean isBigEnding) {
        // Halving each value before adding keeps the sum within short range: 30000 and 30000 give
        // 15000 + 15000 = 30000, whereas adding first would give 60000, beyond 32767. Integer
        // division truncates toward zero, so 3 and 3 average to 1 + 1 = 2.
        short shortFirst = GetShort(firstShortHighByte, firstShortLowByte, isBigEnding);
        short shortSecond = GetShort(secondShortHighByte, secondShortLowByte, isBigEnding);
        // 相加求出平均值，再分别赋值给每个字节
        short shortAverage = (short) (shortFirst / 2 + shortSecond / 2);
        return GetBytes(shortAverage, isBigEnding);
    }

    /**
     * 转换short型数据到字節数组
     *
     * @param data        待转换的数据
     * @param isBigEnding 大小端
     * @return 已转换的数据
     */
    public static byte[] GetBytes(short data, boolean isBigEnding) {
        // Splits a short into two bytes in the chosen order: 0x1234 gives {0x34, 0x12}
        // little-endian and {0x12, 0x34} big-endian.
        byte[] bytes = new byte[2];
        if (isBigEnding) {
            bytes[1] = (byte) (data & 0xff);
            bytes[0] = (byte) ((data >> 8) & 0xff);
        } else {
            bytes[0] = (byte) (data & 0xff);
            bytes[1] = (byte) ((data >> 8) & 0xff);
        }
        return bytes;
    }

    /**
     * 转换字节数组到short型
     *
     * @param firstByte  第一个字节
     * @param secondByte 第二个字节
     * @param isBigEnding 大小端
     * @return 已转换的短整型数据
     */
    public static short GetShort(byte firstByte, byte secondByte, boolean isBigEnding) {
        // Masking with 0xff drops the sign extension, so byte 0x80 counts as 128 and not -128;
        // little-endian bytes (0x34, 0x12) then combine to 0x1234.
        short s0 = (short) (firstByte & 0xff);
        short s1 = (short) (secondByte & 0xff);
        if (isBigEnding) {
            s0 <<= 8;
            return (short) (s0 | s1);
        } else {
            s1 <<= 8;
            return (short) (s0 | s1);
        }
    }
}
// endregion 相关操作方法
