/*
 * Wraps an object state value record together with its related ObjectState, so one object carries
 * both the row and its parent. The copy constructor lifts each listed property from a plain
 * ObjectStateValue, and the ObjectState field stays null until a caller sets it afterwards.
 */
package com.calnelor.ultstatemachine.entity;

import lombok.Data;

@Data
public class ComboObjectStateValue extends ObjectStateValue {

    private ObjectState ObjectState;


    public ComboObjectStateValue() {
    }

    /**
     * A null argument throws NullPointerException at the first getter call.
     */
    public ComboObjectStateValue(ObjectStateValue objectStateValue) {

        setObjectStateId(objectStateValue.getObjectStateId());
        setObjectCode(objectStateValue.getObjectCode());
        setStateValueName(objectStateValue.getStateValueName());
        setStateValueCode(objectStateValue.getStateValueCode());
        setIsBeginState(objectStateValue.getIsBeginState());
        setTenantName(objectStateValue.getTenantName());
        setId(objectStateValue.getId());
        setTenantId(objectStateValue.getTenantId());
        setTenantCode(objectStateValue.getTenantCode());
        setCreateTime(objectStateValue.getCreateTime());
        setUpdateTime(objectStateValue.getUpdateTime());
        setCreateUserId(objectStateValue.getCreateUserId());
        setUpdateUserId(objectStateValue.getUpdateUserId());
        setCreateUserName(objectStateValue.getCreateUserName());
        setUpdateUserName(objectStateValue.getUpdateUserName());
        setDeleteFlag(objectStateValue.getDeleteFlag());

    }
}
