/*
 * Stand-in for the outside library com.calnelor.ultraman.bocp.gen, which cannot be had;
 * written from its callers in this project, with only the members they call.
 */
package com.calnelor.ultraman.bocp.gen.plugins;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

/*
 * <p>
 *  A MyBatis-Plus page bound from the query string's current and size.
 * </p>
 *
 */
public class XfPage<T> extends Page<T> {
}
