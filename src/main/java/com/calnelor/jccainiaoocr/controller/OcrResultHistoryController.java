/*
 * Serves REST endpoints under /ocrresulthistorys for OCR result history records: a paged, filtered
 * list, lookup by id, create, full and partial update, delete, and a condition query. Each handler
 * passes its input to the injected service and returns the service's answer wrapped by XfR.ok, so
 * writes answer with a boolean.
 */
package com.calnelor.jccainiaoocr.controller;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.calnelor.jccainiaoocr.entity.OcrResultHistory;
import com.calnelor.jccainiaoocr.service.IOcrResultHistoryService;
import com.calnelor.ultraman.bocp.gen.api.XfR;
import com.calnelor.ultraman.bocp.gen.plugins.XfPage;
import com.calnelor.ultraman.bocp.gen.sql.pojo.ConditionQueryRequest;
import com.calnelor.ultraman.bocp.gen.util.ObjectCopyUtils;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

/*
 * <p>
 *  前端控制器
 * </p>
 *
 */
@RestController
public class OcrResultHistoryController {
	/**
	 * Service that does every read and write; the handlers only shape its arguments.
	 */
	@Autowired
	private IOcrResultHistoryService	ocrResultHistoryServiceImpl;

	@GetMapping("/ocrresulthistorys")
	public XfR getOcrResultHistorys(XfPage page, OcrResultHistory ocrResultHistory) {
		// Without @RequestBody, Spring binds query-string parameters into both the page and the
		// entity; Wrappers.query by default turns the entity's non-null fields into equality
		// filters, so an empty entity matches every row.
		return XfR.ok(ocrResultHistoryServiceImpl.page(page, Wrappers.query(ocrResultHistory)));
	}

	@GetMapping("/ocrresulthistorys/{id}")
	public XfR getById(@PathVariable Long id) {
		return XfR.ok(ocrResultHistoryServiceImpl.getById(id));
	}

	@PostMapping("/ocrresulthistorys")
	public XfR save(@RequestBody OcrResultHistory ocrResultHistory) {
		return XfR.ok(ocrResultHistoryServiceImpl.save(ocrResultHistory));
	}

	@PutMapping("/ocrresulthistorys/{id}")
	public XfR putUpdate(@RequestBody OcrResultHistory ocrResultHistory, @PathVariable Long id) {
		// The path id overwrites any id in the body, so the row updated is the one named in the
		// URL.
		ocrResultHistory.setId(id);
		return XfR.ok(ocrResultHistoryServiceImpl.updateById(ocrResultHistory));
	}

	@PatchMapping("/ocrresulthistorys/{id}")
	public XfR patchUpdate(@RequestBody OcrResultHistory ocrResultHistory, @PathVariable Long id) {
		// Reads the stored row first so the copy below merges the request into it; when no row has
		// this id, nothing is copied or updated and the answer is false.
		OcrResultHistory upocrResultHistory = ocrResultHistoryServiceImpl.getById(id);
		if (upocrResultHistory != null) {
			// Copies the request's properties onto the loaded row; this merged row, not the raw
			// body, is what gets saved.
			upocrResultHistory = (OcrResultHistory) ObjectCopyUtils.copyProperties(ocrResultHistory,
					upocrResultHistory, true);
		}
		// The && short-circuits, so updateById is never called with a null row.
		return XfR.ok(upocrResultHistory != null
				&& ocrResultHistoryServiceImpl.updateById(upocrResultHistory));
	}

	@DeleteMapping("/ocrresulthistorys/{id}")
	public XfR removeById(@PathVariable Long id) {
		return XfR.ok(ocrResultHistoryServiceImpl.removeById(id));
	}

	@PostMapping("/ocrresulthistorys/query")
	public XfR querys(@RequestBody ConditionQueryRequest condition) {
		Map<String, Object>	params	= new HashMap<>();
		// The table name is fixed here rather than taken from the request; the condition body
		// travels under the request key.
		params.put("tableName", "ocr_result_history");
		params.put("request", condition);
		return XfR.ok(ocrResultHistoryServiceImpl.querys(params));
	}
}
