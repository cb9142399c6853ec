/*
 * Extends the state-machine scope record with a list of combined scope values, so a scope and its
 * values travel together. The copy constructor transfers the listed inherited fields from a plain
 * StateMachineScope and leaves the list null. equals and hashCode add that list to the inherited
 * comparison, with null matching only null.
 */
package com.calnelor.ultstatemachine.entity;

import java.util.List;

/**
 * @description: 组合实体
 */
public class ComboStateMachineScope extends StateMachineScope {

    /**
     * This field is read and written only through getComboStateMachineScopeValues and
     * setComboStateMachineScopeValues, whose names differ from the field. equals, hashCode and
     * toString all go through that getter.
     */
    private List<ComboStateMachineScopeValue> stateMachineScopeValues;

    public ComboStateMachineScope() {

    }

    /**
     * Requires a non-null source, and each base field named here is copied through its getter and
     * setter.
     */
    public ComboStateMachineScope(StateMachineScope stateMachineScope){
        this.setScopeCode(stateMachineScope.getScopeCode());
        this.setScopeName(stateMachineScope.getScopeName());
        this.setScopeField(stateMachineScope.getScopeField());
        this.setTenantName(stateMachineScope.getTenantName());
        this.setId(stateMachineScope.getId());
        this.setTenantId(stateMachineScope.getTenantId());
        this.setTenantCode(stateMachineScope.getTenantCode());
        this.setCreateTime(stateMachineScope.getCreateTime());
        this.setUpdateTime(stateMachineScope.getUpdateTime());
        this.setCreateUserId(stateMachineScope.getCreateUserId());
        this.setUpdateUserId(stateMachineScope.getUpdateUserId());
        this.setCreateUserName(stateMachineScope.getCreateUserName());
        this.setUpdateUserName(stateMachineScope.getUpdateUserName());
        this.setDeleteFlag(stateMachineScope.getDeleteFlag());

    }

    public List<ComboStateMachineScopeValue> getComboStateMachineScopeValues() {
        return this.stateMachineScopeValues;
    }

    /**
     * Keeps the passed list reference itself, so changes made to it later affect equality and
     * hashing.
     */
    public void setComboStateMachineScopeValues(final List<ComboStateMachineScopeValue> stateMachineScopeValues) {
        this.stateMachineScopeValues = stateMachineScopeValues;
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ComboStateMachineScope)) {
            return false;
        }
        final ComboStateMachineScope other = (ComboStateMachineScope) o;
        if (!other.canEqual(this)) {
            return false;
        }
        // The inherited comparison runs before the list comparison, and a mismatch there ends the
        // check.
        if (!super.equals(o)) {
            return false;
        }
        final Object this$stateMachineScopeValues = this.getComboStateMachineScopeValues();
        final Object other$stateMachineScopeValues = other.getComboStateMachineScopeValues();
        // A null list equals only a null list. Otherwise the lists compare element by element
        // through List.equals.
        if ((this$stateMachineScopeValues == null) ? (other$stateMachineScopeValues != null) : (!this$stateMachineScopeValues.equals(other$stateMachineScopeValues))) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ComboStateMachineScope;
    }

    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $stateMachineScopeValues = this.getComboStateMachineScopeValues();
        // With a parent hash of 5 and a null list, this gives 5 * 59 + 43 = 338.
        result = result * PRIME + (($stateMachineScopeValues == null) ? 43 : $stateMachineScopeValues.hashCode());
        return result;
    }

    public String toString() {
        // The output shows only the value list, not the inherited scope fields.
        return "ComboStateMachineScope(stateMachineScopeValues=" + this.getComboStateMachineScopeValues() + ")";
    }
}
