/*
 * Implements the scope service: querys flattens nested row maps, and the combo methods load, save,
 * update or delete a StateMachineScope together with its StateMachineScopeValue children. The
 * depth of combo reads comes from comboConfig, held per thread, which ofOptions and setLevelLimit
 * change and which each combo read resets afterwards. Children are fetched through the value
 * service, which gets a level one lower, while removal deletes value rows through the value mapper
 * directly. Every write goes parent first, so a new parent's id is available to its children.
 */
package com.calnelor.ultstatemachine.service.impl;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.calnelor.ultraman.bocp.gen.annotation.BoService;
import com.calnelor.ultraman.bocp.gen.combo.ComboConfig;
import com.calnelor.ultraman.bocp.gen.combo.ComboOptions;
import com.calnelor.ultraman.bocp.gen.sql.pojo.ConditionQueryRequest;
import com.calnelor.ultstatemachine.entity.ComboStateMachineScope;
import com.calnelor.ultstatemachine.entity.ComboStateMachineScopeValue;
import com.calnelor.ultstatemachine.entity.StateMachineScope;
import com.calnelor.ultstatemachine.entity.StateMachineScopeValue;
import com.calnelor.ultstatemachine.mapper.StateMachineScopeMapper;
import com.calnelor.ultstatemachine.mapper.StateMachineScopeValueMapper;
import com.calnelor.ultstatemachine.service.IStateMachineScopeService;
import com.calnelor.ultstatemachine.service.IStateMachineScopeValueService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@BoService("1329732858070487042")
@Service
public class StateMachineScopeServiceImpl extends ServiceImpl<StateMachineScopeMapper, StateMachineScope> implements IStateMachineScopeService {

    /**
     * Child service used for loading children with a reduced level and for saving or
     * batch-updating them.
     */
    @Autowired
    IStateMachineScopeValueService stateMachineScopeValueServiceImpl;

    /**
     * Used only by comboRemoveById, to find and delete the value rows of a removed scope without
     * going through the value service.
     */
    @Autowired
    StateMachineScopeValueMapper stateMachineScopeValueMapper;

    /**
     * Holds the level limit for combo reads, one per thread so that concurrent requests on this
     * singleton do not see each other's level; it keeps whatever was last set until resetConfig runs.
     */
    private ThreadLocal<ComboConfig> comboConfig = ThreadLocal.withInitial(ComboConfig::new);

    @Override
    public IStateMachineScopeService ofOptions(ComboOptions comboOptions) {
        comboConfig.get().changeOptions(comboOptions);
        return this;
    }

    @Override
    public IStateMachineScopeService setLevelLimit(Integer levelLimit) {
        // Wraps the bare level in a new ComboOptions, so any other options already on comboConfig
        // are replaced by that object's values.
        comboConfig.get().changeOptions(new ComboOptions(levelLimit));
        return this;
    }

    /**
     * Every combo read calls this before it returns, so a level applies to one call only.
     */
    private void resetConfig(){
        comboConfig.remove();
    }

    /**
     * Flattens nested results. For each row and each entity in the request whose code is a key of
     * that row, every entry of the nested map is copied up as "code.key" and the nested entry
     * removed. For example, {"v": {"id": 1}} with entity code "v" becomes {"v.id": 1}. params must
     * hold a ConditionQueryRequest under "request", and nested values must be HashMaps, or the
     * casts fail.
     */
    @Override
    public List<Map> querys(Map<String, Object> params){
        ConditionQueryRequest req = (ConditionQueryRequest) params.get("request");
        List<Map> result = this.baseMapper.querys(params);
        result.stream().forEach(rs -> {
            // Only entities present in the row are touched, so a row without a given entity is
            // left unchanged.
            req.getEntity().getEntities().stream().filter(entity -> rs.containsKey(entity.getCode())).forEach(entity -> {
                Map entityRs = (HashMap) rs.get(entity.getCode());
                entityRs.keySet().stream().forEach(key -> rs.put(entity.getCode() + "." + key, entityRs.get(key)));
                rs.remove(entity.getCode());
            });
        });
        return result;
    }

