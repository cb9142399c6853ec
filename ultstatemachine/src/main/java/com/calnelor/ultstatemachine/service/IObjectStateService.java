/*
 * Service contract for ObjectState: IService CRUD plus a querys call that returns map rows.
 */
package com.calnelor.ultstatemachine.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.calnelor.ultstatemachine.entity.ObjectState;

import java.util.List;
import java.util.Map;

public interface IObjectStateService extends IService<ObjectState> {
    List<Map> querys(Map<String,Object> params);
}
