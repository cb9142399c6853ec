/*
 * Remote client for object-state value records. Each method maps to one HTTP call on the
 * ult-statemachine service, and the raw R result leaves callers to read the payload and status
 * themselves.
 */
package com.calnelor.ultstatemachine.controller;

import com.baomidou.mybatisplus.extension.api.R;
import com.calnelor.ultstatemachine.entity.ObjectStateValue;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(name = "ult-statemachine", contextId = "objectStateValueFeignApi")
public interface ObjectStateValueFeignApi {

    /**
     * The id parameter fills the {id} placeholder by its name, so the two must stay identical.
     */
    @GetMapping("/objectStateValue/get/{id}")
    R getById(@PathVariable Long id);

    @PostMapping("/objectStateValue/add")
    R save(@RequestBody ObjectStateValue entity);

    @PostMapping("/objectStateValue/update")
    R updateById(@RequestBody ObjectStateValue entity);

    @DeleteMapping("/objectStateValue/del/{id}")
    R removeById(@PathVariable Long id);
}
