package com.wd.shijingcarshared.rocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.wd.shijingcarshared.app.App;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The relay's telemetry frame (F6 F8, power u16, stall u16, 2 spare bytes, checksum of bytes 0..7,
 * big-endian) may arrive split across datagrams: the first half is kept, the frame is unpacked
 * once the rest arrives, and the values come out as volts (power * 26.8 / 6800, rounded to two
 * decimals) and the raw stall value through getAverageVoltage() / getCarStall().
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ControlDealClientTest {

    private static final int POWER = 3400;//3400 * 26.8 / 6800 = 13.4 V
    private static final int STALL = 1234;

    private DatagramSocket relay;
    private ControlUDPClient udpClient;

    @Before
    public void setUp() {
        App.setApplication(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        if (udpClient != null) {
            udpClient.stop();
            udpClient.close();
        }
        if (relay != null) {
            relay.close();
        }
    }

    private static byte[] telemetryFrame(int power, int stall) {
        byte[] frame = new byte[9];
        frame[0] = (byte) 0xF6;
        frame[1] = (byte) 0xF8;
        frame[2] = (byte) (power >> 8);
        frame[3] = (byte) power;
        frame[4] = (byte) (stall >> 8);
        frame[5] = (byte) stall;
        int sum = 0;
        for (int i = 0; i < 8; i++) {
            sum += frame[i] & 0xFF;
        }
        frame[8] = (byte) sum;
        return frame;
    }

    @Test
    public void frameSplitInTwoChunks_isReassembledAndUnpacked() {
        ControlDealClient client = new ControlDealClient();
        byte[] frame = telemetryFrame(POWER, STALL);
        // One stray byte before the frame, then the frame cut after its power field.
        byte[] first = new byte[]{0x11, frame[0], frame[1], frame[2], frame[3]};
        byte[] second = Arrays.copyOfRange(frame, 4, 9);

        client.dealData(first, first.length);
        assertEquals(-1f, client.getAverageVoltage(), 0f);
        assertEquals(-1, client.getCarStall());

        client.dealData(second, second.length);
        assertEquals(13.4f, client.getAverageVoltage(), 0.001f);
        assertEquals(STALL, client.getCarStall());
    }

    @Test
    public void frameSplitAcrossTwoDatagramsFromRelay_reachesControlUdpClient() throws Exception {
        relay = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
        relay.setSoTimeout(5000);

        udpClient = new ControlUDPClient();
        udpClient.init("127.0.0.1", String.valueOf(relay.getLocalPort()), "0123456789abcdef0123456789abcdef");

        // The client speaks first (heartbeat header starting with "wintop"); the relay answers to
        // that source address and port.
        byte[] in = new byte[2000];
        DatagramPacket heartbeat = new DatagramPacket(in, in.length);
        relay.receive(heartbeat);
        assertEquals("wintop", new String(in, 0, 6, StandardCharsets.US_ASCII));

        byte[] frame = telemetryFrame(POWER, STALL);
        relay.send(new DatagramPacket(frame, 0, 3, heartbeat.getSocketAddress()));
        relay.send(new DatagramPacket(frame, 3, 6, heartbeat.getSocketAddress()));

        long deadline = System.currentTimeMillis() + 5000;
        while (udpClient.getAverageVoltage() < 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertTrue("no telemetry reached the client", udpClient.getAverageVoltage() > 0);
        assertEquals(13.4f, udpClient.getAverageVoltage(), 0.001f);
        assertEquals(STALL, udpClient.getCarStall());
    }
}
