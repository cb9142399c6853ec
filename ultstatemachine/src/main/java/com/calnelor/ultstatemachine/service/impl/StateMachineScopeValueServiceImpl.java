/*
 * Reads and writes state machine scope values through MyBatis-Plus, optionally attaching to each
 * value the StateMachineScope whose id equals its scopeId. ofOptions and setLevelLimit change a
 * per-thread ComboConfig, and its level limit decides whether the combo reads look up scopes, which
 * they do only at 3 or higher. Each combo read calls resetConfig once it has built its result. Combo
 * writes act on the value row first and then on the attached or linked scope row, while querys
 * runs a mapper query and flattens nested per-entity maps into dotted keys.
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
import java.util.function.Function;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Service 服务实现类
 * @boId 1329732859014205441
 */
@BoService("1329732859014205441")
@Service
public class StateMachineScopeValueServiceImpl extends ServiceImpl<StateMachineScopeValueMapper, StateMachineScopeValue> implements IStateMachineScopeValueService {

    /**
     * Scope service used for the batch and single scope reads and for scope updates.
     */
    @Autowired
    IStateMachineScopeService stateMachineScopeServiceImpl;
    /**
     * Scope mapper used directly for scope insert, lookup by id and delete.
     */
    @Autowired
    StateMachineScopeMapper stateMachineScopeMapper;


    /**
     * One config per thread, read by every combo read; a change made through ofOptions or
     * setLevelLimit stays until resetConfig runs.
     */
    private ThreadLocal<ComboConfig> comboConfig = ThreadLocal.withInitial(ComboConfig::new);

    @Override
    public IStateMachineScopeValueService ofOptions(ComboOptions comboOptions) {
        // Returns this so the option change can be chained into the next combo call on the same
        // instance.
        comboConfig.get().changeOptions(comboOptions);
        return this;
    }

    @Override
    public IStateMachineScopeValueService setLevelLimit(Integer levelLimit) {
        // Builds options from a level limit alone, so setLevelLimit(3) makes the combo reads
        // attach scopes.
        comboConfig.get().changeOptions(new ComboOptions(levelLimit));
        return this;
    }

    private void resetConfig() {
        comboConfig.remove();
    }

    @Override
    public List<Map> querys(Map<String, Object> params) {
        // Precondition: params must hold a ConditionQueryRequest under "request", and its entity
        // list names which nested row keys get flattened.
        ConditionQueryRequest req = (ConditionQueryRequest) params.get("request");
        List<Map> result = baseMapper.querys(params);
        result.stream().forEach(rs -> {
            req.getEntity().getEntities().stream()
                    .filter(entity -> rs.containsKey(entity.getCode()))
                    .forEach(entity -> {
                        // Each matching value must be a HashMap; its entries are copied into the
                        // row with the entity code as prefix, so a row {"scope": {"name": "a"}}
                        // gains "scope.name" = "a".
                        Map entityRs = (HashMap) rs.get(entity.getCode());
                        entityRs.keySet().stream().forEach(key -> {
                            rs.put(entity.getCode() + "." + key, entityRs.get(key));
                        });
                        // Dropping the nested map after copying leaves only flat keys; the rows
                        // are changed in place and the same list is returned.
                        rs.remove(entity.getCode());
                    });
        });
        return result;
    }

    @Override
    public IPage<ComboStateMachineScopeValue> comboPage(IPage<StateMachineScopeValue> page, Wrapper<StateMachineScopeValue> queryWrapper) {
        // selectPage also records the total count on the given page, which is why page.getTotal()
        // is read later.
        List<StateMachineScopeValue> stateMachineScopeValues = baseMapper.selectPage(page, queryWrapper).getRecords();

        // ScopeIds are gathered in record order; duplicates are kept and only feed the IN
        // condition below.
        List<Long> stateMachineScopeValueScopeIds = stateMachineScopeValues.stream().map(stateMachineScopeValue -> stateMachineScopeValue.getScopeId()).collect(Collectors.toList());

        Map<Long, StateMachineScope> stateMachineScopeMap = new HashMap<>();
        if (comboConfig.get().getLevelLimit() >= 2) {
        }
        if (comboConfig.get().getLevelLimit() >= 3 && !stateMachineScopeValueScopeIds.isEmpty()) {
            // One batch query loads every referenced scope, keyed by id, so the loop needs only a
            // map lookup per value.
            stateMachineScopeMap = stateMachineScopeServiceImpl.list(Wrappers.<StateMachineScope>lambdaQuery().in(StateMachineScope::getId, stateMachineScopeValueScopeIds))
                    .stream().collect(Collectors.toMap(StateMachineScope::getId, Function.identity()));
        }
        List<ComboStateMachineScopeValue> comboStateMachineScopeValues = new ArrayList<>();
        for (StateMachineScopeValue stateMachineScopeValue : stateMachineScopeValues) {
            ComboStateMachineScopeValue comboStateMachineScopeValue = new ComboStateMachineScopeValue(stateMachineScopeValue);
            if (comboConfig.get().getLevelLimit() >= 2) {
            }
            if (comboConfig.get().getLevelLimit() >= 3) {
                // A value whose scope was not found is still returned, with its scope left unset.
                Optional.ofNullable(stateMachineScopeMap.get(stateMachineScopeValue.getScopeId())).ifPresent(stateMachineScope -> {
                    comboStateMachineScopeValue.setStateMachineScope(stateMachineScope);
                });
            }
            comboStateMachineScopeValues.add(comboStateMachineScopeValue);
        }
        // The new page carries only the total and the built records; current page and size are not
        // copied from the input page.
        IPage<ComboStateMachineScopeValue> pageResult = new Page<>();
        pageResult.setTotal(page.getTotal());
        pageResult.setRecords(comboStateMachineScopeValues);
        // Resetting here makes options set before this call apply to this page request only.
        resetConfig();
        return pageResult;
    }

