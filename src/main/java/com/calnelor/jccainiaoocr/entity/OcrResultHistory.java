/*
 * Record with its own id, the ocrResultId it belongs to, and content.
 */
package com.calnelor.jccainiaoocr.entity;

import lombok.Data;

/*
 * <p>
 *  实体类
 * </p>
 *
 */
@Data
public class OcrResultHistory {
	private Long	id;
	private Long	ocrResultId;
	private String	content;
}
