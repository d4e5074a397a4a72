/*
 * Empty interface declaring no methods, usable only as a type tag.
 */
package com.nj.baijiayun.module_main.contract;

public interface ChatMarker {
}
