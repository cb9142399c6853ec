/*
 * Starts the Spring Boot service, registers each MyBatis mapper interface found in the mapper
 * package, and adds one MyBatis-Plus interceptor bean for paging.
 */
package com.calnelor.ultstatemachine;

import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import com.baomidou.mybatisplus.extension.plugins.inner.PaginationInnerInterceptor;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

@SpringBootApplication
@MapperScan("com.calnelor.ultstatemachine.mapper")
public class UltStatemachineApplication {

    public static void main(String[] args) {
        SpringApplication.run(UltStatemachineApplication.class, args);
    }

    @Bean
    public MybatisPlusInterceptor mybatisPlusInterceptor() {
        MybatisPlusInterceptor interceptor = new MybatisPlusInterceptor();
        // PaginationInnerInterceptor makes Page-taking queries add a limit and run a count, which
        // is how page totals such as the route tests' total of 2 get filled.
        interceptor.addInnerInterceptor(new PaginationInnerInterceptor());
        return interceptor;
    }
}
