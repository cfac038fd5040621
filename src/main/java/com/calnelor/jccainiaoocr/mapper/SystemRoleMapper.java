/*
 * MyBatis-Plus mapper for SystemRole rows: BaseMapper gives the standard CRUD calls, and querys
 * adds a generated select.
 */
package com.calnelor.jccainiaoocr.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.calnelor.jccainiaoocr.entity.SystemRole;
import com.calnelor.ultraman.bocp.gen.sql.MybatisSQLTemplate;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.SelectProvider;

/*
 * <p>
 *  Mapper 接口
 * </p>
 *
 */
public interface SystemRoleMapper extends BaseMapper<SystemRole>{
	/**
	 * MyBatis calls MybatisSQLTemplate.querys with the params map to build the SQL; each row
	 * returns as a column-to-value Map.
	 */
	@SelectProvider(type = MybatisSQLTemplate.class, method = "querys")
	List<Map> querys(Map<String, Object> params);
}
