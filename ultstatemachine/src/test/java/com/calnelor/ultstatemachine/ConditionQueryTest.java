/*
 * Drives the /query routes over HTTP with JSON condition query bodies and checks the rows that
 * come back. Before each test, after DatabaseTest empties the tables, it stores two scopes, three
 * values and one definition scope, so each expected row count can be traced from that data.
 */
package com.calnelor.ultstatemachine;

import static org.assertj.core.api.Assertions.assertThat;

import com.calnelor.ultstatemachine.entity.StateMachineDefinitionScope;
import com.calnelor.ultstatemachine.entity.StateMachineScope;
import com.calnelor.ultstatemachine.entity.StateMachineScopeValue;
import com.calnelor.ultstatemachine.service.IStateMachineDefinitionScopeService;
import com.calnelor.ultstatemachine.service.IStateMachineScopeService;
import com.calnelor.ultstatemachine.service.IStateMachineScopeValueService;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;

class ConditionQueryTest extends DatabaseTest {

    /**
     * Joins state_machine_scope as scope on the value's scope_id = scope.id, returning scope_code
     * and scope_name as scope.scope_code and scope.scope_name.
     */
    private static final String JOIN_SCOPE = "\"entity\":{\"entities\":[{\"code\":\"scope\",\"tableName\":\"state_machine_scope\","
            + "\"joinColumn\":\"scope_id\",\"columns\":[\"scope_code\",\"scope_name\"]}]}";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private IStateMachineScopeService scopeService;

    @Autowired
    private IStateMachineScopeValueService valueService;

    @Autowired
    private IStateMachineDefinitionScopeService definitionScopeService;

    private Long scopeId;

    @BeforeEach
    void store() {
        StateMachineScope scope = new StateMachineScope();
        scope.setScopeCode("c1");
        scope.setScopeName("one");
        scopeService.save(scope);
        scopeId = scope.getId();
        StateMachineScope otherScope = new StateMachineScope();
        otherScope.setScopeCode("c2");
        scopeService.save(otherScope);
        // Two values belong to scope c1; the third uses scope id -1, which matches no scope, so
        // only a left join returns it.
        value(scopeId, "open");
        value(scopeId, "closed");
        value(-1L, "open");
        StateMachineDefinitionScope definitionScope = new StateMachineDefinitionScope();
        definitionScope.setMachineScopeId(scopeId);
        definitionScopeService.save(definitionScope);
    }

    @Test
    void valueQueryJoinsScopeAndFlattensItsColumns() {
        List<Map> rows = query("/statemachinescopevalues/query",
                "{" + JOIN_SCOPE + ",\"conditions\":[{\"column\":\"scope_value\",\"value\":\"open\"}]}");
        // scope_value = open matches the c1 value and the orphan, so 2 rows, none keeping a nested
        // scope key.
        assertThat(rows).hasSize(2).allSatisfy(row -> assertThat(row).containsEntry("scope_value", "open").doesNotContainKey("scope"));
        Map joined = rows.stream().filter(row -> row.get("scope_id").equals(scopeId)).findFirst().orElseThrow();
        assertThat((Map<String, Object>) joined).containsEntry("scope.scope_code", "c1").containsEntry("scope.scope_name", "one");
        // -1 fits in an int, so the JSON number is read back as an Integer and compared with the
        // int -1.
        Map orphan = rows.stream().filter(row -> row.get("scope_id").equals(-1)).findFirst().orElseThrow();
        // The left join keeps the orphan row; its scope columns are expected to be absent, not
        // present with null.
        assertThat((Map<String, Object>) orphan).doesNotContainKeys("scope.scope_code", "scope.scope_name");

        // With no conditions no WHERE is added, so all 3 values return.
        assertThat(query("/statemachinescopevalues/query", "{" + JOIN_SCOPE + "}")).hasSize(3);
        // Conditions are ANDed and may name a joined column as code.column: c1 and closed leave
        // one row.
        assertThat(query("/statemachinescopevalues/query",
                "{" + JOIN_SCOPE + ",\"conditions\":[{\"column\":\"scope.scope_code\",\"value\":\"c1\"},{\"column\":\"scope_value\",\"value\":\"closed\"}]}"))
                .singleElement().satisfies(row -> assertThat(row.get("scope_value")).isEqualTo("closed"));
        // The value is bound as a parameter, so the quoted text is compared as a literal string
        // and matches nothing.
        assertThat(query("/statemachinescopevalues/query",
                "{" + JOIN_SCOPE + ",\"conditions\":[{\"column\":\"scope_value\",\"value\":\"x' OR '1'='1\"}]}")).isEmpty();
    }

    @Test
    void queryWithoutRelatedEntities() {
        assertThat(query("/statemachinescopes/query",
                "{\"entity\":{\"entities\":[]},\"conditions\":[{\"column\":\"scope_code\",\"value\":\"c2\"}]}"))
                .singleElement().satisfies(row -> assertThat(row.get("scope_code")).isEqualTo("c2"));
        // No related entities and no conditions: the single definition scope row comes back with
        // its machine_scope_id.
        assertThat(query("/statemachinedefinitionscopes/query", "{\"entity\":{\"entities\":[]}}"))
                .singleElement().satisfies(row -> assertThat(row.get("machine_scope_id")).isEqualTo(scopeId));
    }

    private void value(Long scopeId, String scopeValue) {
        StateMachineScopeValue value = new StateMachineScopeValue();
        value.setScopeId(scopeId);
        value.setScopeValue(scopeValue);
        valueService.save(value);
    }

    /**
     * Posts the raw JSON string as application/json and returns the data field of the response
     * body.
     */
    private List<Map> query(String path, String json) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        Map body = rest.postForObject(path, new HttpEntity<>(json, headers), Map.class);
        return (List<Map>) body.get("data");
    }
}
