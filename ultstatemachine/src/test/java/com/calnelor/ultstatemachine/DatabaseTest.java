package com.calnelor.ultstatemachine;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Boots the application on a random port against the test database and empties its tables before
 * each test.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public abstract class DatabaseTest {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @BeforeEach
    void emptyTables() {
        for (String table : new String[]{"state_machine_scope", "state_machine_scope_value", "state_machine_definition_scope"}) {
            jdbcTemplate.update("DELETE FROM " + table);
        }
    }
}
