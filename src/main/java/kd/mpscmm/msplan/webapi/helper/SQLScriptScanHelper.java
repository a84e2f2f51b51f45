/*
 * Holds the empty CheckLogEntity type that CheckToolParam is built with.
 */
package kd.mpscmm.msplan.webapi.helper;

public class SQLScriptScanHelper {
    public static class CheckLogEntity {
    }
}
