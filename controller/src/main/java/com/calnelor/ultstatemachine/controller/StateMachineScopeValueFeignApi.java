/*
 * Feign client for state machine scope values. Spring creates the implementation at startup, and
 * before each call the name ult-statemachine is resolved to a running instance.
 */
package com.calnelor.ultstatemachine.controller;

import com.baomidou.mybatisplus.extension.api.R;
import com.calnelor.ultstatemachine.entity.StateMachineScopeValue;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(name = "ult-statemachine", contextId = "stateMachineScopeValueFeignApi")
public interface StateMachineScopeValueFeignApi {

    /**
     * Get returns the R decoded from the response body. Under Feign's default error handling, a
     * non-2xx status reaches the caller as a FeignException instead of an R.
     */
    @GetMapping("/stateMachineScopeValue/get/{id}")
    R getById(@PathVariable Long id);

    @PostMapping("/stateMachineScopeValue/add")
    R save(@RequestBody StateMachineScopeValue stateMachineScopeValue);

    @PostMapping("/stateMachineScopeValue/update")
    R updateById(@RequestBody StateMachineScopeValue stateMachineScopeValue);

    @DeleteMapping("/stateMachineScopeValue/del/{id}")
    R removeById(@PathVariable Long id);
}
