package com.calnelor.jccainiaoocr.entity;

import lombok.Data;

/*
 * <p>
 *  实体类
 * </p>
 *
 */
@Data
public class OqsengineSdkOmAuditLog {
	private Long	id;
}
