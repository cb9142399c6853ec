/*
 * Service contract for ObjectStateValue, adding a map-returning querys to IService's generic CRUD.
 */
package com.calnelor.ultstatemachine.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.calnelor.ultstatemachine.entity.ObjectStateValue;

import java.util.List;
import java.util.Map;

public interface IObjectStateValueService extends IService<ObjectStateValue> {
    List<Map> querys(Map<String, Object> params);
}
