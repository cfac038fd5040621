/*
 * Stand-in for the outside library com.calnelor.ultraman.bocp.gen, which cannot be had;
 * written from its callers in this project, with only the members they call.
 */
package com.calnelor.ultraman.bocp.gen.sql;

import com.calnelor.ultraman.bocp.gen.sql.pojo.ConditionQueryRequest;

import java.util.List;
import java.util.Map;

/*
 * <p>
 *  Builds the SQL of every mapper's querys: the params' tableName, filtered by the conditions of
 *  the params' request, joined by AND, each value bound as a parameter.
 * </p>
 *
 */
public class MybatisSQLTemplate {
	private static final Map<String, String>	OPERATORS	= Map.of("eq", "=", "ne", "<>", "gt", ">", "ge", ">=",
			"lt", "<", "le", "<=", "like", "LIKE");

	public String querys(Map<String, Object> params) {
		StringBuilder			sql			= new StringBuilder("SELECT * FROM ").append(params.get("tableName"));
		ConditionQueryRequest	request		= (ConditionQueryRequest) params.get("request");
		List<ConditionQueryRequest.Condition>	conditions	= request == null ? null : request.getConditions();
		for (int i = 0; conditions != null && i < conditions.size(); i++) {
			ConditionQueryRequest.Condition	condition	= conditions.get(i);
			String							operator	= OPERATORS.get(String.valueOf(condition.getOperator()));
			if (condition.getField() == null || !condition.getField().matches("\\w+")) {
				throw new IllegalArgumentException("Invalid field: " + condition.getField());
			}
			if (operator == null) {
				throw new IllegalArgumentException("Invalid operator: " + condition.getOperator());
			}
			sql.append(i == 0 ? " WHERE " : " AND ").append(condition.getField()).append(' ').append(operator)
					.append(" #{request.conditions[").append(i).append("].value}");
		}
		return sql.toString();
	}
}
