/*
 * A bounded stack holding weak references to its entries. push refuses items once the stack is
 * full. pop returns null both when the stack is empty and when the popped entry has already been
 * garbage collected.
 */
package com.nj.baijiayun.module_main.widget;

import java.lang.ref.WeakReference;
import java.lang.reflect.Array;

/**
 * Fixed-size stack of weakly referenced objects.
 */
public final class ObjectPool<T> {
    private WeakReference<T>[] items;
    private int top = -1;

    public ObjectPool(int size) {
        items = (WeakReference<T>[]) Array.newInstance(WeakReference.class, size);
    }

    public synchronized T pop() {
        if (top != -1 && top <= items.length) {
            T item = items[top].get();
            // Clears the slot so the popped WeakReference itself is released.
            items[top] = null;
            top--;
            return item;
        }
        return null;
    }

    public synchronized boolean push(T item) {
        if (top == -1 || top < items.length - 1) {
            items[++top] = new WeakReference<>(item);
            return true;
        }
        return false;
    }
}
