/*
 * Pairs a state machine transition item (event code, source and target state value ids) with the
 * StateMachineDefinition it belongs to. A plain StateMachineDefinitionItem becomes this type
 * through the copy constructor. That constructor transfers the item's own transition data plus
 * tenant, audit and delete-flag properties. The caller attaches the definition object separately.
 */
package com.calnelor.ultstatemachine.entity;

import lombok.Data;

@Data
public class ComboStateMachineDefinitionItem extends StateMachineDefinitionItem {

    private StateMachineDefinition StateMachineDefinition;


    public ComboStateMachineDefinitionItem() {
    }

    /**
     * Reads each property by getter and writes it through the inherited setter; a null source
     * fails with NullPointerException on the first read.
     */
    public ComboStateMachineDefinitionItem(StateMachineDefinitionItem stateMachineDefinitionItem) {

        setMachineDefinitionId(stateMachineDefinitionItem.getMachineDefinitionId());
        setEventCode(stateMachineDefinitionItem.getEventCode());
        setTransitionName(stateMachineDefinitionItem.getTransitionName());
        setSourceStateValueId(stateMachineDefinitionItem.getSourceStateValueId());
        setTargetStateVauleId(stateMachineDefinitionItem.getTargetStateVauleId());
        setTenantName(stateMachineDefinitionItem.getTenantName());
        setId(stateMachineDefinitionItem.getId());
        setTenantId(stateMachineDefinitionItem.getTenantId());
        setTenantCode(stateMachineDefinitionItem.getTenantCode());
        setCreateTime(stateMachineDefinitionItem.getCreateTime());
        setUpdateTime(stateMachineDefinitionItem.getUpdateTime());
        setCreateUserId(stateMachineDefinitionItem.getCreateUserId());
        setUpdateUserId(stateMachineDefinitionItem.getUpdateUserId());
        setCreateUserName(stateMachineDefinitionItem.getCreateUserName());
        setUpdateUserName(stateMachineDefinitionItem.getUpdateUserName());
        setDeleteFlag(stateMachineDefinitionItem.getDeleteFlag());

    }
}
