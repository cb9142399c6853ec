/*
 * Holds one object state value row as a Lombok @Data bean with generated accessors, equals,
 * hashCode and toString. The flag isBeginState is an Integer, not a boolean, so it is null until
 * set.
 */
package com.calnelor.ultstatemachine.entity;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 业务对象状态值
 */
@Data
public class ObjectStateValue {

    private Long objectStateId;

    private String objectCode;

    private String stateValueName;

    private String stateValueCode;

    private Integer isBeginState;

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
