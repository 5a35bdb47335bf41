/*
 * Fixed-size ring buffer that never rejects an item: when it is full, enqueue moves head forward
 * and drops the oldest entry. One slot always stays empty so that head == tail means empty, which
 * leaves size - 1 usable slots.
 */
package com.wd.shijingcarshared.media.structBean;

/**
 * 简单实现的覆盖式环形队列
 */
public class CircularCoverQueue {
    private Object[] items;
    private int head = 0;
    private int tail = 0;
    private int size;

    public CircularCoverQueue(int size) {
        this.size = size;
        items = new Object[size];
    }

    public boolean enqueue(Object item) {
        if((tail + 1) % size == head) {
            head = (head + 1) % size;
        }
        items[tail] = item;
        tail = (tail + 1) % size;
        return true;
    }

    public Object dequeue() {
        if (isEmpty()) {
            return null;
        }
        Object item = items[head];
        head = (head + 1) % size;
        return item;
    }

    public boolean isEmpty() {
        return head == tail;
    }

    public int getAvailableSize() {
        // Adding size before the modulo keeps the count non-negative once tail has wrapped: size
        // 5, head 3 and tail 1 give 3.
        return (tail - head + size) % size;
    }

    public void clear(){
        head = 0;
        tail = 0;
    }
}
