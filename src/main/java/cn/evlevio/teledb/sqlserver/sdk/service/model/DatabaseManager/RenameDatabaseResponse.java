/*
 * Response that adds nothing to SdkResponse; it declares only an empty constructor.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.DatabaseManager;

import cn.evlevio.teledb.sqlserver.sdk.common.SdkResponse;

public class RenameDatabaseResponse extends SdkResponse {
    public RenameDatabaseResponse() { }
}
