package com.wd.shijingcarshared.media.structBean;

import com.wd.shijingcarshared.media.struct.StructClass;
import com.wd.shijingcarshared.media.struct.StructField;

@StructClass
public class ControlStruct {
	/**
	 * 2+1+2+2+1 = 8 bytes per channel record.
	 */
	@StructField(order = 0)
	public byte[] magic = new byte[2]; //报头 1A 1B
	@StructField(order = 1)
	public byte[] channel = new byte[1]; //通道
	@StructField(order = 2)
	public byte[] period = new byte[2]; //周期
	@StructField(order = 3)
	public byte[] value = new byte[2]; //值
	@StructField(order = 4)
	public byte crc; //累加和
}
