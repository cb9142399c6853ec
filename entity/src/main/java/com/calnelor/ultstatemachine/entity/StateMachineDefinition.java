/*
 * Holds one state machine definition row as a Lombok @Data bean whose accessors, equals, hashCode
 * and toString are generated from its fields. It keeps no logic; publishFlag, lockFlag,
 * enableFlag, deleteFlag and version are boxed Integers, so each stays null until set.
 */
package com.calnelor.ultstatemachine.entity;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 状态机定义
 */
@Data
public class StateMachineDefinition {

    private String stateMachineCode;

    private String stateMachineName;

    private String stateMachineDesc;

    private String objectCode;

    private String stateField;

    private Long appId;

    private Integer publishFlag;

    private Integer lockFlag;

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

    private Long publishStateMachineId;

    private Integer enableFlag;

    private Long refId;
}
