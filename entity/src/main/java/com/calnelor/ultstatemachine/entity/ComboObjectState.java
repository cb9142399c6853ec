/*
 * Extends the object-state record with a list of its state values, so one instance carries a state
 * row together with its value rows. The copy constructor copies the inherited fields from a plain
 * ObjectState through getters and setters, and it leaves the list null until setObjectStateValues
 * is called. equals and hashCode combine the inherited comparison with the list, so the list
 * should be set before instances are compared or put into hash-based collections.
 */
package com.calnelor.ultstatemachine.entity;

import java.util.List;

/**
 * @description: 组合实体
 */
public class ComboObjectState extends ObjectState {

    /**
     * This is null after either constructor, and a null list matches only another null list, not
     * an empty one.
     */
    private List<ObjectStateValue> objectStateValues;

    public ComboObjectState() {

    }

    /**
     * Copies each listed inherited field one by one from the source. The source must be non-null,
     * because its first getter is called without a guard.
     */
    public ComboObjectState(ObjectState objectState) {
        this.setObjectCode(objectState.getObjectCode());
        this.setStateField(objectState.getStateField());
        this.setStateFieldName(objectState.getStateFieldName());
        this.setStateFieldValue(objectState.getStateFieldValue());
        this.setAppId(objectState.getAppId());
        this.setPublishFlag(objectState.getPublishFlag());
        this.setVersion(objectState.getVersion());
        this.setTenantName(objectState.getTenantName());
        this.setId(objectState.getId());
        this.setTenantId(objectState.getTenantId());
        this.setTenantCode(objectState.getTenantCode());
        this.setCreateTime(objectState.getCreateTime());
        this.setUpdateTime(objectState.getUpdateTime());
        this.setCreateUserId(objectState.getCreateUserId());
        this.setUpdateUserId(objectState.getUpdateUserId());
        this.setCreateUserName(objectState.getCreateUserName());
        this.setUpdateUserName(objectState.getUpdateUserName());
        this.setDeleteFlag(objectState.getDeleteFlag());
        this.setObjectName(objectState.getObjectName());
        this.setPublishStateId(objectState.getPublishStateId());
        this.setEnableFlag(objectState.getEnableFlag());
        this.setFieldId(objectState.getFieldId());
        this.setEnumId(objectState.getEnumId());
        this.setRefId(objectState.getRefId());
    }

    public List<ObjectStateValue> getObjectStateValues() {
        return this.objectStateValues;
    }

    /**
     * Stores the caller's list reference as it is, so later changes to that list also change what
     * equals and hashCode see.
     */
    public void setObjectStateValues(final List<ObjectStateValue> objectStateValues) {
        this.objectStateValues = objectStateValues;
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ComboObjectState)) {
            return false;
        }
        final ComboObjectState other = (ComboObjectState) o;
        // Asking the other side's canEqual keeps equality symmetric when a subclass narrows
        // canEqual.
        if (!other.canEqual(this)) {
            return false;
        }
        // Inherited fields must match before the list is examined. A mismatch there returns false
        // without touching the list.
        if (!super.equals(o)) {
            return false;
        }
        final Object this$objectStateValues = this.getObjectStateValues();
        final Object other$objectStateValues = other.getObjectStateValues();
        if (this$objectStateValues == null) {
            if (other$objectStateValues != null) {
                return false;
            }
        } else if (!this$objectStateValues.equals(other$objectStateValues)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ComboObjectState;
    }

    public int hashCode() {
        final int PRIME = 59;
        // Folds the list hash into the inherited hash. With a parent hash of 7 and a null list,
        // the result is 7 * 59 + 43 = 456. Int overflow wraps silently.
        int result = super.hashCode();
        final Object $objectStateValues = this.getObjectStateValues();
        result = result * PRIME + (($objectStateValues == null) ? 43 : $objectStateValues.hashCode());
        return result;
    }

    public String toString() {
        // Prints only the list and leaves out the inherited fields.
        return "ComboObjectState(objectStateValues=" + this.getObjectStateValues() + ")";
    }
}
