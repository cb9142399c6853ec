/*
 * Holds one state machine scope row as a Lombok @Data bean with generated accessors, equals,
 * hashCode and toString.
 */
package com.calnelor.ultstatemachine.entity;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 状态机范围
 */
@Data
public class StateMachineScope {

    /**
     * Saved and read back as column scope_code, the name that condition queries filter on.
     */
    private String scopeCode;

    private String scopeName;

    private String scopeField;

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
}
