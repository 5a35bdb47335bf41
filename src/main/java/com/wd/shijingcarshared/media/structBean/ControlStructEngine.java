/*
 * Packable frame whose fields total 13 bytes; the order values follow declaration order, so
 * resizing any array changes the frame length.
 */
package com.wd.shijingcarshared.media.structBean;

import com.wd.shijingcarshared.media.struct.StructClass;
import com.wd.shijingcarshared.media.struct.StructField;

@StructClass
public class ControlStructEngine {
	@StructField(order = 0)
	public byte[] magic = new byte[2]; //报头
	@StructField(order = 1)
	public byte[] dac = new byte[8]; //DAC阈值
	@StructField(order = 2)
	public byte[] io1 = new byte[1]; //IO输出控制字节1
	@StructField(order = 3)
	public byte[] io2 = new byte[1]; //IO输出控制字节2
	@StructField(order = 4)
	public byte crc; //累加和
}
