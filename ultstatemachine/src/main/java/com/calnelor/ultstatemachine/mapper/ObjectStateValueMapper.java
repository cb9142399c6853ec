package com.calnelor.ultstatemachine.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.calnelor.ultraman.bocp.gen.sql.MybatisSQLTemplate;
import com.calnelor.ultstatemachine.entity.ObjectStateValue;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.SelectProvider;

/**
 * <p>
 * 业务对象状态值 Mapper 接口
 * </p>
 *
 */
public interface ObjectStateValueMapper extends BaseMapper<ObjectStateValue> {

    /**
     * 查询（根据条件）
     * @param params
     * @return
     */
    @SelectProvider(type = MybatisSQLTemplate.class,method = "querys")
    List<Map> querys(Map<String,Object> params);
}
