/*
 * ApiResult whose payload is a List of T, adding no members.
 */
package com.nj.baijiayun.module_common.base;

import java.util.List;

public class ListResult<T> extends ApiResult<List<T>> {
}
