/*
 * String-keyed map carrying a message's "command" byte and its "data"; the typed getters parse the
 * data's string form as JSON with Gson.
 */
package com.lanrerio.netty.bean;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.HashMap;

public class Packet extends HashMap<String, Object> {

    public <T> T getData(Class clz) {
        Object obj = getData();
        // Null data yields null instead of parsing.
        if (obj != null) {
            return (T) new Gson().fromJson(obj.toString(), clz);
        }
        return null;
    }

    public byte getCommand() {
        // A missing command unboxes null and throws NullPointerException.
        return (Byte) get("command");
    }

    public Packet() {
    }

    public Packet(byte command) {
        this.put("command", command);
    }

    public Object getData() {
        return get("data");
    }

    public <T> T getList(Type type) {
        Object obj = getData();
        if (obj != null) {
            return new Gson().fromJson(obj.toString(), type);
        }
        return null;
    }
}
