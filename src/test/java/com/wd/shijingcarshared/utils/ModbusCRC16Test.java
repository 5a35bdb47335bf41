package com.wd.shijingcarshared.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ModbusCRC16Test {

    // Read one holding register of unit 1: the CRC is 0x0A84, sent low byte first.
    private static final byte[] FRAME = {0x01, 0x03, 0x00, 0x00, 0x00, 0x01};

    @Test
    public void appendsTheCrcLowByteFirstAndVerifiesIt() {
        byte[] framed = ModbusCRC16.addCRCToData(FRAME);
        assertArrayEquals(new byte[]{0x01, 0x03, 0x00, 0x00, 0x00, 0x01, (byte) 0x84, 0x0A}, framed);
        assertTrue(ModbusCRC16.verifyCRC(framed));
        framed[3] = 0x01;
        assertFalse(ModbusCRC16.verifyCRC(framed));
    }
}
