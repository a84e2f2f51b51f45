/*
 * Carries shared state through a script check: an error text buffer, a list of check-log objects
 * and the log entity are fixed at construction. The not-upper-case info and whitelist maps stay
 * null until their setters run. OnlyGetMap lets plugins read a field by name from either a
 * DynamicObject or a Row through one interface.
 */
package kd.mpscmm.msplan.webapi.helper;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.bos.algo.DataType;
import kd.bos.algo.Row;
import kd.bos.dataentity.entity.DynamicObject;

public class CheckToolParam {
    private StringBuilder error;
    private List<DynamicObject> checkLogs;
    private SQLScriptScanHelper.CheckLogEntity checkLogEntity;
    
    /**
     * Keyed by file, each list holding per-occurrence detail maps; null until setFile2NotUpperInfo
     * is called.
     */
    private Map<String, List<Map<String, Object>>> file2NotUpperInfo;
    /**
     * Keyed by error type, holding whitelist keys; null until setErrorType2WhiteList is called.
     */
    private Map<String, Set<String>> errorType2WhiteList;
    
    public CheckToolParam(StringBuilder error, List<DynamicObject> checkLogs,
                          SQLScriptScanHelper.CheckLogEntity checkLogEntity) {
        this.error = error;
        this.checkLogs = checkLogs;
        this.checkLogEntity = checkLogEntity;
    }
    
    public StringBuilder getError() {
        return error;
    }
    
    public List<DynamicObject> getCheckLogs() {
        return checkLogs;
    }
    
    public SQLScriptScanHelper.CheckLogEntity getCheckLogEntity() {
        return checkLogEntity;
    }
    
    public Map<String, List<Map<String, Object>>> getFile2NotUpperInfo() {
        return file2NotUpperInfo;
    }
    
    public void setFile2NotUpperInfo(Map<String, List<Map<String, Object>>> file2NotUpperInfo) {
        this.file2NotUpperInfo = file2NotUpperInfo;
    }
    
    public Map<String, Set<String>> getErrorType2WhiteList() {
        return errorType2WhiteList;
    }
    
    public void setErrorType2WhiteList(Map<String, Set<String>> errorType2WhiteList) {
        this.errorType2WhiteList = errorType2WhiteList;
    }
    
    /**
     * Each constructor sets only one source, so exactly one of dynObject and row is non-null
     * unless null was passed in.
     */
    public static class OnlyGetMap {
        private DynamicObject dynObject;
        private Row row;
        
        public OnlyGetMap(DynamicObject dynObject) {
            this.dynObject = dynObject;
        }
        
        public OnlyGetMap(Row row) {
            this.row = row;
        }
        
        /**
         * The DynamicObject is checked first; if neither source is set, null is returned.
         */
        public Object getValue(String field) {
            if (dynObject != null) {
                return dynObject.get(field);
            }
            if (row != null) {
                return row.get(field);
            }
            return null;
        }
        
        public String getString(String field) {
            // Converts whatever getValue returns to a string through DataType, so numeric or other
            // typed fields also read as strings.
            return (String)DataType.convertValue(DataType.StringType, getValue(field));
        }
    }
}
