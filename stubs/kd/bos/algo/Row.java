// Stand-in for the host platform's Row: one record of a query result, read by field name.
package kd.bos.algo;

public interface Row {
    Object get(String field);
}
