/*
 * Extends the state-machine definition record with two child lists, its definition items and its
 * definition scopes, so a definition travels with both. The copy constructor pulls the inherited
 * fields from a plain StateMachineDefinition through getters and setters and leaves both lists
 * null, and callers fill them through the two setters. equals checks type and the symmetric
 * canEqual first, then defers to the inherited comparison, and only then compares items and scopes
 * in that order. hashCode mixes in the same two lists after the parent hash, so equal instances
 * hash alike.
 */
package com.calnelor.ultstatemachine.entity;

import java.util.List;

/**
 * @description: 组合实体
 */
public class ComboStateMachineDefinition extends StateMachineDefinition {

    /**
     * This is null until set, and a null list matches only another null list, not an empty one.
     */
    private List<StateMachineDefinitionItem> stateMachineDefinitionItems;

    /**
     * Compared and hashed after the items list, following the same null rule.
     */
    private List<StateMachineDefinitionScope> stateMachineDefinitionScopes;

    public ComboStateMachineDefinition() {

    }

    /**
     * Copies each listed base field from the source. The source must be non-null, since its first
     * getter is called unguarded.
     */
    public ComboStateMachineDefinition(StateMachineDefinition stateMachineDefinition) {
        this.setStateMachineCode(stateMachineDefinition.getStateMachineCode());
        this.setStateMachineName(stateMachineDefinition.getStateMachineName());
        this.setStateMachineDesc(stateMachineDefinition.getStateMachineDesc());
        this.setObjectCode(stateMachineDefinition.getObjectCode());
        this.setStateField(stateMachineDefinition.getStateField());
        this.setAppId(stateMachineDefinition.getAppId());
        this.setPublishFlag(stateMachineDefinition.getPublishFlag());
        this.setLockFlag(stateMachineDefinition.getLockFlag());
        this.setVersion(stateMachineDefinition.getVersion());
        this.setTenantName(stateMachineDefinition.getTenantName());
        this.setId(stateMachineDefinition.getId());
        this.setTenantId(stateMachineDefinition.getTenantId());
        this.setTenantCode(stateMachineDefinition.getTenantCode());
        this.setCreateTime(stateMachineDefinition.getCreateTime());
        this.setUpdateTime(stateMachineDefinition.getUpdateTime());
        this.setCreateUserId(stateMachineDefinition.getCreateUserId());
        this.setUpdateUserId(stateMachineDefinition.getUpdateUserId());
        this.setCreateUserName(stateMachineDefinition.getCreateUserName());
        this.setUpdateUserName(stateMachineDefinition.getUpdateUserName());
        this.setDeleteFlag(stateMachineDefinition.getDeleteFlag());
        this.setPublishStateMachineId(stateMachineDefinition.getPublishStateMachineId());
        this.setEnableFlag(stateMachineDefinition.getEnableFlag());
        this.setRefId(stateMachineDefinition.getRefId());
    }

    public List<StateMachineDefinitionItem> getStateMachineDefinitionItems() {
        return this.stateMachineDefinitionItems;
    }

    public List<StateMachineDefinitionScope> getStateMachineDefinitionScopes() {
        return this.stateMachineDefinitionScopes;
    }

    /**
     * Both setters keep the caller's list reference rather than a copy, so mutating that list
     * afterwards changes the equality and hash results.
     */
    public void setStateMachineDefinitionItems(final List<StateMachineDefinitionItem> stateMachineDefinitionItems) {
        this.stateMachineDefinitionItems = stateMachineDefinitionItems;
    }

    public void setStateMachineDefinitionScopes(final List<StateMachineDefinitionScope> stateMachineDefinitionScopes) {
        this.stateMachineDefinitionScopes = stateMachineDefinitionScopes;
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ComboStateMachineDefinition)) {
            return false;
        }
        final ComboStateMachineDefinition other = (ComboStateMachineDefinition) o;
        // Calling canEqual on the other object as well as checking instanceof keeps the relation
        // symmetric across subclasses.
        if (!other.canEqual(this)) {
            return false;
        }
        // Inherited fields must match before either list is examined. A mismatch there returns
        // false without reading the lists.
        if (!super.equals(o)) {
            return false;
        }
        final Object this$stateMachineDefinitionItems = this.getStateMachineDefinitionItems();
        final Object other$stateMachineDefinitionItems = other.getStateMachineDefinitionItems();
        // Null-safe comparison: a null list equals only a null list, and otherwise List.equals
        // compares elements in order.
        if ((this$stateMachineDefinitionItems == null) ? (other$stateMachineDefinitionItems != null) : (!this$stateMachineDefinitionItems.equals(other$stateMachineDefinitionItems))) {
            return false;
        }
        final Object this$stateMachineDefinitionScopes = this.getStateMachineDefinitionScopes();
        final Object other$stateMachineDefinitionScopes = other.getStateMachineDefinitionScopes();
        if ((this$stateMachineDefinitionScopes == null) ? (other$stateMachineDefinitionScopes != null) : (!this$stateMachineDefinitionScopes.equals(other$stateMachineDefinitionScopes))) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ComboStateMachineDefinition;
    }

    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $stateMachineDefinitionItems = this.getStateMachineDefinitionItems();
        // Each list is folded in with multiplier 59, and 43 stands for null. With a parent hash of
        // 1 and both lists null, the result is 1 * 59 + 43 = 102, then 102 * 59 + 43 = 6061.
        result = result * PRIME + (($stateMachineDefinitionItems == null) ? 43 : $stateMachineDefinitionItems.hashCode());
        final Object $stateMachineDefinitionScopes = this.getStateMachineDefinitionScopes();
        result = result * PRIME + (($stateMachineDefinitionScopes == null) ? 43 : $stateMachineDefinitionScopes.hashCode());
        return result;
    }

    public String toString() {
        // Only the two lists appear in the output, and inherited fields are left out.
        return "ComboStateMachineDefinition(stateMachineDefinitionItems=" + this.getStateMachineDefinitionItems() + ", stateMachineDefinitionScopes=" + this.getStateMachineDefinitionScopes() + ")";
    }
}
