/*
 * Implements the definition scope service: IService CRUD over its mapper, and querys, which runs
 * the mapper's condition query and flattens each joined entity's nested map into "code.key" entries.
 */
package com.calnelor.ultstatemachine.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.calnelor.ultraman.bocp.gen.sql.pojo.ConditionQueryRequest;
import com.calnelor.ultstatemachine.entity.StateMachineDefinitionScope;
import com.calnelor.ultstatemachine.mapper.StateMachineDefinitionScopeMapper;
import com.calnelor.ultstatemachine.service.IStateMachineDefinitionScopeService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class StateMachineDefinitionScopeServiceImpl extends ServiceImpl<StateMachineDefinitionScopeMapper, StateMachineDefinitionScope> implements IStateMachineDefinitionScopeService {

    @Override
    public List<Map> querys(Map<String, Object> params){
        // The same params map goes to the mapper, so the request must sit under "request"; when
        // any row comes back, its entity and entities list must be non-null.
        ConditionQueryRequest req = (ConditionQueryRequest) params.get("request");
        List<Map> result = this.baseMapper.querys(params);
        result.stream().forEach(rs -> {
            // Only related entities whose code is a key of the row are touched; a row without that
            // key is left unchanged.
            req.getEntity().getEntities().stream().filter(entity -> rs.containsKey(entity.getCode())).forEach(entity -> {
                // The nested value must be a HashMap. Example: {scope={scope_code=c1}} becomes
                // {scope.scope_code=c1}.
                Map entityRs = (HashMap) rs.get(entity.getCode());
                entityRs.keySet().stream().forEach(key -> rs.put(entity.getCode() + "." + key, entityRs.get(key)));
                // The nested map is dropped only after all its keys have been copied out.
                rs.remove(entity.getCode());
            });
        });
        return result;
    }
}
