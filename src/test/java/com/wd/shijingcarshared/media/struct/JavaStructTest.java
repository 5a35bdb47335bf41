package com.wd.shijingcarshared.media.struct;

import static org.junit.Assert.assertArrayEquals;

import com.wd.shijingcarshared.media.structBean.ControlHeadStructEngine;
import com.wd.shijingcarshared.media.structBean.ControlStruct;

import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class JavaStructTest {

    @Test
    public void packsTheRelayHeaderAndAControlRecordInFieldOrder() throws Exception {
        ControlHeadStructEngine head = new ControlHeadStructEngine();
        head.magic = "wintop".getBytes(StandardCharsets.US_ASCII);
        head.uuid = new byte[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15};
        head.type = 2;
        head.flashid = "00000000".getBytes(StandardCharsets.US_ASCII);
        head.random = "ab".getBytes(StandardCharsets.US_ASCII);
        head.key = "cd".getBytes(StandardCharsets.US_ASCII);

        ControlStruct record = new ControlStruct();
        record.magic = new byte[]{0x1A, 0x1B};
        record.channel = new byte[]{0x02};
        record.period = new byte[]{0x4E, 0x20};
        record.value = new byte[]{0x05, (byte) 0xDC};
        record.crc = (byte) 0xA2;
        head.data = JavaStruct.pack(record, ByteOrder.BIG_ENDIAN);

        byte[] expected = {'w', 'i', 'n', 't', 'o', 'p', 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 2,
                '0', '0', '0', '0', '0', '0', '0', '0', 'a', 'b', 'c', 'd',
                0x1A, 0x1B, 0x02, 0x4E, 0x20, 0x05, (byte) 0xDC, (byte) 0xA2};
        assertArrayEquals(expected, JavaStruct.pack(head, ByteOrder.BIG_ENDIAN));
    }
}
