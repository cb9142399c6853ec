/*
 * Service for StateMachineScopeValue with the same chained combo pattern as the scope service: set
 * options or a level limit, then read or write values with their related data. The scope service
 * calls setLevelLimit(n).comboList here to load a scope's values.
 */
package com.calnelor.ultstatemachine.service;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.calnelor.ultraman.bocp.gen.combo.ComboOptions;
import com.calnelor.ultstatemachine.entity.ComboStateMachineScopeValue;
import com.calnelor.ultstatemachine.entity.StateMachineScopeValue;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public interface IStateMachineScopeValueService extends IService<StateMachineScopeValue> {
    List<Map> querys(Map<String,Object> params);

    IStateMachineScopeValueService ofOptions(ComboOptions comboOptions);
    /**
     * Returns this, so the scope service can chain it straight into comboList.
     */
    IStateMachineScopeValueService setLevelLimit(Integer levelLimit);
    IPage<ComboStateMachineScopeValue> comboPage(IPage<StateMachineScopeValue> page, Wrapper<StateMachineScopeValue> queryWrapper);
    List<ComboStateMachineScopeValue> comboList(Wrapper<StateMachineScopeValue> queryWrapper);
    ComboStateMachineScopeValue comboGetById(Serializable id);
    boolean comboSave(ComboStateMachineScopeValue comboEntity);
    boolean comboUpdateById(ComboStateMachineScopeValue comboEntity);
    boolean comboRemoveById(Serializable id);
    /**
     * Takes a scope id and returns plain StateMachineScopeValue entities rather than combo
     * objects.
     */
    List<StateMachineScopeValue> getByScopeId(Long scopeId);
}
