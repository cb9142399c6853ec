/*
 * Service for StateMachineScope that adds combo operations, which read and write a scope together
 * with its StateMachineScopeValue children. ofOptions and setLevelLimit return the service itself,
 * so a call such as setLevelLimit(3).comboList(w) sets how deep the next combo read goes.
 */
package com.calnelor.ultstatemachine.service;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.calnelor.ultraman.bocp.gen.combo.ComboOptions;
import com.calnelor.ultstatemachine.entity.ComboStateMachineScope;
import com.calnelor.ultstatemachine.entity.StateMachineScope;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public interface IStateMachineScopeService extends IService<StateMachineScope> {
    List<Map> querys(Map<String, Object> params);

    /**
     * Returns this for chaining; the options hold for the calling thread's next combo read.
     */
    IStateMachineScopeService ofOptions(ComboOptions comboOptions);

    IStateMachineScopeService setLevelLimit(Integer levelLimit);

    /**
     * Pages the scope rows and wraps each in a ComboStateMachineScope, attaching children when the
     * level limit allows.
     */
    IPage<ComboStateMachineScope> comboPage(IPage<StateMachineScope> page, Wrapper<StateMachineScope> queryWrapper);

    List<ComboStateMachineScope> comboList(Wrapper<StateMachineScope> queryWrapper);

    ComboStateMachineScope comboGetById(Serializable id);

    boolean comboSave(ComboStateMachineScope comboEntity);

    boolean comboUpdateById(ComboStateMachineScope comboEntity);

    boolean comboRemoveById(Serializable id);
}
