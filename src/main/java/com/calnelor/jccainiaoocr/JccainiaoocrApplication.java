/*
 * Boots the Spring application, registers the mapper interfaces found in the mapper package, and
 * supplies one MyBatis-Plus interceptor for the whole context.
 */
package com.calnelor.jccainiaoocr;

import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import com.baomidou.mybatisplus.extension.plugins.inner.PaginationInnerInterceptor;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

/*
 * <p>
 *  启动类
 * </p>
 *
 */
@SpringBootApplication
@MapperScan("com.calnelor.jccainiaoocr.mapper")
public class JccainiaoocrApplication {
	public static void main(String[] args) {
		SpringApplication.run(JccainiaoocrApplication.class, args);
	}

	@Bean
	public MybatisPlusInterceptor mybatisPlusInterceptor() {
		MybatisPlusInterceptor	interceptor	= new MybatisPlusInterceptor();
		// Without this inner interceptor, Page queries are not limited to their page and get no
		// total count.
		interceptor.addInnerInterceptor(new PaginationInnerInterceptor());
		return interceptor;
	}
}