    @Override
    public List<ComboStateMachineScopeValue> comboList(Wrapper<StateMachineScopeValue> queryWrapper) {
        // Same scope attachment as comboPage, but over all rows matching the wrapper with no
        // paging.
        List<StateMachineScopeValue> stateMachineScopeValues = baseMapper.selectList(queryWrapper);
        List<Long> stateMachineScopeValueScopeIds = stateMachineScopeValues.stream().map(stateMachineScopeValue -> stateMachineScopeValue.getScopeId()).collect(Collectors.toList());

        Map<Long, StateMachineScope> stateMachineScopeMap = new HashMap<>();
        if (comboConfig.get().getLevelLimit() >= 2) {
        }
        if (comboConfig.get().getLevelLimit() >= 3 && !stateMachineScopeValueScopeIds.isEmpty()) {
            stateMachineScopeMap = stateMachineScopeServiceImpl.list(Wrappers.<StateMachineScope>lambdaQuery().in(StateMachineScope::getId, stateMachineScopeValueScopeIds))
                    .stream().collect(Collectors.toMap(StateMachineScope::getId, Function.identity()));
        }
        List<ComboStateMachineScopeValue> comboStateMachineScopeValues = new ArrayList<>();
        for (StateMachineScopeValue stateMachineScopeValue : stateMachineScopeValues) {
            ComboStateMachineScopeValue comboStateMachineScopeValue = new ComboStateMachineScopeValue(stateMachineScopeValue);
            if (comboConfig.get().getLevelLimit() >= 2) {
            }
            if (comboConfig.get().getLevelLimit() >= 3) {
                Optional.ofNullable(stateMachineScopeMap.get(stateMachineScopeValue.getScopeId())).ifPresent(stateMachineScope -> {
                    comboStateMachineScopeValue.setStateMachineScope(stateMachineScope);
                });
            }
            comboStateMachineScopeValues.add(comboStateMachineScopeValue);
        }
        resetConfig();
        return comboStateMachineScopeValues;
    }

    @Override
    public ComboStateMachineScopeValue comboGetById(Serializable id) {
        // A missing row gives null with no scope lookup.
        StateMachineScopeValue stateMachineScopeValue = baseMapper.selectById(id);
        if (stateMachineScopeValue == null) {
            resetConfig();
            return null;
        }
        ComboStateMachineScopeValue comboStateMachineScopeValue = new ComboStateMachineScopeValue(stateMachineScopeValue);
        if (comboConfig.get().getLevelLimit() >= 2) {
        }
        if (comboConfig.get().getLevelLimit() >= 3) {
            // Single lookup by scopeId; when no scope has that id the combo's scope is set to
            // null.
            StateMachineScope stateMachineScope = stateMachineScopeServiceImpl.getById(stateMachineScopeValue.getScopeId());
            comboStateMachineScopeValue.setStateMachineScope(stateMachineScope);
        }
        resetConfig();
        return comboStateMachineScopeValue;
    }

    @Override
    public boolean comboSave(ComboStateMachineScopeValue comboEntity) {
        // The value is inserted first; the attached scope then takes the value's scopeId as its
        // own id, so the two rows stay linked.
        baseMapper.insert(comboEntity);
        Optional.ofNullable(comboEntity.getStateMachineScope()).ifPresent(bo -> {
            bo.setId(comboEntity.getScopeId());
            stateMachineScopeMapper.insert(bo);
        });
        return true;
    }

    @Override
    public boolean comboUpdateById(ComboStateMachineScopeValue comboEntity) {
        // The value is updated first; the attached scope is updated by its own id and is not
        // re-linked to the value's scopeId.
        baseMapper.updateById(comboEntity);
        Optional.ofNullable(comboEntity.getStateMachineScope()).ifPresent(bo -> {
            stateMachineScopeServiceImpl.updateById(bo);
        });
        return true;
    }

    @Override
    public boolean comboRemoveById(Serializable id) {
        // The row is read before deleting to learn its scopeId; an unknown id returns false and
        // deletes nothing.
        StateMachineScopeValue stateMachineScopeValue = baseMapper.selectById(id);
        if (stateMachineScopeValue == null) {
            return false;
        }
        baseMapper.deleteById(id);
        // The scope whose id equals the deleted value's scopeId is removed too when it exists and
        // no other value still refers to it, so removing a scope's last value also removes it.
        StateMachineScope stateMachineScope = stateMachineScopeMapper.selectOne(Wrappers.<StateMachineScope>lambdaQuery()
                .eq(StateMachineScope::getId, stateMachineScopeValue.getScopeId()));
        Optional.ofNullable(stateMachineScope).filter(bo -> getByScopeId(bo.getId()).isEmpty()).ifPresent(bo -> {
            stateMachineScopeMapper.deleteById(bo.getId());
        });
        return true;
    }

    @Override
    public List<StateMachineScopeValue> getByScopeId(Long scopeId) {
        // Returns every value with the given scopeId, or an empty list when none match.
        return baseMapper.selectList(Wrappers.<StateMachineScopeValue>lambdaQuery().eq(StateMachineScopeValue::getScopeId,scopeId));
    }
}
