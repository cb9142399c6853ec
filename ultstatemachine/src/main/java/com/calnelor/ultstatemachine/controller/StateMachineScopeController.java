/*
 * Maps CRUD and query HTTP calls on /statemachinescopes onto the StateMachineScope service, and
 * every answer is wrapped in XfR.ok. A partial update is a read-merge-write: the row is fetched by
 * id, the body is copied onto it, and then it is saved. A full update instead stamps the path id
 * on the body and saves it directly.
 */
package com.calnelor.ultstatemachine.controller;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.calnelor.ultraman.bocp.gen.api.XfR;
import com.calnelor.ultraman.bocp.gen.plugins.XfPage;
import com.calnelor.ultraman.bocp.gen.sql.pojo.ConditionQueryRequest;
import com.calnelor.ultraman.bocp.gen.util.ObjectCopyUtils;
import com.calnelor.ultstatemachine.entity.StateMachineScope;
import com.calnelor.ultstatemachine.service.IStateMachineScopeService;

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
public class StateMachineScopeController {


    /**
     * This injected service is shared by all handlers, and nothing else is kept between requests.
     */
    @Autowired
    private IStateMachineScopeService stateMachineScopeServiceImpl;


    /**
     * 分页查询
     * @param page
     * @param stateMachineScope
     * @return
     */
    @GetMapping("/statemachinescopes")
    public XfR getStateMachineScopes(XfPage page, StateMachineScope stateMachineScope) {
        // Only the non-null fields bound from the query string become filters in the wrapper, and
        // the page arguments decide which slice is returned.
        return XfR.ok(stateMachineScopeServiceImpl.page(page, Wrappers.query(stateMachineScope)));
    }


    /**
     * 通过id查询
     * @param id id
     * @return R
     */
    @GetMapping("/statemachinescopes/{id}")
    public XfR getById(@PathVariable Long id){
        // A missing id yields ok with a null payload, not an error status.
        return XfR.ok(stateMachineScopeServiceImpl.getById(id));
    }


    /**
     * 新增
     * @param stateMachineScope
     * @return R
     */
    @PostMapping("/statemachinescopes")
    public XfR save(@RequestBody StateMachineScope stateMachineScope){
        return XfR.ok(stateMachineScopeServiceImpl.save(stateMachineScope));
    }


    /**
     * 修改
     * @param stateMachineScope
     * @return R
     */
    @PutMapping("/statemachinescopes/{id}")
    public XfR putUpdate(@RequestBody StateMachineScope stateMachineScope,@PathVariable Long id){
        // The id from the URL wins over one sent in the body.
        stateMachineScope.setId(id);

        return XfR.ok(stateMachineScopeServiceImpl.updateById(stateMachineScope));
    }

    /**
     * 修改
     * @param stateMachineScope 实体对象
     * @return R
     */
    @PatchMapping("/statemachinescopes/{id}")
    public XfR patchUpdate(@RequestBody StateMachineScope stateMachineScope,@PathVariable Long id){
        // The stored row is the merge target, so only an existing record can be patched.
        StateMachineScope upstateMachineScope = stateMachineScopeServiceImpl.getById(id);
        if(upstateMachineScope!=null)
            upstateMachineScope = ObjectCopyUtils.copyProperties(stateMachineScope,upstateMachineScope,true);
        // When the lookup found nothing, evaluation stops at the null check and false is returned
        // without an update call.
        return XfR.ok(upstateMachineScope != null && stateMachineScopeServiceImpl.updateById(upstateMachineScope));
    }


    /**
     * 通过id删除
     * @param id id
     * @return R
     */
    @DeleteMapping("/statemachinescopes/{id}")
    public XfR removeById(@PathVariable Long id){
        // The delete result is the payload either way, so callers must inspect it to know whether
        // a row was removed.
        return XfR.ok(stateMachineScopeServiceImpl.removeById(id));
    }


    /**
     * 查询（根据条件）
     * @param condition
     * @return R
     */
    @PostMapping("/statemachinescopes/query")
    public XfR querys(@RequestBody ConditionQueryRequest condition){
        Map<String,Object> params = new HashMap<>();
        // The request body supplies only the conditions; the table name is hard-coded to
        // state_machine_scope.
        params.put("tableName","state_machine_scope");
        params.put("request", condition);
        return XfR.ok(stateMachineScopeServiceImpl.querys(params));
    }
}
