/*
 * Provides the HTTP surface for StateMachineScopeValue rows under /statemachinescopevalues,
 * routing each verb to the matching service call and returning the result inside XfR.ok. PUT and
 * PATCH differ in their input: PUT saves the posted entity under the path id. PATCH first fetches
 * the existing entity and merges the posted fields onto it. The /query endpoint packs a fixed
 * table name and the client's ConditionQueryRequest into one map for the service.
 */
package com.calnelor.ultstatemachine.controller;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.calnelor.ultraman.bocp.gen.api.XfR;
import com.calnelor.ultraman.bocp.gen.plugins.XfPage;
import com.calnelor.ultraman.bocp.gen.sql.pojo.ConditionQueryRequest;
import com.calnelor.ultraman.bocp.gen.util.ObjectCopyUtils;
import com.calnelor.ultstatemachine.entity.StateMachineScopeValue;
import com.calnelor.ultstatemachine.service.IStateMachineScopeValueService;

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
public class StateMachineScopeValueController {


    /**
     * Every endpoint delegates to this injected service, and no per-request data is kept in the
     * controller.
     */
    @Autowired
    private IStateMachineScopeValueService stateMachineScopeValueServiceImpl;


    /**
     * 分页查询
     * @param page
     * @param stateMachineScopeValue
     * @return
     */
    @GetMapping("/statemachinescopevalues")
    public XfR getStateMachineScopeValues(XfPage page, StateMachineScopeValue stateMachineScopeValue) {
        // The entity bound from request parameters acts as the filter, with each non-null field
        // becoming an equality condition in the wrapper.
        return XfR.ok(stateMachineScopeValueServiceImpl.page(page, Wrappers.query(stateMachineScopeValue)));
    }


    /**
     * 通过id查询
     * @param id id
     * @return R
     */
    @GetMapping("/statemachinescopevalues/{id}")
    public XfR getById(@PathVariable Long id){
        // An unknown id still answers ok, with a null body taken from getById.
        return XfR.ok(stateMachineScopeValueServiceImpl.getById(id));
    }


    /**
     * 新增
     * @param stateMachineScopeValue
     * @return R
     */
    @PostMapping("/statemachinescopevalues")
    public XfR save(@RequestBody StateMachineScopeValue stateMachineScopeValue){
        return XfR.ok(stateMachineScopeValueServiceImpl.save(stateMachineScopeValue));
    }


    /**
     * 修改
     * @param stateMachineScopeValue
     * @return R
     */
    @PutMapping("/statemachinescopevalues/{id}")
    public XfR putUpdate(@RequestBody StateMachineScopeValue stateMachineScopeValue,@PathVariable Long id){
        // The id is overwritten from the path, which keeps the update on the row named in the URL.
        stateMachineScopeValue.setId(id);

        return XfR.ok(stateMachineScopeValueServiceImpl.updateById(stateMachineScopeValue));
    }

    /**
     * 修改
     * @param stateMachineScopeValue 实体对象
     * @return R
     */
    @PatchMapping("/statemachinescopevalues/{id}")
    public XfR patchUpdate(@RequestBody StateMachineScopeValue stateMachineScopeValue,@PathVariable Long id){
        // The lookup supplies the record that the posted fields are merged into.
        StateMachineScopeValue upstateMachineScopeValue = stateMachineScopeValueServiceImpl.getById(id);
        // If the lookup returned null, nothing is copied and the result below is false.
        if(upstateMachineScopeValue!=null)
            upstateMachineScopeValue = ObjectCopyUtils.copyProperties(stateMachineScopeValue,upstateMachineScopeValue,true);
        // The short-circuit skips updateById for a missing row; otherwise its boolean is returned.
        return XfR.ok(upstateMachineScopeValue != null && stateMachineScopeValueServiceImpl.updateById(upstateMachineScopeValue));
    }


    /**
     * 通过id删除
     * @param id id
     * @return R
     */
    @DeleteMapping("/statemachinescopevalues/{id}")
    public XfR removeById(@PathVariable Long id){
        // This is ok even when no row had that id, and only the boolean payload tells.
        return XfR.ok(stateMachineScopeValueServiceImpl.removeById(id));
    }


    /**
     * 查询（根据条件）
     * @param condition
     * @return R
     */
    @PostMapping("/statemachinescopevalues/query")
    public XfR querys(@RequestBody ConditionQueryRequest condition){
        Map<String,Object> params = new HashMap<>();
        // The table is fixed to state_machine_scope_value, and only the conditions come from the
        // client.
        params.put("tableName","state_machine_scope_value");
        params.put("request", condition);
        return XfR.ok(stateMachineScopeValueServiceImpl.querys(params));
    }
}
