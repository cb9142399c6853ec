/*
 * Serves REST endpoints under /statemachinedefinitionscopes for StateMachineDefinitionScope
 * records: paging, lookup by id, create, full and partial update, delete, and a condition query.
 * Each handler calls the injected service and wraps its result in XfR.ok. PATCH loads the stored
 * row and merges the body into it before saving. PUT writes the body as given under the path id.
 */
package com.calnelor.ultstatemachine.controller;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.calnelor.ultraman.bocp.gen.api.XfR;
import com.calnelor.ultraman.bocp.gen.plugins.XfPage;
import com.calnelor.ultraman.bocp.gen.sql.pojo.ConditionQueryRequest;
import com.calnelor.ultraman.bocp.gen.util.ObjectCopyUtils;
import com.calnelor.ultstatemachine.entity.StateMachineDefinitionScope;
import com.calnelor.ultstatemachine.service.IStateMachineDefinitionScopeService;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class StateMachineDefinitionScopeController {


    /**
     * Spring injects this service, and it is the only state the controller holds.
     */
    @Autowired
    private IStateMachineDefinitionScopeService stateMachineDefinitionScopeServiceImpl;


    /**
     * 分页查询
     * @param page
     * @param stateMachineDefinitionScope
     * @return
     */
    @GetMapping("/statemachinedefinitionscopes")
    public XfR getStateMachineDefinitionScopes(XfPage page, StateMachineDefinitionScope stateMachineDefinitionScope) {
        // Wrappers.query turns the non-null fields of the query-string entity into equality
        // filters, so a request with no filter fields pages over every row.
        return XfR.ok(stateMachineDefinitionScopeServiceImpl.page(page, Wrappers.query(stateMachineDefinitionScope)));
    }


    /**
     * 通过id查询
     * @param id id
     * @return R
     */
    @GetMapping("/statemachinedefinitionscopes/{id}")
    public XfR getById(@PathVariable Long id){
        // If no row matches, MyBatis-Plus getById returns null, so the response is ok with a null
        // payload.
        return XfR.ok(stateMachineDefinitionScopeServiceImpl.getById(id));
    }


    /**
     * 新增
     * @param stateMachineDefinitionScope
     * @return R
     */
    @PostMapping("/statemachinedefinitionscopes")
    public XfR save(@RequestBody StateMachineDefinitionScope stateMachineDefinitionScope){
        return XfR.ok(stateMachineDefinitionScopeServiceImpl.save(stateMachineDefinitionScope));
    }


    /**
     * 修改
     * @param stateMachineDefinitionScope
     * @return R
     */
    @PutMapping("/statemachinedefinitionscopes/{id}")
    public XfR putUpdate(@RequestBody StateMachineDefinitionScope stateMachineDefinitionScope,@PathVariable Long id){
        // The path id replaces any id in the body, so the URL alone picks the row that updateById
        // targets.
        stateMachineDefinitionScope.setId(id);

        return XfR.ok(stateMachineDefinitionScopeServiceImpl.updateById(stateMachineDefinitionScope));
    }

    /**
     * 修改
     * @param stateMachineDefinitionScope 实体对象
     * @return R
     */
    @PatchMapping("/statemachinedefinitionscopes/{id}")
    public XfR patchUpdate(@RequestBody StateMachineDefinitionScope stateMachineDefinitionScope,@PathVariable Long id){
        StateMachineDefinitionScope upstateMachineDefinitionScope = stateMachineDefinitionScopeServiceImpl.getById(id);
        // For an unknown id the copy is skipped and the variable stays null.
        if(upstateMachineDefinitionScope!=null)
            upstateMachineDefinitionScope = ObjectCopyUtils.copyProperties(stateMachineDefinitionScope,upstateMachineDefinitionScope,true);
        // The && short-circuits, so a missing row never reaches updateById and the payload is
        // false; otherwise the payload is updateById's boolean.
        return XfR.ok(upstateMachineDefinitionScope != null && stateMachineDefinitionScopeServiceImpl.updateById(upstateMachineDefinitionScope));
    }


    /**
     * 通过id删除
     * @param id id
     * @return R
     */
    @DeleteMapping("/statemachinedefinitionscopes/{id}")
    public XfR removeById(@PathVariable Long id){
        // The removal result is passed through as the payload, so removing an absent id still
        // answers ok.
        return XfR.ok(stateMachineDefinitionScopeServiceImpl.removeById(id));
    }


    /**
     * 查询（根据条件）
     * @param condition
     * @return R
     */
    @PostMapping("/statemachinedefinitionscopes/query")
    public XfR querys(@RequestBody ConditionQueryRequest condition){
        Map<String,Object> params = new HashMap<>();
        // The table name is fixed here, not taken from the request, so this query is bound to
        // state_machine_definition_scope.
        params.put("tableName","state_machine_definition_scope");
        params.put("request", condition);
        return XfR.ok(stateMachineDefinitionScopeServiceImpl.querys(params));
    }
}
