/*
 * Stand-in for the maker's page, which can't be had: a MyBatis-Plus Page that the list routes bind
 * from ?current=&size=.
 */
package com.calnelor.ultraman.bocp.gen.plugins;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

public class XfPage<T> extends Page<T> {
}
