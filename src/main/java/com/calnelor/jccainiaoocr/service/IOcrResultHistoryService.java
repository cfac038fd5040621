/*
 * Declares the OcrResultHistory service: IService's CRUD and paging, plus querys, which returns
 * raw rows as maps built from params.
 */
package com.calnelor.jccainiaoocr.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.calnelor.jccainiaoocr.entity.OcrResultHistory;

import java.util.List;
import java.util.Map;

/*
 * <p>
 *  服务类
 * </p>
 *
 */
public interface IOcrResultHistoryService extends IService<OcrResultHistory> {
	List<Map> querys(Map<String, Object> params);
}
