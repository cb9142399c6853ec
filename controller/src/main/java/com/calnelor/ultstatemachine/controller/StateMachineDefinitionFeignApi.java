/*
 * Proxy interface that lets other services get, add, update and delete state machine definitions
 * over HTTP. For add and update, the JSON body is serialized from the entity passed in.
 */
package com.calnelor.ultstatemachine.controller;

import com.baomidou.mybatisplus.extension.api.R;
import com.calnelor.ultstatemachine.entity.StateMachineDefinition;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * This client shares its service name with the sibling clients, so the distinct contextId is what
 * lets Spring register each one separately.
 */
@FeignClient(name = "ult-statemachine", contextId = "stateMachineDefinitionFeignApi")
public interface StateMachineDefinitionFeignApi {

    @GetMapping("/stateMachineDefinition/get/{id}")
    R getById(@PathVariable Long id);

    @PostMapping("/stateMachineDefinition/add")
    R save(@RequestBody StateMachineDefinition stateMachineDefinition);

    @PostMapping("/stateMachineDefinition/update")
    R updateById(@RequestBody StateMachineDefinition stateMachineDefinition);

    @DeleteMapping("/stateMachineDefinition/del/{id}")
    R removeById(@PathVariable Long id);
}
