/*
 * Stand-in for the maker's condition query body, which can't be had: the queried entity with the
 * related entities to join, and the column = value conditions, ANDed, on the main table (column)
 * or on a related one (code.column).
 */
package com.calnelor.ultraman.bocp.gen.sql.pojo;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class ConditionQueryRequest {

    private QueryEntity entity;

    private List<Condition> conditions = new ArrayList<>();

    @Data
    public static class QueryEntity {
        private List<RelatedEntity> entities;
    }

    /**
     * Joined as code on main.joinColumn = code.id; its columns come back as "code.column".
     */
    @Data
    public static class RelatedEntity {
        private String code;
        private String tableName;
        private String joinColumn;
        private List<String> columns;
    }

    @Data
    public static class Condition {
        private String column;
        private Object value;
    }
}
