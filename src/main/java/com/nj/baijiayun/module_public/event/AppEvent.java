/*
 * An event type with no fields that carries nothing beyond its type.
 */
package com.nj.baijiayun.module_public.event;

public class AppEvent {
}
