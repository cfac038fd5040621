/*
 * Stand-in for the outside library com.calnelor.ultraman.bocp.gen, which cannot be had;
 * written from its callers in this project, with only the members they call.
 */
package com.calnelor.ultraman.bocp.gen.api;

import lombok.Data;

/*
 * <p>
 *  The envelope every endpoint returns: code 0 and message "ok" around the data.
 * </p>
 *
 */
@Data
public class XfR {
	private int		code	= 0;
	private String	message	= "ok";
	private Object	data;

	public static XfR ok(Object data) {
		XfR	r	= new XfR();
		r.setData(data);
		return r;
	}
}
