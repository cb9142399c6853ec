/*
 * Holds one state machine definition item row, with an event code, a transition name and source
 * and target ids, as a Lombok @Data bean.
 */
package com.calnelor.ultstatemachine.entity;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 状态机定义事项
 */
@Data
public class StateMachineDefinitionItem {

    private Long machineDefinitionId;

    private String eventCode;

    private String transitionName;

    private Long sourceStateValueId;

    /**
     * Lombok derives getTargetStateVauleId and setTargetStateVauleId from this name as it is
     * spelled, so callers must use that spelling.
     */
    private Long targetStateVauleId;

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
