/*
 * Stand-in for the maker's SQL provider, which can't be had: builds the condition query for a
 * mapper's querys. Selects t.* and each related column as `code.column`, LEFT JOINs each related
 * table, and binds each condition's value as a parameter; names are quoted as identifiers.
 */
package com.calnelor.ultraman.bocp.gen.sql;

import com.calnelor.ultraman.bocp.gen.sql.pojo.ConditionQueryRequest;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.jdbc.SQL;

public class MybatisSQLTemplate {

    public String querys(Map<String, Object> params) {
        ConditionQueryRequest request = (ConditionQueryRequest) params.get("request");
        SQL sql = new SQL().SELECT("t.*").FROM(quote((String) params.get("tableName")) + " t");
        for (ConditionQueryRequest.RelatedEntity entity : request.getEntity().getEntities()) {
            String alias = quote(entity.getCode());
            entity.getColumns().forEach(column ->
                    sql.SELECT(alias + "." + quote(column) + " AS " + quote(entity.getCode() + "." + column)));
            sql.LEFT_OUTER_JOIN(quote(entity.getTableName()) + " " + alias
                    + " ON t." + quote(entity.getJoinColumn()) + " = " + alias + ".id");
        }
        List<ConditionQueryRequest.Condition> conditions = request.getConditions();
        for (int i = 0; i < conditions.size(); i++) {
            sql.WHERE(column(conditions.get(i).getColumn()) + " = #{request.conditions[" + i + "].value}");
        }
        return sql.toString();
    }

    private static String column(String name) {
        int dot = name.indexOf('.');
        return dot < 0 ? "t." + quote(name) : quote(name.substring(0, dot)) + "." + quote(name.substring(dot + 1));
    }

    private static String quote(String identifier) {
        return "`" + identifier.replace("`", "``") + "`";
    }
}
