/*
 * Runs one HTTP create, page, read, replace, patch and delete round trip against each of three
 * resource routes, checking the data field of each response.
 */
package com.calnelor.ultstatemachine;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;

class RestRoutesTest extends DatabaseTest {

    @Autowired
    private TestRestTemplate rest;

    @Test
    void scopes() {
        crud("/statemachinescopes", "scopeCode", "c1", "c2");
    }

    @Test
    void scopeValues() {
        crud("/statemachinescopevalues", "scopeValue", "open", "closed");
    }

    @Test
    void definitionScopes() {
        crud("/statemachinedefinitionscopes", "operate", "eq", "ne");
    }

    /**
     * Creates two rows with field = value and one with field = other, then pages, reads, puts,
     * patches and deletes the first.
     */
    private void crud(String path, String field, String value, String other) {
        assertThat(call(HttpMethod.POST, path, Map.of(field, value))).isEqualTo(true);
        // A second row with the same value makes the later filtered total 2, and the row with
        // other shows that the filter excludes it.
        call(HttpMethod.POST, path, Map.of(field, value));
        call(HttpMethod.POST, path, Map.of(field, other));

        // Two rows were posted with value, so the filtered page reports total 2 while size=1
        // returns one record.
        Map page = (Map) call(HttpMethod.GET, path + "?current=1&size=1&" + field + "=" + value, null);
        List<Map> records = (List<Map>) page.get("records");
        assertThat(page.get("total")).isEqualTo(2);
        assertThat(records).hasSize(1);
        assertThat(records.get(0).get(field)).isEqualTo(value);

        String row = path + "/" + records.get(0).get("id");
        assertThat(((Map) call(HttpMethod.GET, row, null)).get(field)).isEqualTo(value);

        assertThat(call(HttpMethod.PUT, row, Map.of(field, other, "tenantName", "put"))).isEqualTo(true);
        assertThat((Map<String, Object>) call(HttpMethod.GET, row, null)).containsEntry(field, other).containsEntry("tenantName", "put");

        // PATCH sends only tenantName; the field keeps the value PUT gave it, so the patch leaves
        // unsent properties alone.
        assertThat(call(HttpMethod.PATCH, row, Map.of("tenantName", "patched"))).isEqualTo(true);
        assertThat((Map<String, Object>) call(HttpMethod.GET, row, null)).containsEntry(field, other).containsEntry("tenantName", "patched");

        assertThat(call(HttpMethod.DELETE, row, null)).isEqualTo(true);
        // After delete, reading the row gives null data.
        assertThat(call(HttpMethod.GET, row, null)).isNull();
    }

    private Object call(HttpMethod method, String url, Object body) {
        // Every route wraps its result in a body whose data field is returned here; getBody must
        // be non-null.
        return rest.exchange(url, method, new HttpEntity<>(body), Map.class).getBody().get("data");
    }
}
