/*
 * Stand-in for the outside library com.calnelor.ultraman.bocp.gen, which cannot be had;
 * written from its callers in this project, with only the members they call.
 */
package com.calnelor.ultraman.bocp.gen.sql.pojo;

import java.util.List;

import lombok.Data;

/*
 * <p>
 *  The conditions of a query: each a column, an operator (eq, ne, gt, ge, lt, le, like) and a value.
 * </p>
 *
 */
@Data
public class ConditionQueryRequest {
	private List<Condition>	conditions;

	@Data
	public static class Condition {
		private String	field;
		private String	operator;
		private Object	value;
	}
}
