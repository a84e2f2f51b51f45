/*
 * Checks SQL script text for columns declared NOT NULL with an empty-string default, and shows how
 * the plugin builds its white-list and bug-record keys. main passes one shared CheckToolParam to
 * every registered plugin, so all findings collect in a single StringBuilder that is printed once
 * at the end. It then looks up the plugin by its error type and derives both keys for the first
 * table, once from a DynamicObject and once from a Row.
 */
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import kd.bos.algo.Row;
import kd.bos.dataentity.entity.DynamicObject;
import kd.mpscmm.msplan.webapi.enums.SQLErrorTypeEnum;
import kd.mpscmm.msplan.webapi.extpoint.IScriptCheckExtPlugin;
import kd.mpscmm.msplan.webapi.extpoint.ScriptCheckExtFactory;
import kd.mpscmm.msplan.webapi.helper.CheckToolParam;
import kd.mpscmm.msplan.webapi.helper.SQLScriptScanHelper;

/**
 * Plays the caller: registers a plugin (example/META-INF/services) and runs every plugin that
 * ScriptCheckExtFactory holds over table=SQL pairs given on the command line.
 */
public class NotNullDefaultExample {
    public static class NotNullDefaultPlugin implements IScriptCheckExtPlugin {
        /**
         * Matches either order of the two clauses, with any whitespace between words and ignoring
         * case, so "not null default ''" and "DEFAULT '' NOT NULL" both match.
         */
        private static final Pattern NOT_NULL_DEFAULT_EMPTY =
                Pattern.compile("NOT\\s+NULL\\s+DEFAULT\\s+''|DEFAULT\\s+''\\s+NOT\\s+NULL", Pattern.CASE_INSENSITIVE);

        @Override
        public void sqlScriptCheckExtPoint(String tableOrIndexName, String sqlScriptText, CheckToolParam checkToolParam) {
            // find() stops at the first match, so a table gets one error line however many of its
            // columns match.
            if (NOT_NULL_DEFAULT_EMPTY.matcher(sqlScriptText).find()) {
                checkToolParam.getError().append(tableOrIndexName).append(": ")
                        .append(SQLErrorTypeEnum.getByValue(getSQLErrorType()).getName()).append('\n');
            }
        }

        @Override
        public String getWhiteListUniqueKey(CheckToolParam.OnlyGetMap bugRowMap) {
            // Joins the row's table name with this plugin's own error type, so table T_A gives
            // "T_A#" followed by the type value.
            return bugRowMap.getString("ftablename") + "#" + getSQLErrorType();
        }

        @Override
        public String getBugRecordUniqueKey(CheckToolParam.OnlyGetMap modifyRowMap) {
            // Takes the error type from the row, not from the plugin, so this equals the
            // white-list key only when the row holds this plugin's type.
            return modifyRowMap.getString("ftablename") + "#" + modifyRowMap.getString("ferrortype");
        }

        @Override
        public String getSQLErrorType() {
            return SQLErrorTypeEnum.SQL_VIOLATION_NOTNULL.getValue();
        }
    }

    public static void main(String[] args) {
        StringBuilder error = new StringBuilder();
        CheckToolParam param = new CheckToolParam(error, new ArrayList<>(), new SQLScriptScanHelper.CheckLogEntity());
        for (IScriptCheckExtPlugin plugin : ScriptCheckExtFactory.getAllScriptCheckExtPlugin()) {
            for (String arg : args) {
                // Splitting at the first '=' only lets the SQL itself contain '='. Each argument
                // needs at least one '=', or reading index 1 fails.
                String[] tableAndSql = arg.split("=", 2);
                plugin.sqlScriptCheckExtPoint(tableAndSql[0], tableAndSql[1], param);
            }
        }
        System.out.print(error);

        // The keys of a bug record on the first table, read from a DynamicObject and from a Row.
        String table = args[0].split("=", 2)[0];
        IScriptCheckExtPlugin plugin = ScriptCheckExtFactory.getScriptCheckExtPlugin(
                SQLErrorTypeEnum.SQL_VIOLATION_NOTNULL.getValue());
        DynamicObject bugRow = new DynamicObject();
        bugRow.set("ftablename", table);
        System.out.println("white-list key: " + plugin.getWhiteListUniqueKey(new CheckToolParam.OnlyGetMap(bugRow)));
        Map<String, Object> cells = new HashMap<>();
        cells.put("ftablename", table);
        // The type is stored as a number, and getString turns it back into text, so the bug-record
        // key matches the white-list key printed above.
        cells.put("ferrortype", Long.valueOf(plugin.getSQLErrorType()));
        Row modifyRow = cells::get;
        System.out.println("bug-record key: " + plugin.getBugRecordUniqueKey(new CheckToolParam.OnlyGetMap(modifyRow)));
    }
}
