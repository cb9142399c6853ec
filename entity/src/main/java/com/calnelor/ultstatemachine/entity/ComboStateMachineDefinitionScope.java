/*
 * Joins a definition-to-scope link, made of a machine definition id and a scope id, with its
 * StateMachineDefinition object. The copy constructor moves the link ids, tenant and audit data
 * and the operate value from a plain StateMachineDefinitionScope. The definition object is left
 * null for the caller to fill.
 */
package com.calnelor.ultstatemachine.entity;

import lombok.Data;

@Data
public class ComboStateMachineDefinitionScope extends StateMachineDefinitionScope {

    private StateMachineDefinition StateMachineDefinition;


    public ComboStateMachineDefinitionScope() {
    }

    /**
     * A null source throws NullPointerException at the first getter call.
     */
    public ComboStateMachineDefinitionScope(StateMachineDefinitionScope stateMachineDefinitionScope) {

        setMachineDefinitionId(stateMachineDefinitionScope.getMachineDefinitionId());
        setMachineScopeId(stateMachineDefinitionScope.getMachineScopeId());
        setTenantName(stateMachineDefinitionScope.getTenantName());
        setId(stateMachineDefinitionScope.getId());
        setTenantId(stateMachineDefinitionScope.getTenantId());
        setTenantCode(stateMachineDefinitionScope.getTenantCode());
        setCreateTime(stateMachineDefinitionScope.getCreateTime());
        setUpdateTime(stateMachineDefinitionScope.getUpdateTime());
        setCreateUserId(stateMachineDefinitionScope.getCreateUserId());
        setUpdateUserId(stateMachineDefinitionScope.getUpdateUserId());
        setCreateUserName(stateMachineDefinitionScope.getCreateUserName());
        setUpdateUserName(stateMachineDefinitionScope.getUpdateUserName());
        setDeleteFlag(stateMachineDefinitionScope.getDeleteFlag());
        setOperate(stateMachineDefinitionScope.getOperate());

    }
}
