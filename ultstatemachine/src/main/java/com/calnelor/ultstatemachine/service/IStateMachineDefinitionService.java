/*
 * Service contract for StateMachineDefinition, pairing IService CRUD with a querys call that
 * yields map rows.
 */
package com.calnelor.ultstatemachine.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.calnelor.ultstatemachine.entity.StateMachineDefinition;

import java.util.List;
import java.util.Map;

public interface IStateMachineDefinitionService extends IService<StateMachineDefinition> {
    List<Map> querys(Map<String, Object> params);
}
