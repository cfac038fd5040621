/*
 * Drives the /ocrresulthistorys endpoints through MockMvc in the full Spring context, checking the
 * JSON envelope and then the stored rows through the service. Rows come from row, tagged with the
 * instance's ocrResultId, so filters and counts on that id see only the test's own rows. The last
 * test calls SystemUserMapper directly on another table.
 */
package com.calnelor.jccainiaoocr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.patch;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.calnelor.jccainiaoocr.entity.OcrResultHistory;
import com.calnelor.jccainiaoocr.entity.SystemUser;
import com.calnelor.jccainiaoocr.mapper.SystemUserMapper;
import com.calnelor.jccainiaoocr.service.IOcrResultHistoryService;
import com.calnelor.ultraman.bocp.gen.sql.pojo.ConditionQueryRequest;

import jakarta.servlet.ServletException;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.transaction.annotation.Transactional;

/**
 * Each test's transaction is rolled back, including rows written over HTTP, because MockMvc runs
 * the controller on the test thread.
 */
@SpringBootTest
@AutoConfigureMockMvc
@Transactional
class OcrResultHistoryControllerTest {
	@Autowired
	private MockMvc						mvc;
	@Autowired
	private IOcrResultHistoryService	service;
	@Autowired
	private SystemUserMapper			systemUserMapper;

	/**
	 * JUnit makes one instance per test method, so each test gets its own id.
	 */
	private final long					ocrResultId	= System.nanoTime();

	/**
	 * save writes the generated id back into the entity, which later goes into URLs and lookups.
	 */
	private OcrResultHistory row(String content) {
		OcrResultHistory	row	= new OcrResultHistory();
		row.setOcrResultId(ocrResultId);
		row.setContent(content);
		service.save(row);
		return row;
	}

	private void send(MockHttpServletRequestBuilder request, String body) throws Exception {
		// Only code 0 is checked here; the effects are asserted afterwards through the service.
		mvc.perform(request.contentType(MediaType.APPLICATION_JSON).content(body)).andExpect(jsonPath("$.code").value(0));
	}

	@Test
	void listPagesAndFilters() throws Exception {
		row("a");
		OcrResultHistory	b	= row("b");
		// With two rows and size=1, the page holds one record yet total is 2, which needs the
		// pagination interceptor.
		mvc.perform(get("/ocrresulthistorys?size=1&ocrResultId=" + ocrResultId))
				.andExpect(jsonPath("$.data.records.length()").value(1)).andExpect(jsonPath("$.data.total").value(2));
		mvc.perform(get("/ocrresulthistorys?content=b&ocrResultId=" + ocrResultId))
				.andExpect(jsonPath("$.data.records.length()").value(1))
				.andExpect(jsonPath("$.data.records[0].id").value(b.getId()));
	}

	@Test
	void getsById() throws Exception {
		mvc.perform(get("/ocrresulthistorys/" + row("a").getId())).andExpect(jsonPath("$.data.content").value("a"));
	}

	@Test
	void creates() throws Exception {
		send(post("/ocrresulthistorys"), "{\"ocrResultId\":" + ocrResultId + ",\"content\":\"new\"}");
		// getOne would throw on two matches; only this test's row has this id.
		assertEquals("new", service.getOne(Wrappers.<OcrResultHistory>query().eq("ocr_result_id", ocrResultId)).getContent());
	}

	@Test
	void putTargetsThePathId() throws Exception {
		OcrResultHistory	a	= row("a"), b = row("b");
		// The path names a and the body's id names b, so a takes the content and b keeps b.
		send(put("/ocrresulthistorys/" + a.getId()), "{\"id\":" + b.getId() + ",\"content\":\"put\"}");
		assertEquals("put", service.getById(a.getId()).getContent());
		assertEquals("b", service.getById(b.getId()).getContent());
	}

	@Test
	void patchKeepsFieldsLeftOut() throws Exception {
		OcrResultHistory	a	= row("a");
		send(patch("/ocrresulthistorys/" + a.getId()), "{\"content\":\"patched\"}");
		assertEquals("patched", service.getById(a.getId()).getContent());
		// ocrResultId was left out of the body, so it must not have become null.
		assertEquals(ocrResultId, service.getById(a.getId()).getOcrResultId());
	}

	@Test
	void deletes() throws Exception {
		OcrResultHistory	a	= row("a");
		// data true reports the delete, and getById then finds nothing.
		mvc.perform(delete("/ocrresulthistorys/" + a.getId())).andExpect(jsonPath("$.data").value(true));
		assertNull(service.getById(a.getId()));
	}

	@Test
	void queryMatchesEveryCondition() throws Exception {
		row("abc");
		row("xyz");
		// The conditions are ANDed: the id keeps abc and xyz, and like %b% keeps abc. Rows come
		// back as column-keyed maps, hence ocr_result_id.
		mvc.perform(post("/ocrresulthistorys/query").contentType(MediaType.APPLICATION_JSON).content(
				"{\"conditions\":[{\"field\":\"ocr_result_id\",\"operator\":\"eq\",\"value\":" + ocrResultId
						+ "},{\"field\":\"content\",\"operator\":\"like\",\"value\":\"%b%\"}]}"))
				.andExpect(jsonPath("$.data.length()").value(1)).andExpect(jsonPath("$.data[0].content").value("abc"))
				.andExpect(jsonPath("$.data[0].ocr_result_id").value(ocrResultId));
	}

	@Test
	void queryRefusesUnknownOperatorsAndFields() throws Exception {
		row("abc");
		// One condition has an operator outside eq, ne, gt, ge, lt, le and like; the other has a
		// field with characters beyond letters, digits and underscore.
		for (String condition : List.of("{\"field\":\"content\",\"operator\":\"or 1=1 --\",\"value\":1}",
				"{\"field\":\"content; drop table ocr_result_history\",\"operator\":\"eq\",\"value\":1}")) {
			// Exceptions the handler leaves unhandled surface from perform wrapped in
			// ServletException.
			assertThrows(ServletException.class, () -> mvc.perform(post("/ocrresulthistorys/query")
					.contentType(MediaType.APPLICATION_JSON).content("{\"conditions\":[" + condition + "]}")));
		}
		// A count of 1 shows neither refused request changed the rows.
		assertEquals(1, service.count(Wrappers.<OcrResultHistory>query().eq("ocr_result_id", ocrResultId)));
	}

	@Test
	void otherMapperWorksOnItsOwnTable() {
		SystemUser	user	= new SystemUser();
		systemUserMapper.insert(user);
		// @Data equals compares all fields, here only id, which insert filled in.
		assertEquals(user, systemUserMapper.selectById(user.getId()));
		ConditionQueryRequest.Condition	condition	= new ConditionQueryRequest.Condition();
		condition.setField("id");
		condition.setOperator("eq");
		condition.setValue(user.getId());
		ConditionQueryRequest	request	= new ConditionQueryRequest();
		request.setConditions(List.of(condition));
		// One eq condition on id should return this user's row as a map of column to value.
		List<Map>	rows	= systemUserMapper.querys(Map.of("tableName", "system_user", "request", request));
		assertEquals(List.of(Map.of("id", user.getId())), rows);
	}
}
