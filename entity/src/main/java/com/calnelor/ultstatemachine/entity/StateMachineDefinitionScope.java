/*
 * Holds one state machine definition scope row as a Lombok @Data bean with generated accessors,
 * equals, hashCode and toString.
 */
package com.calnelor.ultstatemachine.entity;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 状态机定义范围
 */
@Data
public class StateMachineDefinitionScope {

    private Long machineDefinitionId;

    /**
     * Stored and read back as column machine_scope_id, the key a definition scope condition query
     * returns it under.
     */
    private Long machineScopeId;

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

    private String operate;
}
