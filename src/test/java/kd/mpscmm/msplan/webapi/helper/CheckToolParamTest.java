/*
 * Tests that CheckToolParam.OnlyGetMap reads fields from either a DynamicObject or a Row. getValue
 * returns the stored value, getString turns the Long 3 into "3", and a null Row gives null instead
 * of throwing.
 */
package kd.mpscmm.msplan.webapi.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Collections;

import org.junit.jupiter.api.Test;

import kd.bos.algo.Row;
import kd.bos.dataentity.entity.DynamicObject;

class CheckToolParamTest {
    @Test
    void onlyGetMapReadsADynamicObjectOrARow() {
        DynamicObject dynObject = new DynamicObject();
        dynObject.set("ftablename", "T_A");
        assertEquals("T_A", new CheckToolParam.OnlyGetMap(dynObject).getValue("ftablename"));

        Row row = Collections.<String, Object>singletonMap("fcount", 3L)::get;
        assertEquals("3", new CheckToolParam.OnlyGetMap(row).getString("fcount"));

        assertNull(new CheckToolParam.OnlyGetMap((Row) null).getString("fcount"));
    }
}
