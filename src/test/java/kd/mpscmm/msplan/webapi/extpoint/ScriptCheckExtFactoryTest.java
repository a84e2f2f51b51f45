/*
 * Tests ScriptCheckExtFactory against one plugin registered through the test service file,
 * AppendingPlugin, which the test finds by the code "5". One test covers lookup by error type and
 * the list of all plugins. The other checks that the hooks write into the same builder the caller
 * put into CheckToolParam.
 */
package kd.mpscmm.msplan.webapi.extpoint;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.jupiter.api.Test;

import kd.mpscmm.msplan.webapi.enums.SQLErrorTypeEnum;
import kd.mpscmm.msplan.webapi.helper.CheckToolParam;
import kd.mpscmm.msplan.webapi.helper.SQLScriptScanHelper;

class ScriptCheckExtFactoryTest {
    /** Registered in src/test/resources/META-INF/services. */
    public static class AppendingPlugin implements IScriptCheckExtPlugin {
        @Override
        public void sqlScriptCheckExtPoint(String tableOrIndexName, String sqlScriptText, CheckToolParam checkToolParam) {
            // Writes only the table name, so the builder's content shows which hooks wrote to it.
            checkToolParam.getError().append(tableOrIndexName);
        }

        @Override
        public String getWhiteListUniqueKey(CheckToolParam.OnlyGetMap bugRowMap) {
            return null;
        }

        @Override
        public String getBugRecordUniqueKey(CheckToolParam.OnlyGetMap modifyRowMap) {
            return null;
        }

        @Override
        public String getSQLErrorType() {
            return SQLErrorTypeEnum.SQL_EXCEPTION.getValue();
        }
    }

    @Test
    void findsARegisteredPluginByItsErrorType() {
        IScriptCheckExtPlugin plugin = ScriptCheckExtFactory.getScriptCheckExtPlugin("5");
        assertTrue(plugin instanceof AppendingPlugin);
        // A type with no registered plugin gives null rather than an exception.
        assertNull(ScriptCheckExtFactory.getScriptCheckExtPlugin("99"));

        // Clearing the returned list must not change what the next call returns, and that list
        // must still hold exactly the one registered plugin.
        ScriptCheckExtFactory.getAllScriptCheckExtPlugin().clear();
        assertEquals(Collections.singletonList(plugin), ScriptCheckExtFactory.getAllScriptCheckExtPlugin());
    }

    @Test
    void hooksWriteIntoTheCallersBuilder() {
        IScriptCheckExtPlugin plugin = ScriptCheckExtFactory.getScriptCheckExtPlugin("5");
        StringBuilder error = new StringBuilder();
        CheckToolParam param = new CheckToolParam(error, new ArrayList<>(), new SQLScriptScanHelper.CheckLogEntity());

        plugin.sqlScriptCheckExtPoint("T_A", "CREATE TABLE T_A (FID INT);", param);
        // AppendingPlugin does not override scriptFileCheckExtPoint, so this runs the interface's
        // own version, which must leave the builder unchanged.
        plugin.scriptFileCheckExtPoint(new File("T_A.sql"), param);
        assertEquals("T_A", error.toString());
    }
}
