/*
 * Feign client for definition-scope records. It offers lookup by id, create, update and delete
 * against the ult-statemachine service, each as a single HTTP request returning R.
 */
package com.calnelor.ultstatemachine.controller;

import com.baomidou.mybatisplus.extension.api.R;
import com.calnelor.ultstatemachine.entity.StateMachineDefinitionScope;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The contextId must stay unique among the clients named ult-statemachine, or their bean
 * definitions would clash.
 */
@FeignClient(name = "ult-statemachine", contextId = "stateMachineDefinitionScopeFeignApi")
public interface StateMachineDefinitionScopeFeignApi {

    @GetMapping("/stateMachineDefinitionScope/get/{id}")
    R getById(@PathVariable Long id);

    @PostMapping("/stateMachineDefinitionScope/add")
    R save(@RequestBody StateMachineDefinitionScope stateMachineDefinitionScope);

    @PostMapping("/stateMachineDefinitionScope/update")
    R updateById(@RequestBody StateMachineDefinitionScope stateMachineDefinitionScope);

    /**
     * Delete uses the HTTP DELETE method with only the id in the path, so no request body is sent.
     */
    @DeleteMapping("/stateMachineDefinitionScope/del/{id}")
    R removeById(@PathVariable Long id);
}
