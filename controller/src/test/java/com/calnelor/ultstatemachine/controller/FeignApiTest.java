package com.calnelor.ultstatemachine.controller;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.context.ApplicationContext;

/**
 * Registers every client interface in one caller's context, as a caller's @EnableFeignClients does;
 * the clients are built lazily, so no server is needed.
 */
@SpringBootTest(classes = FeignApiTest.class, properties = "spring.main.lazy-initialization=true")
@EnableFeignClients(basePackageClasses = ObjectStateFeignApi.class)
class FeignApiTest {

    @Autowired
    private ApplicationContext context;

    @Test
    void allClientsRegisterTogether() {
        assertThat(context.getBeanNamesForAnnotation(FeignClient.class)).hasSize(7);
    }
}
