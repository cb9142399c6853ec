/*
 * Declares a remote client for object-state records. Spring Cloud OpenFeign builds a proxy from
 * this interface, and each method call becomes an HTTP request to the ult-statemachine service.
 * Each response comes back wrapped in a MyBatis-Plus R.
 */
package com.calnelor.ultstatemachine.controller;

import com.baomidou.mybatisplus.extension.api.R;
import com.calnelor.ultstatemachine.entity.ObjectState;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The contextId keeps this client's bean apart from the other clients that share the same service
 * name.
 */
@FeignClient(name = "ult-statemachine", contextId = "objectStateFeignApi")
public interface ObjectStateFeignApi {

    @GetMapping("/objectState/get/{id}")
    R getById(@PathVariable Long id);

    @PostMapping("/objectState/add")
    R save(@RequestBody ObjectState entity);

    @PostMapping("/objectState/update")
    R updateById(@RequestBody ObjectState entity);

    @DeleteMapping("/objectState/del/{id}")
    R removeById(@PathVariable Long id);
}
