/*
 * Packable 6-byte frame in declaration order, carrying a single io1 byte between the length byte
 * and the trailing sum byte.
 */
package com.wd.shijingcarshared.media.structBean;

import com.wd.shijingcarshared.media.struct.StructClass;
import com.wd.shijingcarshared.media.struct.StructField;

@StructClass
public class ControlStructEngine3 {
	@StructField(order = 0)
	public byte[] magic = new byte[2]; //报头
	@StructField(order = 1)
	public byte[] cmd = new byte[1]; //命令字
	@StructField(order = 2)
	public byte[] leng = new byte[1]; //长度
	@StructField(order = 3)
	public byte[] io1 = new byte[1]; //io1输出
	@StructField(order = 4)
	public byte crc; //累加和
}
