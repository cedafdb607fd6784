/*
 * Request with no fields; only its empty constructor exists, so every instance is alike.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore;

public class QueryRemoteRegionsRequest {
    public QueryRemoteRegionsRequest() {}
}
