/*
 * Service contract for StateMachineDefinitionItem: IService CRUD plus querys, which returns rows
 * as maps.
 */
package com.calnelor.ultstatemachine.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.calnelor.ultstatemachine.entity.StateMachineDefinitionItem;

import java.util.List;
import java.util.Map;

public interface IStateMachineDefinitionItemService extends IService<StateMachineDefinitionItem> {
    List<Map> querys(Map<String,Object> params);
}
