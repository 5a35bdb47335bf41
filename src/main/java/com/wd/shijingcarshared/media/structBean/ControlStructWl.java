/*
 * Packable 16-byte frame in declaration order: a 2-byte header, seven one-byte arrays, six
 * reserved bytes and a final crc byte.
 */
package com.wd.shijingcarshared.media.structBean;

import com.wd.shijingcarshared.media.struct.StructClass;
import com.wd.shijingcarshared.media.struct.StructField;

@StructClass
public class ControlStructWl {
	@StructField(order = 0)
	public byte[] magic = new byte[2];
	@StructField(order = 1)
	public byte[] thro = new byte[1]; //油门
	@StructField(order = 2)
	public byte[] throTrim = new byte[1]; //油门微调
	@StructField(order = 3)
	public byte[] yaw = new byte[1]; //转向
	@StructField(order = 4)
	public byte[] yawTrim = new byte[1]; //转向微调
	@StructField(order = 5)
	public byte[] abs = new byte[1];
	@StructField(order = 6)
	public byte[] func = new byte[1]; //功能
	@StructField(order = 7)
	public byte[] reserveData = new byte[6]; //保留数据
	/**
	 * If the frame is packed without padding, pair sits at byte offset 14, right after the
	 * reserved block.
	 */
	@StructField(order = 8)
	public byte[] pair = new byte[1]; //配对
	@StructField(order = 9)
	public byte crc;
}
