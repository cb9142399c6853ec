/*
 * Service contract for StateMachineDefinitionScope: generic IService operations plus a querys
 * returning one map per row.
 */
package com.calnelor.ultstatemachine.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.calnelor.ultstatemachine.entity.StateMachineDefinitionScope;

import java.util.List;
import java.util.Map;

public interface IStateMachineDefinitionScopeService extends IService<StateMachineDefinitionScope> {
    List<Map> querys(Map<String, Object> params);
}
