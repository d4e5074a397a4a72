package com.nj.baijiayun.basic.bus;

/**
 * Posts onto the one app bus, EventBus.getDefault().
 */
public class EventBusManager {

    private static final EventBusManager INSTANCE = new EventBusManager();

    public static EventBusManager getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
