/*
 * Remote client for state machine scope records. It turns each method into one HTTP request to the
 * ult-statemachine service and returns the MyBatis-Plus R wrapper.
 */
package com.calnelor.ultstatemachine.controller;

import com.baomidou.mybatisplus.extension.api.R;
import com.calnelor.ultstatemachine.entity.StateMachineScope;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(name = "ult-statemachine", contextId = "stateMachineScopeFeignApi")
public interface StateMachineScopeFeignApi {

    @GetMapping("/stateMachineScope/get/{id}")
    R getById(@PathVariable Long id);

    /**
     * Add and update both POST the entity as JSON and differ only by their path.
     */
    @PostMapping("/stateMachineScope/add")
    R save(@RequestBody StateMachineScope entity);

    @PostMapping("/stateMachineScope/update")
    R updateById(@RequestBody StateMachineScope entity);

    @DeleteMapping("/stateMachineScope/del/{id}")
    R removeById(@PathVariable Long id);
}
