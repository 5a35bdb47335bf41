package com.wd.shijingcarshared.media.structBean;

import com.wd.shijingcarshared.media.struct.StructClass;
import com.wd.shijingcarshared.media.struct.StructField;

@StructClass
public class HeadStruct {
	@StructField(order = 0)
	public byte[] magic = new byte[6]; //报头 wintop
	@StructField(order = 1)
	public byte[] uuid = new byte[16]; //设备uuid
	@StructField(order = 2)
	public byte type; //类型
	@StructField(order = 3)
	public byte[] flashid = new byte[8];
	@StructField(order = 4)
	public byte[] random = new byte[2]; //随机数
	@StructField(order = 5)
	public byte[] key = new byte[2]; //校验
}