    /**
     * Selects one page of scope rows and wraps each one. At level 3 or more, their values are
     * loaded in a single IN query and grouped by scope id. The page holds only total and records,
     * then comboConfig is reset.
     */
    @Override
    public IPage<ComboStateMachineScope> comboPage(IPage<StateMachineScope> page, Wrapper<StateMachineScope> queryWrapper) {
        //查询主表数据
        List<StateMachineScope> stateMachineScopes = this.baseMapper.selectPage(page, queryWrapper).getRecords();

        // These ids drive the single IN query for children, so every value on the page is loaded
        // in one call, not once per scope.
        List<Long> stateMachineScopeIds = stateMachineScopes.stream().map(StateMachineScope::getId).collect(Collectors.toList());

        //多方一级子
        Map<Long, List<ComboStateMachineScopeValue>> comboStateMachineScopeValueMap = new HashMap<>();
        if (comboConfig.get().getLevelLimit() >= 2 ) {
        }
        // Children are loaded only from level 3 up; at levels 1 and 2 the result carries the main
        // rows alone.
        if (comboConfig.get().getLevelLimit() >= 3 && !stateMachineScopeIds.isEmpty()) {
            //查询多方一级子
            comboStateMachineScopeValueMap = stateMachineScopeValueServiceImpl
                    .setLevelLimit(comboConfig.get().getLevelLimit() - 1)
                    .comboList(
                            Wrappers.<StateMachineScopeValue>lambdaQuery()
                                    .in(StateMachineScopeValue::getScopeId, stateMachineScopeIds))
                    .stream().collect(Collectors.groupingBy(StateMachineScopeValue::getScopeId));
        }

        List<ComboStateMachineScope> comboStateMachineScopes = new ArrayList<>();

        // Keeps the order of the selected page, attaching each scope's group by its id.
        for (StateMachineScope stateMachineScope: stateMachineScopes){
            ComboStateMachineScope comboStateMachineScope = new ComboStateMachineScope(stateMachineScope);
            if(comboConfig.get().getLevelLimit() >= 2){
            }
            if(comboConfig.get().getLevelLimit() >= 3){
                //多方一级子数据赋值
                Optional.ofNullable(comboStateMachineScopeValueMap.get(stateMachineScope.getId()))
                        .ifPresent(stateMachineScopeValues -> comboStateMachineScope.setComboStateMachineScopeValues(stateMachineScopeValues));
            }
            comboStateMachineScopes.add(comboStateMachineScope);
        }

        // A fresh Page: only total and records are copied, so current page and size are not
        // carried over from the request.
        IPage<ComboStateMachineScope> pageResult = new Page<>();
        // Read after selectPage, relying on that call having filled in the total on the page
        // passed in.
        pageResult.setTotal(page.getTotal());
        pageResult.setRecords(comboStateMachineScopes);
        // Puts comboConfig back to its defaults so the level set for this call does not leak into
        // the next one.
        resetConfig();
        return pageResult;
    }

    /**
     * Same steps as comboPage but over every matching row and without paging.
     */
    @Override
    public List<ComboStateMachineScope> comboList(Wrapper<StateMachineScope> queryWrapper) {
        //查询主表数据
        List<StateMachineScope> stateMachineScopes = this.baseMapper.selectList(queryWrapper);

        List<Long> stateMachineScopeIds = stateMachineScopes.stream().map(StateMachineScope::getId).collect(Collectors.toList());

        //多方一级子
        Map<Long, List<ComboStateMachineScopeValue>> comboStateMachineScopeValueMap = new HashMap<>();
        if (comboConfig.get().getLevelLimit() >= 2 ) {
        }
        // A level of 3 here asks the value service for level 2, so each step down the tree gets
        // one level less.
        if (comboConfig.get().getLevelLimit() >= 3 && !stateMachineScopeIds.isEmpty()) {
            //查询多方一级子
            comboStateMachineScopeValueMap = stateMachineScopeValueServiceImpl
                    .setLevelLimit(comboConfig.get().getLevelLimit() - 1)
                    .comboList(
                            Wrappers.<StateMachineScopeValue>lambdaQuery()
                                    .in(StateMachineScopeValue::getScopeId, stateMachineScopeIds))
                    .stream().collect(Collectors.groupingBy(StateMachineScopeValue::getScopeId));
        }

        List<ComboStateMachineScope> comboStateMachineScopes = new ArrayList<>();

        for (StateMachineScope stateMachineScope: stateMachineScopes){
            ComboStateMachineScope comboStateMachineScope = new ComboStateMachineScope(stateMachineScope);
            if(comboConfig.get().getLevelLimit() >= 2){
            }
            if(comboConfig.get().getLevelLimit() >= 3){
                //多方一级子数据赋值
                Optional.ofNullable(comboStateMachineScopeValueMap.get(stateMachineScope.getId()))
                        .ifPresent(stateMachineScopeValues -> comboStateMachineScope.setComboStateMachineScopeValues(stateMachineScopeValues));
            }
            comboStateMachineScopes.add(comboStateMachineScope);
        }
        resetConfig();
        return comboStateMachineScopes;
    }

