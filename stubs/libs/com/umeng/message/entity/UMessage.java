// Stand-in for Umeng push's UMessage (com.umeng.message.entity): a received push message.
package com.umeng.message.entity;

public class UMessage {
    public String title, text, ticker, custom;
    public int builder_id;
}
