package com.wd.shijingcarshared.media.record;

import com.wd.shijingcarshared.media.struct.JavaStruct;
import com.wd.shijingcarshared.media.structBean.HeadStruct;
import com.wd.shijingcarshared.utils.ByteUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.SignatureUtil;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.ByteOrder;

/**
 * Sends each payload as a single datagram, preceded by a packed big-endian HeadStruct header.
 */
public class AudioRecordUDPClient {

    public static final String TAG = "AudioRecordUDP";

    private String ipOrDomain;
    private int dstPort;
    private HeadStruct headStruct;
    private DatagramSocket socket;
    private InetAddress host;

    /**
     * dstPort must parse as an int, or NumberFormatException is thrown. Dashes are removed from
     * uuid before hex decoding. flashid comes from the stored "random_token", defaulting to
     * "00000000".
     */
    public void init(String ipOrDomain, String dstPort, String uuid) {
        this.ipOrDomain = ipOrDomain;
        this.dstPort = Integer.parseInt(dstPort);
        headStruct = new HeadStruct();
        headStruct.magic = "wintop".getBytes();
        headStruct.uuid = ByteUtil.hexToBytes(uuid.replace("-", ""));
        headStruct.type = 2;
        headStruct.flashid = SPUtils.getInstance().getString("random_token", "00000000").getBytes();
    }

    public void sendUdp(byte[] byt) {
        try {
            // Each packet gets a new 2-character random and a key made from the first 2 characters
            // of the MD5 of "any" + random + "wintop".
            String random = SignatureUtil.getRandomNumLetter(2);
            String key = SignatureUtil.getMd5Value("any" + random + "wintop").substring(0, 2);
            headStruct.random = random.getBytes();
            headStruct.key = key.getBytes();

            byte[] headByt = JavaStruct.pack(headStruct, ByteOrder.BIG_ENDIAN);
            byte[] mergeByt = ByteUtil.byteMerger(headByt, byt);

            // The socket is created lazily, and again after any failure, because the catch block
            // closes it and sets it to null.
            if(socket == null || socket.isClosed()) {
                socket = new DatagramSocket(null);
                socket.setReuseAddress(true);
            }
            // The host is resolved once and cached until close().
            if(host == null) host = InetAddress.getByName(ipOrDomain);

            if(!socket.isClosed()) {
                DatagramPacket packet = new DatagramPacket(mergeByt, mergeByt.length, host, dstPort);
                socket.send(packet);
            }
        }catch (Exception e) {
            // Errors are logged, not thrown, so callers keep sending, and the next call starts
            // with a new socket.
            if(socket != null) {
                socket.close();
                socket = null;
            }
            LogUtil.d(TAG,"发送报文时出错");
            e.printStackTrace();
        }
    }

    public void close() {
        if(socket != null) {
            socket.close();
            socket = null;
        }
        host = null;
    }
}
