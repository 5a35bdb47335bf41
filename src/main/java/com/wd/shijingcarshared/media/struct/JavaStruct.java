package com.wd.shijingcarshared.media.struct;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * 把 @StructClass 对象的 @StructField 字段按 order 顺序打包成字节数组
 * (byte/byte[] 原样写入, 多字节数值按给定字节序)
 */
public class JavaStruct {

    public static byte[] pack(Object struct, ByteOrder order) throws IllegalAccessException {
        if (!struct.getClass().isAnnotationPresent(StructClass.class)) {
            throw new IllegalArgumentException(struct.getClass().getName() + " is not a @StructClass");
        }
        List<Field> fields = new ArrayList<>();
        for (Field field : struct.getClass().getFields()) {
            if (field.isAnnotationPresent(StructField.class)) {
                fields.add(field);
            }
        }
        fields.sort(Comparator.comparingInt(f -> f.getAnnotation(StructField.class).order()));
        List<byte[]> parts = new ArrayList<>();
        int size = 0;
        for (Field field : fields) {
            byte[] part = toBytes(field.get(struct), order);
            parts.add(part);
            size += part.length;
        }
        ByteBuffer buffer = ByteBuffer.allocate(size);
        for (byte[] part : parts) {
            buffer.put(part);
        }
        return buffer.array();
    }

    private static byte[] toBytes(Object value, ByteOrder order) {
        if (value == null) {
            return new byte[0];
        }
        if (value instanceof byte[]) {
            return (byte[]) value;
        }
        if (value instanceof Byte) {
            return new byte[]{(Byte) value};
        }
        if (value instanceof Boolean) {
            return new byte[]{(byte) ((Boolean) value ? 1 : 0)};
        }
        if (value instanceof Short) {
            return ByteBuffer.allocate(2).order(order).putShort((Short) value).array();
        }
        if (value instanceof Character) {
            return ByteBuffer.allocate(2).order(order).putChar((Character) value).array();
        }
        if (value instanceof Integer) {
            return ByteBuffer.allocate(4).order(order).putInt((Integer) value).array();
        }
        if (value instanceof Long) {
            return ByteBuffer.allocate(8).order(order).putLong((Long) value).array();
        }
        if (value instanceof Float) {
            return ByteBuffer.allocate(4).order(order).putFloat((Float) value).array();
        }
        if (value instanceof Double) {
            return ByteBuffer.allocate(8).order(order).putDouble((Double) value).array();
        }
        throw new IllegalArgumentException("unsupported struct field " + value.getClass());
    }
}
