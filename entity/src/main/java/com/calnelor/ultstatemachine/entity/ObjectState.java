/*
 * Holds one object state row as a Lombok @Data bean: getters, setters, equals, hashCode and
 * toString are generated from every field below, and nothing else is done. Every field is a boxed
 * or reference type, so each is null until set.
 */
package com.calnelor.ultstatemachine.entity;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 业务对象状态
 */
@Data
public class ObjectState {

    private String objectCode;

    private String stateField;

    private String stateFieldName;

    private String stateFieldValue;

    private Long appId;

    private Integer publishFlag;

    private Integer version;

    private String tenantName;

    private Long id;

    private Long tenantId;

    private String tenantCode;

    private LocalDateTime createTime;

    private LocalDateTime updateTime;

    private Long createUserId;

    private Long updateUserId;

    private String createUserName;

    private String updateUserName;

    private Integer deleteFlag;

    private String objectName;

    private Long publishStateId;

    private Integer enableFlag;

    private Long fieldId;

    private Long enumId;

    private Long refId;
}
