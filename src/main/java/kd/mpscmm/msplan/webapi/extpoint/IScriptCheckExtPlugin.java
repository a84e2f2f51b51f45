/*
 * Extension contract for SQL script checks: optional file-level and statement-level hooks, plus
 * the keys and error type that identify each plugin's findings.
 */
package kd.mpscmm.msplan.webapi.extpoint;

import java.io.File;

import kd.mpscmm.msplan.webapi.helper.CheckToolParam;

public interface IScriptCheckExtPlugin {
    default void scriptFileCheckExtPoint(File sqlFile, CheckToolParam checkToolParam) {
    }
    
    default void sqlScriptCheckExtPoint(String tableOrIndexName, String sqlScriptText, CheckToolParam checkToolParam) {
    }
    
    String getWhiteListUniqueKey(CheckToolParam.OnlyGetMap bugRowMap);
    
    String getBugRecordUniqueKey(CheckToolParam.OnlyGetMap modifyRowMap);
    
    /**
     * The returned code is the key ScriptCheckExtFactory registers this plugin under.
     */
    String getSQLErrorType();
}
