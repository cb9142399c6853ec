/*
 * Attaches the StateMachineScope object to a scope value row, which holds a scope id, a field name
 * and a value. The copy constructor converts a plain StateMachineScopeValue, carrying over those
 * three plus tenant, audit and delete-flag data. The scope object stays null until set.
 */
package com.calnelor.ultstatemachine.entity;

import lombok.Data;

@Data
public class ComboStateMachineScopeValue extends StateMachineScopeValue {

    private StateMachineScope StateMachineScope;

    public ComboStateMachineScopeValue() {
    }

    /**
     * Null input fails with NullPointerException on the first getter.
     */
    public ComboStateMachineScopeValue(StateMachineScopeValue stateMachineScopeValue) {

        setScopeId(stateMachineScopeValue.getScopeId());
        setScopeField(stateMachineScopeValue.getScopeField());
        setScopeValue(stateMachineScopeValue.getScopeValue());
        setTenantName(stateMachineScopeValue.getTenantName());
        setId(stateMachineScopeValue.getId());
        setTenantId(stateMachineScopeValue.getTenantId());
        setTenantCode(stateMachineScopeValue.getTenantCode());
        setCreateTime(stateMachineScopeValue.getCreateTime());
        setUpdateTime(stateMachineScopeValue.getUpdateTime());
        setCreateUserId(stateMachineScopeValue.getCreateUserId());
        setUpdateUserId(stateMachineScopeValue.getUpdateUserId());
        setCreateUserName(stateMachineScopeValue.getCreateUserName());
        setUpdateUserName(stateMachineScopeValue.getUpdateUserName());
        setDeleteFlag(stateMachineScopeValue.getDeleteFlag());

    }
}
