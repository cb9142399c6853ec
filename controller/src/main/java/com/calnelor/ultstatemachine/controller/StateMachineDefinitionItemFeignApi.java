/*
 * Remote client for state machine definition items. Feign turns each call into one request to
 * ult-statemachine, and the answer is an untyped R whose data the caller must cast.
 */
package com.calnelor.ultstatemachine.controller;

import com.baomidou.mybatisplus.extension.api.R;
import com.calnelor.ultstatemachine.entity.StateMachineDefinitionItem;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(name = "ult-statemachine", contextId = "stateMachineDefinitionItemFeignApi")
public interface StateMachineDefinitionItemFeignApi {

    @GetMapping("/stateMachineDefinitionItem/get/{id}")
    R getById(@PathVariable Long id);

    @PostMapping("/stateMachineDefinitionItem/add")
    R save(@RequestBody StateMachineDefinitionItem stateMachineDefinitionItem);

    /**
     * Update travels as a POST carrying the whole entity as its JSON body, not as a PUT.
     */
    @PostMapping("/stateMachineDefinitionItem/update")
    R updateById(@RequestBody StateMachineDefinitionItem stateMachineDefinitionItem);

    @DeleteMapping("/stateMachineDefinitionItem/del/{id}")
    R removeById(@PathVariable Long id);
}