    /**
     * Returns null when no row has the id. Otherwise it wraps the row and, at level 3 or more,
     * queries that scope's values by equality on its id.
     */
    @Override
    public ComboStateMachineScope comboGetById(Serializable id) {
        //查询主表数据
        StateMachineScope stateMachineScope = this.baseMapper.selectById(id);
        if (stateMachineScope == null) { resetConfig(); return null; }

        ComboStateMachineScope comboStateMachineScope = new ComboStateMachineScope(stateMachineScope);

        if (comboConfig.get().getLevelLimit() >= 2) {

        }

        if (comboConfig.get().getLevelLimit() >= 3) {
            //查询多方一级子
            List<ComboStateMachineScopeValue> stateMachineScopeValues = stateMachineScopeValueServiceImpl.setLevelLimit(comboConfig.get().getLevelLimit() - 1)
                    .comboList(
                            Wrappers.<StateMachineScopeValue>lambdaQuery()
                                    .eq(StateMachineScopeValue::getScopeId, stateMachineScope.getId())
                    );

            // Set even when the query finds nothing, so here the list may be empty, whereas
            // comboPage and comboList skip the setter for scopes without values.
            comboStateMachineScope.setComboStateMachineScopeValues(stateMachineScopeValues);
        }
        resetConfig();
        return comboStateMachineScope;
    }

    /**
     * Inserts the parent first, then each child after stamping it with the parent's id. Children
     * go through the value service's comboSave, so their own related data is saved in turn. The
     * return is always true, whatever the inserts report.
     */
    @Override
    public boolean comboSave(ComboStateMachineScope comboEntity) {
        this.baseMapper.insert(comboEntity);
        if(comboEntity.getComboStateMachineScopeValues() != null){
            comboEntity.getComboStateMachineScopeValues().stream().forEach(
                    bo -> {
                        // Depends on the insert above having set comboEntity's id; swapping the
                        // order would give children a missing scope id.
                        bo.setScopeId(comboEntity.getId());
                        stateMachineScopeValueServiceImpl.comboSave(bo);
                    }
            );
        }
        return true;
    }

    /**
     * Updates the parent, then batch-updates the given children by their own ids. Their scopeId is
     * not reassigned, and values missing from the list are neither removed nor inserted. Always
     * returns true.
     */
    @Override
    public boolean comboUpdateById(ComboStateMachineScope comboEntity) {
        this.baseMapper.updateById(comboEntity);
        if(comboEntity.getComboStateMachineScopeValues() != null){
            // Each combo is cast back to StateMachineScopeValue to match the element type
            // updateBatchById takes.
            stateMachineScopeValueServiceImpl.updateBatchById(
                    comboEntity.getComboStateMachineScopeValues()
                            .stream()
                            .map(combo -> (StateMachineScopeValue)combo).collect(Collectors.toList())
            );
        }
        return true;
    }

    /**
     * Returns false if the id has no row. Otherwise it deletes the scope, then its values one at a
     * time through the mapper, so only the value rows themselves are removed here. The parent is
     * read first so its id is at hand for finding the values after the delete.
     */
    @Override
    public boolean comboRemoveById(Serializable id) {
        // 调用主体对象删除方法
        StateMachineScope stateMachineScope = this.baseMapper.selectById(id);
        if ( stateMachineScope == null ) {
            return false;
        }
        this.baseMapper.deleteById(id);
        // 移除多方一级数据

        List<StateMachineScopeValue> stateMachineScopeValues = stateMachineScopeValueMapper.selectList(
                Wrappers.<StateMachineScopeValue>lambdaQuery()
                        .eq(StateMachineScopeValue::getScopeId, stateMachineScope.getId())
        );

        // One deleteById per value; a scope with no values leaves an empty list and the method
        // still returns true.
        stateMachineScopeValues.stream().forEach( bo -> {
            stateMachineScopeValueMapper.deleteById(bo.getId());
        });
        return true;
    }
}
