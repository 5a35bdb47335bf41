/*
 * Reassembles fixed 9-byte frames from received chunks of any size, checks each one, and turns
 * sampled frames into a rolling voltage average and a stall reading. dealData appends each chunk
 * to a 240-byte cache and scans it for the two-byte header followed by a matching checksum. It
 * passes each valid frame to updateData and keeps any unmatched tail for the next call. updateData
 * uses one valid frame in ten and keeps the last fifteen voltage values. getAverageVoltage
 * averages them, and getPowerPercent maps that average linearly between the low and full
 * thresholds set in the constructor.
 */
package com.wd.shijingcarshared.rocker;

import com.wd.shijingcarshared.utils.ByteUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class ControlDealClient {

    private final static String TAG = "ControlDealClient";
    private final byte TYPE_A_HEAD_1 = (byte) 0xF6;
    private final byte TYPE_A_HEAD_2 = (byte) 0xF8;

    /**
     * Frame layout: bytes 0-1 are the header, 2-3 are the raw power reading, 4-5 are the stall
     * value, and byte 8 is the checksum of bytes 0-7.
     */
    private final int TYPE_A_LEN = 9;

    private int mBufferSize = 240;
    /**
     * Holds bytes not yet parsed across calls; unDisposeLen counts the valid bytes at its start.
     */
    private byte[] cache = new byte[mBufferSize];

    private int unDisposeLen = 0;

    private final double[] R2Temperature = new double[]{2000, 1500, 1000, 700, 500, 400, 300, 200, 170, 130, 100, 75, 60, 50,
            40, 30, 25, 20, 17, 13, 11, 9, 7, 6, 5, 4.5, 4, 3.3, 2.8, 2.5, 2.0, 1.8, 1.6, 1.4};

    private final int samplingFrequency = 10;     //采样频率
    private int samplingIndex = 0;
    private final int averageNum = 15;
    private List<Float> voltages = new ArrayList<>();
    /**
     * Thresholds scale with the DC_NUM setting, so the default of 2 gives 6.4 V low and 8.2 V
     * full.
     */
    private float voltageLow,voltageFull;
    /**
     * A value of 0 turns off overload detection.
     */
    private int carStallMax = 0;
    private int carStall = -1;
    private int carTemperature = -1;

    public ControlDealClient() {

        String dc_num = SPUtils.getInstance().getString("DC_NUM","2");
        carStallMax = SPUtils.getInstance().getInt("STALL_MAX",0);
        int num = 2;
        try {
            // A non-numeric setting keeps num at 2.
            num = Integer.parseInt(dc_num);
        }catch (Exception e){
            e.printStackTrace();
        }
        voltageLow = 3.2f*num;
        voltageFull = 4.1f*num;

    }

    public void dealData(byte[] buffer, int len) {
        try {
            int bufCopyPos = unDisposeLen;
            // If the new chunk would overflow the cache, the buffered partial data is dropped and
            // the chunk is written from the start. A chunk longer than 240 bytes makes arraycopy
            // throw, and the catch then calls clear.
            if((len + unDisposeLen) > cache.length) {
                unDisposeLen = 0;
                bufCopyPos = 0;
                LogUtil.d(TAG, "cache满时清空有效数据");
            }
            System.arraycopy(buffer, 0, cache, bufCopyPos, len);
            unDisposeLen = len + bufCopyPos;

            int index = 0;
            // Stops once fewer than 9 bytes remain, so a frame cut off at the end of a chunk stays
            // buffered.
            while (index <= unDisposeLen - TYPE_A_LEN) {

                int packetTypeALen = 0;
                if (cache[index] == TYPE_A_HEAD_1 && cache[index + 1] == TYPE_A_HEAD_2) {
                    if (checkSum(cache, index, index + TYPE_A_LEN - 1 - 1, cache[index + TYPE_A_LEN - 1])) {
                        packetTypeALen = TYPE_A_LEN;
                    }
                }

                int packetLen = packetTypeALen;

                if (packetLen == 0) {
                    // No valid frame starts here, so the scan moves forward one byte to find the
                    // header again.
                    index++;
                } else {
                    byte[] pack = new byte[packetLen];
                    System.arraycopy(cache, index, pack, 0, pack.length);
                    updateData(pack);

                    index += packetLen;
                }
            }

            if(index >= unDisposeLen) {
                unDisposeLen = 0;
            } else {
                int unDisposeBufferLen = unDisposeLen - index;
                byte[] unDisposeBuffer = new byte[unDisposeBufferLen];
                System.arraycopy(cache, index, unDisposeBuffer, 0, unDisposeBufferLen);

                // The tail is copied to the front of a fresh cache, so the next call appends after
                // it at position unDisposeLen.
                byte[] newCache = new byte[mBufferSize];
                System.arraycopy(unDisposeBuffer, 0, newCache, 0, unDisposeBufferLen);
                cache = newCache;
                unDisposeLen = unDisposeBufferLen;
            }
        }catch (Exception e){
            e.printStackTrace();
            clear();
        }
    }

    private boolean checkSum(byte[] source,int sourceStart,int sourceEnd,byte sum) {
        // Rejects ranges shorter than 4 bytes or past the array end. A frame always checks 8
        // bytes.
        if((sourceStart < 0) || (sourceEnd - sourceStart +1 < 4) || (sourceEnd >= source.length)) return false;
        byte[] check = new byte[sourceEnd-sourceStart+1];
        System.arraycopy(source,sourceStart,check,0,check.length);
        byte CSUM = ByteUtil.makeChecksum(check);
        if (CSUM == sum) {
            return true;
        }else {
            return false;
        }
    }

    private void updateData(byte[] buffer) {

        // After a reset, the 1st, 11th, 21st and later valid frames are used, and the rest are
        // ignored.
        samplingIndex = (samplingIndex + 1) % samplingFrequency;
        if(samplingIndex != 1) return;

        if(buffer.length == TYPE_A_LEN) {
            int power = ByteUtil.bytesToUint16(buffer, 2, false);
            carStall = ByteUtil.bytesToUint16(buffer, 4, false);
            // Example: a raw reading of 2000 gives 2000*26.8/6800 ≈ 7.88.
            float vol = (float) (power*26.8/6800);
            voltages.add(vol);
            // Dropping the oldest entry keeps at most 15 samples.
            if(voltages.size()>averageNum){
                voltages.remove(0);
            }
        }
    }

    public void clear(){
        unDisposeLen = 0;
        samplingIndex = 0;

        voltages.clear();
        carStall = -1;
        carTemperature = -1;
    }

    public float getAverageVoltage() {
        // Returns -1 when no samples exist, for example right after clear.
        float average = -1;
        if(voltages.size()>=1){
            float sum = 0;
            for(float v:voltages){
                sum += v;
            }
            // Rounds to two decimals: 7.886 becomes 789, then 7.89.
            average = ((float) Math.round((sum/voltages.size())*100)/100);
        }
        return average;
    }

    /**
     * Example with thresholds 6.4 and 8.2: an average of 7.3 gives round(0.9*100/1.8) = 50. A
     * non-positive input such as -1 returns -1.
     */
    public int getPowerPercent(float ave) {
        int percent = -1;
        if(ave>0&&voltageFull>0&&voltageLow>0){
            if(ave >= voltageFull) return 100;
            if(ave <= voltageLow) return 0;
            percent = Math.round((ave-voltageLow)*100/(voltageFull-voltageLow));
        }
        return percent;
    }

    public int getCarStall() {
        return carStall;
    }
    public boolean isCarStallOverLoad() {
        // Overload needs a positive STALL_MAX and a stall reading at or above it.
        if(carStallMax > 0 && carStall >= carStallMax) return true;
        else return false;
    }

    public int getCarTemperature() {
        return carTemperature;
    }



}
