/*
 * Implements the OcrResultHistory service by inheriting MyBatis-Plus CRUD from ServiceImpl over
 * OcrResultHistoryMapper and forwarding querys unchanged to that mapper.
 */
package com.calnelor.jccainiaoocr.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.calnelor.jccainiaoocr.entity.OcrResultHistory;
import com.calnelor.jccainiaoocr.mapper.OcrResultHistoryMapper;
import com.calnelor.jccainiaoocr.service.IOcrResultHistoryService;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

/*
 * <p>
 *  服务实现类
 * </p>
 *
 */
@Service
public class OcrResultHistoryServiceImpl extends ServiceImpl<OcrResultHistoryMapper, OcrResultHistory>
		implements IOcrResultHistoryService {
	@Override
	public List<Map> querys(Map<String, Object> params) {
		// baseMapper is the OcrResultHistoryMapper held by ServiceImpl, and params pass through
		// untouched.
		return baseMapper.querys(params);
	}
}
