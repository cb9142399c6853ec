/*
 * Checks the combo services, which save, read, update and remove a state machine scope together
 * with its scope values, and a value together with its scope. Reads attach related rows at level 3
 * but not at level 2, where the related field stays null. A level set with setLevelLimit returns
 * the service for chaining, applies only on the calling thread, and lasts for one combo call,
 * after which the default of 3 holds again. Tables start empty from DatabaseTest, so counts are
 * exact.
 */
package com.calnelor.ultstatemachine;

import static org.assertj.core.api.Assertions.assertThat;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.calnelor.ultstatemachine.entity.ComboStateMachineScope;
import com.calnelor.ultstatemachine.entity.ComboStateMachineScopeValue;
import com.calnelor.ultstatemachine.entity.StateMachineScope;
import com.calnelor.ultstatemachine.entity.StateMachineScopeValue;
import com.calnelor.ultstatemachine.service.IStateMachineScopeService;
import com.calnelor.ultstatemachine.service.IStateMachineScopeValueService;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class ComboServiceTest extends DatabaseTest {

    @Autowired
    private IStateMachineScopeService scopeService;

    @Autowired
    private IStateMachineScopeValueService valueService;

    @Test
    void scopeSaveAndReadByLevel() {
        ComboStateMachineScope scope = scopeWithValues("c1", "a", "b");
        // comboSave writes the scope and each value, giving both ids and setting each value's
        // scopeId, as the later checks rely on.
        assertThat(scopeService.comboSave(scope)).isTrue();

        assertThat(scopeService.count()).isEqualTo(1);
        assertThat(valueService.getByScopeId(scope.getId())).extracting(StateMachineScopeValue::getScopeValue).containsExactlyInAnyOrder("a", "b");
        // Level 3 attaches both values; level 2 leaves the list null rather than empty.
        assertThat(scopeService.setLevelLimit(3).comboGetById(scope.getId()).getComboStateMachineScopeValues())
                .extracting(StateMachineScopeValue::getScopeValue).containsExactlyInAnyOrder("a", "b");
        assertThat(scopeService.setLevelLimit(2).comboGetById(scope.getId()).getComboStateMachineScopeValues()).isNull();
    }

    @Test
    void scopeListAndPage() {
        ComboStateMachineScope first = scopeWithValues("c1", "a", "b");
        ComboStateMachineScope second = scopeWithValues("c2", "c");
        scopeService.comboSave(first);
        scopeService.comboSave(second);

        List<ComboStateMachineScope> scopes = scopeService.setLevelLimit(3).comboList(Wrappers.query());
        // Each scope gets only its own values, 2 for first and 1 for second, each carrying that
        // scope's id.
        assertThat(scopes).hasSize(2).allSatisfy(scope -> assertThat(scope.getComboStateMachineScopeValues())
                .hasSize(scope.getId().equals(first.getId()) ? 2 : 1)
                .allSatisfy(value -> assertThat(value.getScopeId()).isEqualTo(scope.getId())));

        // With Page(1, 1) the total counts both scopes, but only one record comes back, without
        // values at level 2.
        IPage<ComboStateMachineScope> page = scopeService.setLevelLimit(2).comboPage(new Page<>(1, 1), Wrappers.query());
        assertThat(page.getTotal()).isEqualTo(2);
        assertThat(page.getRecords()).singleElement().satisfies(scope -> assertThat(scope.getComboStateMachineScopeValues()).isNull());
        // comboPage put the default level back, so values are attached again
        assertThat(scopeService.comboGetById(first.getId()).getComboStateMachineScopeValues()).hasSize(2);
    }

    @Test
    void levelHoldsForOneCallOnItsOwnThread() throws InterruptedException {
        ComboStateMachineScope scope = scopeWithValues("c1", "a");
        scopeService.comboSave(scope);
        Long valueId = scope.getComboStateMachineScopeValues().get(0).getId();
        // Levels set on another thread are not seen here, so both reads below still use level 3.
        Thread otherRequest = new Thread(() -> {
            scopeService.setLevelLimit(2);
            valueService.setLevelLimit(2);
        });
        otherRequest.start();
        otherRequest.join();
        assertThat(scopeService.comboGetById(scope.getId()).getComboStateMachineScopeValues()).hasSize(1);
        assertThat(valueService.comboGetById(valueId).getStateMachineScope()).isNotNull();

        // A level lasts one combo call: comboList used level 2, so the next comboGetById attaches
        // values again.
        scopeService.setLevelLimit(2).comboList(Wrappers.query());
        assertThat(scopeService.comboGetById(scope.getId()).getComboStateMachineScopeValues()).hasSize(1);
        // The reverse order holds too: the level used by comboGetById does not carry into the next
        // comboList.
        scopeService.setLevelLimit(2).comboGetById(scope.getId());
        assertThat(scopeService.comboList(Wrappers.query())).singleElement().satisfies(found -> assertThat(found.getComboStateMachineScopeValues()).hasSize(1));
        // The value service keeps its own level, reset the same way after comboList.
        valueService.setLevelLimit(2).comboList(Wrappers.query());
        assertThat(valueService.comboGetById(valueId).getStateMachineScope()).isNotNull();
    }

    @Test
    void readsWithNoRowsAreEmpty() {
        // Reads over empty tables return empty lists and pages, not null.
        assertThat(scopeService.setLevelLimit(3).comboList(Wrappers.query())).isEmpty();
        assertThat(scopeService.setLevelLimit(3).comboPage(new Page<>(1, 10), Wrappers.query()).getRecords()).isEmpty();
        assertThat(valueService.setLevelLimit(3).comboList(Wrappers.query())).isEmpty();
        assertThat(valueService.setLevelLimit(3).comboPage(new Page<>(1, 10), Wrappers.query()).getRecords()).isEmpty();
    }

    @Test
    void scopeUpdateAndRemove() {
        ComboStateMachineScope scope = scopeWithValues("c1", "a");
        scopeService.comboSave(scope);
        scope.setScopeName("renamed");
        scope.getComboStateMachineScopeValues().get(0).setScopeValue("changed");
        // comboUpdateById writes both the scope's own fields and the changes to its nested value.
        assertThat(scopeService.comboUpdateById(scope)).isTrue();
        assertThat(scopeService.getById(scope.getId()).getScopeName()).isEqualTo("renamed");
        assertThat(valueService.getByScopeId(scope.getId())).singleElement().satisfies(value -> assertThat(value.getScopeValue()).isEqualTo("changed"));

        // Removing the scope also removes its values; a second removal finds nothing and returns
        // false.
        assertThat(scopeService.comboRemoveById(scope.getId())).isTrue();
        assertThat(scopeService.count()).isZero();
        assertThat(valueService.count()).isZero();
        assertThat(scopeService.comboRemoveById(scope.getId())).isFalse();
    }

    @Test
    void valueWithItsScope() {
        StateMachineScope scope = new StateMachineScope();
        scope.setScopeCode("c1");
        ComboStateMachineScopeValue value = new ComboStateMachineScopeValue();
        // The value points at scope id 42, and comboSave stores the nested scope under that id, as
        // the next assertion shows.
        value.setScopeId(42L);
        value.setScopeValue("a");
        value.setStateMachineScope(scope);
        assertThat(valueService.comboSave(value)).isTrue();
        assertThat(scopeService.getById(42L).getScopeCode()).isEqualTo("c1");

        assertThat(valueService.setLevelLimit(3).comboGetById(value.getId()).getStateMachineScope().getScopeCode()).isEqualTo("c1");
        assertThat(valueService.getByScopeId(42L)).extracting(StateMachineScopeValue::getId).containsExactly(value.getId());
        assertThat(valueService.getByScopeId(43L)).isEmpty();

        value.setScopeValue("b");
        scope.setScopeCode("c2");
        // comboUpdateById also writes changes made to the nested scope, here its code from c1 to
        // c2.
        assertThat(valueService.comboUpdateById(value)).isTrue();
        assertThat(valueService.getById(value.getId()).getScopeValue()).isEqualTo("b");
        assertThat(scopeService.getById(42L).getScopeCode()).isEqualTo("c2");

        // A sibling value sharing scope 42 keeps the scope alive: removing the first value leaves
        // one scope row.
        StateMachineScopeValue sibling = new StateMachineScopeValue();
        sibling.setScopeId(42L);
        valueService.save(sibling);
        assertThat(valueService.comboRemoveById(value.getId())).isTrue();
        assertThat(scopeService.count()).isEqualTo(1);
        // Removing the last value that points at scope 42 removes the scope too, so both tables
        // end empty.
        assertThat(valueService.comboRemoveById(sibling.getId())).isTrue();
        assertThat(valueService.count()).isZero();
        assertThat(scopeService.count()).isZero();
        // Removing an already removed value returns false.
        assertThat(valueService.comboRemoveById(value.getId())).isFalse();
    }

    /**
     * Builds an unsaved scope and one unsaved value per given string; ids and scopeIds stay null
     * until comboSave.
     */
    private ComboStateMachineScope scopeWithValues(String scopeCode, String... scopeValues) {
        ComboStateMachineScope scope = new ComboStateMachineScope();
        scope.setScopeCode(scopeCode);
        List<ComboStateMachineScopeValue> values = new ArrayList<>();
        for (String scopeValue : scopeValues) {
            ComboStateMachineScopeValue value = new ComboStateMachineScopeValue();
            value.setScopeValue(scopeValue);
            values.add(value);
        }
        scope.setComboStateMachineScopeValues(values);
        return scope;
    }
}
