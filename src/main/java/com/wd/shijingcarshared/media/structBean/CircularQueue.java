/*
 * Ring buffer that refuses items when full instead of overwriting them; dequeue returns null when
 * it is empty.
 */
package com.wd.shijingcarshared.media.structBean;

/**
 * 简单实现的循环队列
 */
public class CircularQueue<T> {

    private Object[] items;
    private int head = 0;
    private int tail = 0;
    private int size;

    public CircularQueue(int size) {
        this.size = size;
        items = new Object[size];
    }

    public boolean enqueue(Object item) {
        // The queue is full when tail sits one step behind head, so one slot stays free: size 4
        // holds at most 3 items.
        if ((tail + 1) % size == head) {
            return false; // queue is full
        }
        items[tail] = item;
        tail = (tail + 1) % size;
        return true;
    }

    public Object dequeue() {
        if (head == tail) {
            return null; // queue is empty
        }
        Object item = items[head];
        head = (head + 1) % size;
        return item;
    }
}
