/*
 * Checks that getByValue maps code "7" to TABLE_FIELD_NOT_UPPER with its display name, and returns
 * EMPTY instead of null for an unknown code or a null code.
 */
package kd.mpscmm.msplan.webapi.enums;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class SQLErrorTypeEnumTest {
    @Test
    void getByValueGivesTheTypeOfTheCodeAndEmptyForAnyOther() {
        SQLErrorTypeEnum type = SQLErrorTypeEnum.getByValue("7");
        assertEquals(SQLErrorTypeEnum.TABLE_FIELD_NOT_UPPER, type);
        assertEquals("表名/字段名未大写", type.getName());
        assertEquals(SQLErrorTypeEnum.EMPTY, SQLErrorTypeEnum.getByValue("99"));
        assertEquals(SQLErrorTypeEnum.EMPTY, SQLErrorTypeEnum.getByValue(null));
    }
}
