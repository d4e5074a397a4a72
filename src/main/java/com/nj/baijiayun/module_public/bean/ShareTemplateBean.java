/*
 * Declares no fields or methods, so it carries no data of its own.
 */
package com.nj.baijiayun.module_public.bean;

public class ShareTemplateBean {
}
